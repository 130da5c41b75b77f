/*
 * Shows a full-width banner dialog whose WebView loads a page built from two constants, with
 * JavaScript enabled and a bridge object registered. When the page calls the bridge's moveSongPage
 * with a song id, getSongInfo fetches that song asynchronously. On HTTP 200 it opens
 * LoadingActivity with the song, on other codes it shows an error toast, and in every response or
 * failure path it dismisses the dialog. Two buttons close the dialog: one simply dismisses it, and
 * the other first stores a permanent-close flag in the default shared preferences.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.databinding.DialogWebBannerBinding;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebBannerDialog extends Dialog {
    Context context;

    DialogWebBannerBinding binding;

    public WebBannerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWebBannerBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCancelable(true);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.exitForeverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog only writes the flag and never reads it, so showing the banner again
                // does not consult it here.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("main_event_banner_close_forever", true);
                // apply() writes asynchronously, so dismissing straight afterwards does not wait
                // on disk.
                editor.apply();
                dismiss();
            }
        });

        // The page loads as soon as the dialog is created, so every show of a new instance fetches
        // it again.
        settingAdWebView(Constants.adBaseUrl + Constants.PODIUM_MAIN_POPUP);
    }

    public void settingAdWebView(String url) {
        // A plain WebViewClient keeps link navigation inside the WebView instead of handing it to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setVisibility(View.VISIBLE);

        // The page's script must use exactly this name. Only methods marked @JavascriptInterface,
        // here moveSongPage, are reachable from it.
        binding.webView.addJavascriptInterface(new WebAppInterface(), "CoinsingerAndroid");
        binding.webView.loadUrl(url);
    }

    public void getSongInfo(String songId) {
        // The song id is passed through exactly as the page supplied it, along with the stored
        // user header.
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).getSongInfo(User.getHeader(), songId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject object = response.body();
                    // Expects the body to hold a "song" object. If it is missing, this line throws
                    // and the dismiss below is never reached.
                    Song mSong = new Gson().fromJson(object.get("song").getAsJsonObject(), Song.class);
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.putExtra("song_info", mSong);
                    intent.putExtra("activity", "singActivity");
                    // With NO_HISTORY, LoadingActivity is dropped from the back stack once the
                    // user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    context.startActivity(intent);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Non-200, non-500 replies are expected to carry a JSON error body with a
                        // "message" field. If reading or parsing fails, no toast appears, but the
                        // dialog is still dismissed.
                        String message = response.errorBody().string();
                        JSONObject object = new JSONObject(message);
                        message = object.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

                // Runs after all three branches, so any HTTP response closes the banner.
                dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // For transport failures, such as no connection, the user gets the same toast as
                // for a 500 reply.
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    class WebAppInterface {
        @JavascriptInterface
        public void moveSongPage(String song) {
            getSongInfo(song);
        }
    }
}
