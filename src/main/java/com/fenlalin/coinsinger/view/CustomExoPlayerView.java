/*
 * Plays one audio path on a loop inside a PlayerView with the on-screen controls hidden.
 * initializePlayer builds the pipeline: an MP3 extractor with index seeking, a data source with a
 * bandwidth meter, and a progressive media source. It then prepares the player and attaches it to
 * this view. The control and query methods all work on the shared player field. Most of them fall
 * back to doing nothing or returning a default while that field is null, so callers can use them
 * before initializePlayer has run.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class CustomExoPlayerView extends PlayerView
{
    SimpleExoPlayer player;

    public CustomExoPlayerView(Context context) {
        super(context);
    }

    public CustomExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initializePlayer(final String audioPath)
    {
        // Index seeking makes MP3 seeks use positions indexed while reading, which keeps seekTo
        // accurate for variable-bitrate files.
        DefaultExtractorsFactory factory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);
        DefaultBandwidthMeter bandwidthMeter = (new DefaultBandwidthMeter.Builder(getContext())).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "com.fenlalin.coinsinger"), bandwidthMeter);
        MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, factory);
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(audioPath));
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getContext());
        // The builder gets the same media source factory, so any media item the player builds
        // itself uses the same extractor settings.
        player = new SimpleExoPlayer.Builder(getContext(), renderersFactory).setMediaSourceFactory(mediaSourceFactory).build();
        player.setMediaSource(mediaSource);
        player.prepare();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Restart from the beginning when playback ends
                if (state == Player.STATE_READY && !player.isPlaying()) {
                } else if (state == Player.STATE_BUFFERING) {
                } else if (state == Player.STATE_IDLE) {
                } else if (state == Player.STATE_ENDED) {
                    // Each ENDED state triggers another restart, so the track repeats until pause
                    // or release; the READY, BUFFERING and IDLE branches take no action.
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                }
            }
        });
        // With the controls hidden, playback is driven here through start, pause and seekTo.
        setUseController(false);
        setPlayer(player);
        // ZOOM fills the whole view, cropping content to keep its aspect ratio.
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }

    public int getCurrentPosition() {
        if(player != null){
            // Milliseconds, narrowed from long to int.
            return (int) player.getCurrentPosition();
        }else {
            return 0;
        }
    }

    public int getDuration() {
        if(player != null){
            // Before the duration is known the player returns C.TIME_UNSET, which
            // is reported as 0.
            long duration = player.getDuration();
            return duration == C.TIME_UNSET ? 0 : (int) duration;
        }else {
            // Without a player this returns a fixed 100000 rather than 0.
            return 100000;
        }
    }

    /**
     * player is read without a null check, so initializePlayer must have run first.
     */
    public PlaybackParameters getPlaybackParam() {
        return player.getPlaybackParameters();
    }

    public void setPlaybackParams(PlaybackParameters playbackParams) {
        if(player != null){
            player.setPlaybackParameters(playbackParams);
        }
    }

    public boolean isPlaying() {
        if(player != null){
            // Reports play-when-ready rather than actual playback, so it is also true while
            // buffering.
            return player.getPlayWhenReady();
        }else {
            return false;
        }
    }

    public void pause() {
        if(player != null){
            player.setPlayWhenReady(false);
        }
    }

    public void start() {
        if(player != null){
            player.setPlayWhenReady(true);
        }
    }

    public void seekTo(int i) {
        if(player != null){
            // Position in milliseconds; the int widens to long.
            player.seekTo(i);
        }
    }

    public void releasePlayer() {
        if(player != null){
            // Calling initializePlayer again afterwards builds a fresh player into the same field.
            player.release();
        }
    }
}
