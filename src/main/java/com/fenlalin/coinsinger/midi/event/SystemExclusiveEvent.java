package com.fenlalin.coinsinger.midi.event;

import com.fenlalin.coinsinger.midi.util.MidiUtil;

import java.io.ByteArrayOutputStream;

/**
 * A system exclusive message (status 0xF0 or 0xF7), kept as read so it is written back unchanged.
 */
public class SystemExclusiveEvent extends MidiEvent {
    private final int mStatus;
    private final byte[] mData;

    public SystemExclusiveEvent(long tick, int status, byte[] data) {
        super(tick);
        mStatus = status;
        mData = data;
    }

    @Override
    public byte[] getBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(mStatus);
        MidiUtil.writeVarInt(out, mData.length);
        out.write(mData, 0, mData.length);
        return out.toByteArray();
    }

    @Override
    protected int getRank() {
        return 0;
    }
}
