// Stand-in for TarsosDSP's Android AudioDispatcherFactory: a dispatcher over the microphone, 16-bit mono.
package be.tarsos.dsp.io.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.io.TarsosDSPAudioFormat;

public class AudioDispatcherFactory {
    /**
     * audioBufferSize and bufferOverlap are in samples. The recorder's buffer holds one dispatcher buffer
     * (2 bytes a sample), or the device's minimum when that is larger, where TarsosDSP itself would throw.
     */
    public static AudioDispatcher fromDefaultMicrophone(int sampleRate, int audioBufferSize, int bufferOverlap) {
        int minBytes = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minBytes, 2 * audioBufferSize));
        TarsosDSPAudioFormat format = new TarsosDSPAudioFormat(sampleRate, 16, 1, true, false);
        record.startRecording();
        return new AudioDispatcher(new AndroidAudioInputStream(record, format), audioBufferSize, bufferOverlap);
    }
}
