/*
 * Shows one home banner: onCreateView inflates the layout once and, for the image banner type,
 * loads the resource string from the arguments into eventBanner with Glide. settingAdWebView is
 * the web path: it loads a page with JavaScript on and a bridge named CoinsingerAndroid. When that
 * page calls moveSongPage, getSongInfo fetches the song through Retrofit. On HTTP 200 it opens
 * LoadingActivity with the parsed Song; other codes and network failures end in a toast.
 */
package com.fenlalin.coinsinger.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.model.HomeBannerInfo;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainMediaFragment extends Fragment {
    /**
     * Argument keys read in onCreateView, for the resource string handed to Glide, the banner type
     * constant and the page index.
     */
    public static String BANNER_RESOURCE = "BANNER_RESOURCE";
    public static String BANNER_TYPE = "BANNER_TYPE";
    public static String POSITION = "POSITION";

    View view;
    ImageView eventBanner;
    WebView webBanner;
    View webBannerWrapper;

    /**
     * Defaults to 0 when the key is absent, and stays 0 if the arguments are null, because that
     * NullPointerException is caught.
     */
    int mPosition;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in view and returned again when onCreateView runs a second time on this
        // instance, so the banner is set up only on the first call.
        if(view == null) {
            try {

                view = inflater.inflate(R.layout.view_main_vedio_fragment, container, false);
                eventBanner = view.findViewById(R.id.event_banner);
            } catch(InflateException e) {
                e.printStackTrace();
            }

            try {
                mPosition = getArguments().getInt(POSITION,0);
            } catch(NullPointerException e) {
                e.printStackTrace();
            }

            // Only the image banner type is handled here; any other type leaves eventBanner as the
            // layout defines it.
            if(getArguments().getInt(BANNER_TYPE) == HomeBannerInfo.MAIN_BANNER_TYPE_IMAGE) {
                getArguments().getInt(POSITION);
                eventBanner.setVisibility(View.VISIBLE);
                try {
                    Glide.with(getContext()).load(getArguments().getString(BANNER_RESOURCE)).into(eventBanner);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // Clips the image to the view's outline, which by default comes from its
                // background shape.
                eventBanner.setClipToOutline(true);
                if(webBannerWrapper != null) {
                    webBannerWrapper.setVisibility(View.INVISIBLE);
                }
            }
        }

        return view;
    }

    /**
     * A plain WebViewClient keeps navigation inside the view rather than handing it to a browser.
     * The bridge is added before loadUrl so it exists on the first load.
     */
    public void settingAdWebView(String imageSource) {
        webBanner.setWebViewClient(new WebViewClient());
        webBanner.getSettings().setJavaScriptEnabled(true);
        webBanner.setVisibility(View.VISIBLE);
        webBanner.addJavascriptInterface(new WebAppInterface(), "CoinsingerAndroid");
        webBanner.loadUrl(imageSource);
    }

    // Exposed to the banner page's JavaScript to open a song
    class WebAppInterface {
        /**
         * JavaScript calls this on a WebView background thread; it only enqueues a Retrofit call,
         * and the callbacks come back on the main thread.
         */
        @JavascriptInterface
        public void moveSongPage(String songId) {
            getSongInfo(songId);
        }
    }

    public void getSongInfo(String songId) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).getSongInfo(User.getHeader(), songId);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The response can arrive after the fragment detaches; with no context there is
                // nothing to launch or toast.
                if(getContext() == null) {
                    return;
                }
                if(response.code() == 200) {
                    JsonObject json = response.body();
                    // The song sits nested under the "song" key of the body. Song must be
                    // Parcelable or Serializable for the putExtra below to accept it.
                    Song songItem = new Gson().fromJson(json.get("song").getAsJsonObject(), Song.class);

                    Intent intent = new Intent(getContext(), LoadingActivity.class);

                    intent.putExtra("song_info", songItem);
                    intent.putExtra("activity", "singActivity");
                    // NO_HISTORY keeps LoadingActivity out of the back stack once the user leaves
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    startActivityForResult(intent, 1113);
                } else if(response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Any other code expects a JSON error body with a "message" field, shown
                        // as-is. A missing body, a missing field or unparsable JSON is swallowed
                        // silently.
                        String errorStr = response.errorBody().string();
                        JSONObject errorBody = new JSONObject(errorStr);
                        String message = errorBody.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                if(getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
