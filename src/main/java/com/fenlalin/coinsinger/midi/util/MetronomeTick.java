package com.fenlalin.coinsinger.midi.util;

import com.fenlalin.coinsinger.midi.event.MidiEvent;
import com.fenlalin.coinsinger.midi.event.meta.TimeSignature;

/**
 * Beat counter for playback: fed with elapsed ticks, it reports each metronome click of the
 * current time signature (meter MIDI clocks, 24 per quarter note). It is not a file event.
 */
public class MetronomeTick extends MidiEvent {
    private final int mResolution;
    private TimeSignature mSignature;
    private int mCurrentBeat;
    private double mProgress;

    public MetronomeTick(TimeSignature signature, int resolution) {
        super(0);
        mResolution = resolution;
        setTimeSignature(signature);
    }

    /**
     * Restarts counting at the first beat of a bar.
     */
    public void setTimeSignature(TimeSignature signature) {
        mSignature = signature;
        mCurrentBeat = 0;
        mProgress = 0;
    }

    /**
     * Returns true when the ticks reach the next click.
     */
    public boolean update(double ticks) {
        double clickTicks = mResolution * mSignature.getMeter() / 24.0;
        mProgress += ticks;
        if (mProgress < clickTicks) return false;
        mProgress %= clickTicks;
        mCurrentBeat = (mCurrentBeat + 1) % mSignature.getNumerator();
        return true;
    }

    /**
     * 1 for the first beat of a bar.
     */
    public int getBeatNumber() {
        return mCurrentBeat + 1;
    }

    @Override
    public byte[] getBytes() {
        return new byte[0];
    }
}
