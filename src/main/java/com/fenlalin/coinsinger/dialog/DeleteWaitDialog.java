/*
 * Blocking choice between leaving a room and waiting, shown full width without the default frame.
 * Both buttons pass the dialog to the listener and neither dismisses it. Because back and outside
 * touches are disabled, only the listener can close the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DeleteWaitDialogBinding;

public class DeleteWaitDialog extends Dialog {

    DeleteWaitDialogBinding binding;
    Context context;
    /**
     * Required, since both button handlers call it without checking for null.
     */
    onClickExitRoomListener onClickExitRoomListener;
    public DeleteWaitDialog(@NonNull Context context, onClickExitRoomListener onClickExitRoomListener) {
        super(context);
        this.context = context;
        this.onClickExitRoomListener = onClickExitRoomListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeleteWaitDialogBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // setAttributes pushes the edited width and height to the window, so the dialog spans the
        // screen width.
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit and wait go to separate callbacks. Each receives this dialog, so the caller
                // can dismiss it or keep it open.
                onClickExitRoomListener.onClickExit(DeleteWaitDialog.this);
            }
        });

        binding.waitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickExitRoomListener.onClickWait(DeleteWaitDialog.this);
            }
        });
    }

    public interface onClickExitRoomListener {
        void onClickExit(DeleteWaitDialog deleteRoomDialog);
        void onClickWait(DeleteWaitDialog deleteRoomDialog);
    }
}
