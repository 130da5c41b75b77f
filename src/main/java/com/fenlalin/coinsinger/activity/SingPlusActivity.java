/*
 * Cover-sing screen that reads a song and a YouTube playlist id from the intent, shows the song
 * title, and binds a SingPlusViewModel and its song list while keeping the screen on. The
 * keyboard's search action calls onClickSearch. A static hideKeyboardHandler lets other code close
 * the keyboard, and a button opens the playlist in SingPlusYoutuberActivity. onDestroy releases
 * the player and gives up the static handler only if it still refers to this instance.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityCoverSingBinding;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.SingPlusViewModel;

public class SingPlusActivity extends BaseActivity {
    public static Handler hideKeyboardHandler;

    private SingPlusViewModel singVm;
    private ActivityCoverSingBinding binding;
    private String playlistId;
    /**
     * Instance copy of the handler, used in onDestroy to drop pending messages and to check who
     * owns the static field.
     */
    private Handler keyboardHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cover_sing);

        playlistId = getIntent().getStringExtra(Constants.PLAYLIST_YOUTUBE_ID);
        // "song_info" must be present, because its title is read immediately below.
        Song song = getIntent().getParcelableExtra("song_info");

        binding.singTitle.setText(song.getTitle());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        singVm = new SingPlusViewModel(this, song);
        binding.setVm(singVm);
        binding.setSongListVm(singVm.getSongListVm());

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    singVm.onClickSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Any message hides the keyboard for the search box. Returning false leaves the message
        // otherwise unhandled.
        hideKeyboardHandler = keyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
                return false;
            }
        });

        binding.goYoutubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SingPlusActivity.this, SingPlusYoutuberActivity.class);
                intent.putExtra(Constants.PLAYLIST_YOUTUBE_ID, playlistId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding.singPlayerView.release();
        // Pending messages are cleared before the static field is compared, so queued hide
        // requests do not run after destruction.
        keyboardHandler.removeCallbacksAndMessages(null);
        if (hideKeyboardHandler == keyboardHandler) {
            hideKeyboardHandler = null;
        }
        // super.onDestroy runs last, after the player and the handler have been cleaned up.
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
