/*
 * Turns the bytes of one track chunk into events and writes them back out as an "MTrk" chunk. All
 * events sit in one sorted set. Reading adds up the delta times into absolute ticks and follows
 * running status and the MIDI port. For each channel it keeps the last bank and program seen, and
 * stamps them on every note-on that follows. Writing turns the absolute ticks back into deltas in
 * sorted order. getEvents returns the live set, so changes made through it show up in the next
 * write.
 */
package com.fenlalin.coinsinger.midi;

import com.fenlalin.coinsinger.midi.event.ChannelEvent;
import com.fenlalin.coinsinger.midi.event.Controller;
import com.fenlalin.coinsinger.midi.event.MidiEvent;
import com.fenlalin.coinsinger.midi.event.NoteOff;
import com.fenlalin.coinsinger.midi.event.NoteOn;
import com.fenlalin.coinsinger.midi.event.ProgramChange;
import com.fenlalin.coinsinger.midi.event.SystemExclusiveEvent;
import com.fenlalin.coinsinger.midi.event.meta.MetaEvent;
import com.fenlalin.coinsinger.midi.event.meta.TrackName;
import com.fenlalin.coinsinger.midi.util.MidiFileException;
import com.fenlalin.coinsinger.midi.util.MidiUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * One track: its events in tick order. The end-of-track event is not kept; it is written after
 * the last event.
 */
public class MidiTrack {
    /**
     * The order comes from MidiEvent.compareTo, so last() holds the largest tick and the deltas in
     * writeToFile are never negative.
     */
    private final TreeSet<MidiEvent> mEvents = new TreeSet<>();

    public MidiTrack() {
    }

    /**
     * Reads the events of a track chunk (the data after "MTrk" and its length).
     */
    public MidiTrack(byte[] data) {
        // The cursor is a one-element array so that the readVarInt calls and the code here move
        // one shared read position.
        int[] pos = {0};
        // Holds the absolute tick, which is the sum of all delta times read so far.
        long tick = 0;
        // firstChannel stays -1 until a channel event is seen. port stays 0 until a meta event
        // 0x21 sets it.
        int runningStatus = 0, port = 0, firstChannel = -1;
        // These hold the last program and bank (controller 0) per channel, with the port already
        // added. A channel with no entry counts as 0.
        HashMap<Integer, Integer> programs = new HashMap<>(), banks = new HashMap<>();
        while (pos[0] < data.length) {
            tick += MidiUtil.readVarInt(data, pos);
            // A byte below 0x80 is data, so the status byte is left out. The last channel status
            // is reused and pos is not moved, so this byte is read as value1. For example, 90 3C
            // 40 00 3E 40 reads the second note as 0x90 too.
            int status = data[pos[0]] & 0xFF;
            if (status >= 0x80) pos[0]++;
            else if (runningStatus != 0) status = runningStatus;
            else throw new MidiFileException("Missing status byte", pos[0]);

            if (status == 0xFF) {
                int type = data[pos[0]++] & 0xFF;
                int length = MidiUtil.readVarInt(data, pos);
                byte[] body = Arrays.copyOfRange(data, pos[0], pos[0] + length);
                pos[0] += length;
                // End of track stops the loop even if bytes remain, and it is not stored.
                // writeToFile appends its own end-of-track event.
                if (type == 0x2F) break;
                // MIDI port: the following channels of this track are counted from port * 16.
                if (type == 0x21 && length > 0) port = body[0];
                mEvents.add(MetaEvent.create(tick, type, body));
            } else if (status == 0xF0 || status == 0xF7) {
                // The system exclusive body is copied raw, and the status is kept so 0xF0 and 0xF7
                // are written back as read.
                int length = MidiUtil.readVarInt(data, pos);
                mEvents.add(new SystemExclusiveEvent(tick, status, Arrays.copyOfRange(data, pos[0], pos[0] + length)));
                pos[0] += length;
            } else {
                runningStatus = status;
                // With port 1 and status 0x93 this gives type 9 and channel 1 * 16 + 3 = 19.
                int type = status >> 4, channel = port * 16 + (status & 0x0F);
                int value1 = data[pos[0]++] & 0x7F;
                // Program change and channel aftertouch have only one data byte, so pos moves past
                // just one. Data bytes are masked to 7 bits.
                int value2 = type == 0xC || type == 0xD ? 0 : data[pos[0]++] & 0x7F;
                ChannelEvent event = ChannelEvent.create(tick, type, channel, value1, value2);
                // A note-on picks up the bank and program set earlier in file order, not ones that
                // come after it.
                if (event instanceof ProgramChange) programs.put(channel, value1);
                else if (event instanceof Controller && value1 == 0) banks.put(channel, value2);
                else if (event instanceof NoteOn) ((NoteOn) event).setVoice(banks.getOrDefault(channel, 0), programs.getOrDefault(channel, 0));
                if (firstChannel < 0) firstChannel = channel;
                mEvents.add(event);
            }
        }
        // This runs after the loop because a track name usually comes before the first channel
        // event. Math.max gives 0 when the track has no channel event.
        for (MidiEvent event : mEvents) {
            if (event instanceof TrackName) ((TrackName) event).setChannel(Math.max(firstChannel, 0));
        }
    }

    public TreeSet<MidiEvent> getEvents() {
        return mEvents;
    }

    public int getEventCount() {
        return mEvents.size();
    }

    public long getLengthInTicks() {
        return mEvents.isEmpty() ? 0 : mEvents.last().getTick();
    }

    public void insertEvent(MidiEvent event) {
        mEvents.add(event);
    }

    /**
     * Inserts a note-on at tick and its note-off (velocity 0) duration ticks later.
     */
    public void insertNote(int channel, int pitch, int velocity, long tick, long duration) {
        insertEvent(new NoteOn(tick, channel, pitch, velocity));
        // The note-off is a type 0x8 event with velocity 0, placed duration ticks after the
        // note-on.
        insertEvent(new NoteOff(tick + duration, channel, pitch, 0));
    }

    /**
     * Writes the whole chunk: "MTrk", length, delta-timed events, end of track.
     */
    public void writeToFile(OutputStream out) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        long lastTick = 0;
        for (MidiEvent event : mEvents) {
            // Ticks 0, 96 and 96 give deltas 0, 96 and 0.
            MidiUtil.writeVarInt(body, event.getTick() - lastTick);
            body.write(event.getBytes());
            lastTick = event.getTick();
        }
        // End of track with delta 0, so the track ends exactly at the tick of its last event.
        body.write(new byte[]{0, (byte) 0xFF, 0x2F, 0});
        out.write(new byte[]{'M', 'T', 'r', 'k'});
        // The body is buffered first so that its byte count is known for this 4-byte length field.
        out.write(MidiUtil.intToBytes(body.size(), 4));
        body.writeTo(out);
    }
}
