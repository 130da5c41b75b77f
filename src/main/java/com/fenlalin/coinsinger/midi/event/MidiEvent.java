package com.fenlalin.coinsinger.midi.event;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One event of a track at an absolute tick. Tracks keep their events sorted by tick; at the same
 * tick meta events come first, then note-offs, other channel events and note-ons, and otherwise
 * the order in which the events were made (file order when read), so no event is ever dropped as
 * a duplicate.
 */
public abstract class MidiEvent implements Comparable<MidiEvent> {
    private static final AtomicLong sCounter = new AtomicLong();

    protected final long mTick;
    private final long mOrder = sCounter.getAndIncrement();

    protected MidiEvent(long tick) {
        mTick = tick;
    }

    public long getTick() {
        return mTick;
    }

    /**
     * The bytes written after the event's delta time: status byte and data.
     */
    public abstract byte[] getBytes();

    protected int getRank() {
        return 2;
    }

    @Override
    public int compareTo(MidiEvent other) {
        if (mTick != other.mTick) return mTick < other.mTick ? -1 : 1;
        if (getRank() != other.getRank()) return getRank() - other.getRank();
        return Long.compare(mOrder, other.mOrder);
    }
}
