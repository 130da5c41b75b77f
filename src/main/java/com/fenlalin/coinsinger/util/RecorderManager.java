/*
 * Records microphone audio through a TarsosDSP dispatcher, saving the samples to a temporary PCM
 * file and running FFT_YIN pitch detection on the same stream. Each pitch goes to the listener if
 * one was given, otherwise to the static handler of whichever activity the context is.
 * startAudioRecord builds the pipeline and runs it on its own thread, and onRelease stops it.
 * writeAudioTofile is a second capture loop over an AudioRecord and an AudioCalculator that
 * forwards frequencies to the same activity handlers.
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.media.AudioRecord;
import android.util.Log;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.android.AudioDispatcherFactory;
import be.tarsos.dsp.pitch.PitchDetectionHandler;
import be.tarsos.dsp.pitch.PitchDetectionResult;
import be.tarsos.dsp.pitch.PitchProcessor;
import be.tarsos.dsp.writer.WriterProcessor;

import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.activity.SingActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;

public class RecorderManager {
    private AudioRecord audioRecord;
    private Thread audioCaptureThread;
    private static final int NUM_SAMPLES_PER_READ = 1024;
    /**
     * 1024 samples of 2 bytes each gives 2048 bytes.
     */
    private static final int BUFFER_SIZE_IN_BYTES = 2 * NUM_SAMPLES_PER_READ;
    private static final int BYTES_PER_SAMPLE = 2;
    private AudioCalculator calculator;
    private File outputFile;
    private String fileName = "";
    private Context context;
    /**
     * When null, pitches are routed by the type of the context instead.
     */
    onRecordListener onRecordListener;

    /**
     * Shared by both constructors and handed to the WriterProcessor, so the saved file uses this
     * format.
     */
    TarsosDSPAudioFormat tarsosDSPAudioFormat;
    AudioDispatcher dispatcher;
    Thread audioThread;

    /**
     * Without a listener, pitches reach an activity only if the context is one of the three sing
     * or live activities.
     */
    public RecorderManager(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;

        // 16-bit signed PCM, 1 channel at 88200 Hz; the byte order follows the device's native
        // order.
        tarsosDSPAudioFormat = new TarsosDSPAudioFormat(TarsosDSPAudioFormat.Encoding.PCM_SIGNED, 88200,
                16, 1, 2, 88200,
                ByteOrder.BIG_ENDIAN.equals(ByteOrder.nativeOrder()));
    }

    /**
     * Receives the pitch in Hz on the audio thread; the value is never negative.
     */
    public interface onRecordListener {
        void receivePitch(double pitch);
    }

    public RecorderManager(Context context, String fileName, onRecordListener listener) {
        this.context = context;
        this.fileName = fileName;
        onRecordListener = listener;

        tarsosDSPAudioFormat = new TarsosDSPAudioFormat(TarsosDSPAudioFormat.Encoding.PCM_SIGNED, 88200,
                16, 1, 2, 88200,
                ByteOrder.BIG_ENDIAN.equals(ByteOrder.nativeOrder()));
    }

    public void startAudioRecord() {
        try {
            // The file is created once per instance and reused, truncated, on later starts.
            if (outputFile == null)
                outputFile = Util.createTempPcmFile(context, fileName);
            // Sample rate 88200 Hz, buffer 7168 samples, no overlap; these must match the
            // PitchProcessor below, so each estimate covers 7168 / 88200 ≈ 81 ms of audio.
            dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(88200, 7168, 0);
            RandomAccessFile randomAccessWriter = new RandomAccessFile(outputFile, "rw");
            // Start from an empty file so the header written by the writer matches the data.
            randomAccessWriter.setLength(0);
            WriterProcessor writerProcessor = new WriterProcessor(tarsosDSPAudioFormat, randomAccessWriter);
            // Processors run in the order they are added, so each buffer is written before it is
            // analysed.
            dispatcher.addAudioProcessor(writerProcessor);
            PitchDetectionHandler pitchDetectionHandler = new PitchDetectionHandler() {
                @Override
                public void handlePitch(PitchDetectionResult res, AudioEvent e) {
                    float pitchInHz = res.getPitch();
                    // TarsosDSP reports -1 when no pitch is found; flipping the sign turns that
                    // into 1, which the log check skips but the listener still receives.
                    if (pitchInHz <= 0) {
                        pitchInHz *= -1;
                    }
                    if (pitchInHz != 1) {
                        LogUtil.Logi("음정 캐치 게임 주파수 : " + pitchInHz + " 음정 캐치 게임 음정 : " + PitchUtil.getFrequencyToPitchString(pitchInHz));
                    }

                    // Handlers get the pitch truncated to an int as the message code, e.g. 440.7
                    // Hz arrives as 440.
                    if (onRecordListener != null) {
                        onRecordListener.receivePitch(pitchInHz);
                    } else if (context instanceof SingActivity) {
                        if (SingActivity.recordPitchHandler != null)
                            SingActivity.recordPitchHandler.sendEmptyMessage((int) pitchInHz);
                    } else if (context instanceof OldSingActivity) {
                        if (OldSingActivity.recordPitchHandler != null)
                            OldSingActivity.recordPitchHandler.sendEmptyMessage((int) pitchInHz);
                    } else if (context instanceof LiveRoomActivity) {
                        if (LiveRoomActivity.recordPitchHandler != null)
                            LiveRoomActivity.recordPitchHandler.sendEmptyMessage((int) pitchInHz);
                    }
                }
            };

            PitchProcessor pitchProcessor = new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, 88200, 7168, pitchDetectionHandler);
            dispatcher.addAudioProcessor(pitchProcessor);

            // The dispatcher runs on this thread until stop is called; any setup failure is only
            // printed, leaving no recording running.
            audioThread = new Thread(dispatcher, "Audio Thread");
            audioThread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Needs audioRecord already recording and audioCaptureThread set; loops 1024 bytes at a time
     * until that thread is interrupted, then closes the file.
     */
    private void writeAudioTofile(RandomAccessFile randomAccessWriter) {
        // Write the output audio in byte

        byte sData[] = new byte[NUM_SAMPLES_PER_READ];
        try {
            calculator = new AudioCalculator();
            // 녹음 시작!
            // 스레드가 인터럽트되기 전까지 계속 읽기
            while (!audioCaptureThread.isInterrupted()) {
                // read는 오디오 데이터를 읽을 때까지 스레드를 정지시킵니다
                audioRecord.read(sData, 0, NUM_SAMPLES_PER_READ);

                randomAccessWriter.write(sData, 0, NUM_SAMPLES_PER_READ);
                // Frequency Algorithm
                calculator.setBytes(sData);
                double frequency = calculator.getFrequency();
                // Only estimates between 30 and 6000 Hz are logged and sent; others are dropped.
                if (frequency >= 30 && frequency <= 6000) {
                    Log.i("주파수", frequency + "");
                    if (context instanceof SingActivity) {
                        if (SingActivity.recordPitchHandler != null)
                            SingActivity.recordPitchHandler.sendEmptyMessage((int) frequency);
                    } else if (context instanceof OldSingActivity) {
                        if (OldSingActivity.recordPitchHandler != null)
                                OldSingActivity.recordPitchHandler.sendEmptyMessage((int) frequency);
                    } else if (context instanceof LiveRoomActivity) {
                        if (LiveRoomActivity.recordPitchHandler != null)
                            LiveRoomActivity.recordPitchHandler.sendEmptyMessage((int) frequency);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            try {
                randomAccessWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the dispatcher, then interrupts and joins the capture thread before stopping the
     * AudioRecord so the loop no longer reads from it. The two try blocks are separate so a
     * failure in one still lets the other run.
     */
    public void onRelease() {
        try {
            if (dispatcher != null) {
                if (!dispatcher.isStopped())
                    dispatcher.stop();
                // Nulling it makes a second call skip this block.
                dispatcher = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            audioCaptureThread.interrupt();
            audioCaptureThread.join();
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
