/*
 * Blocking notice that a live room is being closed. A reason code chooses the subtitle and image,
 * and a single button reports to the listener. The dialog ignores back and outside touches and
 * never dismisses itself, so the listener's onClickExit must close it.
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

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogDeleteRoomBinding;

public class DeleteRoomDialog extends Dialog {
    DialogDeleteRoomBinding binding;
    /**
     * Reason codes that onCreate compares against reasonNo. Any other value leaves the subtitle
     * and image as the layout defines them.
     */
    public static int DELETE_REASON_NO_TIME = 1;
    public static int DELETE_REASON_NO_MASTER = 2;
    Context context;
    /**
     * Fixed at construction and read once in onCreate.
     */
    int reasonNo;
    /**
     * Null keeps the layout's title. A value set before the first show replaces it.
     */
    String message= null;
    onClickExitRoomListener onClickExitRoomListener;
    public DeleteRoomDialog(@NonNull Context context, int reasonNo, onClickExitRoomListener onClickExitRoomListener) {
        super(context);
        this.context = context;
        this.onClickExitRoomListener = onClickExitRoomListener;
        this.reasonNo = reasonNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeleteRoomBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if(message != null)
            binding.title.setText(message);

        // For example, reasonNo 1 selects the time-ended text and icon, and 2 selects the
        // master-exit pair.
        if(reasonNo == DELETE_REASON_NO_TIME){
            binding.subTitle.setText(context.getResources().getString(R.string.delete_liveroom_no_time));
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_liveroom_time_end)).into(binding.img);
        }else if(reasonNo == DELETE_REASON_NO_MASTER){
            binding.subTitle.setText(context.getResources().getString(R.string.delete_liveroom_master_exit));
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_liveroom_master_exit)).into(binding.img);
        }

        binding.tryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss here: the button only notifies, and the caller decides when
                // the dialog goes away.
                onClickExitRoomListener.onClickExit(DeleteRoomDialog.this);
            }
        });
    }

    public interface onClickExitRoomListener {
        void onClickExit(DeleteRoomDialog deleteRoomDialog);
    }
}
