/*
 * Shows the system splash screen while asking a domain service for the API base URL. getDomain
 * enqueues the request; on HTTP 200 the callback stores api_url in the shared Constants.basicUrl
 * and in default preferences, records any inviteby link parameter, starts FirstActivity and
 * finishes. Any other status or a transport failure shows a dialog whose only button kills the
 * process.
 */
package com.fenlalin.coinsinger;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.activity.FirstActivity;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements SplashScreen.OnExitAnimationListener {
    SplashScreen installScreen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("모두의노래방 로그","들어옴 -3");
        // The splash screen is installed before super.onCreate, and setting this activity as exit
        // listener hands removal of the splash view to onSplashScreenExit.
        installScreen = SplashScreen.installSplashScreen(this);
        installScreen.setOnExitAnimationListener(this);
        super.onCreate(savedInstanceState);
        Log.i("모두의노래방 로그","들어옴 -2");
        getDomain();
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {

        // Removes the splash view at once with no exit animation; once a custom listener is set,
        // the view stays until remove is called.
        splashScreenViewProvider.remove();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent to the running activity repeats the lookup; isAppStart is set right after
        // the call is only enqueued, so it is true before any response arrives.
        getDomain();
        Constants.isAppStart = true;

    }

    public void getDomain() {
        Log.i("모두의노래방 로그","들어옴 -1");
        // Sends a fixed app key, the build's version name and the app_agent string; Retrofit on
        // Android runs the call off the main thread and delivers callbacks on it, so they can
        // touch the UI.
        Call<JsonObject> call = RetrofitClient.getDomainService(this).getDomain("coinsinger-new", BuildConfig.VERSION_NAME, getResources().getString(R.string.app_agent));
        Log.i("모두의노래방 로그","들어옴 0");

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.i("모두의노래방 로그","들어옴 1");
                // Only status 200 counts as success: a 204 or a 500 alike falls to the
                // server-check dialog.
                if(response.code()==200) {
                    Log.i("모두의노래방 로그","들어옴 2");

                    Log.i("모두의노래방 로그","들어옴 2.5");
                    Log.i("모두의노래방 로그2",response.body().toString());
                    Log.i("모두의노래방 로그2",Constants.basicUrl+"값");
                    // url 값 세팅
                    Constants.basicUrl = response.body().get("api_url").getAsString();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
                    Log.i("모두의노래방 로그","들어옴 2.8");
                    SharedPreferences.Editor editor = prefs.edit();
                    Log.i("모두의노래방 로그","들어옴 3");
                    editor.putString("pref_basic_url", Constants.basicUrl);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the saved URL survives a restart without blocking this
                    // callback.
                    editor.apply();

                    Log.i("모두의노래방 로그","들어옴 4");
                    // first activity 로 이동
                    Intent anIntent = new Intent(SplashActivity.this, FirstActivity.class);

                    Log.i("모두의노래방 로그","들어옴 5");
                    // When the app was opened from a link, its inviteby query value is kept
                    // globally; a link without that parameter sets the field to null.
                    if(getIntent().getData()!=null){
                        Constants.inviterUserIdx = getIntent().getData().getQueryParameter("inviteby");
                    }
                    Log.i("모두의노래방 로그","들어옴 6");

                    anIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // NO_HISTORY keeps FirstActivity out of the back stack once the user leaves
                    // it.
                    anIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Log.i("모두의노래방 로그","들어옴 7");
                    startActivity(anIntent);
                    Log.i("모두의노래방 로그","들어옴 8");
                    // Finishing removes the splash from the back stack so Back cannot return here.
                    finish();
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
                            .setTitle(getResources().getString(R.string.server_check_title))
                            .setMessage(getResources().getString(R.string.server_check_description))
                            .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 앱 종료
                                    Process.killProcess(Process.myPid());
                                }
                            }).create();

                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            // Buttons exist only once the dialog is shown, so their colour and
                            // background are set in the show listener rather than right after
                            // create.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Runs for transport or parsing errors; HTTP error statuses arrive through
                // onResponse instead.
                t.printStackTrace();
                AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
                        .setTitle(getResources().getString(R.string.network_communication_error_title))
                        .setMessage(getResources().getString(R.string.network_communication_error))
                        .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 앱 종료
                                Process.killProcess(Process.myPid());
                            }
                        }).create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                    }
                });
                dialog.show();

            }
        });
    }

    public void postInvite(String token) {

    }
}
