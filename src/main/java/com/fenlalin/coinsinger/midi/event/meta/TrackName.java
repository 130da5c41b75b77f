package com.fenlalin.coinsinger.midi.event.meta;

import java.nio.charset.StandardCharsets;

/**
 * Track name. getChannel is the channel of the first channel event in the track the name was
 * read from (0 if none).
 */
public class TrackName extends MetaEvent {
    private final String mName;
    private int mChannel;

    public TrackName(long tick, String name) {
        super(tick, 0x03);
        mName = name;
    }

    public String getTrackName() {
        return mName;
    }

    public int getChannel() {
        return mChannel;
    }

    public void setChannel(int channel) {
        mChannel = channel;
    }

    @Override
    protected byte[] getData() {
        return mName.getBytes(StandardCharsets.UTF_8);
    }
}
