/*
 * Runs the first-time Google sign-in flow. onCreate shows a loading dialog and launches the Google
 * sign-in intent at once, and onActivityResult passes the chosen account to the view model for
 * Firebase authentication. Outcomes come back through two static handlers: one stops loading and
 * may show the signup bonus dialog, and the other signs out of Google and closes the screen as
 * cancelled. The gender buttons record a choice on the view model, and later sign-ins through the
 * Google buttons go through startLogin, which first asks the view model whether login is ready.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityFirstLoginBinding;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.dialog.SignupBonusDialog;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.viewmodel.LoginViewModel;

public class FirstLoginActivity extends BaseActivity {
    ActivityFirstLoginBinding binding;
    LoginViewModel loginViewModel;
    LoadingWithTextDailog loadingDialog;
    /**
     * Static so code outside this activity can post the signup and login-failure outcomes; the
     * private copies remember which handlers this instance created.
     */
    public static Handler mSignupHandler;

    public static Handler mLoginFailHandler;
    private Handler signupHandler;
    private Handler loginFailHandler;
    /**
     * Passed to firebaseAuthWithGoogle. It becomes false once the signup handler has run, so later
     * sign-ins in this instance pass false.
     */
    boolean isFirst = true;

    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_login);
        loginViewModel = new LoginViewModel(this);
        binding.setVm(loginViewModel);

        mSignupHandler = signupHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                stopLoading();
                isFirst = false;

                // Show the signup bonus dialog when the user is not logged in yet
                if (!User.isUserLogin(FirstLoginActivity.this)) {
                    SignupBonusDialog dialog = new SignupBonusDialog(FirstLoginActivity.this);
                    dialog.show();
                }
                return false;
            }
        });

        mLoginFailHandler = loginFailHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Ends the Google session and closes the loading dialog before returning a
                // cancelled result to the caller.
                loginViewModel.getmGoogleSignInClient().signOut();
                stopLoading();
                setResult(RESULT_CANCELED);
                finish();
                return false;
            }
        });

        // button22 selects male and button21 selects female. Each click restyles both buttons so
        // only the chosen one is filled.
        binding.button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginViewModel.onClickMale();
                binding.button22.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_right_round_10));
                binding.button22.setTextColor(getResources().getColor(R.color.white));

                binding.button21.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_stroke_left));
                binding.button21.setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        });
        binding.button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginViewModel.onClickFemale();

                binding.button22.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_stroke_right));
                binding.button22.setTextColor(getResources().getColor(R.color.colorPrimary));

                binding.button21.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_left_round_10));
                binding.button21.setTextColor(getResources().getColor(R.color.white));


            }
        });


        binding.googleLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin();
            }
        });
        binding.googleLgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin();
            }
        });


        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        startLoading();
        // This first sign-in starts right away without loginReadyCheck. Request code 9001 is the
        // one onActivityResult matches.
        startActivityForResult(loginViewModel.getmGoogleSignInClient().getSignInIntent(), 9001);


    }

    public void startLogin() {
        // Does nothing when the view model reports that login is not ready.
        if (loginViewModel.loginReadyCheck()) {
            startLoading();
            startActivityForResult(loginViewModel.getmGoogleSignInClient().getSignInIntent(), 9001);
        }
    }

    @Override
    public void startLoading() {
        // Created lazily once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingWithTextDailog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading stops first for every result. Result codes other than OK and CANCELED leave the
        // screen open with no dialog.
        stopLoading();
        if (requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                // The Task returned from this call is always completed, no need to attach a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                try {
                    // Shown again while Firebase authentication runs; both the signup handler and
                    // the failure handler dismiss it.
                    startLoading();

                    // Google Sign In was successful, authenticate with Firebase
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    loginViewModel.firebaseAuthWithGoogle(isFirst, account);

                } catch (Exception e) {
                    // Google Sign In failed
                    e.printStackTrace();
                    // A failed getResult, e.g. an ApiException, takes the same path as cancelling:
                    // sign out, RESULT_CANCELED, finish.
                    loginFailHandler.sendEmptyMessage(0);
                }
            } else if (resultCode == RESULT_CANCELED) {
                loginFailHandler.sendEmptyMessage(0);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so nothing posts to these handlers after this activity is gone.
        LoginViewModel.completeLoginHandelr = null;
        // Only this instance's handlers: a newer login screen may already have replaced them.
        signupHandler.removeCallbacksAndMessages(null);
        loginFailHandler.removeCallbacksAndMessages(null);
        if (mSignupHandler == signupHandler) mSignupHandler = null;
        if (mLoginFailHandler == loginFailHandler) mLoginFailHandler = null;
        // Dismisses a loading dialog that is still showing when the activity goes away.
        stopLoading();
    }
}
