// Stand-in for TarsosDSP's Android AndroidAudioInputStream: reads the samples of a recording AudioRecord.
package be.tarsos.dsp.io.android;

import android.media.AudioRecord;

import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.TarsosDSPAudioInputStream;

public class AndroidAudioInputStream implements TarsosDSPAudioInputStream {
    private final AudioRecord audioRecord;
    private final TarsosDSPAudioFormat format;

    public AndroidAudioInputStream(AudioRecord audioRecord, TarsosDSPAudioFormat format) {
        this.audioRecord = audioRecord;
        this.format = format;
    }

    /** Reads and drops n bytes. */
    @Override
    public long skip(long n) {
        return Math.max(0, read(new byte[(int) n], 0, (int) n));
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return audioRecord.read(b, off, len);
    }

    @Override
    public void close() {
        audioRecord.stop();
        audioRecord.release();
    }

    @Override
    public TarsosDSPAudioFormat getFormat() {
        return format;
    }

    /** A live recording has no known length. */
    @Override
    public long getFrameLength() {
        return -1;
    }
}
