/*
 * Shows a full-width popup with an image that Glide loads from the URL given to the constructor.
 * onCreate inflates the layout, clears the window background and attaches the click handlers
 * before it starts the load. Tapping the image reports to the optional callback. The exit button
 * only closes the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.databinding.DialogBannerUrlBinding;

public class BannerUrlDialog extends Dialog {
    String imageUrl;
    DialogBannerUrlBinding binding;
    onClickImage listener;
    /**
     * Only stores the URL and the callback, which may be null; nothing is inflated until the first
     * show runs onCreate.
     */
    public BannerUrlDialog(Context context, String image_url, onClickImage listener) {
        super(context);
        this.imageUrl = image_url;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBannerUrlBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        clickEvent();
        try {
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(binding.image);
        }catch (Exception e){
            // Only exceptions thrown while the request is built land here; Glide reports a failed
            // download later through its own callbacks, not by throwing.
            dismiss();
        }
    }

    public void clickEvent(){
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after a tap unless the callback closes it.
                if(listener != null){
                    listener.onClick();
                }
            }
        });
    }

    public interface onClickImage{
        public void onClick();
    }
}
