package com.fenlalin.coinsinger.midi.event.meta;

import com.fenlalin.coinsinger.midi.util.MidiUtil;

/**
 * Set tempo, in microseconds per quarter note (MPQN). The default is 120 BPM at tick 0.
 */
public class Tempo extends MetaEvent {
    private int mMpqn;

    public Tempo() {
        this(0, 500000);
    }

    public Tempo(long tick, int mpqn) {
        super(tick, 0x51);
        mMpqn = mpqn;
    }

    public int getMpqn() {
        return mMpqn;
    }

    public float getBpm() {
        return MidiUtil.mpqnToBpm(mMpqn);
    }

    public void setBpm(float bpm) {
        mMpqn = MidiUtil.bpmToMpqn(bpm);
    }

    @Override
    protected byte[] getData() {
        return new byte[]{(byte) (mMpqn >> 16), (byte) (mMpqn >> 8), (byte) mMpqn};
    }
}
