/*
 * Channel pressure message (type 0xD) whose one data byte, the amount, is kept in value1.
 */
package com.fenlalin.coinsinger.midi.event;

public class ChannelAftertouch extends ChannelEvent {

    public ChannelAftertouch(long tick, int channel, int amount) {
        super(tick, 0xD, channel, amount, 0);
    }

    public int getAmount() {
        return mValue1;
    }
}
