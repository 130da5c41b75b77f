package com.fenlalin.coinsinger.midi.event;

/**
 * A channel voice message. type is the high nibble of the status byte (0x8 to 0xE). Channels of a
 * track that selects MIDI port p (meta event 0x21) are read as p * 16 + channel; only the low four
 * bits are written.
 */
public abstract class ChannelEvent extends MidiEvent {
    protected final int mType;
    protected final int mChannel;
    protected final int mValue1;
    protected final int mValue2;

    protected ChannelEvent(long tick, int type, int channel, int value1, int value2) {
        super(tick);
        mType = type;
        mChannel = channel;
        mValue1 = value1;
        mValue2 = value2;
    }

    public int getChannel() {
        return mChannel;
    }

    @Override
    public byte[] getBytes() {
        byte status = (byte) ((mType << 4) | (mChannel & 0x0F));
        // Program change and channel aftertouch carry one data byte, the others two.
        if (mType == 0xC || mType == 0xD) return new byte[]{status, (byte) mValue1};
        return new byte[]{status, (byte) mValue1, (byte) mValue2};
    }

    public static ChannelEvent create(long tick, int type, int channel, int value1, int value2) {
        switch (type) {
            case 0x8: return new NoteOff(tick, channel, value1, value2);
            case 0x9: return new NoteOn(tick, channel, value1, value2);
            case 0xA: return new NoteAftertouch(tick, channel, value1, value2);
            case 0xB: return new Controller(tick, channel, value1, value2);
            case 0xC: return new ProgramChange(tick, channel, value1);
            case 0xD: return new ChannelAftertouch(tick, channel, value1);
            default: return new PitchBend(tick, channel, value1, value2);
        }
    }
}
