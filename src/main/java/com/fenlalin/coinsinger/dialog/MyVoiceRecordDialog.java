/*
 * Records a voice clip of up to 15 seconds from the microphone, lets the user play it back or
 * record again, and uploads it to the server. The first press of the record button sets up a 22050
 * Hz mono PCM format and starts a TarsosDSP dispatcher that writes into a temporary file.
 * Meanwhile a timer thread advances the shared process counter in 10 ms steps. Recording stops on
 * a second press or when the counter reaches 15000, both through stopHandler, which re-enables the
 * repeat and send buttons. A successful upload stores the returned uri in resultUrl and dismisses;
 * the dismiss listener passes resultUrl to the caller and deletes the temporary file.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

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
import com.fenlalin.coinsinger.databinding.DialogVoiceRecordingBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.CircleProgressBar;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVoiceRecordDialog extends Dialog {

    public MyVoiceRecordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Caller callback that gets the uploaded file's uri on dismissal; it receives null when the
     * dialog closes without a successful upload.
     */
    onDismissListener dismissListener;
    public void setOnDismissListener(onDismissListener dismissListener){
        this.dismissListener = dismissListener;
    };

    DialogVoiceRecordingBinding binding;

    /**
     * True while a recording runs. The timer thread polls it to stop counting, and the record
     * button uses it to choose between stopping and playback.
     */
    boolean isRecording = false;

    /**
     * The dispatcher reads the microphone on audioThread; stopRecording stops it and clears the
     * reference, so the next recording builds a new one.
     */
    AudioDispatcher dispatcher;
    Thread audioThread;
    /**
     * Temporary recording file, created lazily by startRecording and cleared by the repeat button
     * so that startRecording creates a new File for the next take.
     */
    File file;
    TarsosDSPAudioFormat tarsosDSPAudioFormat;

    /**
     * The first record press must run recordingSetting, which builds tarsosDSPAudioFormat before
     * startRecording uses it.
     */
    boolean isFirst = true;

//    녹음 중단시 실행해주는 핸들러
    Handler stopHandler;

//    재생시 쓰이는 미디어 플레이어
    MediaPlayer player;

//    서버에 업로드하고 얻는 음성파일의 경로
    String resultUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogVoiceRecordingBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs on every dismissal path, the exit button as well as a successful upload; the caller
        // is notified before the temporary file is removed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if (dismissListener != null){
                    dismissListener.onDismiss(resultUrl);
                }

                if (file != null && file.exists()){
                    file.delete();
                }
            }
        });

        // Created in onCreate, so its messages are handled on the main thread; this lets the
        // background timer thread trigger the view updates and the stop.
        stopHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {

                isRecording = false;

                binding.repeat.setEnabled(true);
                binding.repeat.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.sendFeedback.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                binding.sendFeedback.setEnabled(true);
                binding.recordBtn.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_play));

                stopRecording();

                return false;
            }
        });

        recordEvent();
    }


    /**
     * Sets the idle state before anything is recorded: repeat and send are disabled and grayed,
     * and the progress ring is drawn full at 100.
     */
    public void recordEvent(){

        binding.repeat.setEnabled(false);
        binding.sendFeedback.setEnabled(false);
        binding.repeat.setTextColor(getContext().getResources().getColor(R.color.graya));
        binding.circleProgressbar.setProgress(100);
        binding.sendFeedback.setTextColor(getContext().getResources().getColor(R.color.graya));

        binding.repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is set before startRecording so that its timer loop does not exit at
                // once.
                isRecording = true;

                binding.repeat.setEnabled(false);
                binding.sendFeedback.setEnabled(false);

                binding.repeat.setTextColor(getContext().getResources().getColor(R.color.graya));
                binding.sendFeedback.setTextColor(getContext().getResources().getColor(R.color.graya));

                binding.recordBtn.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.icon_record_stop));

                // Stops any playback first; the playback thread leaves its loop once player
                // becomes null.
                if (player != null){
                    player.stop();
                    player.release();
                    player = null;

                }

                binding.circleProgressbar.setMax(15000);
                binding.circleProgressbar.setProgress(0);
                // process is reset because startRecording's timer continues from the current value
                // and stops at 15000.
                process = 0;
                binding.time.setText(Util.getDurationString(0));

                // Clearing the file makes startRecording create a new File object for the next
                // recording.
                file.delete();
                file = null;

                startRecording();
            }
        });

        binding.recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This button serves three states: the first press starts the first recording, a
                // press while recording stops it through stopHandler, and any later press toggles
                // playback.
                if (isFirst){

                    recordingSetting();
                    isFirst = false;
                }else if (isRecording){
//                    녹음중일 때
                    stopHandler.sendEmptyMessage(0);


                }else {
                    if (player != null){
//                      재생중이면 재생을 중단하고
                        binding.recordBtn.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.icon_play));
                        player.stop();
                        player.release();
                        player = null;
                        binding.circleProgressbar.setProgress(0);
                        // Resets the remaining-time label to the clip length in whole seconds plus
                        // one, the same countdown start used when playback begins.
                        binding.time.setText(Util.getDurationString(Util.getAudioFileDuration(file.getPath()) / 1000 + 1));
                    }else {

                        try {
                            int duration;
                            binding.circleProgressbar.setProgress(0);
                            process = 0;
                            // Countdown start in seconds: the duration from
                            // Util.getAudioFileDuration divided by 1000, plus one, so 4300 gives 4
                            // + 1 = 5.
                            duration = Util.getAudioFileDuration(file.getPath()) / 1000 + 1;
                            player = new MediaPlayer();
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            FileInputStream fileInputStream = new FileInputStream(file.getPath());
                            FileDescriptor fileDescriptor = fileInputStream.getFD();
                            player.setDataSource(fileDescriptor);
                            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    player.start();
                                    binding.recordBtn.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.icon_pause));
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Polls every 10 ms while player is non-null. process
                                            // grows in 10 ms steps against the ring maximum, which
                                            // stopRecording set to the clip length. Every 1000 the
                                            // countdown drops by one second, never below zero.
                                            int remaining = duration;
                                            try{
                                                while (true){
                                                    if (player != null){
                                                        try {
                                                            Thread.sleep(10);
                                                            process = process + 10;
                                                            if (process % 1000 == 0){
                                                                remaining--;
                                                                if (remaining <= 0){
                                                                    remaining = 0;
                                                                }
                                                                final int shownRemaining = remaining;
                                                                // Views are touched only through post because this
                                                                // loop runs off the main thread; each value is
                                                                // copied into a final local for the lambda.
                                                                binding.time.post(() -> binding.time.setText(Util.getDurationString(shownRemaining)));
                                                            }
                                                            final int shownProcess = process;
                                                            binding.circleProgressbar.post(() -> binding.circleProgressbar.setProgress(shownProcess));
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }
                                                    }else {
                                                        break;
                                                    }
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                            // Runs once the loop ends because player became null,
                                            // whether from completion, a stop press, repeat or
                                            // send. It resets the button, the label and the ring.
                                            binding.recordBtn.post(() -> {
                                                binding.recordBtn.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.icon_play));
                                                binding.time.setText(Util.getDurationString(Util.getAudioFileDuration(file.getPath()) / 1000));
                                                binding.circleProgressbar.setProgress(0);
                                            });
                                        }
                                    }).start();
                                }
                            });
                            // Releasing and clearing player here is one of the ways the progress
                            // thread's loop ends.
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    player.stop();
                                    player.release();
                                    player = null;
                                    binding.recordBtn.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.icon_play));

                                }
                            });
                            // Prepares synchronously from the file descriptor; any exception here
                            // is only printed, and playback does not start.
                            player.prepare();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        binding.sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.recordBtn.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.icon_play));

                if (player != null){
                    player.stop();
                    player.release();
                    player = null;
                }

                // The recorded file is sent as a multipart part named audio with the audio/mpeg
                // type, together with the headers from User.getHeader.
                RequestBody uploadVoiceFile = RequestBody.create(MediaType.parse("audio/mpeg"), file);
                MultipartBody.Part uploadVoiceFileResult = MultipartBody.Part.createFormData("audio", file.getName(), uploadVoiceFile);

                RetrofitClient.getNewApiService(getContext()).uploadVoice(User.getHeader(), uploadVoiceFileResult).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        // Only a 200 response yields a result: the uri field is kept, and dismiss
                        // passes it to the listener. A 500 logs the server message and shows a
                        // generic error, and other codes show the server's message field. Error
                        // bodies that cannot be parsed are ignored.
                        if (response.code() == 200){

                            resultUrl = response.body().get("uri").getAsString();

                            dismiss();
                        }else if (response.code() == 500){

                            try {
                                String errorString = response.errorBody().string();

                                JSONObject errorJson = new JSONObject(errorString);

                                String message = errorJson.getString("message");
                                LogUtil.Logi("에러 메시지 : " + message);
                            }catch (Exception e){
                                //                                예기치 못한 에러
                            }

                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }else {

                            try {
                                String errorString = response.errorBody().string();

                                JSONObject errorJson = new JSONObject(errorString);

                                String message = errorJson.getString("message");

                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }catch (Exception e){
//                                예기치 못한 에러
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                        t.printStackTrace();
                        // A transport failure leaves the dialog open so the user can send again.
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

        // Back press is disabled, so the dialog closes only through the exit button or a
        // successful upload.
        setCancelable(false);
    }



    /**
     * Elapsed milliseconds shared by the recording timer and the playback thread. It only grows in
     * steps of 10, so the process % 1000 checks hit every whole second.
     */
    int process = 0;
    /**
     * Whole seconds shown while recording, reset by stopRecording.
     */
    int time = 0;

    public void recordingSetting(){
        // 16-bit signed mono PCM at 22050 Hz with two bytes per frame; the big-endian flag is
        // taken from the device's native byte order. The rate matches the microphone settings in
        // startRecording.
        tarsosDSPAudioFormat = new TarsosDSPAudioFormat(
                TarsosDSPAudioFormat.Encoding.PCM_SIGNED,
                22050,
                16,
                1,
                2,
                22050,
                ByteOrder.BIG_ENDIAN.equals(ByteOrder.nativeOrder()));

        binding.circleProgressbar.setMax(15000);
        binding.circleProgressbar.setStyle(CircleProgressBar.SOLID_LINE);

        isRecording = true;
        startRecording();
    }

    public void startRecording() {
        try {
            // A null file, on the first recording or after repeat, gets a new File named
            // temp_voice.mp3 in Util.getRecordDirPath.
            if (file == null) {
                file = new File(Util.getRecordDirPath(getContext()), "temp_voice.mp3");
            }

            // Reads the default microphone at 22050 Hz in buffers of 1024 samples with no overlap.
            // Both processors receive each buffer, and the WriterProcessor writes the samples to
            // the file.
            dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);

            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            WriterProcessor writerProcessor = new WriterProcessor(tarsosDSPAudioFormat, randomAccessFile);
            dispatcher.addAudioProcessor(writerProcessor);

            PitchDetectionHandler pitchDetectionHandler = new PitchDetectionHandler() {
                @Override
                public void handlePitch(PitchDetectionResult pitchDetectionResult,
                                        AudioEvent audioEvent) {

                }
            };

            // The FFT_YIN pitch processor uses the same rate and buffer size, and its handler
            // discards every result.
            PitchProcessor pitchProcessor = new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN,
                    22050, 1024, pitchDetectionHandler);


            dispatcher.addAudioProcessor(pitchProcessor);
            audioThread = new Thread(dispatcher, "Audio Thread");
            audioThread.start();

            binding.recordBtn.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_record_stop));

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Ticks until 15000 ms, which is 1500 steps of 10 ms, or until isRecording
                    // turns false; after 100 steps process is 1000 and time becomes 1.
                    while (process < 15000 && isRecording){
                        try{
                            Thread.sleep(10);

                            process = process + 10;

                            if (process % 1000 == 0){
                                time++;
                                final int shownTime = time;
                                binding.time.post(() -> binding.time.setText(Util.getDurationString(shownTime)));

                            }

                            final int shownProcess = process;
                            binding.circleProgressbar.post(() -> binding.circleProgressbar.setProgress(shownProcess));

                        }catch (Exception e){

                        }
                    }

                    // The stop message is sent here only when the time limit ends the loop; a
                    // manual stop has already sent it and cleared isRecording.
                    if (process >= 15000 && isRecording){
                        stopHandler.sendEmptyMessage(0);
                    }
                }
            }).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {

        if (dispatcher != null) {

            // Stopping is skipped when the dispatcher has already stopped by itself.
            if (!dispatcher.isStopped()) {

                dispatcher.stop();

            }

            dispatcher = null;
        }
        binding.circleProgressbar.setProgress(0);
        // After recording, the ring's maximum becomes the file duration so playback can fill it
        // with the same millisecond counter; the label shows the duration in whole seconds.
        binding.circleProgressbar.setMax(Util.getAudioFileDuration(file.getPath()));
        binding.time.setText(Util.getDurationString(Util.getAudioFileDuration(file.getPath()) / 1000 ));

        // Both counters are cleared so the next recording or playback starts from zero.
        process = 0;
        time = 0;

    }

    /**
     * Implemented by the caller and registered through setOnDismissListener before the dialog is
     * dismissed.
     */
    public interface onDismissListener{
        void onDismiss(String resultUrl);
    }
}
