/*
 * Pitch wheel message (type 0xE) that keeps the low then high 7-bit data bytes.
 */
package com.fenlalin.coinsinger.midi.event;

public class PitchBend extends ChannelEvent {

    public PitchBend(long tick, int channel, int lsb, int msb) {
        super(tick, 0xE, channel, lsb, msb);
    }

    /**
     * 0 to 16383; 8192 is no bend.
     */
    public int getBendAmount() {
        // An lsb of 0 and an msb of 64 give 64 << 7 = 8192.
        return (mValue2 << 7) | mValue1;
    }
}
