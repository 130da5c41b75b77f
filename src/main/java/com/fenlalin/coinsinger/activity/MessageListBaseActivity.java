/*
 * Base for chat list screens: it supplies the Glide-backed ImageLoader that list adapters use for
 * avatars, and empty click and long-click handlers that subclasses override. Subclasses must call
 * super.onCreate before building an adapter, because imageLoader is set there.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

public class MessageListBaseActivity  extends BaseActivity
        implements DialogsListAdapter.OnDialogClickListener<MessageListItem>,
        DialogsListAdapter. OnDialogLongClickListener<MessageListItem>{

    protected ImageLoader imageLoader;

    protected DialogsListAdapter<MessageListItem> dialogsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every avatar load shows the unknown-profile icon while the image loads and also when
        // loading fails, such as for an empty URL.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, String url, Object payload) {
                Glide.with(MessageListBaseActivity.this)
                        .load(url)
                        .placeholder(R.drawable.icon_unknown_profile)
                        .error(R.drawable.icon_unknown_profile)
                        .into(imageView);
            }
        };
    }



    /**
     * Empty here, so taps have no effect unless a subclass overrides this.
     */
    @Override
    public void onDialogClick(MessageListItem dialog) {

    }

    @Override
    public void onDialogLongClick(MessageListItem dialog) {

    }

}
