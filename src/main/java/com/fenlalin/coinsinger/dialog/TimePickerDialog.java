/*
 * Shows a full-width, title-less dialog with a TimePicker seeded from a caller-supplied
 * LocalDateTime. Only the buttons can close it: it cannot be cancelled by back press or by
 * touching outside. Every picker change rebuilds the held date from its old year, month and day
 * plus the new hour and minute. OK passes that date to the listener and then dismisses; Cancel
 * dismisses without any callback.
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
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogTimePickerBinding;

import org.threeten.bp.LocalDateTime;

public class TimePickerDialog extends Dialog {
    Context context;
    onClickTimeListener onClickTimeListener;
    /**
     * Replaced on every picker change rather than mutated, because LocalDateTime is immutable. It
     * must be non-null, since onCreate reads its hour and minute straight away.
     */
    LocalDateTime date;
    DialogTimePickerBinding binding;

    public TimePickerDialog(@NonNull Context context, LocalDateTime date, onClickTimeListener onClickTimeListener) {
        super(context);
        this.context = context;
        this.onClickTimeListener = onClickTimeListener;
        this.date = date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogTimePickerBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Seeding happens before the change listener is attached, so these two calls cannot
        // overwrite date through the callback.
        binding.picker.setHour(date.getHour());
        binding.picker.setMinute(date.getMinute());
        binding.picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // The five-argument factory zeroes seconds and nanoseconds. For example, a date at
                // 09:30:45 changed to 14:05 becomes the same day at 14:05:00.
                date = LocalDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), hourOfDay, minute);
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                onClickTimeListener.onClickTime(TimePickerDialog.this, date);
                dismiss();
            }
        });
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onClickTimeListener {
        void onClickTime(TimePickerDialog dialog, LocalDateTime date);
    }

}
