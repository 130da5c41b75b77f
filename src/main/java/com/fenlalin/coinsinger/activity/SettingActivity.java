/*
 * Settings screen that binds a TopActionBarViewModel and a SettingListViewModel. When
 * Constants.isUseDeepLink is set, an invite button requests an invite link for the current user
 * and opens the system share chooser with it. onActivityResult passes a logout result up to this
 * screen's caller. onResume labels the background button from the "playview_background" preference
 * that SingBackgroundAdapter writes.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivitySettingBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.SettingListViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;
    private TopActionBarViewModel actionBarViewModel;
    private SettingListViewModel settingListViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.setting), true, false, false);
        settingListViewModel = new SettingListViewModel(this);

        binding.actionBar.setVm(actionBarViewModel);
        binding.setVm(settingListViewModel);

        // With deep links off, the invite group is hidden and the button gets no listener.
        if (!Constants.isUseDeepLink) {
            binding.inviteGroup.setVisibility(View.GONE);
        } else {
            binding.inviteGroup.setVisibility(View.VISIBLE);
            binding.inviteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries User.getHeader() and the user's idx. enqueue runs it
                    // asynchronously and later calls back onResponse or onFailure.
                    Call<JsonObject> call = RetrofitClient.getNewApiService(SettingActivity.this)
                            .getInviteLink(User.getHeader(), User.getInstance(SettingActivity.this).getIdx());

                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // stopLoading runs first on every response, whatever its status code.
                            stopLoading();
                            if (response.code() == 200) {
                                // A 200 body must contain a "link" string. It becomes the
                                // plain-text share content under a fixed title, and createChooser
                                // with a null title lets the user pick the app.
                                String deepLink = response.body().get("link").getAsString();
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, deepLink);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TITLE, "모두의 노래방 친구 초대!");

                                Intent i = Intent.createChooser(intent, null);
                                startActivity(i);
                            } else {
                                // A 500 shows the generic network error. Any other code shows the
                                // "message" field of the JSON error body; if that body is missing,
                                // is not JSON or has no "message", the exception is swallowed and
                                // no toast appears.
                                if (response.code() == 500) {
                                     Toast.makeText(SettingActivity.this,getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        String errorBody = response.errorBody().string();
                                        JSONObject object = new JSONObject(errorBody);
                                        String error = object.getString("message");
                                        Toast.makeText(SettingActivity.this,error,Toast.LENGTH_SHORT).show();
                                    }catch (Exception e){

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            stopLoading();
                            t.printStackTrace();

                            // Transport failures, such as no connection or a timeout, show the
                            // same generic error as a 500.
                            Toast.makeText(SettingActivity.this,getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the child started with request code 1241 reports RESULT_LOGOUT, the same code is
        // returned to this screen's caller and the screen closes, so the logout travels up the
        // stack.
        if(requestCode == 1241 &&  resultCode == ModifyProfileActivity.RESULT_LOGOUT){
            setResult(ModifyProfileActivity.RESULT_LOGOUT);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Values are "random" (the default when unset), "white", or a background number as a
        // string, matching what SingBackgroundAdapter.onClickItem stores.
        String selectBackgroundColor = pref.getString("playview_background", "random");

        if(selectBackgroundColor.equals("random")){
            binding.selectBackgroundSettingBtn.setText(getResources().getString(R.string.song_background_random));
        }
       else if (selectBackgroundColor.equals("white")) {
            binding.selectBackgroundSettingBtn.setText(getResources().getString(R.string.song_background_empty));
        } else {
            // Any other value is parsed as a number; for example, "4" fills the index label with
            // 4.
            binding.selectBackgroundSettingBtn.setText(String.format(getResources().getString(R.string.song_background_index), Integer.parseInt(selectBackgroundColor)));
        }
    }
}
