/*
 * Note-off (type 0x8). Rank 1 places it after meta events and before other channel events at the
 * same tick.
 */
package com.fenlalin.coinsinger.midi.event;

public class NoteOff extends ChannelEvent {

    public NoteOff(long tick, int channel, int note, int velocity) {
        super(tick, 0x8, channel, note, velocity);
    }

    public int getNoteValue() {
        return mValue1;
    }

    public int getVelocity() {
        return mValue2;
    }

    @Override
    protected int getRank() {
        return 1;
    }
}
