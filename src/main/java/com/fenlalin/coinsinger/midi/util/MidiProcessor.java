/*
 * Plays MIDI through FluidSynth calls while showing karaoke lyrics, a countdown and a seek bar.
 * init(Context) inflates the child views. init(MidiFile) measures volume and velocity headroom,
 * tempo and duration, sets isInit and builds one event queue per track through reset. start runs
 * process on a new thread that turns wall-clock time into ticks, drains each queue up to the
 * current tick and feeds one listener. That listener drives FluidSynth and posts lyric changes to
 * the UI thread, while a Handler loop repaints the sung syllable. Seeks, verse jumps and tempo
 * changes stop playback, reposition the queues without replaying skipped events, and restart.
 */
package com.fenlalin.coinsinger.midi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.midi.MidiTrack;
import com.fenlalin.coinsinger.midi.event.ChannelAftertouch;
import com.fenlalin.coinsinger.midi.event.Controller;
import com.fenlalin.coinsinger.midi.event.MidiEvent;
import com.fenlalin.coinsinger.midi.event.NoteAftertouch;
import com.fenlalin.coinsinger.midi.event.NoteOff;
import com.fenlalin.coinsinger.midi.event.NoteOn;
import com.fenlalin.coinsinger.midi.event.PitchBend;
import com.fenlalin.coinsinger.midi.event.ProgramChange;
import com.fenlalin.coinsinger.midi.event.meta.Lyrics;
import com.fenlalin.coinsinger.midi.event.meta.Tempo;
import com.fenlalin.coinsinger.midi.event.meta.TimeSignature;
import com.fenlalin.coinsinger.midi.event.meta.TrackName;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.FluidSynth;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.SpanTextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Acts as its own click listener for the play button, the full-screen button and the player
 * surface. Its position and tempo fields are written by the melody thread and read on the UI
 * thread.
 */
public class MidiProcessor extends ConstraintLayout implements View.OnClickListener {

    /**
     * Current playback position in ticks. It is fractional because each pass of process adds a
     * fractional tick count. Only process, seek and reset write it, and the event queues, lyric
     * drawing and verse checks all compare against it.
     */
    private double  mTicksElapsed;
    /**
     * Advanced in step with mTicksElapsed by process and zeroed by reset, but seek leaves it
     * untouched, so after a seek the two values differ.
     */
    private double mCopyTicksElapsed;
    /**
     * Set by seek to the old tick position minus the target, so it is positive after jumping
     * backwards and negative after jumping forwards.
     */
    private double mSeekTicksElapsed;
    /**
     * Playback position in milliseconds, summed from wall-clock deltas in process rather than
     * derived from ticks. seek and setCurrentTempo overwrite it. It feeds the seek bar, the
     * position text and the ten-second jumps.
     */
    private long mMsElapsed;

    /**
     * Holds the tempo already scaled by the currentTempo factor, because refreshTempo and dispatch
     * both convert the scaled BPM.
     */
    private int mMPQN;// Microseconds per quarter note
    private float mBPM;// Beats per minute
    /**
     * Read from the file resolution in init(MidiFile) and used by every tick and millisecond
     * conversion.
     */
    private int mPPQ;// Ticks per quarter note

    /**
     * Volatile because stop and reset clear it on the calling thread while the melody thread polls
     * it in process and in the FluidSynth listener.
     */
    private volatile boolean mRunning;

    private int lyricDelayTime;
    private int lyricDelayTick=0;

    /**
     * Created anew by each start, and nulled by stop once it has ended.
     */
    Thread mMelodyThread;

    /**
     * One cursor per track, in the order of getTracks. reset replaces the array, and seek and
     * setCurrentTempo reposition every entry.
     */
    private MidiTrackEventQueue[] mEventQueues;
    /**
     * Listeners keyed by event class. dispatch looks up the exact class of an event and then
     * MidiEvent.class, so a listener receives an event only through one of those two keys.
     */
    private HashMap<Class<? extends MidiEvent>, ArrayList<MidiEventListener>> mEventsToListeners;
    /**
     * Reverse map kept beside mEventsToListeners so a listener can be removed from every class it
     * joined; onStart and onStop walk its keys.
     */
    private HashMap<MidiEventListener, ArrayList<Class<? extends MidiEvent>>> mListenersToEvents;

    private MidiFile mMidiFile;
    private MidiFile mCopyMidiFile;
    /**
     * Letter taken from the CHORD track name by setGender. getGender dereferences it, so setGender
     * must have found such a track first.
     */
    private String gender;

    // Class to send metronome beat events.
    private MetronomeTick mMetronome;
    public boolean isRecording=false;
    /**
     * Velocity added per melody level, computed by initMelodystep.
     */
    private int melodyStep=0;

    Context context;
    /**
     * Handler and Runnable of the lyric repaint loop started by startShowLyric. stop removes the
     * callback and nulls both.
     */
    Handler mLyricChangeHandler;
    Runnable mLyricChangeThread;


    TextView mCurrentPosition;
    TextView mDuration;
    ImageButton mFullScreenBtn;
    ImageButton mPlayBtn;
    ConstraintLayout mPlayView;
    SeekBar mSeekBar;
    ViewGroup mMenuWrapper;

    /**
     * Lyric whose syllable is being highlighted. Lyric events write it on the UI thread, seek and
     * seekLyric also set it, and the repaint loop clears it after a verse ends.
     */
    private Lyrics currentLyric;
    /**
     * Both are semitone offsets added to the note number of each non-drum NoteOn and NoteOff.
     */
    private int currentPitch, defaultPitch;
    /**
     * Tempo step. BPM is multiplied by currentTempo/5+1, so 1 gives 1.2 times the written tempo
     * and -2 gives 0.6 times.
     */
    private int currentTempo;
    LottieAnimationView loading;
    private ImageView bgView;
    /**
     * Song length in milliseconds, recomputed by refreshTempo from every tempo change at the
     * current tempo step.
     */
    private long totalDuration=0;

    /**
     * End tick of the file's last lyric, refreshed by refreshTempo.
     */
    private long lastLyricTick=0;

    /**
     * Gate for the control methods. start, stop, seek, reset, cancel, verse jumps, ten-second
     * jumps, and pitch and tempo changes return at once while it is false. init(MidiFile) sets it.
     */
    private boolean isInit= false;
    /**
     * Melody loudness level from -5 to 5, starting at 5. NoteOn velocity is raised by
     * currentMelody times melodyStep.
     */
    private int currentMelody;
    /**
     * Set only by setVisibleMode(false). It keeps the secondary lines and the countdown hidden
     * afterwards.
     */
    private boolean isLiveRoomMode = false;
    /**
     * Toggled by removeMelody. While false, every NoteOn on any channel is sent with velocity 0.
     */
    private boolean isMelody = true;
    private boolean isEnableVerseJump = true;
    private boolean isEnableNextJump = true;
    /**
     * 127 minus the highest channel-volume value in the file. It is added to volume controllers on
     * channels other than 0.
     */
    private int channelPlusVolume = 0;

    private Tempo cloneTempo;

    /**
     * None of the constructors inflates the layout, so init(Context) must run before any method
     * that touches the lyric views or the controls.
     */
    public MidiProcessor(Context context) {
        super(context);
    }

    public MidiProcessor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MidiProcessor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when the syllable highlight is drawn on the top line pair and false for the bottom
     * pair. Line changes flip it so the two bars alternate.
     */
    private boolean isTopBar=true;

    /**
     * Main lyric lines and their smaller secondary lines. setLyricSize gives the secondary ones
     * half the main text size.
     */
    private SpanTextView topLyric, subTopLyric, bottomLyric,  subBottomLyric;
    /**
     * The centre line shows the text used between verses, and the count line shows the 3, 2, 1,
     * GO! countdown before a verse.
     */
    private SpanTextView centerLyric, countLyric;
    /**
     * Only false has an effect: it hides and disables the controls and secondary lines and
     * switches to live-room mode. Passing true later does not restore them.
     */
    public void setVisibleMode(boolean visibilityMode){
        if(!visibilityMode) {
            isLiveRoomMode = true;

            mMenuWrapper.setVisibility(GONE);
            mMenuWrapper.setEnabled(false);

            mPlayBtn.setVisibility(GONE);
            mPlayBtn.setEnabled(false);

            bgView.setVisibility(GONE);
            bgView.setEnabled(false);

            mDuration.setVisibility(GONE);
            mDuration.setEnabled(false);

            mSeekBar.setVisibility(GONE);
            mSeekBar.setEnabled(false);

            mFullScreenBtn.setVisibility(GONE);
            mFullScreenBtn.setEnabled(false);

            mCurrentPosition.setVisibility(GONE);
            mCurrentPosition.setEnabled(false);

            // The surface stays visible but disabled, so tapping it no longer toggles the menu.
            mPlayView.setEnabled(false);

            subTopLyric.setVisibility(View.GONE);
            subBottomLyric.setVisibility(View.GONE);

            countLyric.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the three main lines to new text with the SpanTextView flag true. A null text leaves
     * its line unchanged. A line that already shows text only takes the new text while playback is
     * running (see setUpFadeAnimation).
     */
    public void setText(String centerText, String topText, String bottomText){
        LogUtil.Logi("타입 : "+centerText+", 탑 : "+topText+", 바텀 : "+bottomText);

        setUpFadeAnimation(topLyric, topText, true);
        setUpFadeAnimation(bottomLyric,  bottomText, true);
        setUpFadeAnimation(centerLyric, centerText, true);
    }

    /**
     * Sets the three main lines immediately without animation. Unlike setText it works while
     * playback is stopped, which is why init and seek use it for the between-verses text.
     */
    public void setTextNoAnim(String centerText, String topText, String bottomText){
        topLyric.setText(topText, true);
        bottomLyric.setText(bottomText, true);
        centerLyric.setText(centerText, true);
    }

    /**
     * Also sets both secondary lines immediately.
     */
    public void setTextNoAnim(String centerText, String topText, String bottomText, String subTopText, String subBottomText){
        setTextNoAnim(centerText, topText, bottomText);
        subTopLyric.setText(subTopText, true);
        subBottomLyric.setText(subBottomText, true);
    }

    /**
     * Five-line animated variant; the secondary lines follow the same fade rules as the main ones.
     */
    public void setText(String centerText, String topText, String bottomText, String subTopText, String subBottomText){
        setText(centerText, topText, bottomText);
        setUpFadeAnimation(subTopLyric, subTopText, true);
        setUpFadeAnimation(subBottomLyric, subBottomText, true);
    }

    /**
     * Same as setText but passes false as the SpanTextView flag. seek uses it when the current
     * lyric ends a verse.
     */
    public void setTextDraw(String centerText, String topText, String bottomText){
        LogUtil.Logi("타입 : "+centerText+", 탑 : "+topText+", 바텀 : "+bottomText);

        setUpFadeAnimation(topLyric, topText, false);
        setUpFadeAnimation(bottomLyric,  bottomText, false);
        setUpFadeAnimation(centerLyric, centerText, false);
    }

    public void setTextDraw(String centerText, String topText, String bottomText, String subTopText, String subBottomText){
        setTextDraw(centerText, topText, bottomText);
        setUpFadeAnimation(subTopLyric, subTopText, false);
        setUpFadeAnimation(subBottomLyric, subBottomText, false);
    }

    /**
     * Stores the context, inflates the player layout into this view and looks up the child views.
     * init(MidiFile), setLyricSize and the text methods dereference these, so this must run first.
     */
    public void init(Context context){
        this.context = context;
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_midi_processor, this);

        topLyric=(SpanTextView)findViewById(R.id.top_lyric);
        subTopLyric=(SpanTextView)findViewById(R.id.sub_top_lyric);
        bottomLyric=(SpanTextView)findViewById(R.id.bottom_lyric);
        subBottomLyric=(SpanTextView)findViewById(R.id.sub_bottom_lyric);

        bgView=(ImageView)findViewById(R.id.background_view);
        mSeekBar = (SeekBar) findViewById(R.id.progress_horizontal);
        loading = (LottieAnimationView) findViewById(R.id.loading);
        mCurrentPosition = (TextView)findViewById(R.id.current_position);
        mDuration = (TextView) findViewById(R.id.durationTv);
        mFullScreenBtn = (ImageButton) findViewById(R.id.full_screen_button);
        mPlayBtn = (ImageButton) findViewById(R.id.play_button);
        mPlayView = (ConstraintLayout) findViewById(R.id.player_surface_view);
        mMenuWrapper = (ViewGroup) findViewById(R.id.player_menu_wrapper);

        centerLyric=(SpanTextView)findViewById(R.id.center_lyric);
        countLyric=(SpanTextView)findViewById(R.id.count_lyric);

        // The initial main text size is 7.7% of the screen width, e.g. 83.16 for a 1080-pixel-wide
        // screen.
        float scaledDensity;
        scaledDensity=getResources().getDisplayMetrics().widthPixels*0.077f;
        setLyricSize(scaledDensity);
    }

    /**
     * Loads a file and rewinds playback to its start, stopping any previous file first. It
     * requires init(Context) and sets isInit before calling reset, which otherwise returns early.
     */
    public void init(MidiFile mMidiFile) {
        if (this.mMidiFile != null) {
            stop();
        }

        this.mMidiFile = mMidiFile;
        final ArrayList<MidiTrack> tracks = this.mMidiFile.getTracks();

        // Finds the highest channel volume (controller 7) across all tracks. With a maximum of
        // 100, channelPlusVolume becomes 27 and lifts the loudest part to 127. A file without
        // volume controllers gives 127.
        int max_volume = 0;
        for(int i = 0; i < this.mMidiFile.getTrackCount(); i++) {
            for (MidiEvent event : tracks.get(i).getEvents()) {
                if (event instanceof Controller) {
                    Controller con = (Controller) event;
                    if (con.getControllerType() == 7&&max_volume<=con.getValue()){
                        max_volume = con.getValue();
                    }
                }
            }
        }

        channelPlusVolume = 127 - max_volume;

        // New maps drop any listener registered for the previous file, so initEventProcess
        // registers a fresh FluidSynth listener on the next start.
        mEventsToListeners = new HashMap<>();
        mListenersToEvents = new HashMap<>();

        // Must precede refreshTempo, which converts ticks with mPPQ.
        mPPQ = this.mMidiFile.getResolution(); //TPQ 추출

        // Picks the tempo at the current mTicksElapsed and computes the total duration. That
        // position is zeroed later by reset.
        refreshTempo();

        this.mMidiFile.initLyrics();
        // Create metronome tick event.
        mMetronome = new MetronomeTick(new TimeSignature(), mPPQ);

        initMelodystep();

        // Pitch and tempo steps start neutral and the melody starts at its loudest level.
        defaultPitch = 0;
        currentPitch = 0;
        currentTempo = 0;
        currentMelody = 5;

        // The seek bar's progress is in milliseconds, since refreshTempo sets its maximum to
        // totalDuration. The target is only remembered while dragging, and one seek runs on
        // release, because each seek stops and restarts the melody thread.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int nextProgress;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(fromUser)
                    nextProgress=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nextProgress=seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 사용자가 건너뛰기 처리를 종료했다.
                seek(nextProgress);
            }
        });

        mPlayView.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);
        mFullScreenBtn.setOnClickListener(this);

        // Must be set before reset below, which returns early while it is false.
        isInit = true;
        // Verse jump is offered if any verse-start marker lies ahead.
        setEnableVerseJump(verseCheck(true));
        setTextNoAnim("간주 중~", "","","","");
        if(stateChangeListener!=null)
        stateChangeListener.onLyricSend("간주 중~", "","");

        // Rewinds to tick 0 and builds fresh queues for the new tracks.
        reset();
    }

    /**
     * The full-screen button hides the play button and messages SingActivity's orientation
     * handler. The play button toggles start and stop. Tapping the surface toggles the menu,
     * reporting 0 for hide and 1 for show.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mFullScreenBtn.getId()) {
            mPlayBtn.setVisibility(View.INVISIBLE);
            SingActivity.setOrientationHandler.sendEmptyMessage(0);
        } else if (v.getId() == mPlayBtn.getId()) {
            if (isPlaying()) {
                stop();
            }else{
                start();
            }
        } else if (v.getId() == mPlayView.getId()) {
            if (mMenuWrapper.getVisibility() == View.VISIBLE) {
                if(SingActivity.menuVisibleHandler!=null)
                SingActivity.menuVisibleHandler.sendEmptyMessage(0);
                mMenuWrapper.setVisibility(View.INVISIBLE);
            } else {
                if(SingActivity.menuVisibleHandler!=null)
                SingActivity.menuVisibleHandler.sendEmptyMessage(1);
                mMenuWrapper.setVisibility(View.VISIBLE);
            }

        }
    }

    public boolean isPlaying() {
        return mRunning;
    }

    /**
     * Spreads the velocity headroom of the loudest NoteOn over five melody levels using integer
     * division. A maximum of 100 gives (127-100)/5 = 5. A maximum of 127 gives 0, so the level has
     * no effect. A file without notes gives 25.
     */
    private void initMelodystep(){
        if(mMidiFile==null)return;

        int max_velocity=0;
        try{
            for(int i = 0; i < mMidiFile.getTrackCount(); i++) {
                for (MidiEvent event : mMidiFile.getTracks().get(i).getEvents()) {
                    if (event instanceof NoteOn) {
                        NoteOn on = (NoteOn) event;
                        if(max_velocity<on.getVelocity()){
                            max_velocity=on.getVelocity();
                        }
                    }
                }
            }

            // With a maximum of 97 the step is 6, so at currentMelody 5 the loudest note reaches
            // 97 + 30 = 127.
            melodyStep=(127-max_velocity)/5;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Walks the Tempo events of track 0 only. It adds the time of each segment at the tempo in
     * force before it, then the tail up to the file's duration, and the sum becomes totalDuration.
     * Returns the last scaled BPM, or 0 when there are no tempo events.
     */
    public float refreshTempo(){
        ArrayList<MidiTrack> tracks = mMidiFile.getTracks();

        int usedTime = 0;
        float prevBpm = 0;
        long prevTick = 0;
        float bpm = 0;

        for (MidiEvent event : tracks.get(0).getEvents()) {
            if (event instanceof Tempo) {
                Tempo bpmEvent = (Tempo) event;
                // Scales by the tempo step, e.g. step 2 turns 100 BPM into 100 × 1.4 = 140.
                bpm = bpmEvent.getBpm() * ((float)currentTempo/5+1);

                // Only tempo changes already passed set the live tempo, leaving mMPQN at the last
                // one at or before the position. Later ones arrive through dispatch while playing.
                if(bpmEvent.getTick()<=mTicksElapsed)
                    mMPQN = MidiUtil.bpmToMpqn(mBPM = bpmEvent.getBpm() * ((float)currentTempo/5+1));

                usedTime += MidiUtil.ticksToMs(bpmEvent.getTick() - prevTick, prevBpm, mPPQ);
                prevTick = bpmEvent.getTick();
                prevBpm = bpm;
            }
        }

        // 마지막 처리
        usedTime += MidiUtil.ticksToMs(mMidiFile.getDuration() - prevTick, prevBpm, mPPQ);

        totalDuration=usedTime;

        // Null-checked because a file may have no lyrics; lastLyricTick then keeps its previous
        // value.
        if(mMidiFile.getLastLyric() != null) {
            lastLyricTick = mMidiFile.getLastLyric().getEndTick();
        }
        // The seek bar and duration text update only when a state listener is set. context must be
        // an Activity for the cast.
        if(stateChangeListener!=null) {
            stateChangeListener.onChangeDuration(totalDuration);
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSeekBar.setMax((int) totalDuration);
                    mDuration.setText(Util.duration2String((int) totalDuration));
                }
            });
        }

        return bpm;
    }

    /**
     * Playback restarts even if it was paused. The tick position is kept and mMsElapsed is
     * recomputed from it, converting the whole span at the new tempo so the clock matches the new
     * speed. The queues are then repositioned without replaying events.
     */
    public void setCurrentTempo(int value){
        if(!isInit)return;

        currentTempo = value;
        stop();

        refreshTempo();
        mMsElapsed = MidiUtil.ticksToMs((long)mTicksElapsed, mMPQN, mPPQ);

        for (int i = 0; i < mEventQueues.length; i++) {
            mEventQueues[i].setNextEventsUpToTick(mTicksElapsed);
        }

        start();
    }
    /**
     * Receives position, duration, gender, jump availability, lyric text and finish notices.
     * onChangeCurrentPosition and onFinish are called on the melody thread, and jump and lyric
     * calls can come from either thread, so implementations must not assume the UI thread.
     */
    setOnStateChangeListener stateChangeListener;
    public interface setOnStateChangeListener{
        void onChangeCurrentPosition(long msElapsed);
        void onChangeGender(String value);
        void onChangeDuration(long value);
        void onChangeVerseJumpEnabled(boolean value);
        void onChangeNextJumpEnabled(boolean value);
        void onChangeLyricSync();
        void onLyricSend(String centerText, String upperText, String lowerText);
        void onFinish();
    }

    public void setStateChangeListener(setOnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    /**
     * Takes the first track whose name contains CHORD and reads the character after the first "$5"
     * in the name. A name ending in "$5M" gives M and reports MALE, F gives FEMALE, and anything
     * else gives BOTH. The name must hold "$5" followed by a character, otherwise split and
     * substring throw.
     */
    public void setGender(){
        for(int j = 0; j < mMidiFile.getTrackCount(); j++) {
            boolean isGenderTrack = false;
            for (MidiEvent event : mMidiFile.getTracks().get(j).getEvents()) {
                if (event instanceof TrackName) {
                    TrackName trackName = (TrackName) event;
                    if (trackName.getTrackName().contains("CHORD")) {
                        gender = (trackName.getTrackName().split("\\$5")[1].substring(0, 1));
                        if(stateChangeListener!=null){
                            if (gender.equals("M"))
                                stateChangeListener.onChangeGender("MALE");
                            else if (gender.equals("F"))
                                stateChangeListener.onChangeGender("FEMALE");
                            else
                                stateChangeListener.onChangeGender("BOTH");
                        }
                        isGenderTrack = true;
                        break;
                    }
                }
            }
            if(isGenderTrack)
                break;
        }
    }

    /**
     * Sounding notes were started at the old offset and their NoteOffs would be sent at the new
     * one. Cutting all notes at once keeps notes from being left hanging.
     */
    public void setCurrentPitch(int value){
        if(!isInit)return;
        currentPitch = value;
        FluidSynth.fluidsynthAllNoteOff();
    }

    /**
     * Clamps the level to -5 .. 5 and returns the new value.
     */
    public int downMelody(){
        if(currentMelody>-5){
            currentMelody--;
        }

        return currentMelody;
    }

    public int upMelody(){
        if(currentMelody<5){
            currentMelody++;
        }
        return currentMelody;
    }

    /**
     * Flips melody muting and returns the new state. The listener checks the flag on each NoteOn.
     */
    public boolean removeMelody(){
        isMelody = !isMelody;
        return isMelody;
    }

    public void setRecording(boolean value){
        isRecording=value;
    }

    /**
     * -1 hides the background, 0 picks one of music_bg_1 to music_bg_9 at random, and any other
     * code loads music_bg_<code>. The drawable is looked up by name and played as a GIF through
     * Glide. A name with no drawable gets id 0 from getIdentifier.
     */
    public void setBg(int code){
        if (code == -1) {
            bgView.setVisibility(GONE);
        } else if (code == 0) {
            bgView.setVisibility(View.VISIBLE);
            Random rand = new Random();
            int randomNum = rand.nextInt(9) + 1;
            String drawableNameString = "@drawable/music_bg_" + randomNum;
            String packageName = getContext().getPackageName();
            int resId = getResources().getIdentifier(drawableNameString, "drawable", packageName);
            Glide.with(getContext())
                    .asGif()
                    .load(resId)
                    .into(bgView);
        }else{
            bgView.setVisibility(VISIBLE);
            String drawableNameString = "@drawable/music_bg_" + code;
            String packageName = getContext().getPackageName();
            int resId = getResources().getIdentifier(drawableNameString, "drawable", packageName);
            Glide.with(getContext())
                    .asGif()
                    .load(resId)
                    .into(bgView);
        }
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    /**
     * value is the main line text size. The centre line ignores it and uses 7.2% of the screen
     * width. With value 84, secondary lines get 42 and the countdown 56. Secondary lines and
     * countdown show only if the user setting allows it and live-room mode is off. Once
     * initialised with queues, seekLyric redraws the current lines.
     */
    public void setLyricSize(float value){
        float scaledDensity=getResources().getDisplayMetrics().widthPixels*0.072f;
        final Typeface typeface= Typeface.createFromAsset(context.getAssets(), "c24sr.ttf");

        ConstraintLayout.LayoutParams topLyricParams=(ConstraintLayout.LayoutParams) topLyric.getLayoutParams();
        ConstraintLayout.LayoutParams subBottomLyricParams=(ConstraintLayout.LayoutParams) subBottomLyric.getLayoutParams();
        // (int) truncates before dividing, so a size of 83.16 gives a margin of 83/3 = 27.
        int lyricMargin=(int)value/3;

        topLyricParams.setMargins(0,0,0,lyricMargin);
        subBottomLyricParams.setMargins(0,lyricMargin,0,0);

        topLyric.setLayoutParams(topLyricParams);
        subBottomLyric.setLayoutParams(subBottomLyricParams);

        topLyric.setTextSize(value);
        topLyric.setTypeface(typeface);
        topLyric.setHeight();


        bottomLyric.setTextSize(value);
        bottomLyric.setTypeface(typeface);
        bottomLyric.setHeight();

        centerLyric.setTextSize((int)scaledDensity);
        centerLyric.setTypeface(typeface);
        centerLyric.setHeight();

        subTopLyric.setTextSize(value/2);
        subTopLyric.setTypeface(typeface);

        subBottomLyric.setTypeface(typeface);
        subBottomLyric.setTextSize(value/2);

        subTopLyric.setHeight();
        subBottomLyric.setHeight();

        countLyric.setTypeface(typeface);
        countLyric.setTextSize(value/3*2);
        countLyric.setHeight();

        if(User.getInstance(context).isShowSubLyric()&&!isLiveRoomMode) {
            subTopLyric.setVisibility(View.VISIBLE);
            subBottomLyric.setVisibility(View.VISIBLE);
            countLyric.setVisibility(View.VISIBLE);
        }else{
            subTopLyric.setVisibility(View.GONE);
            subBottomLyric.setVisibility(View.GONE);
            countLyric.setVisibility(View.GONE);
        }

        if(!isInit)return;

        if(mEventQueues!=null && mEventQueues.length!=0)
            seekLyric();

    }

    /**
     * Finds the first verse start at or after the current tick and converts the remaining ticks to
     * milliseconds at the current tempo. While the top line has non-blank text, it shows 3, 2, 1
     * and GO! in 800 ms bands, e.g. 2000 ms shows 2. The count hides above 3200 ms or at 0. Runs
     * from the repaint loop.
     */
    public void checkCountLyric(){
        if(isLiveRoomMode)return;

        ArrayList<Lyrics> events=mMidiFile.getVerseStartEvent();

        for(int i=0; i < events.size(); i++){
            if(mTicksElapsed<=events.get(i).getStartTick()){
                long time=MidiUtil.ticksToMs(events.get(i).getStartTick()-(long)mTicksElapsed, mMPQN, mPPQ);
                String topLyricText=topLyric.getText().toString().replace(" ", "");
                if(time>0&&!topLyricText.equals("")) {
                    LogUtil.Logi("탑 텍스트  : "+topLyric.getText().toString());
                    if (time <= 800) {
                        countLyric.setVisibility(View.VISIBLE);
                        countLyric.setText("GO!", false);
                    } else if (time <= 1600) {
                        countLyric.setVisibility(View.VISIBLE);
                        countLyric.setText("1", false);
                    } else if (time <= 2400) {
                        countLyric.setVisibility(View.VISIBLE);
                        countLyric.setText("2", false);
                    } else if (time <= 3200) {
                        countLyric.setVisibility(View.VISIBLE);
                        countLyric.setText("3", false);
                    } else {
                        countLyric.setVisibility(View.GONE);
                    }
                }else{
                    countLyric.setVisibility(View.GONE);
                }
                break;
            }else{
                // Verse starts already passed hide the count, so once every one has passed the
                // count stays hidden.
                countLyric.setVisibility(View.GONE);
            }
        }
    }

    public boolean isTopBar() {
        return isTopBar;
    }

    public void setTopBar(boolean topBar) {
        isTopBar = topBar;
    }

    /**
     * Keeps mBPM consistent with the new microseconds-per-quarter value.
     */
    public void setmMPQN(int mMPQN){
        this.mMPQN=mMPQN;
        setmBPM(MidiUtil.mpqnToBpm(mMPQN));
    }

    public void setmBPM(float mBPM){
        this.mBPM=mBPM;
    }

    /**
     * Like setCurrentPitch it cuts sounding notes, but it is not gated by isInit.
     */
    public void setDefaultPitch(int value){
        defaultPitch = value;
        FluidSynth.fluidsynthAllNoteOff();
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setCurrentLyric(Lyrics value) {
        currentLyric = value;
    }

    public MidiFile getmMidiFile() {
        return mMidiFile;
    }

    /**
     * Synchronized and guarded by mRunning, so a second call cannot start a second melody thread.
     * It must run on a thread with a Looper, since startShowLyric creates its Handler there.
     * initEventProcess registers the FluidSynth listener only if none exists.
     */
    public synchronized void start() {
        if(!isInit)return;
        if (mRunning) {
            return;
        }

        mRunning = true;

        mMelodyThread = new Thread(new Runnable() {
            @Override
            public void run() {
                process();
            }
        });
        mMelodyThread.start();
        initEventProcess();
        startShowLyric();
        mPlayBtn.setBackgroundResource(R.drawable.icon_black_pause_big);
    }

    /**
     * Clears the run flag, interrupts the melody thread's sleep and waits for the thread to end,
     * so no event is dispatched after stop returns. The wait is skipped when stop runs on the
     * melody thread itself, which could never join itself.
     */
    public void stop() {
        if(!isInit)return;
        mRunning = false;

        if(mMelodyThread != null && mMelodyThread.isAlive()) {
            mMelodyThread.interrupt();
            if (Thread.currentThread() != mMelodyThread) {
                try {
                    mMelodyThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt status that join cleared.
                    Thread.currentThread().interrupt();
                }
            }
            mMelodyThread = null;
        }

        // Drops the pending repaint callback; the loop would also stop by itself once it saw
        // mRunning false.
        if(mLyricChangeHandler != null && mLyricChangeThread != null) {
            mLyricChangeHandler.removeCallbacks(mLyricChangeThread);
            mLyricChangeHandler = null;
            mLyricChangeThread = null;
        }
        // Cuts any note still sounding, since NoteOffs after the stop point will not be sent.
        FluidSynth.fluidsynthAllNoteOff();
        mPlayBtn.setBackgroundResource(R.drawable.icon_black_play_big);
    }

    /**
     * Stops and rewinds to the start.
     */
    public void cancel() {
        if(!isInit)return;
        stop();
        reset();
    }

    /**
     * Copies an asset in 4 KB chunks to app-private storage under a tmp_ prefix and returns its
     * absolute path. An existing file with that name is overwritten.
     */
    private String copyAssetToTmpFile(String name) throws IOException {
        try (InputStream is = context.getAssets().open(name)) {
            String tmpName = "tmp_" + name;
            try (FileOutputStream os = context.openFileOutput(tmpName, Context.MODE_PRIVATE)) {
                final int BUF_SIZE = 4096;
                byte[] buf = new byte[BUF_SIZE];
                int length = 0;
                while((length = is.read(buf)) != -1) {
                    os.write(buf, 0, length);
                }
            }
            return context.getFilesDir() + "/" + tmpName;
        }
    }

    public int getmMPQN() {
        return mMPQN;
    }

    public int getmPPQ() {
        return mPPQ;
    }

    public boolean isEnableVerseJump() {
        return isEnableVerseJump;
    }

    public boolean isEnableNextJump() {
        return isEnableNextJump;
    }

    public int getCurrentPitch(){
        return currentPitch;
    }

    public int getDefaultPitch() {
        return defaultPitch;
    }

    /**
     * Case-insensitive here while setGender compares exactly, so a lowercase m reports BOTH to the
     * listener but MALE here.
     */
    public String getGender(){
        if (gender.equalsIgnoreCase("M"))
            return "MALE";
        else if (gender.equalsIgnoreCase("F"))
            return "FEMALE";
        else return "BOTH";
    }

    /**
     * Codes MALE as 2, FEMALE as 3 and anything else as 1.
     */
    public int getGenderInteger(){
        return getGender().equals("MALE")?2: getGender().equals("FEMALE")?3:1;
    }

    public int getCurrentTempo(){
        return currentTempo;
    }

    /**
     * Each of these setters also reports the new value to the state listener, on whatever thread
     * calls it.
     */
    public void setEnableNextJump(boolean enableNextJump) {
        isEnableNextJump = enableNextJump;
        if(stateChangeListener!=null)
            stateChangeListener.onChangeNextJumpEnabled(enableNextJump);
    }

    public void setEnableVerseJump(boolean enableVerseJump) {
        isEnableVerseJump = enableVerseJump;
        if(stateChangeListener!=null)
            stateChangeListener.onChangeVerseJumpEnabled(enableVerseJump);
    }

    public void refreshLyricDelayTime(int value){
    }

    /**
     * Clears mRunning without joining the thread, so a running loop ends at its next check. The
     * position counters go to zero and the main and secondary lines are blanked, leaving the
     * centre and count lines. The metronome returns to the default signature, and every track gets
     * a new queue at its first event.
     */
    public void reset() {
        if(!isInit)return;
        mRunning = false;
        mTicksElapsed = 0;
        mCopyTicksElapsed=0;
        mMsElapsed = 0;
        topLyric.setText("");
        subTopLyric.setText("");
        bottomLyric.setText("");
        subBottomLyric.setText("");
        mMetronome.setTimeSignature(new TimeSignature());

        final ArrayList<MidiTrack> tracks = mMidiFile.getTracks();
        if (mEventQueues != null) {
            mEventQueues = null;
        }
        mEventQueues = new MidiTrackEventQueue[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            mEventQueues[i] = new MidiTrackEventQueue(tracks.get(i));
        }

    }

    /**
     * True once playback has moved past tick 0.
     */
    public boolean isStarted() {
        return mTicksElapsed > 0;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Each listener is told once, whatever number of event classes it registered for.
     */
    protected void onStart(boolean fromBeginning) {
        for(MidiEventListener listener : mListenersToEvents.keySet()) {
            listener.onStart(fromBeginning);
        }
    }

    protected void onStop(boolean finished) {
        for(MidiEventListener listener : mListenersToEvents.keySet()) {
            listener.onStop(finished);
        }
    }

    /**
     * Registering the same pair twice stores it twice, and the listener then receives each such
     * event twice.
     */
    public void registerEventListener(MidiEventListener listener, Class<? extends MidiEvent> event) {
        ArrayList<MidiEventListener> listeners = mEventsToListeners.get(event);
        if(listeners == null) {
            listeners = new ArrayList<>();
            listeners.add(listener);
            mEventsToListeners.put(event, listeners);
        }
        else {
            listeners.add(listener);
        }

        ArrayList<Class<? extends MidiEvent>> events = mListenersToEvents.get(listener);
        if(events == null) {
            events = new ArrayList<>();
            events.add(event);
            mListenersToEvents.put(listener, events);
        }
        else {
            events.add(event);
        }
    }

    /**
     * Removes the listener from every class it registered for.
     */
    public void unregisterEventListener(MidiEventListener listener) {
        ArrayList<Class<? extends MidiEvent>> events = mListenersToEvents.get(listener);
        if(events != null) {
            for(Class<? extends MidiEvent> event : events) {
                mEventsToListeners.get(event).remove(listener);
            }

            mListenersToEvents.remove(listener);
        }
    }

    /**
     * Removes a single pair. The listener stays a key of mListenersToEvents even with an empty
     * list, so it still gets onStart and onStop.
     */
    public void unregisterEventListener(MidiEventListener listener, Class<? extends MidiEvent> event) {
        final ArrayList<MidiEventListener> listenerList = mEventsToListeners.get(event);
        if (listenerList != null) {
            listenerList.remove(listener);
        }

        final ArrayList<Class<? extends MidiEvent>> eventList = mListenersToEvents.get(listener);
        if (eventList != null) {
            eventList.remove(event);
        }
    }

    public void unregisterAllEventListeners() {
        mEventsToListeners.clear();
        mListenersToEvents.clear();
    }

    /**
     * Matches exact classes, so subclasses of Tempo or TimeSignature are not treated as tempo or
     * meter changes. A Tempo event sets the live tempo with the step factor applied.
     */
    protected void dispatch(MidiEvent event) {
        if (event.getClass().equals(Tempo.class)) {
            Tempo bpmEvent = (Tempo) event;
            mMPQN = MidiUtil.bpmToMpqn( mBPM = bpmEvent.getBpm() * ((float)currentTempo/5+1));
        }else if (event.getClass().equals(TimeSignature.class)) {
            // 박자가 변할 때마다 메트로놈을 갱신한다.
            final boolean trackStarted = (mMetronome.getBeatNumber() != 1);
            // trackStarted is read before the new signature is applied. A metronome not on beat 1
            // was mid-measure, and a metronome tick is then sent right after the switch.
            mMetronome.setTimeSignature((TimeSignature) event);
            if (trackStarted) {
                dispatch(mMetronome);
            }
        }
        // Listeners of the event's own class are called first, then those registered for
        // MidiEvent.class, each with the current mMsElapsed.
        sendOnEventForClass(event, event.getClass());
        sendOnEventForClass(event, MidiEvent.class);
    }

    public Lyrics getCurrentLyric() {
        return currentLyric;
    }

    public double getmTicksElapsed() {
        return mTicksElapsed;
    }

    public long getmMsElapsed() {
        return mMsElapsed;
    }

    private void sendOnEventForClass(MidiEvent event, Class<? extends MidiEvent> clazz) {
        final ArrayList<MidiEventListener> listeners = mEventsToListeners.get(clazz);
        if (listeners == null) return;

        for(MidiEventListener listener : listeners) {
            listener.onEvent(event, mMsElapsed);
        }
    }

    /**
     * Minimum period of the process loop, capping it near 125 passes a second.
     */
    private static final int PROCESS_RATE_MS = 8;


    /**
     * Jumps back ten seconds, clamped at 0. From 7000 ms it seeks to 0; from 25000 ms it seeks to
     * 15000.
     */
    public void sendBefore10Seconds(){
        if(!isInit)return;

        if(mMsElapsed  - 10000 < 0){
            seek(0);
        }else{
            seek(mMsElapsed - 10000);
        }
    }

    /**
     * There is no upper clamp. Past the end the queues skip every event, so the loop reports
     * onFinish on its first pass.
     */
    public void sendAfter10Seconds(){
        if(!isInit)return;
        seek(mMsElapsed + 10000);
    }

    /**
     * Redraws the lyric lines for the current tick without moving playback, scanning the Lyrics of
     * the last track. Inside a lyric's span, the top pair gets that line and the bottom pair the
     * next line, or the previous one when the lyric ends its verse. Within three seconds before a
     * verse's first syllable, that line and the next are shown. Otherwise the lines are blanked.
     * Unlike seek, it does not notify the state listener.
     */
    public void seekLyric() {

        boolean mExit = false;
        MidiTrack mTrack = mMidiFile.getTracks().get(mMidiFile.getTrackCount()-1);
        Iterator<MidiEvent> mIterator = mTrack.getEvents().iterator();

        while (mIterator.hasNext() && !mExit) {
            MidiEvent mNext = mIterator.next();
            if (!mNext.getClass().equals(Lyrics.class))
                continue;

            Lyrics lyrics = (Lyrics) mNext;
            // 현재 가사가 구간내에 포함되는 가
            if (mTicksElapsed >= lyrics.getStartTick() && mTicksElapsed <= lyrics.getEndTick()) {
                setTopBar(true);
                currentLyric = lyrics;
                // 구간 끝이면 이전 줄, 아니면 다음 줄
                int value = 1;
                if (currentLyric.isVerseEnd())
                    value = -1;

                for (MidiEvent event : mTrack.getEvents()) {
                    if (event.getClass().equals(Lyrics.class)) {
                        Lyrics temp = (Lyrics)event;
                        if (temp.getLineNum() == currentLyric.getLineNum() + value) {
                            setUpFadeAnimation(topLyric, currentLyric.getLineLyric(), true);
                            setUpFadeAnimation(subTopLyric, currentLyric.getSubLineLyric(), true);
                            // The bottom pair gets the true flag only for a following line, and
                            // false for a previous one.
                            setUpFadeAnimation(bottomLyric, temp.getLineLyric(), value > 0);
                            setUpFadeAnimation(subBottomLyric, temp.getSubLineLyric(), value > 0);
                            break;
                        }
                    }
                }
                mExit = true;
            } else if (lyrics.isVerseStart() && lyrics.getTextNum() == 0
                    && lyrics.getStartTick() - MidiUtil.msToTicks(3000, mMPQN, mPPQ) <= mTicksElapsed
                    && mTicksElapsed <= lyrics.getStartTick()) {
                currentLyric = lyrics;

                for (MidiEvent event : mTrack.getEvents()) {
                    if (event.getClass().equals(Lyrics.class)) {
                        Lyrics temp = (Lyrics) event;

                        if (temp.getLineNum() == currentLyric.getLineNum() + 1) {
                            setText("", currentLyric.getLineLyric(), temp.getLineLyric(), currentLyric.getSubLineLyric(), temp.getSubLineLyric());
                            mExit = true;
                            break;
                        }
                    }
                }
            }
        }

        // Verse jump is offered only when no lyric line is on screen, and only if a verse start
        // lies ahead.
        if(!mExit) {
            setEnableVerseJump(verseCheck(true));
            setText("", "","","","");
        } else {
            setEnableVerseJump(false);
        }

        // Next-verse jump needs a verse start beyond the first upcoming marker.
        setEnableNextJump(verseCheck(false));
    }

    /**
     * Moves playback to ms and always restarts it. The target tick is converted at the tempo in
     * force before the jump, then refreshTempo picks the tempo at the new position. Queues skip
     * earlier events without sending them, so controller and program changes before the target are
     * not replayed. Lines are then drawn as in seekLyric, with listener notifications and the
     * between-verses text for blank lyrics.
     */
    public void seek(long ms) {
        if(!isInit)return;
        stop();

        mMsElapsed = ms;
        double seekTick = MidiUtil.msToTicks(ms, mMPQN, mPPQ);
        mSeekTicksElapsed = mTicksElapsed - seekTick;

        mTicksElapsed = seekTick;

        refreshTempo();

        for (int i = 0; i < mEventQueues.length; i++) {
            mEventQueues[i].setNextEventsUpToTick(mTicksElapsed);
        }

        boolean mExit = false;
        MidiTrack mTrack = mMidiFile.getTracks().get(mMidiFile.getTrackCount()-1);
        Iterator<MidiEvent> mIterator = mTrack.getEvents().iterator();

        while (mIterator.hasNext() && !mExit) {
            MidiEvent mNext = mIterator.next();
            if (!mNext.getClass().equals(Lyrics.class))
                continue;

            Lyrics lyrics = (Lyrics) mNext;
            // 현재 가사가 구간내에 포함되는 가
            if (mTicksElapsed >= lyrics.getStartTick() && mTicksElapsed <= lyrics.getEndTick()) {
                setTopBar(true);
                currentLyric = lyrics;
                // 구간 끝이면 이전 줄, 아니면 다음 줄
                int value = 1;
                if (currentLyric.isVerseEnd())
                    value = -1;

                // A blank syllable counts as a gap, so the between-verses text is shown instead of
                // lines.
                if (!currentLyric.getLyric().equals("")) {
                    for (MidiEvent event : mTrack.getEvents()) {
                        if (event.getClass().equals(Lyrics.class)) {
                            Lyrics temp = (Lyrics) event;
                            if (temp.getLineNum() == currentLyric.getLineNum() + value) {
                                // At a verse end the previous line is drawn through setTextDraw,
                                // with the false flag.
                                if (value == -1)
                                    setTextDraw("", currentLyric.getLineLyric(), temp.getLineLyric(), currentLyric.getSubLineLyric(), temp.getSubLineLyric());
                                else
                                    setText("", currentLyric.getLineLyric(), temp.getLineLyric(), currentLyric.getSubLineLyric(), temp.getSubLineLyric());
                                LogUtil.Logi(currentLyric.getLineLyric()+", "+temp.getLineLyric());
                                if(stateChangeListener!=null)
                                stateChangeListener.onLyricSend("", currentLyric.getLineLyric(),temp.getLineLyric());
                                break;
                            }
                        }
                    }
                } else {
                    setEnableVerseJump(verseCheck(true));
                    setTextNoAnim("간주 중~", "","","","");
                    if(stateChangeListener!=null)
                    stateChangeListener.onLyricSend("간주 중~", "","");
                }
                mExit = true;
            } else if (lyrics.isVerseStart() && lyrics.getTextNum() == 0
                    && lyrics.getStartTick() - MidiUtil.msToTicks(3000, mMPQN, mPPQ) <= mTicksElapsed
                    && mTicksElapsed <= lyrics.getStartTick()) {
                currentLyric = lyrics;
                setTopBar(true);

                for (MidiEvent event : mTrack.getEvents()) {
                    if (event.getClass().equals(Lyrics.class)) {
                        Lyrics temp = (Lyrics) event;

                        if (temp.getLineNum() == currentLyric.getLineNum() + 1) {
                            setText("", currentLyric.getLineLyric(), temp.getLineLyric(), currentLyric.getSubLineLyric(), temp.getSubLineLyric());
                            if(stateChangeListener!=null)
                            stateChangeListener.onLyricSend("", currentLyric.getLineLyric(),temp.getLineLyric());
                            LogUtil.Logi(currentLyric.getLineLyric()+", "+temp.getLineLyric());
                            mExit = true;
                            break;
                        }
                    }
                }
            }
        }

        // When no lyric matched, the between-verses text appears immediately, and verse jump
        // depends on a verse start lying ahead.
        if(!mExit) {
            setEnableVerseJump(verseCheck(true));
            setTextNoAnim("간주 중~", "","","","");
            if(stateChangeListener!=null)
            stateChangeListener.onLyricSend("간주 중~", "","");
        } else {
            setEnableVerseJump(false);
        }

        setEnableNextJump(verseCheck(false));

        start();
    }

    /**
     * Finds the first track named SIGNAL (any case) and inspects its type-30 controllers after the
     * current tick; a tens digit of 1 marks a verse start. With isVerseNext true, it answers
     * whether any verse start lies ahead. With false, it needs a verse start preceded by another
     * marker whose tens digit is 1 or 3. Values 12, 31, 15 ahead return true at 15, while 12 then
     * 35 alone return false. Without a SIGNAL track it returns false.
     */
    public boolean verseCheck(boolean isVerseNext){

        MidiTrack track = null;
        // SIGNAL 트랙을 찾는다
        for(int i = 0; i < mMidiFile.getTrackCount(); i++) {
            boolean isSignalTrack = false;
            for (MidiEvent event : mMidiFile.getTracks().get(i).getEvents()) {
                if (event.getClass().equals(TrackName.class)) {
                    if (((TrackName) event).getTrackName().equalsIgnoreCase("SIGNAL")) {
                        track = mMidiFile.getTracks().get(i);
                        isSignalTrack = true;
                        break;
                    }
                }
            }
            if(isSignalTrack)
                break;
        }

        if (track != null) {
            boolean isFirstVerse = false;
            for (MidiEvent signalEvent : track.getEvents()) {
                if (isVerseNext) {
                    if (signalEvent.getClass().equals(Controller.class)) {
                        Controller controller = (Controller) signalEvent;

                        if (controller.getControllerType() == 30
                                && controller.getValue() / 10 == 1 && signalEvent.getTick() > mTicksElapsed) {
                            return true;
                        }
                    }
                }else{
                    if (signalEvent.getClass().equals(Controller.class)) {
                        Controller controller = (Controller) signalEvent;
                        if (controller.getControllerType() == 30
                                && (controller.getValue() / 10 == 3
                                || controller.getValue() / 10 == 1)
                                && signalEvent.getTick() > mTicksElapsed) {

                            // The first marker ahead only sets the flag, so a verse start directly
                            // ahead is passed over in favour of a later one.
                            if(isFirstVerse && controller.getValue() / 10 == 1){
                                return true;
                            }
                            isFirstVerse = true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Runs the same search as verseCheck but seeks to the found marker instead of answering, and
     * does nothing when nothing matches. It aims one tick before the marker so the marker stays
     * ahead after seek and is dispatched on resume, setting up the verse's lines. The whole span
     * is converted at the current tempo.
     */
    public void verseJump(boolean isVerseNext){
        if(!isInit)return;
        MidiTrack track = null;
        // SIGNAL 트랙을 찾는다
        for(int i = 0; i < mMidiFile.getTrackCount(); i++) {
            boolean isSignalTrack = false;
            for (MidiEvent event : mMidiFile.getTracks().get(i).getEvents()) {
                if (event.getClass().equals(TrackName.class)) {
                    if (((TrackName) event).getTrackName().equalsIgnoreCase("SIGNAL")) {
                        track = mMidiFile.getTracks().get(i);
                        isSignalTrack = true;
                        break;
                    }
                }
            }
            if(isSignalTrack)
                break;
        }

        if (track != null) {
            boolean isFirstVerse = false;
            for (MidiEvent signalEvent : track.getEvents()) {
                if (isVerseNext) {
                    if (signalEvent.getClass().equals(Controller.class)) {
                        Controller controller = (Controller) signalEvent;

                        if (controller.getControllerType() == 30
                                && controller.getValue() / 10 == 1 && signalEvent.getTick() > mTicksElapsed) {
                            seek(MidiUtil.ticksToMs(signalEvent.getTick() - 1, mMPQN, mPPQ));
                            return;
                        }
                    }
                }else{
                    if (signalEvent.getClass().equals(Controller.class)) {
                        Controller controller = (Controller) signalEvent;
                        if (controller.getControllerType() == 30
                                && (controller.getValue() / 10 == 3
                                || controller.getValue() / 10 == 1)
                                && signalEvent.getTick() > mTicksElapsed) {

                            if(isFirstVerse && controller.getValue() / 10 == 1){
                                seek(MidiUtil.ticksToMs(signalEvent.getTick() - 1, mMPQN, mPPQ));
                                return;
                            }
                            isFirstVerse = true;
                        }
                    }
                }
            }

        }
    }

    /**
     * Cursor over one track's event list. mNext is the first event not yet handed out, and becomes
     * null once the track is done. Lyrics are timed by their start tick and everything else by
     * getTick. The list must be sorted by that time, because a scan stops at the first event that
     * is not yet due.
     */
    private class MidiTrackEventQueue {
        private MidiTrack mTrack;
        private Iterator<MidiEvent> mIterator;
        private ArrayList<MidiEvent> mEventsToDispatch;
        private MidiEvent mNext;

        public MidiTrackEventQueue(MidiTrack track) {
            mTrack = track;
            mIterator = mTrack.getEvents().iterator();
            mEventsToDispatch = new ArrayList<>();

            // An empty track leaves mNext null, so hasMoreEvents is false from the start.
            if(mIterator.hasNext()) {
                mNext = mIterator.next();
            }
        }

        /**
         * Returns every event due at or before tick and advances past them. The same list object
         * is cleared and reused by the next call, so callers must finish with it first.
         */
        public ArrayList<MidiEvent> getNextEventsUpToTick(double tick) {
            mEventsToDispatch.clear();

            while (mNext != null) {
                if(mNext instanceof Lyrics) {
                    if(((Lyrics)mNext).getStartTick() <= tick) {
                        mEventsToDispatch.add(mNext);
                        if (mIterator.hasNext()) {
                            mNext = mIterator.next();
                        } else {
                            mNext = null;
                        }
                    }else{
                        break;
                    }
                }else if (mNext.getTick() <= tick) {
                    mEventsToDispatch.add(mNext);
                    if (mIterator.hasNext()) {
                        mNext = mIterator.next();

                    } else {
                        mNext = null;
                    }
                }else{
                    break;
                }
            }
            return mEventsToDispatch;
        }

        /**
         * Restarts from the track's first event and skips, without collecting, everything due at
         * or before tick. seek and setCurrentTempo use it to reposition without sending the
         * skipped events.
         */
        public void setNextEventsUpToTick(double tick) {
            mEventsToDispatch.clear();

            mIterator = mTrack.getEvents().iterator();
            if (mIterator.hasNext()) {
                mNext = mIterator.next();
            }

            while(mNext != null) {
                if(mNext instanceof Lyrics) {
                    if(((Lyrics)mNext).getStartTick() <= tick) {
                        if (mIterator.hasNext()) {
                            mNext = mIterator.next();
                        } else {
                            mNext = null;
                        }
                    }else{
                        break;
                    }
                }else if (mNext.getTick() <= tick) {
                    if (mIterator.hasNext()) {
                        mNext = mIterator.next();
                    } else {
                        mNext = null;
                    }
                }else{
                    break;
                }

            }
        }

        public boolean hasMoreEvents() {
            return mNext != null;
        }

        public void MidiTrackEventQueueDataClear() {
        }
    }
    /**
     * Body of the melody thread. Each pass takes the wall time since the last accepted pass and
     * sleeps until at least PROCESS_RATE_MS has gone by. It converts that time to ticks at the
     * live tempo, advances the clocks, metronome and UI, and dispatches each queue's due events.
     * It ends when stopped or when every queue is drained.
     */
    private void process() {

        for (int i = 0; i < mEventQueues.length; i++) {
            mEventQueues[i].MidiTrackEventQueueDataClear();
        }
        // fromBeginning is true when starting before tick 1.
        onStart(mTicksElapsed < 1);
        long prevTime = System.currentTimeMillis();
        boolean mFinished = false;
        while (mRunning) {
            long now = System.currentTimeMillis();
            long msElapsed = (now - prevTime);

            // CPU 주기를 제한한다.
            if(msElapsed < PROCESS_RATE_MS) {
                try {
                    // Interrupts from stop only end the sleep; the loop condition then sees
                    // mRunning false.
                    Thread.sleep(PROCESS_RATE_MS - msElapsed);
                } catch(Exception e) {
                    // 알 수 없는 인터럽트.
                }
                continue;
            }

            final double ticksToProcess = MidiUtil.msToTicks(msElapsed, mMPQN, mPPQ);
            // prevTime is not moved here, so short deltas keep accumulating until they reach a
            // whole tick, which matters at slow tempos or low resolution.
            if (ticksToProcess < 1) {
                // 내부 갱신을 위해 최소 1 tick.
                continue;
            }

            prevTime = now;

            // The metronome counts the same ticks and is dispatched like a file event whenever it
            // reports a beat.
            if(mMetronome.update(ticksToProcess)) {
                dispatch(mMetronome);
            }

            mMsElapsed += msElapsed;
            mTicksElapsed += ticksToProcess;
            mCopyTicksElapsed += ticksToProcess;
            // Position updates go out only when a state listener is set. The callback runs on this
            // thread, and only the position text is posted to the UI thread.
            if(stateChangeListener!=null) {
                stateChangeListener.onChangeCurrentPosition(getmMsElapsed());
                mSeekBar.setProgress((int)getmMsElapsed());
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentPosition.setText(Util.duration2String((int)getmMsElapsed()));
                    }
                });
            }

            // Set only if some queue still holds events after this pass.
            boolean hadAtLeastOneEvent = false;
            for (int i = 0; i < mEventQueues.length; i++) {
                MidiTrackEventQueue queue = mEventQueues[i];
                if (queue.hasMoreEvents()) {
                    final ArrayList<MidiEvent> eventsToDispatch = queue.getNextEventsUpToTick(mTicksElapsed);
                    try{
                    for (MidiEvent event : eventsToDispatch) {
                        // A stop during a batch ends the thread at once and cuts notes; this
                        // return skips onStop and the finish notice.
                        if (isRunning())
                            dispatch(event);
                        else {
                            FluidSynth.fluidsynthAllNoteOff();
                            return;
                        }
                    }
                    }catch (ConcurrentModificationException e){
                        FluidSynth.fluidsynthAllNoteOff();
                        return;
                    }

                    // 이 큐에 더 이상 이벤트가 없다면
                    // 루프를 즉시 종료하지 않는다.
                    // 다른 트랙에는 이벤트가 있을 수 있다.
                    if (queue.hasMoreEvents()) {
                        hadAtLeastOneEvent = true;
                    }
                }

            }

            // Every queue is drained, so the song ended naturally: onFinish fires on this thread
            // and onStop below gets true.
            if (!hadAtLeastOneEvent) {
                //음악을 재생하고 메소드의 끝에 도착할때 노래가 끝나면 finish를 호출
                LogUtil.Logi("피니쉬 호출");
                if(stateChangeListener!=null)
                stateChangeListener.onFinish();
                mFinished = true;
                break;
            }

        }

        // 쓰레드가 멈추었으므로 중단 표시.
        mRunning = false;
        // mFinished separates a natural end from a stop that left the loop through mRunning.
        onStop(mFinished);
    }

    /**
     * 플루이드신디사이저 이벤트를 전송한다
     */
    public void initEventProcess(){
        // Registers only when no listener exists, so repeated start calls do not stack FluidSynth
        // listeners; init(MidiFile) clears the maps, which lets a new file register again. The
        // single listener takes every event class and runs on the melody thread, posting view
        // changes to the UI thread.
        if(mEventsToListeners.size() != 0) {
            return;
        }

        //실시간 midi 재생은 여기에
        registerEventListener(new MidiEventListener(){
            @Override
            public void onStart(boolean fromBeginning) {

            }

            @Override
            public void onEvent(MidiEvent event, long ms) {
                // Events arriving after a stop are dropped.
                if(isRunning()) {
                    if (event.getClass() == NoteOn.class) {
                        NoteOn noteOn = (NoteOn) event;
                        int velocity = noteOn.getVelocity();
                        int note = noteOn.getNoteValue();
                        // Channels 9, 10, 25 and 26 are treated as drums: never transposed and
                        // played from bank 128. Channels 16 and up are folded onto 0–15 by
                        // subtracting 16, so 25 becomes 9. Melodic notes shift by both pitch
                        // offsets, e.g. note 60 with pitch 2 and default -1 becomes 61.
                        if (noteOn.getChannel() != 9&&noteOn.getChannel() != 10&&noteOn.getChannel() != 25&&noteOn.getChannel() != 26)
                            note += (currentPitch + defaultPitch);

                        // A zero-velocity NoteOn is treated as a release, but it silences the
                        // whole channel instead of one key.
                        if (velocity == 0) {
                            if (noteOn.getChannel() >= 16) {
                                FluidSynth.fluidsynthChannelNoteOff(noteOn.getChannel() - 16);
                            } else {
                                FluidSynth.fluidsynthChannelNoteOff(noteOn.getChannel());
                            }
                            return;
                        }

                        // 멜로디가 꺼져 있으면 벨로시티 0으로 보낸다
                        int noteVelocity = 0;
                        // Applied to every channel, drums included. With melodyStep 5, velocity 80
                        // becomes 105 at level 5 and 55 at level -5. The result is clamped only at
                        // 0.
                        if(isMelody)
                            noteVelocity = Math.max(0, currentMelody*melodyStep + velocity);

                        if(noteOn.getChannel() == 9||noteOn.getChannel() == 10||noteOn.getChannel() == 25||noteOn.getChannel() == 26) {
                            if(noteOn.getChannel() == 25||noteOn.getChannel() == 26)
                                FluidSynth.fluidsynthNoteOn(noteOn.getChannel() - 16, note, noteVelocity, 128, noteOn.getProgramNo());
                            else
                                FluidSynth.fluidsynthNoteOn(noteOn.getChannel(), note, noteVelocity, 128, noteOn.getProgramNo());
                        }else{
                            if(noteOn.getChannel() > 15){
                                FluidSynth.fluidsynthNoteOn(noteOn.getChannel() - 16, note, noteVelocity, noteOn.getBankNo(), noteOn.getProgramNo());
                            }else {
                                FluidSynth.fluidsynthNoteOn(noteOn.getChannel(), note, noteVelocity, noteOn.getBankNo(), noteOn.getProgramNo());
                            }
                        }

                    } else if (event.getClass() == NoteOff.class) {
                        NoteOff noteOff = (NoteOff) event;
                        int note = noteOff.getNoteValue();
                        if (noteOff.getChannel() != 9&&noteOff.getChannel() != 10&&noteOff.getChannel() != 25&&noteOff.getChannel() != 26)
                            note += (currentPitch + defaultPitch);

                        if(noteOff.getChannel() > 15)
                            FluidSynth.fluidsynthNoteOff(noteOff.getChannel()-16, note);
                        else
                            FluidSynth.fluidsynthNoteOff(noteOff.getChannel(), note);
                    } else if (event.getClass() == Lyrics.class) {
                        // Runs on the UI thread, and only non-blank syllables without a line break
                        // count. On a line's first syllable the centre line clears. At a verse
                        // end, the current bar loses its highlight and the bars swap. On any other
                        // line that does not start a verse, the current bar is refilled with the
                        // next line number and the bars swap, so the repaint loop highlights the
                        // other bar.
                        Lyrics lyricEvent = (Lyrics)event;

                        //현재 가사 변경
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (lyricEvent.getLineLyric() != null) {
                                    if (!lyricEvent.getLyric().equals("") && !lyricEvent.getLyric().contains("\n")) {

                                        setCurrentLyric(lyricEvent);

                                        if (lyricEvent.getTextNum() == 0) {
                                            setUpFadeAnimation(centerLyric, "", true);
                                            if (lyricEvent.isVerseEnd()) {
                                                if (isTopBar()) {
                                                    topLyric.setText(false);
                                                    subTopLyric.setText(false);
                                                } else {
                                                    bottomLyric.setText(false);
                                                    subBottomLyric.setText(false);
                                                }
                                                setTopBar(!isTopBar());
                                            }
                                            else if(!lyricEvent.isVerseStart()) {
                                                // Looks up line lineNum+1 in the lyric track; if it
                                                // is missing, the bars still swap.
                                                for (MidiEvent lineEvent : mMidiFile.getTracks().get(mMidiFile.getLyricTrackPosition()).getEvents()) {
                                                    if (!lineEvent.getClass().equals(Lyrics.class)) {
                                                        continue;
                                                    }
                                                    Lyrics nextLine = (Lyrics) lineEvent;
                                                    if (nextLine.getLineNum() != lyricEvent.getLineNum() + 1
                                                            || nextLine.getLineLyric() == null) {
                                                        continue;
                                                    }

                                                    if(isTopBar()){
                                                        setUpFadeAnimation(topLyric, nextLine.getLineLyric(), true);
                                                        setUpFadeAnimation(subTopLyric, nextLine.getSubLineLyric(), true);
                                                        if(stateChangeListener!=null)
                                                            stateChangeListener.onLyricSend("", nextLine.getLineLyric(), bottomLyric.getText().toString());
                                                    }
                                                    else {
                                                        setUpFadeAnimation(bottomLyric, nextLine.getLineLyric(), true);
                                                        setUpFadeAnimation(subBottomLyric, nextLine.getSubLineLyric(), true);
                                                        if(stateChangeListener!=null)
                                                            stateChangeListener.onLyricSend("", topLyric.getText().toString(), nextLine.getLineLyric());
                                                    }
                                                    break;
                                                }

                                                setTopBar(!isTopBar());
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    } else if (event.getClass() == PitchBend.class) {
                        // Pitch bend, program change and aftertouch use the raw channel without
                        // folding.
                        PitchBend pitchBend = (PitchBend) event;
                        FluidSynth.fluidsynthPitchBend(pitchBend.getChannel(), pitchBend.getBendAmount());
                    } else if (event.getClass() == ProgramChange.class) {
                        ProgramChange programChange = (ProgramChange) event;
                        FluidSynth.fluidsynthProgramChange(programChange.getChannel(), programChange.getProgramNumber());
                    } else if (event.getClass() == Controller.class) {
                        Controller controller = (Controller) event;
                        // Controller 30 carries the SIGNAL markers. Value 1 or a tens digit of 3
                        // starts a gap: the between-verses text is shown, verse jump is enabled
                        // and next jump is re-checked. Because value 1 is tested first, only 10–19
                        // count as verse starts. For those, verse jump is disabled, the two lines
                        // from the first syllable at or after the marker fill the top and bottom
                        // pairs, and the highlight starts on top.
                        if (controller.getControllerType() == 30) {

                            if (controller.getValue() == 1 || controller.getValue() / 10 == 3) {

                                ((Activity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setTextNoAnim("간주 중~", "","","","");
                                        // 정보 전달
                                        if(stateChangeListener!=null)
                                            stateChangeListener.onLyricSend("간주 중~", "","");
                                    }
                                });

                                LogUtil.Logi("간주 없애기 들어옴");

                                // Called on the melody thread, so the listener's jump callbacks
                                // arrive there.
                                setEnableVerseJump(true);
                                setEnableNextJump(verseCheck(false));

                            } else if (controller.getValue() / 10 == 1) {

                                setEnableVerseJump(false);
                                setEnableNextJump(verseCheck(false));

                                ((Activity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean isVerse = false;
                                        String verseLineTextBuffer = "";

                                        final MidiTrack lyricTrack = mMidiFile.getTracks().get(mMidiFile.getLyricTrackPosition());
                                        final Iterator<MidiEvent> iterator = lyricTrack.getEvents().iterator();
                                        while (iterator.hasNext()) {
                                            MidiEvent lineEvent = iterator.next();
                                            if (lineEvent.getClass().equals(Lyrics.class)) {
                                                if (((Lyrics) lineEvent).getLineLyric() != null) {
                                                    if (((Lyrics) lineEvent).getTextNum() == 0) {
                                                        // 이벤트 시간이 현재 주법 시간보다 크거나 같을때
                                                        if (((Lyrics) lineEvent).getTick() >= controller.getTick()) {
                                                            // 빈가사 만들어 현재가사를 지우기 위해 화면전환 시작
                                                            setUpFadeAnimation(centerLyric, "", false);

                                                            // The first matching line goes to the top pair and
                                                            // the second to the bottom, then the search stops.
                                                            if (!isVerse)
                                                            {
                                                                setUpFadeAnimation(topLyric, ((Lyrics) lineEvent).getLineLyric(), true);
                                                                setUpFadeAnimation(subTopLyric, ((Lyrics) lineEvent).getSubLineLyric(), true);
                                                                verseLineTextBuffer = ((Lyrics) lineEvent).getLineLyric();
                                                                isVerse = true;
                                                            }
                                                            else
                                                            {
                                                                setUpFadeAnimation(bottomLyric, ((Lyrics) lineEvent).getLineLyric(), true);
                                                                setUpFadeAnimation(subBottomLyric, ((Lyrics) lineEvent).getSubLineLyric(), true);

                                                                if(stateChangeListener!=null)
                                                                    stateChangeListener.onLyricSend("", verseLineTextBuffer, ((Lyrics) lineEvent).getLineLyric());
                                                                break;
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        setTopBar(true);
                                    }
                                });
                            }
                        } else {
                            // Channel volume: channel 0 is always set to 127, and other channels
                            // are raised by channelPlusVolume, so 80 becomes 107 when the file's
                            // loudest value is 100. The return skips the handling below.
                            if (controller.getControllerType() == 7) {
                                if(controller.getChannel() == 0){
                                    FluidSynth.fluidsynthControl(controller.getChannel(), controller.getControllerType(), 127);
                                }else {
                                    FluidSynth.fluidsynthControl(controller.getChannel(), controller.getControllerType(), controller.getValue() + channelPlusVolume);
                                }
                                return;
                            }
                            // Bank select: drums go to bank 128, and other channels take the
                            // controller value with channels folded. This check is not part of the
                            // chain below, so controller 0 also reaches that chain's final branch
                            // and is sent as a plain control change too.
                            if(controller.getControllerType() == 0){
                                if(controller.getChannel() == 9||controller.getChannel() == 10||controller.getChannel() == 25||controller.getChannel() == 26) {

                                    if(controller.getChannel() == 25||controller.getChannel() == 26)
                                        FluidSynth.fluidsynthBankChange(controller.getChannel()-16, 128);
                                    else
                                        FluidSynth.fluidsynthBankChange(controller.getChannel(), 128);
                                }else {
                                    if(controller.getChannel() > 15){
                                        FluidSynth.fluidsynthBankChange(controller.getChannel() - 16, controller.getValue());
                                    }else {
                                        FluidSynth.fluidsynthBankChange(controller.getChannel(), controller.getValue());
                                    }
                                }
                            }
                            // Bank LSB (32) sets bank 3 on every channel.
                            if (controller.getControllerType() == 32) {
                                if(controller.getChannel() == 9||controller.getChannel() == 10||controller.getChannel() == 25||controller.getChannel() == 26) {
                                    if(controller.getChannel() == 25||controller.getChannel() == 26)
                                    FluidSynth.fluidsynthBankChange(controller.getChannel() - 16, 3);
                                    else
                                        FluidSynth.fluidsynthBankChange(controller.getChannel(), 3);
                                }else{
                                    if(controller.getChannel() > 15){
                                        FluidSynth.fluidsynthBankChange(controller.getChannel() - 16, 3);
                                    }else {
                                        FluidSynth.fluidsynthBankChange(controller.getChannel(), 3);
                                    }
                                }
                            } else if (controller.getControllerType() == 6){
                                // Data entry (6) calls fluidsynthPitchWheel with 12 regardless of
                                // the value, on the raw channel.
                                FluidSynth.fluidsynthPitchWheel(controller.getChannel(), 12);
                            } else if (controller.getControllerType() == 11){
                                // Expression (11) ignores the value: drum channels get 120 and
                                // others 110.
                                if(controller.getChannel() == 9||controller.getChannel() == 10||controller.getChannel() == 25||controller.getChannel() == 26) {
                                    if(controller.getChannel() == 25||controller.getChannel() == 26)
                                        FluidSynth.fluidsynthControl(controller.getChannel() - 16, controller.getControllerType(), 120);
                                    else
                                        FluidSynth.fluidsynthControl(controller.getChannel(), controller.getControllerType(), 120);
                                }else {
                                    if(controller.getChannel() > 15){
                                        FluidSynth.fluidsynthControl(controller.getChannel() - 16, controller.getControllerType(), 110);
                                    }else {
                                        FluidSynth.fluidsynthControl(controller.getChannel(), controller.getControllerType(), 110);
                                    }
                                }
                            } else if (controller.getControllerType() == 123) {
                                // All notes off (123) and reset all controllers (121) use the raw
                                // channel.
                                FluidSynth.fluidsynthChannelNoteOff(controller.getChannel());
                            }else if (controller.getControllerType() == 121) {
                                FluidSynth.fluidsynthBankReset(controller.getChannel());
                            } else {
                                // Every other controller passes through unchanged on the raw
                                // channel, except that 100 and 101 are swapped.
                                int controllerType=controller.getControllerType();
                                switch (controller.getControllerType()){
                                    case 100:
                                        controllerType=101;
                                        break;
                                    case 101:
                                        controllerType=100;
                                        break;

                                }
                                FluidSynth.fluidsynthControl(controller.getChannel(), controllerType, controller.getValue());
                            }
                        }
                    } else if (event.getClass() == TrackName.class) {

                        // A DRUMS or MELODY track name sets that channel's type to 1 or 0; other
                        // names do nothing.
                        TrackName trackName = (TrackName)event;
                        if (trackName.getTrackName().equalsIgnoreCase("DRUMS")) {
                            FluidSynth.fluidsynthChannelType(trackName.getChannel(), 1);
                        }else if(trackName.getTrackName().equalsIgnoreCase("MELODY")){
                            FluidSynth.fluidsynthChannelType(trackName.getChannel(), 0);
                        }
                    } else if (event.getClass() == NoteAftertouch.class) {
                        NoteAftertouch noteAftertouch = (NoteAftertouch) event;
                        FluidSynth.fluidsynthKeyPresure(noteAftertouch.getChannel(), noteAftertouch.getNoteValue(), noteAftertouch.getAmount());
                    } else if (event.getClass() == ChannelAftertouch.class) {
                        ChannelAftertouch channelAftertouch = (ChannelAftertouch) event;
                        FluidSynth.fluidsynthChannelPresure(channelAftertouch.getChannel(), channelAftertouch.getAmount());
                    }
                }
            }

            @Override
            public void onStop(boolean finished) {

            }
        }, MidiEvent.class);
    }

    /**
     * The Handler binds to the calling thread's Looper. The runnable reposts itself with no delay,
     * so it runs on every pass of that loop until it finds playback stopped or stop removes it.
     */
    private void startShowLyric(){

        mLyricChangeHandler = new Handler();
        mLyricChangeThread = new Runnable() {
            @Override
            public void run() {
                // The tick is read once, so the comparisons below use one value while the melody
                // thread keeps moving it.
                long ticks=(long)getmTicksElapsed();
                if(!isRunning())return;

                checkCountLyric();

                if(getCurrentLyric() != null) {
                    if(getCurrentLyric().getLineLyric() != null){
                        if(ticks >= getCurrentLyric().getStartTick() && ticks <= getCurrentLyric().getEndTick()) {
                            // Fraction of the syllable's span already elapsed, e.g. start 960, end
                            // 1440 and tick 1200 give 0.5. It is passed with the syllable index
                            // and length to the active bar's setText.
                            final float colorFilter=(float)(ticks- getCurrentLyric().getStartTick())/(getCurrentLyric().getEndTick()- getCurrentLyric().getStartTick());
                            if(isTopBar()){
                                topLyric.setText(getCurrentLyric().getLineLyric(), getCurrentLyric().getTextNum(), getCurrentLyric().getLyric().length(), colorFilter);
                                subTopLyric.setText(getCurrentLyric().getSubLineLyric(), getCurrentLyric().getSubTextNum(), getCurrentLyric().getSubLyric().length(), colorFilter);
                            }else{
                                bottomLyric.setText(getCurrentLyric().getLineLyric(), getCurrentLyric().getTextNum(), getCurrentLyric().getLyric().length(), colorFilter);
                                subBottomLyric.setText(getCurrentLyric().getSubLineLyric(), getCurrentLyric().getSubTextNum(), getCurrentLyric().getSubLyric().length(), colorFilter);
                            }
                        }
                    }
                }
                // After the last syllable of a verse with non-zero duration, the highlight target
                // is dropped and the between-verses text is shown. The state listener is told only
                // if the centre line already held that text, since the check comes before
                // setTextNoAnim.
                if(getCurrentLyric() != null && ticks > getCurrentLyric().getEndTick() && getCurrentLyric().isVerseEnd() && getCurrentLyric().getDuration() != 0) {
                    setEnableVerseJump(verseCheck(true));
                    currentLyric = null;
                    //정보전달
                    if(stateChangeListener!=null&&centerLyric.getText().toString().contains("간주 중~")) {
                        stateChangeListener.onLyricSend("간주 중~", "","");
                    }

                    setTextNoAnim("간주 중~", "", "","","");
                }
                mLyricChangeHandler.post(this);
            }
        };
        mLyricChangeHandler.post(mLyricChangeThread);
    }

    /**
     * Null text is ignored. An empty line takes the text at once and fades in over 150 ms. A line
     * with text fades out first; at the end it takes the new text only while playback runs, and
     * fades in only when the new text is non-empty. The fade-out does not persist, so a stopped
     * player keeps showing the old text.
     */
    private void setUpFadeAnimation(final SpanTextView mLyricSpanTextView,  final String text ,final boolean isBlack){
        if(text == null) return;

        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(150L);
        fadeInAnimation.setStartOffset(0L);

        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(150L);
        fadeOutAnimation.setStartOffset(0L);

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if(!text.equals(""))
                    mLyricSpanTextView.startAnimation(fadeInAnimation);

                if(isRunning())
                    mLyricSpanTextView.setText(text,isBlack);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        if(mLyricSpanTextView.getText().toString().equalsIgnoreCase("")){
            mLyricSpanTextView.setText(text,isBlack);
            mLyricSpanTextView.startAnimation(fadeInAnimation);
        }else {
            mLyricSpanTextView.startAnimation(fadeOutAnimation);
        }
    }
}
