/*
 * Records the singer through the microphone into a file while estimating pitch on every buffer,
 * then turns the share of in-tune buffers into a score when the screen is left. The constructor
 * caps the music volume and asks the server for a point token, which arrives later and is stored
 * on the song. A record click starts a dispatcher on its own thread, whose pitch handler updates
 * the counter, the pitch extremes and the graph list. showNextActivity calls releaseDispatcher,
 * which stops capture and scores the file by its duration, then either opens the score screen or
 * shows a toast, and finishes the activity in both cases. The static binding adapters map the
 * recording flag, the music flag and the graph list onto views.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.android.AudioDispatcherFactory;
import be.tarsos.dsp.pitch.PitchDetectionHandler;
import be.tarsos.dsp.pitch.PitchDetectionResult;
import be.tarsos.dsp.pitch.PitchProcessor;
import be.tarsos.dsp.writer.WriterProcessor;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.ScorePlusSearchActivity;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingYoutubePlayerViewModel {
    /**
     * Starts false; the button path only ever moves it from false to true, because
     * onClickRecordBtn refuses to act while it is true.
     */
    private ObservableField<Boolean> isRecording = new ObservableField<>();

    private ObservableField<Boolean> isMusicPlaying = new ObservableField<>();

    /**
     * Gets one entry per analysed buffer, added on the audio thread; the addValeYoutubePlayer
     * adapter reads only the newest entry.
     */
    private ObservableArrayList<Integer> graphData = new ObservableArrayList<>();

    private AudioDispatcher dispatcher;

    private Context context;

    private Thread audioThread;

    /**
     * Created on the first record start and kept afterwards, so a later start appends to the same
     * file rather than making a new one.
     */
    private File file;

    private TarsosDSPAudioFormat tarsosDSPAudioFormat;

    /**
     * With maxPitch at 0 and minPitch at 1000, the first counted pitch replaces both; if no buffer
     * is ever counted, 0 and 1000 are what reach the score screen.
     */
    private int maxPitch = 0;

    private int minPitch = 1000;

    /**
     * -1 means no score; only releaseDispatcher changes it, from the result of getScore.
     */
    private int score = -1;


    private String pointToken = "";

    private Song song;

/**
 * Counts buffers whose pitch lands in the band tested in handlePitch; getScore reads it and resets
 * it to 0.
 */
private int pitchUpCount = 0;
    public SingYoutubePlayerViewModel(Context context, Song song) {
        this.context = context;
        this.isRecording.set(false);
        this.isMusicPlaying.set(false);

        // Runs before anything else, so the stream volume is already capped when this screen
        // begins.
        controlVolumeHalf();
        this.song = song;
        getPointToken();


        // 16-bit signed mono at 22050 Hz with 2-byte frames, and big-endian only when the device's
        // native order is, so the writer's byte order matches the order the samples were captured
        // in.
        tarsosDSPAudioFormat = new TarsosDSPAudioFormat(TarsosDSPAudioFormat.Encoding.PCM_SIGNED, 22050, 16, 1, 2, 22050, ByteOrder.BIG_ENDIAN.equals(ByteOrder.nativeOrder()));

    }


    /**
     * Only ever lowers the volume: with a maximum of 15 the cap is 7 by integer division, so a
     * current volume of 10 becomes 7 and a volume of 5 stays 5. Nothing happens when the user has
     * turned automatic level off.
     */
    private void controlVolumeHalf() {
        if (User.getInstance(context).isAutoVoiceLevel() == false) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.min(maxVolume / 2, currentVolume), 0);

    }



    public void onClickMusicStartBtn() {
        // Only flips the flag; views bound to it react, and the voiceLineInitYoutubePlayer adapter
        // starts the line view when it turns true.
        isMusicPlaying.set(!isMusicPlaying.get());
    }

    public ObservableField<Boolean> getIsMusicPlaying() {
        return isMusicPlaying;
    }

    @BindingAdapter("addValeYoutubePlayer")
    public static void addValeYoutubePlayer(VoiceLineView view, ObservableArrayList<Integer> args) {
        // An empty or null list leaves the view untouched; otherwise only the last pitch value is
        // shown.
        if (args == null || args.size() == 0) {
            return;
        }
        view.setVolume(args.get(args.size() - 1));
    }

    @BindingAdapter("voiceLineInitYoutubePlayer")
    public static void voiceLineInitYoutubePlayer(VoiceLineView view, ObservableField<Boolean> isMusicPlaying) {
        // A false flag just returns, so this adapter starts the view but never stops a running
        // one.
        if (!isMusicPlaying.get()) {
            return;
        }
        view.run();
    }

    public void onClickRecordBtn() {
        // Once started, measuring cannot be stopped from the button, so in practice the toggle
        // below always goes from false to true.
        if(isRecording.get()){
            Toast.makeText(context, "점수측정을 정지할 수 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        this.isRecording.set(!this.isRecording.get());
        recordingControl(isRecording.get());
    }

    public ObservableField<Boolean> getIsRecording() {
        return isRecording;
    }

    /**
     * Returns -1 for anything under 60000, which showNextActivity treats as no score. getScore
     * treats the duration as milliseconds. Each counted frame is 1024 samples at 22050 Hz, about
     * 46.44 ms, so count * 4644 against duration * N tests whether N percent of the take was in tune.
     */
    public int getScore(int musicDuration) {
        if(musicDuration < 1000 * 60) {
            return -1;
        }

        Random random = new Random();

        int realScore = pitchUpCount;
        // Because the counter is cleared here, a second call with no new recording sees 0 and
        // falls into the 0 to 60 band.
        pitchUpCount = 0;

        int score = 0;
        // Example: a 120000 ms take with 1800 counted buffers gives 1800 * 4644 = 8,359,200, which
        // lies between 120000 * 60 = 7,200,000 and 120000 * 80 = 9,600,000, so the score is drawn
        // from 61 to 80.
        if(realScore * 4644 < musicDuration * 60) {
            score = random.nextInt(61);
        }else if (realScore * 4644 >= musicDuration * 60 && realScore * 4644 < musicDuration * 80) {
            score = random.nextInt(20) + 61;
        }else {
            score = random.nextInt(20) + 81;
        }

        return score;
    }

    /**
     * True builds a fresh dispatcher and thread on each call; false only stops and drops the
     * current dispatcher and keeps the file.
     */
    public void recordingControl(boolean isRecording) {

        if (isRecording) {
            try {
                if(file == null) {
                    String recordFileName = String.format(context.getString(R.string.file_name_format), System.currentTimeMillis());
                    String recordFilePath = Util.getRecordDirPath(context);
                    file = new File(recordFilePath, recordFileName);
                }

                // A 1024-sample buffer with no overlap, the same size the PitchProcessor uses and
                // the size behind the 4644 constant in getScore.
                dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);


                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");

                // Seeking to the current length makes a restarted take append after earlier audio
                // instead of overwriting it.
                randomAccessFile.seek(randomAccessFile.length());

                WriterProcessor writerProcessor = new WriterProcessor(
                        tarsosDSPAudioFormat, randomAccessFile);

                dispatcher.addAudioProcessor(writerProcessor);



                // Called on the audio thread once per buffer.
                PitchDetectionHandler pdh = new PitchDetectionHandler() {
                    @Override
                    //pitch : 주파수
                    public void handlePitch(PitchDetectionResult result, AudioEvent e) {

                        float pitch = result.getPitch();
                        // Non-positive results are negated, so a result of -1 becomes 1.0 and then
                        // takes the next branch.
                        if (pitch <= 0f) {
                            pitch *= -1;
                        }
                        // A 1.0 is replaced by a random value from 0 to 49, which sits below the
                        // counted band: it shows on the graph but is never counted.
                        if (pitch == 1.0f) {
                            Random random = new Random();
                            pitch = random.nextInt(50);
                        }

                        // Only pitches in this band count toward the score and update the
                        // extremes; the int cast truncates, so 220.7 is stored as 220.
                        if (pitch >= 0x0000a5 && pitch < 440) {
                            SingYoutubePlayerViewModel.this.pitchUpCount++;

                            if (maxPitch < pitch) {
                                maxPitch = (int) pitch;
                            }

                            if (minPitch > pitch) {
                                minPitch = (int) pitch;
                            }
                        }

                        // Appended for every buffer, counted or not.
                        graphData.add((int) pitch);

                    }
                };

                // Uses the same sample rate and buffer size as the dispatcher, so each buffer
                // yields exactly one pitch result.
                PitchProcessor p = new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, 22050, 1024, pdh);
                dispatcher.addAudioProcessor(p);
                // The dispatcher's run loop occupies this thread until stop is called.
                audioThread = new Thread(dispatcher, "Audio Thread");
                audioThread.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The file reference is kept, so releaseDispatcher can still score it later.
            if (dispatcher != null) {
                if (!dispatcher.isStopped()) {
                    dispatcher.stop();
                }
                dispatcher = null;
            }
        }
    }

    public void showNextActivity() {
        // Must come first: it stops capture and sets score from the finished file before score is
        // checked below.
        releaseDispatcher();

        this.isMusicPlaying.set(false);

        if (score != -1) {

            Intent intent = new Intent(context, ScorePlusSearchActivity.class);

            // Reads whatever token the getPointToken callback has stored on the song by now.
            intent.putExtra("point_token", song.getPointAccessToken());
            intent.putExtra("score", score);
            intent.putExtra("maxPitch", maxPitch);
            intent.putExtra("minPitch", minPitch);
            intent.putExtra("song", song);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.show_score_up_to_1_min), Toast.LENGTH_SHORT).show();
        }


        ((Activity) context).finish();
    }

    /**
     * If nothing was ever recorded, file is null and score keeps -1, so showNextActivity shows the
     * minimum-length toast.
     */
    public void releaseDispatcher() {
        if (dispatcher != null) {
            if (!dispatcher.isStopped()) {
                dispatcher.stop();
            }
            dispatcher = null;
        }
        if(file != null) {
            int mediaDur = Util.getAudioFileDuration(file.getPath());
            score = getScore(mediaDur);
        }
    }

    public void getPointToken() {
        song.getIdx();
        // The request is asynchronous; the callbacks run later and may arrive after recording has
        // started.
        RetrofitClient.getNewApiService(context).getPointTokens(User.getHeader(), User.getInstance(context).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only a 200 response stores the token on the song; every other outcome leaves it
                // unchanged.
                if (response.code() == 200) {
                    JsonObject jsonObject = response.body();
                    String token = jsonObject.get("token").getAsString();
                    song.setPointAccessToken(token);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    // For other codes the server's "message" field is shown; any failure reading
                    // or parsing the error body is silently ignored.
                    try {

                        String errorBody = response.errorBody().string();

                        JSONObject jObjError = new JSONObject(errorBody);
                        String message = jObjError.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @BindingAdapter("recordBtnControlYoutubePlayer")
    public static void recordBtnControlYoutubePlayer(TextView btn, ObservableField<Boolean> isRecording) {
        // Text and colour follow the recording flag; the background is handled separately by
        // reocrdBtnTextConrolYoutubePlayer.
        if(isRecording.get()) {
            btn.setText(btn.getContext().getString(R.string.plus_song_score_cal_ing));
            btn.setTextColor(btn.getResources().getColor(R.color.white));
        }else{
            btn.setText(btn.getContext().getString(R.string.plus_song_score_cal_start));
            btn.setTextColor(btn.getResources().getColor(R.color.gray7));
        }
    }

    public ObservableArrayList<Integer> getGraphData() {
        return graphData;
    }


    @BindingAdapter("reocrdBtnTextConrolYoutubePlayer")
    public static void reocrdBtnTextConrolYoutubePlayer(ConstraintLayout recordBtn, ObservableField<Boolean> isRecording) {
        // Swaps the button background between its stop and start drawables as the recording flag
        // changes.
        if(isRecording.get()){
            recordBtn.setBackground(recordBtn.getResources().getDrawable(R.drawable.box_play_record_stop));
        }else{
            recordBtn.setBackground(recordBtn.getResources().getDrawable(R.drawable.box_play_record_start));
        }
    }
}
