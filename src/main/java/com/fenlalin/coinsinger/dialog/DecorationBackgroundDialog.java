/*
 * Confirmation dialog for a decoration item that shows the item image and a message. Accepting
 * passes the item to the listener's onClickYes. Back presses and outside touches are disabled, so
 * the yes and no buttons are the only exits, and both dismiss the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogDecorationBackgroundBinding;
import com.fenlalin.coinsinger.model.Decoration;

public class DecorationBackgroundDialog extends Dialog {
    DialogDecorationBackgroundBinding binding;
    Decoration item;
    String message;
    Context context;
    onClickItemListener onClickItemListener;
    public DecorationBackgroundDialog(@NonNull Context context, Decoration item, String message, onClickItemListener onClickItemListener) {
        super(context);
        this.context = context;
        this.item = item;
        this.message = message;
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * The message is copied into the view only in onCreate, so a change after the first show is
     * not displayed.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDecorationBackgroundBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.description.setText(message);

        // round only the top corners by extending the outline below the view
        binding.itemIv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline rect) {
                // The outline is 48 px taller than the view, so the two lower rounded corners fall
                // outside it and clipping rounds only the top. For a 300×200 view the rectangle is
                // 0,0,300,248.
                rect.setRoundRect(0, 0, view.getWidth(), view.getHeight() + 48, 48.0F);
            }
        });
        binding.itemIv.setClipToOutline(true);
        binding.itemIv.setImageUrl(item.getImage_uri());

        binding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecorationBackgroundDialog.this.dismiss();
            }
        });

        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing. It receives
                // the same item that was passed to the constructor.
                onClickItemListener.onClickYes(DecorationBackgroundDialog.this, item);
                DecorationBackgroundDialog.this.dismiss();
            }
        });
    }

    public interface onClickItemListener{
        void onClickYes(DecorationBackgroundDialog dialog, Decoration item);
    }

}
