/*
 * Shows the sign-up details the user entered (email, nickname, gender, birthday and profile
 * picture) for a last check before continuing. The constructor stores the values and turns the
 * gender code into a localized label. onCreate builds "label : value" lines and loads the picture
 * with Glide. The ok button hands this dialog to the caller's listener without dismissing it, so
 * the caller decides when to close it; cancel only dismisses.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogSignupcheckBinding;

public class SignupCheckDialog extends Dialog {

    DialogSignupcheckBinding binding;
    Context context;
    onClickDialogListener okListener;
    String email;
    String nickname;
    String gender;
    String birthday;
    String profileUrl;

    public SignupCheckDialog(@NonNull Context context,String email,String nickname,String profileUrl,String gender,String birthday, onClickDialogListener okListener) {
        super(context);
        this.context = context;
        this.email = email;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        // Exactly "MALE" gives the male label; any other value, lower-case "male" included, gives
        // the female label.
        this.gender = gender.equals("MALE")?context.getResources().getString(R.string.male):context.getResources().getString(R.string.female);
        this.birthday = birthday;
        this.okListener = okListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSignupcheckBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lpWin = getWindow().getAttributes();
        lpWin.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWin.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWin);

        binding.email.setText("Email : " + email);
        binding.nickname.setText(context.getResources().getString(R.string.nickname) + " : " + nickname);
        binding.gender.setText(context.getResources().getString(R.string.gender) + " : " + gender);
        binding.birthday.setText(context.getResources().getString(R.string.birthday) + " : " + birthday);

        // The default thumbnail is shown in place of the picture when the Glide load fails.
        RequestOptions requestOptions = RequestOptions.errorOf(context.getResources().getDrawable(R.drawable.icon_default_thumbnail));

        // Glide loads the image asynchronously and sets it into the view; centerCrop fills the
        // view and crops whatever does not fit.
        Glide.with(context)
                .load(profileUrl)
                .centerCrop()
                .apply(requestOptions)
                .into(binding.profileImg);

        clickEvent();
    }

    public void clickEvent()
    {
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClick(SignupCheckDialog.this);
            }
        });
    }


    /**
     * Receives the dialog itself, so the caller can dismiss it when it has finished.
     */
    public interface onClickDialogListener
    {
        void onClick(android.app.Dialog dialog);
    }
}
