/*
 * Video player view built on MediaPlayer, drawn into a SurfaceView from the inflated
 * old_view_pitch_player layout. setUrl prepares the media synchronously, fills the duration label
 * and seek bar, and starts a 100 ms Handler loop that mirrors the playback position to the seek
 * bar, the position label and static handlers on OldSingViewModel. play and pause drive the player
 * and swap the play button icon, while changePitchLevel and changeTempoLevel map integer levels to
 * PlaybackParams on API 23 and later. Clicks toggle playback or call OldSingActivity's static
 * handlers, and detaching stops the loop and releases the player.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.util.HeadsetBroadcastsHandler;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.OldSingViewModel;

public class OldPitchPlayerView extends ConstraintLayout implements SurfaceHolder.Callback, View.OnClickListener {
    private Context mContext;

    /**
     * Created once in init and set to null only by onDetachedFromWindow; setUrl gives it its data
     * source.
     */
    private MediaPlayer mMediaPlayer;

    @BindView(R.id.view_pitch_player_surface_view)
    SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;

    @BindView(R.id.view_pitch_player_menu_wrapper)
    ViewGroup mMenuWrapper;
    @BindView(R.id.view_pitch_player_play_button)
    ImageButton mPlayBtn;
    @BindView(R.id.view_pitch_player_current_position)
    TextView mCurrentPosition;
    @BindView(R.id.view_pitch_player_duration)
    TextView mDuration;
    @BindView(R.id.progress_horizontal)
    SeekBar mSeekBar;
    /**
     * Created on the thread that constructs the view, and runs the seek bar loop on that thread's
     * looper.
     */
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;

    @BindView(R.id.view_pitch_player_full_screen_button)
    ImageButton mFullScreenBtn;

    /**
     * Levels are the integers callers pass in; mPitch and mTempo are the multipliers derived from
     * them, both 1.0 at level 0.
     */
    private int mPitchLevel;
    private float mPitch;
    private int mTempoLevel;
    private float mTempo;

    private OnPitchPlayerListener mListener;
    private HeadsetBroadcastsHandler mHeadsetBroadcastsHandler;
    private boolean isRecording=false;
    private String title;
    private String singer;

    public OldPitchPlayerView(Context context) {
        super(context);
        init(context);
    }

    public OldPitchPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OldPitchPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSinger() {
        return this.singer;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The loop is removed first so it cannot read the player after release.
        if(mSeekbarThread!=null) {
            mSeekBarHandler.removeCallbacks(mSeekbarThread);
        }
        // stop or release can throw in some player states; the exception is logged so detaching
        // still completes.
        try{
            if(mMediaPlayer!=null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDetachedFromWindow();
    }

    public void setmHeadsetBroadcastsHandler(HeadsetBroadcastsHandler mHeadsetBroadcastsHandler) {
        this.mHeadsetBroadcastsHandler = mHeadsetBroadcastsHandler;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    /**
     * Inflating into this view makes the layout's children its own, which ButterKnife.bind needs
     * to fill the fields, and mSurfaceView must be bound before its holder is read.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.old_view_pitch_player, this);
        ButterKnife.bind(this);

        mMediaPlayer = new MediaPlayer();
        mSurfaceHolder = mSurfaceView.getHolder();
        mPitchLevel = 0;
        mPitch = 1.0f;
        mTempoLevel = 0;
        mTempo = 1.0f;
        mSeekBarHandler = new Handler();
        initListener();
    }

    private void initListener() {
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setKeepScreenOn(true);
        mSurfaceView.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);
        mFullScreenBtn.setOnClickListener(this);
    }

    /**
     * In milliseconds, as MediaPlayer reports it; returns Integer.MAX_VALUE only after
     * onDetachedFromWindow has nulled the player.
     */
    public int getDuration() {
        if(mMediaPlayer != null)
            return mMediaPlayer.getDuration();
        else
            return Integer.MAX_VALUE;
    }

    public int getCurrentPosition() {
        if(mMediaPlayer != null)
            return mMediaPlayer.getCurrentPosition();
        else
            return Integer.MAX_VALUE;
    }

    public void setListener(OnPitchPlayerListener listener) {
        mListener = listener;
    }

    /**
     * Prepares synchronously, so the call blocks until the source is ready. It returns true only
     * when every setup step succeeds. A failure from prepare onward is logged, reported through
     * onPrepareFailed and returns false, while a failure in setDataSource returns false with no
     * callback.
     */
    public boolean setUrl(String url) {
        try {
            mMediaPlayer.setDataSource(mContext, Uri.parse(url));
            try {
                mMediaPlayer.prepare();
                // The seek bar range is the duration in milliseconds, so a progress value is
                // directly a position for seekTo.
                mSeekBar.setMax(mMediaPlayer.getDuration());
                mDuration.setText(Util.duration2String(mMediaPlayer.getDuration()));
                // The duration travels as the message's what code; for example, a three-minute
                // song sends 180000.
                OldSingViewModel.mSeekBarMaxHandler.sendEmptyMessage(mMediaPlayer.getDuration());
                mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // Holds the latest progress so the seek runs once, when the finger lifts,
                    // instead of on every change.
                    private int nextProgress;

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        nextProgress = progress;
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) { }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar){
                        OldPitchPlayerView.this.seekTo(nextProgress);
                    }

                });

                // Reposts itself every 100 ms until the view is detached or the player is
                // released. It pauses at the end but keeps ticking.
                mSeekbarThread = new Runnable() {
                    @Override
                    public void run()
                    {
                        // This static handler may be absent, so it is checked on every tick; the
                        // position is sent as the what code.
                        if(OldSingViewModel.mSeekBarHandler!=null) {
                            OldSingViewModel.mSeekBarHandler.sendEmptyMessage(mMediaPlayer.getCurrentPosition());
                        }
                        mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
                        mCurrentPosition.setText(Util.duration2String(mMediaPlayer.getCurrentPosition()));

                        // Reaching the duration while still playing goes through pause(), which
                        // resets the play icon and notifies onPlayerStop.
                        if(mMediaPlayer.isPlaying() && mMediaPlayer.getCurrentPosition() >= mMediaPlayer.getDuration()){
                            pause();
                        }
                        mSeekBarHandler.postDelayed(this, 100);
                    }
                };
                // The first tick runs 100 ms after preparation, and each tick schedules the next.
                mSeekBarHandler.postDelayed(mSeekbarThread, 100);

                if(mListener != null)
                    mListener.onPrepared();

                return true;

            } catch (Exception e) {
                e.printStackTrace();
                if(mListener != null)
                    mListener.onPrepareFailed();
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Starts or resumes playback, notifies onPlayerStart and shows the pause icon; it returns
     * false only after detaching has nulled the player.
     */
    public boolean play() {
        if(mMediaPlayer == null)
            return false;

        mMediaPlayer.start();
        if(mListener != null)
            mListener.onPlayerStart();

        mPlayBtn.setBackgroundResource(R.drawable.icon_white_pause);
        return true;
    }

    public boolean pause() {
        if(mMediaPlayer == null)
            return false;

        // An exception from pausing in an unsuitable state is logged, and the listener and icon
        // are still updated.
        try {
            mMediaPlayer.pause();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        if(mListener != null)
            mListener.onPlayerStop();

        mPlayBtn.setBackgroundResource(R.drawable.icon_white_play);



        return true;
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }

    public boolean isPlaying() {
        if(mMediaPlayer == null)
            return false;

        return mMediaPlayer.isPlaying();
    }

    /**
     * Targets within 5 seconds of the end jump to 10 seconds before the end. With a 200000 ms
     * duration, 196000 gives 201000 >= 200000, so playback resumes at 190000, while 194000 seeks
     * as asked. The pause and play around the seek always leave the player playing, firing
     * onPlayerStop and then onPlayerStart.
     */
    public void seekTo(int position) {
        int seekPosition = position;
        // seeking too close to the end jumps back 10 seconds from the end
        if (position + 5000 >= mMediaPlayer.getDuration()) {
            seekPosition = mMediaPlayer.getDuration() - 10000;
        }

        pause();
        mMediaPlayer.seekTo(seekPosition);
        play();
    }

    /**
     * Seeks to the very end, which seekTo pulls back to 10 seconds before it.
     */
    public void seekToEnd() {
        if(mMediaPlayer != null)
            mMediaPlayer.seekTo(mMediaPlayer.getDuration());
    }

    /**
     * Level 0 gives pitch 1.0, and each step adds 0.03; for example, level 4 gives 1.12 and level
     * -2 gives 0.94. PlaybackParams needs API 23, so older devices only get a toast, and the level
     * is left unchanged.
     */
    public void changePitchLevel(int progress) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mPitchLevel = progress;
            mPitch = 1.0f + 0.03f * mPitchLevel;
            try {
                PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
                playbackParams.setPitch(mPitch);
                mMediaPlayer.setPlaybackParams(playbackParams);
            } catch (java.lang.IllegalStateException e) {
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
                        playbackParams.setPitch(mPitch);
                        mMediaPlayer.setPlaybackParams(playbackParams);

                    }
                });
            }

            // While playing, play() is called again so onPlayerStart fires and the pause icon
            // stays shown.
            if(mMediaPlayer.isPlaying()) {
                play();
            }
        } else {
            Toast.makeText(mContext, String.format(mContext.getString(R.string.change_fail_msg_format), getResources().getString(R.string.song_pitch)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Level 0 gives speed 1.0, and each step adds 0.06; for example, level 5 gives 1.3 and level
     * -5 gives 0.7. Below API 23 only a toast is shown.
     */
    public void changeTempoLevel(int progress) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mTempoLevel = progress;
            mTempo = 1.0f + 0.06f * mTempoLevel;
            try {
                PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(mTempo);
                mMediaPlayer.setPlaybackParams(playbackParams);
            } catch (java.lang.IllegalStateException e) {
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
                        playbackParams.setSpeed(mTempo);
                        mMediaPlayer.setPlaybackParams(playbackParams);
                    }
                });
            }

            if(mMediaPlayer.isPlaying()) {
                play();
            }
        } else {
            Toast.makeText(mContext, String.format(mContext.getString(R.string.change_fail_msg_format), getResources().getString(R.string.song_tempo)), Toast.LENGTH_SHORT).show();
        }
    }

    public int getPitchLevel() {
        return mPitchLevel;
    }

    public int getTempoLevel() {
        return mTempoLevel;
    }

    /**
     * Stops the seek loop before releasing, because the loop reads the player on every tick.
     * Unlike onDetachedFromWindow, this leaves the field set.
     */
    public void releasePlayer() {
        if(mSeekbarThread!=null) {
            mSeekBarHandler.removeCallbacks(mSeekbarThread);
        }
        if(mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Video can only be drawn once the surface exists, so the display is attached from this
        // callback rather than in init.
        mMediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * Dispatches by view ID. The full-screen button sends 0 to the orientation handler. The play
     * button toggles playback. A tap on the video toggles the menu, sending 0 to
     * menuVisibleHandler when hiding it and 1 when showing it.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == mFullScreenBtn.getId()) {
            OldSingActivity.setOrientationHandler.sendEmptyMessage(0);
        } else if(id == mPlayBtn.getId()) {
            if(isPlaying())
                pause();
            else
                play();
        } else if (id == mSurfaceView.getId()) {
            if(mMenuWrapper.getVisibility() == View.VISIBLE) {
                if(OldSingActivity.menuVisibleHandler != null)
                    OldSingActivity.menuVisibleHandler.sendEmptyMessage(0);

                // A tap hides the menu with INVISIBLE, which keeps its layout space, while
                // setMenuWrapperVisible(false) uses GONE.
                mMenuWrapper.setVisibility(INVISIBLE);
            } else {
                if(OldSingActivity.menuVisibleHandler != null)
                    OldSingActivity.menuVisibleHandler.sendEmptyMessage(1);

                mMenuWrapper.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
     */
    public boolean getMenuWrapperVisible() {
        return mMenuWrapper.getVisibility() == VISIBLE;
    }

    public void setMenuWrapperVisible(boolean isVisible) {
        if(isVisible)
            mMenuWrapper.setVisibility(VISIBLE);
        else
            mMenuWrapper.setVisibility(GONE);
    }

    /**
     * Callbacks fired from play, pause and setUrl, registered with setListener; each call site
     * skips them when no listener is set.
     */
    public interface OnPitchPlayerListener {
        void onPlayerStart();
        void onPlayerStop();
        void onPrepared();
        void onPrepareFailed();
    }
}
