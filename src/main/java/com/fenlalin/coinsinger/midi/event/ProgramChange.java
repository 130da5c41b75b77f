/*
 * Program change (type 0xC) whose single data byte is the program number.
 */
package com.fenlalin.coinsinger.midi.event;

public class ProgramChange extends ChannelEvent {

    public ProgramChange(long tick, int channel, int programNumber) {
        super(tick, 0xC, channel, programNumber, 0);
    }

    public int getProgramNumber() {
        return mValue1;
    }
}
