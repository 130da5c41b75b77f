/*
 * Control change (type 0xB): value1 is the controller number and value2 its value. MidiTrack reads
 * controller 0 as the bank.
 */
package com.fenlalin.coinsinger.midi.event;

public class Controller extends ChannelEvent {

    public Controller(long tick, int channel, int controllerType, int value) {
        super(tick, 0xB, channel, controllerType, value);
    }

    public int getControllerType() {
        return mValue1;
    }

    public int getValue() {
        return mValue2;
    }
}
