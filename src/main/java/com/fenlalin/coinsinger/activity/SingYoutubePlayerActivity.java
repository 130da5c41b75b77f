/*
 * Plays a song's YouTube video: the "song_info" parcel supplies the video id, a
 * SingYoutubePlayerViewModel is bound to the layout, and the screen stays on. The player view is
 * initialized by hand with a listener whose onReady loads the video from second 0; every other
 * callback is empty. A back press releases the player and calls the view model's showNextActivity,
 * and onDestroy releases the player as well.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivitySingYoutubeBinding;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.viewmodel.SingYoutubePlayerViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class SingYoutubePlayerActivity extends BaseActivity {

    ActivitySingYoutubeBinding binding;
    Song song;
    SingYoutubePlayerViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this ,R.layout.activity_sing_youtube);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        song= getIntent().getParcelableExtra("song_info");

        viewModel = new SingYoutubePlayerViewModel(this,song);

        binding.setSingVm(viewModel);

        binding.playerView.setFocusable(true);
        // Automatic initialization is turned off because the player is initialized by hand just
        // below with its own listener.
        binding.playerView.setEnableAutomaticInitialization(false);
        binding.playerView.initialize(new YouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Starts the song's video at 0 seconds as soon as the player reports ready, so
                // song must be non-null by then.
                youTubePlayer.loadVideo(song.getId(), 0);

            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {

            }

            @Override
            public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

            }

            @Override
            public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

            }

            @Override
            public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float v) {

            }

            @Override
            public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float v) {

            }

            @Override
            public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

            }

            @Override
            public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String s) {

            }

            @Override
            public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

            }
        });
    }

        @Override
    public void onBackPressed() {
        // The default back handling runs first. The player is then released, and showNextActivity
        // is called on the view model.
        super.onBackPressed();
        binding.playerView.release();
        viewModel.showNextActivity();

    }

    @Override
    protected void onDestroy() {
        // Release runs here too, so the player is freed on every destroy, including exits that do
        // not go through onBackPressed.
        binding.playerView.release();
        super.onDestroy();
    }
}
