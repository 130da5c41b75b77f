/*
 * Shows a full-width date picker with OK and cancel buttons and reports the chosen value through a
 * callback. The picker's change listener keeps the date field current, and OK passes that field to
 * onClickDateListener before closing, while cancel closes without calling it. Back and outside
 * touches are disabled, so only one of the two buttons ends the dialog.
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

import com.fenlalin.coinsinger.databinding.DialogDatePickerBinding;

import org.threeten.bp.LocalDateTime;

/**
 * Edits only the year, month and day of the given LocalDateTime; the time of day passes through
 * unchanged. The counterpart of TimePickerDialog.
 */
public class DatePickerDialog extends Dialog {
    Context context;
    onClickDateListener onClickDateListener;
    LocalDateTime date;
    DialogDatePickerBinding binding;

    public DatePickerDialog(@NonNull Context context, LocalDateTime date, onClickDateListener onClickDateListener) {
        super(context);
        this.context = context;
        this.onClickDateListener = onClickDateListener;
        this.date = date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // The attributes are changed after setContentView, so the window spans the full width and
        // is as tall as its content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // DatePicker months run 0-11, LocalDateTime months 1-12.
        binding.picker.init(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth(), (view, year, month, day) ->
                date = date.withYear(year).withMonth(month + 1).withDayOfMonth(day));

        // Each picker change runs withYear, withMonth and withDayOfMonth in turn. withMonth may
        // clamp the day (day 31 moved into a 30-day month gives 30), but withDayOfMonth then sets
        // the picker's own day, which is valid for that month. LocalDateTime is immutable, so the
        // caller's original value is untouched on cancel.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDateListener.onClickDate(DatePickerDialog.this, date);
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

    public interface onClickDateListener {
        void onClickDate(DatePickerDialog dialog, LocalDateTime date);
    }
}
