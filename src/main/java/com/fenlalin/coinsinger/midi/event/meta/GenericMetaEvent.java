package com.fenlalin.coinsinger.midi.event.meta;

/**
 * Any other meta event (text, marker, key signature, port, ...), kept as read.
 */
public class GenericMetaEvent extends MetaEvent {
    private final byte[] mData;

    public GenericMetaEvent(long tick, int type, byte[] data) {
        super(tick, type);
        mData = data;
    }

    @Override
    public byte[] getData() {
        return mData;
    }
}
