/*
 * Base of all meta events. Subclasses supply only the data bytes, and getBytes frames them as
 * 0xFF, type, variable-length length, then data. create turns a type and raw body read by
 * MidiTrack into the matching subclass, or into a generic event that keeps the bytes.
 */
package com.fenlalin.coinsinger.midi.event.meta;

import com.fenlalin.coinsinger.midi.event.MidiEvent;
import com.fenlalin.coinsinger.midi.util.MidiUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A meta event (status 0xFF): type byte, length, data. Text is UTF-8.
 */
public abstract class MetaEvent extends MidiEvent {
    protected final int mType;

    protected MetaEvent(long tick, int type) {
        super(tick);
        mType = type;
    }

    public int getType() {
        return mType;
    }

    protected abstract byte[] getData();

    @Override
    public byte[] getBytes() {
        byte[] data = getData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF);
        out.write(mType);
        MidiUtil.writeVarInt(out, data.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    @Override
    protected int getRank() {
        // Rank 0 sorts meta events before notes at the same tick, so a tempo or time signature
        // change comes ahead of them.
        return 0;
    }

    public static MetaEvent create(long tick, int type, byte[] data) {
        switch (type) {
            case 0x03: return new TrackName(tick, new String(data, StandardCharsets.UTF_8));
            case 0x05: return new Lyrics(tick, new String(data, StandardCharsets.UTF_8));
            // Three bytes, high byte first: 07 A1 20 gives 500000.
            case 0x51: return new Tempo(tick, ((data[0] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | (data[2] & 0xFF));
            // The file stores the denominator as a power of two, so a byte of 2 becomes 1 << 2 =
            // 4.
            case 0x58: return new TimeSignature(tick, data[0], 1 << data[1], data[2] & 0xFF, data[3] & 0xFF);
            default: return new GenericMetaEvent(tick, type, data);
        }
    }
}
