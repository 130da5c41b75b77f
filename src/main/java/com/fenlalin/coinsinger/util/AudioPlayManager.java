/*
 * Plays a raw 16-bit stereo PCM file through the music stream on whichever thread runs it. Callers
 * set the sample rate, and optionally a different file, before running it. run reads the file in
 * chunks and writes each into a streaming AudioTrack. It releases the track when playback ends or
 * fails.
 */
package com.fenlalin.coinsinger.util;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class AudioPlayManager implements Runnable {

    private File file;
    private int sampleRate;
    private volatile boolean playing;

    public AudioPlayManager(File file){
        this.file = file;
        setPlaying(false);
    }

    @Override
    public void run() {
        // sampleRate must be set before run; the buffer is the platform minimum for that rate in
        // stereo 16-bit.
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack at = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        // Reads 524288-byte chunks; in streaming mode, write blocks until the track accepts the
        // data, which paces reading to playback.
        byte[] playbackBuffer = new byte[524288];

        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            at.release();
            // If the file cannot be opened, the already-created track is released and nothing
            // plays.
            return;
        }
        int totallReadBytes = 0;
        // The loop ends at the file's length or at end of stream, whichever comes first.
        int playLength = (int) file.length();

        try {
            at.play();

            while (totallReadBytes < playLength) {
                int bytesRead = in.read(playbackBuffer, 0, playbackBuffer.length);
                if(bytesRead == -1) {
                    break;
                }

                at.write(playbackBuffer, 0, bytesRead);
                totallReadBytes += bytesRead;
            }

            in.close();
        } catch (Exception x) {
            x.printStackTrace();
        } finally {
            // Runs even after a read error, so the track is stopped and released on every exit
            // past the file open.
            at.stop();
            at.release();
        }
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setFileName(File file) {
        this.file = file;
    }
    public File getFileName() {
        return this.file;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return this.playing;
    }
}
