/*
 * Shows a song playback settings dialog with three toggles and two steppers: lyric sync with a
 * delay offset, isAutoVoiceLevel with a music-stream volume stepper, and score view. The
 * constructor takes a one-time snapshot of the values from User, the default SharedPreferences and
 * the AudioManager. onCreate paints the widgets from that snapshot before attaching listeners, and
 * each listener then saves its change at once. Lyric changes go to SharedPreferences and signal
 * PitchPlayerView through its static handler. Volume and the toggles go through User, and volume
 * is also applied straight to the device stream; OK only dismisses.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogSongEtcSettingBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.view.PitchPlayerView;

public class SongEtcSettingDialog extends Dialog {
    DialogSongEtcSettingBinding binding;
    /**
     * Reads the stream's current and maximum volume and sets it; the maximum is queried again on
     * each click rather than cached.
     */
    AudioManager audioManager;
    /**
     * volumeLevel mirrors the STREAM_MUSIC index shown in volumeText; lyricDelayLevel is the lyric
     * offset in milliseconds, shown in seconds, so 1500 is passed to sync_time as 1.5f.
     */
    private int volumeLevel,lyricDelayLevel;
    private boolean isAutoVoiceLevel;
    private boolean isShowScoreView;
    /**
     * Mirrors the it_lyric_delay preference, and the toggle listener updates it after saving the
     * new state.
     */
    private boolean isLyricSync;

    /**
     * Every value is read once here, so a dialog built earlier and shown later starts from the
     * values at construction time. With no stored entries, the delay defaults to 0 ms and its
     * toggle to off.
     */
    public SongEtcSettingDialog(@NonNull Context context) {
        super(context);
        isAutoVoiceLevel = User.getInstance(context).isAutoVoiceLevel();
        isShowScoreView = User.getInstance(context).isShowScoreView();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        isLyricSync = sharedPreferences.getBoolean("it_lyric_delay",false);
        lyricDelayLevel = sharedPreferences.getInt("lyric_delay_time",0);

        // The starting volume is the device's current STREAM_MUSIC index, not a value stored by
        // the app.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature runs before setContentView, because Dialog only applies window
        // features requested before content is set.
        binding = DialogSongEtcSettingBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        // Sizes the window to its content; the transparent background lets the layout's own shape
        // show instead of the default dialog frame.
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lpWindow);


        // These initial setChecked calls run before the change listeners are attached below, so
        // they neither save anything nor signal PitchPlayerView.
        if(isShowScoreView){
            binding.showScoreSettingBtn.setChecked(true);
        }else{
            binding.showScoreSettingBtn.setChecked(false);
        }

        // With sync off, the delay arrows are greyed and disabled, so the offset can only be
        // changed while the toggle is on.
        if(isLyricSync){
            binding.lyricDelaySettingBtn.setChecked(true);
            binding.lyricText.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.lyricDelayDown.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_enable));
            binding.lyricDelayDown.setEnabled(true);
            binding.lyricDelayUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_enable));
            binding.lyricDelayUp.setEnabled(true);
            binding.lyricDelayControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.black));

        }else{
            binding.lyricDelaySettingBtn.setChecked(false);
            binding.lyricText.setTextColor(getContext().getResources().getColor(R.color.grayc2));
            binding.lyricDelayDown.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_disable));
            binding.lyricDelayDown.setEnabled(false);
            binding.lyricDelayUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_disable));
            binding.lyricDelayUp.setEnabled(false);
            binding.lyricDelayControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.grayc2));

        }

        // When isAutoVoiceLevel is on, both arrows are enabled even if the volume already sits at
        // 0 or at the maximum; the guards in the click handlers then turn such a press into a
        // no-op.
        if(isAutoVoiceLevel){
            binding.soundlevelSettingBtn.setChecked(true);
            binding.volumeText.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.volumeDonw.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_enable));
            binding.volumeDonw.setEnabled(true);
            binding.volumeUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_enable));
            binding.volumeUp.setEnabled(true);
            binding.soundlevelControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.black));

        }else{
            binding.soundlevelSettingBtn.setChecked(false);
            binding.volumeText.setTextColor(getContext().getResources().getColor(R.color.grayc2));
            binding.volumeDonw.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_disable));
            binding.volumeDonw.setEnabled(false);
            binding.volumeUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_disable));
            binding.volumeUp.setEnabled(false);
            binding.soundlevelControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.grayc2));

        }

        binding.volumeText.setText(String.valueOf(volumeLevel));
        // The integer milliseconds are divided as a float, so -300 becomes -0.3 in the sync_time
        // format string.
        binding.lyricText.setText(getContext().getResources().getString(R.string.sync_time,(float)lyricDelayLevel/1000));

        binding.lyricDelayUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps up by 100 ms with a ceiling of 3000, so from 2900 one press gives 3000 and
                // later presses leave it there. The value is saved and the handler signalled on
                // every press, including when the ceiling blocks the step.
                if(lyricDelayLevel < 3000){
                    lyricDelayLevel = lyricDelayLevel+100;

                    binding.lyricText.setText(getContext().getResources().getString(R.string.sync_time,(float)lyricDelayLevel/1000));
                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("lyric_delay_time",lyricDelayLevel);
                editor.apply();

                // The handler is a static field on PitchPlayerView and may be null, in which case
                // no signal is sent; otherwise an empty message 0 reports the change.
                if (PitchPlayerView.mLyricSyncChangeHandler != null){
                    PitchPlayerView.mLyricSyncChangeHandler.sendEmptyMessage(0);
                }
            }
        });

        binding.lyricDelayDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the up handler with a floor of -3000 ms: -2900 steps to -3000, and
                // further presses keep it there.
                if(lyricDelayLevel > -3000){
                    lyricDelayLevel = lyricDelayLevel-100;
                    binding.lyricText.setText(getContext().getResources().getString(R.string.sync_time,(float)lyricDelayLevel/1000));
                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("lyric_delay_time",lyricDelayLevel);
                editor.apply();

                if (PitchPlayerView.mLyricSyncChangeHandler != null){
                    PitchPlayerView.mLyricSyncChangeHandler.sendEmptyMessage(0);
                }
            }
        });

        // Toggling never touches lyric_delay_time, so the stored offset survives while sync is off
        // and applies again when it is turned back on.
        binding.lyricDelaySettingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if(isChecked){
                    // Calling setChecked with the state the button already has does not fire this
                    // listener again, so this line does not recurse.
                    binding.lyricDelaySettingBtn.setChecked(true);
                    binding.lyricText.setTextColor(getContext().getResources().getColor(R.color.black));
                    binding.lyricDelayDown.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_enable));
                    binding.lyricDelayDown.setEnabled(true);
                    binding.lyricDelayUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_enable));
                    binding.lyricDelayUp.setEnabled(true);
                    binding.lyricDelayControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.black));

                }else {
                    binding.lyricDelaySettingBtn.setChecked(false);
                    binding.lyricText.setTextColor(getContext().getResources().getColor(R.color.grayc2));
                    binding.lyricDelayDown.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_disable));
                    binding.lyricDelayDown.setEnabled(false);
                    binding.lyricDelayUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_disable));
                    binding.lyricDelayUp.setEnabled(false);
                    binding.lyricDelayControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.grayc2));

                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("it_lyric_delay",isChecked);
                editor.apply();

                isLyricSync = isChecked;

                // The signal is sent after both the widgets and the it_lyric_delay preference
                // reflect the new state.
                if (PitchPlayerView.mLyricSyncChangeHandler != null){
                    PitchPlayerView.mLyricSyncChangeHandler.sendEmptyMessage(0);
                }
            }
        });

        binding.volumeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a maximum of 15 and a volume of 14, one press sets 15 and then disables the
                // up arrow.
                if(volumeLevel < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
                    volumeLevel++;

                    // The level is stored through User before it is applied to the stream; flag 0
                    // on setStreamVolume shows no system volume panel and plays no sound.
                    User.getInstance(getContext()).voiceLevelSetting(getContext(),volumeLevel);

                    binding.volumeText.setText(String.valueOf(volumeLevel));
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,volumeLevel,0);

                    if(volumeLevel == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
                        binding.volumeUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_disable));
                        binding.volumeUp.setEnabled(false);
                    }

                    // After an increase from a level of 0 or more, the level is at least 1, so
                    // this re-enables the down arrow after each successful step.
                    if (volumeLevel != 0){
                        binding.volumeDonw.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_enable));
                        binding.volumeDonw.setEnabled(true);
                    }
                }
            }
        });

        binding.volumeDonw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floor is 0: from 1, one press sets 0 and disables the down arrow. After any
                // decrease the level is below the maximum, so the up arrow is re-enabled.
                if(volumeLevel > 0){
                    volumeLevel--;

                    User.getInstance(getContext()).voiceLevelSetting(getContext(),volumeLevel);

                    binding.volumeText.setText(String.valueOf(volumeLevel));
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,volumeLevel,0);

                    if(volumeLevel == 0){
                        binding.volumeDonw.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_disable));
                        binding.volumeDonw.setEnabled(false);
                    }
                    if (volumeLevel != audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
                        binding.volumeUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_enable));
                        binding.volumeUp.setEnabled(true);
                    }
                }
            }
        });

        binding.soundlevelSettingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The choice is saved through User first, then the volume controls are greyed or
                // enabled; neither the level nor the stream volume is changed here.
                User.getInstance(getContext()).voiceLevelControlSetting(getContext(),isChecked);

                if(isChecked){
                    binding.soundlevelSettingBtn.setChecked(true);
                    binding.volumeText.setTextColor(getContext().getResources().getColor(R.color.black));
                    binding.volumeDonw.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_enable));
                    binding.volumeDonw.setEnabled(true);
                    binding.volumeUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_enable));
                    binding.volumeUp.setEnabled(true);
                    binding.soundlevelControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.black));

                }else{
                    binding.soundlevelSettingBtn.setChecked(false);
                    binding.volumeText.setTextColor(getContext().getResources().getColor(R.color.grayc2));
                    binding.volumeDonw.setBackground(getContext().getResources().getDrawable(R.drawable.icon_left_arrow_disable));
                    binding.volumeDonw.setEnabled(false);
                    binding.volumeUp.setBackground(getContext().getResources().getDrawable(R.drawable.icon_right_arrow_disable));
                    binding.volumeUp.setEnabled(false);
                    binding.soundlevelControlSettingTitle.setTextColor(getContext().getResources().getColor(R.color.grayc2));

                }
            }
        });

        binding.showScoreSettingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only saves the choice and the field; nothing else in this dialog changes when
                // score view is toggled.
                User.getInstance(getContext()).showScoreViewSetting(getContext(),isChecked);

                isShowScoreView = isChecked;
            }
        });

        clickEvent();
    }

    /**
     * Called from onCreate after binding is inflated; calling it before onCreate would find
     * binding null.
     */
    public void clickEvent(){
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Back presses do not close the dialog, which leaves OK as the way out; since every
        // control saves on change, dismissing discards nothing.
        setCancelable(false);
    }

    public interface SongEtcSettingOnClickListener {
        void onClickOk(SongEtcSettingDialog songEtcSettingDialog);
    }
}
