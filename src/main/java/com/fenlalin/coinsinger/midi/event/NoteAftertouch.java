/*
 * Polyphonic key pressure (type 0xA) for one note: value1 is the note number and value2 the
 * pressure amount.
 */
package com.fenlalin.coinsinger.midi.event;

public class NoteAftertouch extends ChannelEvent {

    public NoteAftertouch(long tick, int channel, int note, int amount) {
        super(tick, 0xA, channel, note, amount);
    }

    public int getNoteValue() {
        return mValue1;
    }

    public int getAmount() {
        return mValue2;
    }
}
