/*
 * A dialog that hosts the attendance grid. It passes the stored check-in count to
 * AttendanceAdapter. When today's coin is tapped, it enables and restyles the OK button. Pressing
 * OK hands the dialog to the caller's listener, so the caller decides what happens next. A
 * separate LoadingDialog can be shown and hidden through startLoading and stopLoading.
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

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogAttandanceCheckBinding;

public class AttendanceCheckDialog extends Dialog {
    DialogAttandanceCheckBinding binding;

    int attendance;
    AttendanceAdapter adapter;
    AttendanceOnClickListener listener;
    LoadingDialog loadingDialog;

    public AttendanceCheckDialog(Context context, int attendance, AttendanceOnClickListener listener) {
        super(context);
        this.attendance = attendance;
        this.listener = listener;
    }

    /**
     * Each call creates a new LoadingDialog and keeps only the latest one in the field.
     */
    public void startLoading(){
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
    }

    /**
     * Dismisses only the dialog made by the last startLoading, which must have run first or the
     * field is null.
     */
    public void stopLoading(){
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAttandanceCheckBinding.inflate(LayoutInflater.from(this.getContext()));

        // Android requires window features to be requested before content is set, so this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        // Tapping today's coin enables the OK button, which then closes this dialog.
        adapter = new AttendanceAdapter(getContext(), R.layout.grid_attendance_list_item, attendance, new AttendanceOnItemClickListener() {
            @Override
            public void onClick() {
                // The OK button becomes usable only through this callback, which the adapter fires
                // just before sending its request.
                binding.okBtn.setEnabled(true);
                binding.okBtn.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.okBtn.setBackground(getContext().getResources().getDrawable(R.drawable.box_colorprimary_under_round_25));
            }

            @Override
            public void onClickEnd() {
            }
        });

        binding.gridView.setAdapter(adapter);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Runs last because clickEvent reads binding, which is only set earlier in this method.
        clickEvent();
    }

    public void clickEvent(){
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller receives this dialog so it can call stopLoading or dismiss itself.
                listener.onClickOk(AttendanceCheckDialog.this);
            }
        });

        // Back presses and outside taps cannot close the dialog, so only the exit button or the
        // listener can.
        setCancelable(false);
    }

    public interface AttendanceOnClickListener{
        void onClickOk(AttendanceCheckDialog dialog);
    }

    /**
     * AttendanceAdapter calls only onClick, and only from today's coin.
     */
    public interface AttendanceOnItemClickListener{
        void onClick();
        void onClickEnd();
    }
}
