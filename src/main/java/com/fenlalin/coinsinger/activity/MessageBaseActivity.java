package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Message;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

/**
 * Base for the chat screen. It supplies the shared avatar ImageLoader, the messages adapter field
 * the subclass builds, and no-op handlers for subclasses to override. The room history comes in
 * one request, so reaching the oldest message loads nothing more.
 */
public class MessageBaseActivity extends BaseActivity
        implements MessagesListAdapter.OnMessageLongClickListener<Message>,
        MessagesListAdapter.OnLoadMoreListener,
        MessageInput.InputListener, MessageInput.AttachmentsListener {

    protected ImageLoader imageLoader;

    protected MessagesListAdapter<Message> messagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same avatar loading as the chat list: the unknown-profile icon while loading and on
        // failure.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, String url, Object payload) {
                Glide.with(MessageBaseActivity.this)
                        .load(url)
                        .placeholder(R.drawable.icon_unknown_profile)
                        .error(R.drawable.icon_unknown_profile)
                        .into(imageView);
            }
        };
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        return false;
    }

    @Override
    public void onAddAttachments() {

    }

    @Override
    public void onMessageLongClick(Message message) {

    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {

    }
}
