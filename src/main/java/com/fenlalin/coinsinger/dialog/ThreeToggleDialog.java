/*
 * Shows a bottom-anchored dialog with three independent on/off buttons and an OK button that
 * reports the three states to a caller-supplied listener. Each toggle click flips its own boolean
 * field and repaints only that button, so the fields are the single source of truth for the
 * selection. The fields live as long as the instance does. OK does not dismiss the dialog: the
 * listener gets the dialog and must close it itself. After the callback, a long toast appears
 * whenever the stored user has push receiving turned off, whatever was selected.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogThreeTogleBinding;
import com.fenlalin.coinsinger.model.User;

public class ThreeToggleDialog extends Dialog {
    Context context;
    DialogThreeTogleBinding binding;
    /**
     * The three flags start false by Java default, so every button begins unselected. ago15
     * follows firstBtn, ago10 follows secondBtn and ago5 follows thirdBtn.
     */
    boolean ago15;
    boolean ago10;
    boolean ago5;
    onClickOkBtnListener listener;

    public ThreeToggleDialog(@NonNull Context context, onClickOkBtnListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, so nothing that touches binding can run before onCreate.
        binding = DialogThreeTogleBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);

        onClick();
    }

    /**
     * Wires all four buttons. It needs the binding from onCreate, so calling it earlier throws a
     * NullPointerException.
     */
    public void onClick() {
        binding.firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first, and the branch then paints from its new value. From the
                // initial false, the first tap makes it true, giving white text on the
                // primary-colored drawable. A second tap makes it false again, giving black text
                // on the white drawable.
                ago15 = !ago15;

                if (ago15) {

                    binding.firstBtn.setTextColor(context.getResources().getColor(R.color.white));
                    // The outer buttons swap drawables whose names mark a left or right variant,
                    // while the middle button below swaps flat background colors.
                    binding.firstBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_under_left_round_25));
                } else {
                    binding.firstBtn.setTextColor(context.getResources().getColor(R.color.black));
                    binding.firstBtn.setBackground(context.getResources().getDrawable(R.drawable.box_white_under_left_round_25));
                }
            }
        });

        binding.secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ago10 = !ago10;
                if (ago10) {
                    binding.secondBtn.setTextColor(context.getResources().getColor(R.color.white));
                    binding.secondBtn.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    binding.secondBtn.setTextColor(context.getResources().getColor(R.color.black));
                    binding.secondBtn.setBackgroundColor(context.getResources().getColor(R.color.white));

                }
            }
        });

        binding.thirdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ago5 = !ago5;
                if (ago5) {
                    binding.thirdBtn.setTextColor(context.getResources().getColor(R.color.white));
                    binding.thirdBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_under_right_round_25));
                } else {
                    binding.thirdBtn.setTextColor(context.getResources().getColor(R.color.black));
                    binding.thirdBtn.setBackground(context.getResources().getDrawable(R.drawable.box_white_under_right_round_25));
                }

            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flags are passed as given; for example, tapping only the middle
                // button once yields false, true, false.
                listener.onClickFirst(ThreeToggleDialog.this, ago15, ago10, ago5);
                // The check runs after the listener, so the toast shows even if the listener has
                // already dismissed the dialog.
                if (!User.getInstance(context).isUserPushReceive()) {
                    Toast.makeText(context, context.getResources().getString(R.string.you_need_user_push_accept), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Implemented by the caller. It receives the dialog so the caller can dismiss it.
     */
    public interface onClickOkBtnListener {
        void onClickFirst(ThreeToggleDialog dialog, boolean firstSelected, boolean secondSelected, boolean thirdSelected);
    }

}
