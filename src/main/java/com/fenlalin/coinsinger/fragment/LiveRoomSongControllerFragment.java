/*
 * Shows a bottom sheet of karaoke playback controls and turns each button press into a change in
 * local state plus a call on the registered listener. The sheet covers pitch, tempo, volume, lyric
 * delay, seeking, jumps, gender pitch, lyric size, closing and opening the shop. The binding is
 * fetched in onActivityCreated, then init draws every control from the fields and listeners are
 * wired. Values handed in through setController are shown at that point, but volume and lyric
 * delay are re-read from stored settings, so the stored values win. A listener must be set before
 * any press, because every handler calls it without a null check.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.CashShopActivity;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomControllerBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;

public class LiveRoomSongControllerFragment extends BottomSheetDialogFragment
{
    public FragmentLiveroomControllerBinding binding;
    /**
     * Static, so every instance shares one context; it holds the application context from
     * newInstance or onDetach, and the host context between onAttach and onDetach.
     */
    public static Context mContext;



    /**
     * Codes passed to setGender and onGenderChange; setGender treats any code other than
     * GENDER_MAN and GENDER_WOMAN the same as GENDER_WITH.
     */
    public static final int GENDER_WITH = 1;
    public static final int GENDER_MAN = 2;
    public static final int GENDER_WOMAN = 3;


    /**
     * Pitch and tempo move in steps of one within -12..12, sync in milliseconds in steps of 100
     * within -3000..3000, and lyric size cycles through 1..5.
     */
    private int pitchLevel, tempoLevel, voiceLevel, syncLevel, gender, lyricSizeLevel;
    private boolean enableVerseJump, enableNextJump ;

    /**
     * Read only in init, so it must be set before the view is created for the tempo, sync and
     * gender controls to come up enabled.
     */
    private boolean isControlEnable = false;

    /**
     * Stores only the application context; onAttach later replaces it with the host context once
     * the fragment is attached.
     */
    public static LiveRoomSongControllerFragment newInstance(Context ctx)
    {
        mContext = ctx.getApplicationContext();
        return new LiveRoomSongControllerFragment();
    }

    /**
     * Receives every control event; it is called directly by the click handlers, so it must be
     * non-null before the sheet is shown.
     */
    private setOnControllerListener controllerListener;

    public void setOnControllerListener(setOnControllerListener controllerListener)
    {
        this.controllerListener = controllerListener;
    }

    /**
     * Only stores values and draws nothing, so it can be chained right after newInstance, before
     * the view exists; init later renders these values.
     */
    public LiveRoomSongControllerFragment setController(int pitch, int tempo, int volume, int sync, boolean enableVerseJump, boolean enableNextJump, int gender, int lyricSizeLevel)
    {
        this.pitchLevel = pitch;
        this.tempoLevel = tempo;
        this.voiceLevel = volume;
        this.syncLevel = sync;
        this.gender = gender;
        this.enableVerseJump = enableVerseJump;
        this.enableNextJump = enableNextJump;
        this.lyricSizeLevel = lyricSizeLevel;
        return this;
    }
    /**
     * Has no effect on a sheet that is already drawn, because init reads the flag only once, when
     * the view is created.
     */
    public void setControlEnable(boolean controlEnable){
        isControlEnable = controlEnable;
    }

    /**
     * Needs binding to be non-null; it draws each control from the current fields, then applies
     * the enabled or disabled look that isControlEnable selects.
     */
    public void init()
    {
        setPitchLevel();
        setTempoLevel();

        // The stored delay replaces any sync value from setController, and a missing key falls
        // back to 0.
        SharedPreferences gb = PreferenceManager.getDefaultSharedPreferences(mContext);
        syncLevel = gb.getInt("lyric_delay_time", 0);
        setSyncLevel();

        // setVoiceLevel reloads voiceLevel from the User settings, so the volume handed to
        // setController is not what ends up shown.
        setVoiceLevel();
        setGender(gender);
        setEnableVerseJump(enableVerseJump);
        setEnableNextJump(enableNextJump);

        // Text is sized as 4% of the screen width in raw pixels, e.g. a 1080 px wide screen gives
        // 43.2 px labels whatever the density.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float width = metrics.widthPixels* 0.04f;
        binding.second10BeforeJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);
        binding.second10JumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);
        binding.verseJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);
        binding.nextJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);
        binding.lyricSizeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);
        binding.genderTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);
        binding.removeAdTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,width);

        // This runs after setGender, so in both branches its gender icon and label replace the
        // ones setGender chose from the gender field.
        if(isControlEnable){
            binding.genderBtn.setEnabled(true);
            binding.genderBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_gender_man_liveroom));
            binding.genderTv.setText(mContext.getResources().getString(R.string.song_dual_pitch));

            binding.lyricSizeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_lyric_size_enable_liveroom));

            binding.tempoMinus.setEnabled(true);
            binding.tempoPlus.setEnabled(true);
            binding.tempoCnt.setEnabled(true);
            binding.tempoMinus.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tempoPlus.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tempoMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.tempoPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));

            binding.syncMinus.setEnabled(true);
            binding.syncPlus.setEnabled(true);
            binding.syncCnt.setEnabled(true);

            binding.syncMinus.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.syncPlus.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.syncMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.syncPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
        }else{
            // In the disabled state only gender, tempo and sync are turned off; pitch, volume and
            // the lyric size button stay active, and the lyric button only gets a different icon.
            binding.genderBtn.setEnabled(false);
            binding.genderBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_gender_people));
            binding.lyricSizeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_lyric_size_disable_liveroom));
            binding.genderTv.setText(mContext.getResources().getString(R.string.song_dual_pitch));

            binding.tempoMinus.setEnabled(false);
            binding.tempoPlus.setEnabled(false);
            binding.tempoCnt.setEnabled(false);

            binding.tempoMinus.setTextColor(mContext.getResources().getColor(R.color.graya));
            binding.tempoPlus.setTextColor(mContext.getResources().getColor(R.color.graya));
            binding.tempoMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
            binding.tempoPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_graya_stroke_round_5));


            binding.syncMinus.setEnabled(false);
            binding.syncPlus.setEnabled(false);
            binding.syncCnt.setEnabled(false);

            binding.syncMinus.setTextColor(mContext.getResources().getColor(R.color.graya));
            binding.syncPlus.setTextColor(mContext.getResources().getColor(R.color.graya));
            binding.syncMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
            binding.syncPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
        }




    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The layout is inflated through data binding so that onActivityCreated can recover the
        // same binding from the root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_liveroom_controller, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Fetched here, not in onCreateView, so binding is null until this point and every drawing
        // method except the two jump setters needs it.
        binding = DataBindingUtil.getBinding(getView());

        // init runs before the listeners are attached, so no press can reach a control that has
        // not been drawn yet.
        init();
        setOnClickListener();
    }

    /**
     * Each handler updates the matching field, redraws that control and then notifies the
     * listener; volume and sync also write their new value to storage first.
     */
    public void setOnClickListener()
    {
        binding.pitchMinus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A press at the limit still redraws and calls onPitchChange with the unchanged
                // level, e.g. at -12 the listener gets -12 again.
                if(pitchLevel > -12) --pitchLevel;

                setPitchLevel();

                controllerListener.onPitchChange(pitchLevel);
            }
        });

        binding.pitchPlus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(pitchLevel < 12) ++pitchLevel;

                setPitchLevel();

                controllerListener.onPitchChange(pitchLevel);
            }
        });

        binding.pitchCnt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the number itself resets pitch to zero and reports it like any other
                // change.
                pitchLevel = 0;

                setPitchLevel();

                controllerListener.onPitchChange(pitchLevel);
            }
        });

        binding.tempoMinus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the same -12..12 clamp as pitch; when controls are disabled these tempo
                // buttons cannot be pressed at all.
                if(tempoLevel > -12) --tempoLevel;

                setTempoLevel();

                controllerListener.onTempoChange(tempoLevel);
            }
        });

        binding.tempoPlus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(tempoLevel < 12) ++tempoLevel;

                setTempoLevel();

                controllerListener.onTempoChange(tempoLevel);
            }
        });

        binding.tempoCnt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                tempoLevel = 0;

                setTempoLevel();

                controllerListener.onTempoChange(tempoLevel);
            }
        });


        binding.voicelevelMinus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The floor is 0 here and the ceiling is the stream maximum in the plus handler,
                // so the level always stays a valid STREAM_MUSIC index.
                if(voiceLevel > 0) --voiceLevel;

                AudioManager am =  (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                // Flags of 0 change the device music volume without showing the system volume
                // panel.
                am.setStreamVolume(AudioManager.STREAM_MUSIC,voiceLevel, 0);

                // The level is saved before setVoiceLevel runs, because setVoiceLevel reads
                // voiceLevel back from these settings rather than using the field.
                User.getInstance(mContext).setVolumeControlLevelSetting(mContext, voiceLevel);
                setVoiceLevel();
                controllerListener.onVoiceLevelChange(voiceLevel);
            }
        });

        binding.voicelevelPlus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AudioManager am =  (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                // The maximum is asked for on every press rather than cached, so the ceiling
                // follows whatever the device reports at that moment.
                int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                if(voiceLevel < maxVolume) ++voiceLevel;

                am.setStreamVolume(AudioManager.STREAM_MUSIC,voiceLevel, 0);

                User.getInstance(mContext).setVolumeControlLevelSetting(mContext, voiceLevel);
                setVoiceLevel();
                controllerListener.onVoiceLevelChange(voiceLevel);
            }
        });

        binding.voicelevelCnt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AudioManager am =  (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Reset goes to half the maximum with integer division, e.g. a maximum of 15 gives
                // 7, and setVoiceLevel then shows the normal label instead of the number.
                voiceLevel = maxVolume / 2;

                am.setStreamVolume(AudioManager.STREAM_MUSIC,voiceLevel, 0);

                User.getInstance(mContext).setVolumeControlLevelSetting(mContext, voiceLevel);
                setVoiceLevel();
                controllerListener.onVoiceLevelChange(voiceLevel);
            }
        });

        binding.syncMinus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The check happens before the step, so from -2900 one press gives -3000 and later
                // presses leave it there.
                if(syncLevel > -3000) syncLevel -= 100;

                SharedPreferences gb = PreferenceManager.getDefaultSharedPreferences(mContext);
                SharedPreferences.Editor editor = gb.edit();
                editor.putInt("lyric_delay_time", syncLevel);
                // apply writes in the background, and the shared key is the same one init reads,
                // so the delay survives reopening the sheet.
                editor.apply();

                setSyncLevel();

                controllerListener.onSyncChange();
            }
        });

        binding.syncPlus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Mirrors the minus handler: from 2900 one press gives 3000, and later presses
                // leave it there.
                if(syncLevel < 3000) syncLevel += 100;

                SharedPreferences gb = PreferenceManager.getDefaultSharedPreferences(mContext);
                SharedPreferences.Editor editor = gb.edit();
                editor.putInt("lyric_delay_time", syncLevel);
                editor.apply();

                setSyncLevel();

                controllerListener.onSyncChange();
            }
        });



        binding.syncCnt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reset stores 0 as well, so the next init also starts from no delay.
                syncLevel = 0;

                SharedPreferences gb = PreferenceManager.getDefaultSharedPreferences(mContext);
                SharedPreferences.Editor editor = gb.edit();
                editor.putInt("lyric_delay_time", syncLevel);
                editor.apply();

                setSyncLevel();

                controllerListener.onSyncChange();
            }
        });

        binding.second10BeforeJumpBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The seek and jump buttons keep no state here; the listener decides what each
                // press does.
                controllerListener.onSeekBefore10sec();
            }
        });

        binding.second10JumpBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                controllerListener.onSeekAfter10sec();
            }
        });

        binding.verseJumpBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reached only while setEnableVerseJump(true) is in effect, since the disabled
                // state turns off both enabled and clickable.
                controllerListener.onVerseJump();
            }
        });

        binding.nextJumpBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                controllerListener.onNextJump();
            }
        });

        binding.genderBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reports the current gender unchanged; the field changes only when setGender is
                // called, which also redraws the button.
                controllerListener.onGenderChange(gender);
            }
        });

        binding.lyricSizeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Levels run 1 to 5 and wrap, e.g. 5 becomes 6, which resets to 1; the stored
                // level goes through Constants before the listener is told.
                lyricSizeLevel++;
                if(lyricSizeLevel == 6){
                    lyricSizeLevel = 1;
                }
                Constants.setLyricSizeStep(mContext,lyricSizeLevel);
                controllerListener.onLyricSizeChange(lyricSizeLevel);
            }
        });
        binding.controllerFragmentExitBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
            {
                // Closes only this sheet and sends no listener event.
                LiveRoomSongControllerFragment.this.dismiss();
            }
        });
        binding.removeAdBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses getContext rather than mContext, so the shop opens from the attached host
                // before the sheet is dismissed.
                startActivity(new Intent(getContext(), CashShopActivity.class));
                LiveRoomSongControllerFragment.this.dismiss();
            }
        });
    }

    /**
     * Any value other than GENDER_MAN and GENDER_WOMAN, including GENDER_WITH, shows the
     * dual-pitch icon and label. Unlike the jump setters, this method assumes binding is
     * already set.
     */
    public void setGender(int gender)
    {
        // Stored before drawing, so later gender button presses report this value.
        this.gender = gender;

        if(gender == GENDER_MAN){
            binding.genderBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_gender_man_liveroom));
            binding.genderTv.setText(mContext.getResources().getString(R.string.song_male_pitch));
        }else if(gender == GENDER_WOMAN){
            binding.genderBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_gender_woman_liveroom));
            binding.genderTv.setText(mContext.getResources().getString(R.string.song_female_pitch));
        }else{
            binding.genderBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_gender_with_liveroom));
            binding.genderTv.setText(mContext.getResources().getString(R.string.song_dual_pitch));
        }
    }

    /**
     * Safe to call before the view exists: the value is kept and init draws it once the binding is
     * set.
     */
    public void setEnableNextJump(boolean enable){
        this.enableNextJump = enable;
        // A null binding means the view is not created yet; init calls this method again with the
        // stored flag.
        if(binding == null){
            return;
        }
        if(enable){
            binding.nextJumpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_next_jump_enable_liveroom));
            binding.nextJumpBtn.setEnabled(true);
            // Both enabled and clickable are cleared in the off state, so the click listener is
            // not called while the jump is unavailable.
            binding.nextJumpBtn.setClickable(true);
        }else{
            binding.nextJumpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_next_jump_disable_liveroom));
            binding.nextJumpBtn.setEnabled(false);
            binding.nextJumpBtn.setClickable(false);
        }
    }

    /**
     * Works like setEnableNextJump but for the verse jump button, including the early return while
     * binding is null.
     */
    public void setEnableVerseJump(boolean enable){
        this.enableVerseJump = enable;
        if(binding == null){
            return;
        }
        if(enable){
            binding.verseJumpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_verse_jump_enable_liveroom));
            binding.verseJumpBtn.setEnabled(true);
            binding.verseJumpBtn.setClickable(true);
        }else{
            binding.verseJumpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_verse_jump_disable_liveroom));
            binding.verseJumpBtn.setEnabled(false);
            binding.verseJumpBtn.setClickable(false);
        }
    }

    /**
     * Greys out plus at 12 and minus at -12 to show the limit, then prints the signed level, e.g.
     * -3 shows as "-3".
     */
    public void setPitchLevel()
    {
        if(pitchLevel == 12)
        {
            binding.pitchPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.pitchPlus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.pitchPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.pitchPlus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        if(pitchLevel == -12)
        {
            binding.pitchMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.pitchMinus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.pitchMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.pitchMinus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // Shows the bare integer with no unit or plus sign.
        binding.pitchCnt.setText(String.valueOf(pitchLevel));
    }

    /**
     * Same limits and styling as setPitchLevel, applied to the tempo buttons and label.
     */
    public void setTempoLevel()
    {
        if(tempoLevel == 12)
        {
            binding.tempoPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.tempoPlus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.tempoPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.tempoPlus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        if(tempoLevel == -12)
        {
            binding.tempoMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.tempoMinus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.tempoMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.tempoMinus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        binding.tempoCnt.setText(String.valueOf(tempoLevel));
    }

    /**
     * Draws volume from the stored User setting, not from the field, and writes that value back
     * into voiceLevel first.
     */
    public void setVoiceLevel()
    {
        // This read is what keeps the field in step with storage, so a handler must save its level
        // before calling this method.
        voiceLevel = User.getInstance(mContext).getVolumeControlLevel();
        AudioManager am =  (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        if(voiceLevel == maxVolume)
        {
            binding.voicelevelPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.voicelevelPlus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.voicelevelPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.voicelevelPlus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        if(voiceLevel == 0)
        {
            binding.voicelevelMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.voicelevelMinus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.voicelevelMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.voicelevelMinus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        maxVolume =am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Midpoint check matches the reset handler, e.g. a maximum of 15 and a level of 7 show the
        // normal label, any other level shows its number.
        int voiceLevelNormal = maxVolume / 2;
        if(voiceLevel == voiceLevelNormal)
            binding.voicelevelCnt.setText(getContext().getResources().getString(R.string.voice_level_normal));
        else
            binding.voicelevelCnt.setText(String.valueOf(voiceLevel));
    }

    /**
     * Compares against exactly 3000 and -3000, so the greyed limit look appears only when the
     * delay sits on one of those values.
     */
    public void setSyncLevel()
    {
        if(syncLevel == 3000)
        {
            binding.syncPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.syncPlus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.syncPlus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.syncPlus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        if(syncLevel == -3000)
        {
            binding.syncMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_whitestroke_trans_bg_round_5));
            binding.syncMinus.setTextColor(mContext.getResources().getColor(R.color.gray525252));
        }
        else
        {
            binding.syncMinus.setBackground(mContext.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.syncMinus.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // Milliseconds are turned into seconds for the formatted label, e.g. -1500 becomes -1.5
        // passed to the sync_time string.
        binding.syncCnt.setText(getContext().getResources().getString(R.string.sync_time,syncLevel / 1000f));
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // Points the shared context at the host while attached, so resources and services come
        // from it.
        mContext = context;
    }

    @Override
    public void onDetach()
    {
        // Drops back to the application context, but only when the field still holds this
        // fragment's host, so another instance's context is left alone.
        if(mContext != null && mContext == getContext()) mContext = mContext.getApplicationContext();
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Implemented by the host to act on the controls; level values arrive already clamped to the
     * ranges used here.
     */
    public interface setOnControllerListener
    {
        public void onPitchChange(int level);
        public void onTempoChange(int level);
        public void onVoiceLevelChange(int level);
        /**
         * Carries no value; the listener has to read the lyric_delay_time preference that the sync
         * handlers save just before calling it.
         */
        public void onSyncChange();
        public void onSeekBefore10sec();
        public void onSeekAfter10sec();
        public void onVerseJump();
        public void onNextJump();
        public void onGenderChange(int gender);
        public void onLyricSizeChange(int lyricSize);
    }
}
