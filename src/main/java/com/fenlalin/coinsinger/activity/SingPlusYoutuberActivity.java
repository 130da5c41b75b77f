/*
 * Shows a YouTube playlist page in an in-app WebView with JavaScript enabled and the screen kept
 * on; the playlist id comes from the intent. Links load in the same WebView, and the back key
 * steps back through its history before leaving the activity.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivitySingplusYoutuberBinding;
import com.fenlalin.coinsinger.util.Constants;

public class SingPlusYoutuberActivity extends BaseActivity {
    ActivitySingplusYoutuberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_singplus_youtuber);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.webView.getSettings().setJavaScriptEnabled(true);

        String id = getIntent().getStringExtra(Constants.PLAYLIST_YOUTUBE_ID);
        // The id passed by SingPlusActivity is appended as the list query parameter.
        String url = "https://www.youtube.com/playlist?list=" + id;
        binding.webView.loadUrl(url);

        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClientClass());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous page while there is one. Only on the first page does it
        // fall through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 새창 띄우기 않기
    private class WebViewClientClass extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }
}
