package com.fenlalin.coinsinger.midi;

import com.fenlalin.coinsinger.midi.event.MidiEvent;
import com.fenlalin.coinsinger.midi.event.NoteOff;
import com.fenlalin.coinsinger.midi.event.NoteOn;
import com.fenlalin.coinsinger.midi.event.meta.Lyrics;
import com.fenlalin.coinsinger.midi.event.meta.Tempo;
import com.fenlalin.coinsinger.midi.event.meta.TrackName;
import com.fenlalin.coinsinger.midi.util.MidiFileException;
import com.fenlalin.coinsinger.midi.util.MidiUtil;
import com.fenlalin.coinsinger.model.Lyric;
import com.fenlalin.coinsinger.model.LyricEvent;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A standard MIDI file (format 0 or 1, ticks per quarter note) with the karaoke data of the sing
 * screens. Conventions of the lyric files:
 * - The lyric track is the first track holding Lyric events (by custom the last track, so
 *   MidiProcessor finds it there too). Each event is one syllable (see Lyrics); CR ends a line,
 *   LF ends a verse, and the last line ends the last verse.
 * - The notes of the lyric track are the sung melody: a syllable's pitch and end are those of
 *   the first note starting at or after it and before the next syllable. Without one the pitch
 *   is 0 and the syllable lasts until the next one in its line (one beat for the line's last).
 * - Times in ms follow the tempo map, minus the song's sync (ms). For the recorded best or good
 *   music a track named BEST or GOOD, if present, holds that recording's own tempo map.
 * - A track named "CHORD...$5X..." gives the gender: X is M (male), F (female) or else both.
 * The karaoke getters hold data after initLyrics, which reading a file runs.
 */
public class MidiFile {
    private static final int DEFAULT_MPQN = 500000;

    private final int mResolution;
    private final ArrayList<MidiTrack> mTracks;
    private boolean isBestMusic;
    private boolean isGoodMusic;
    private int sync;

    private final TreeMap<Long, Integer> mTempoMap = new TreeMap<>();
    private ArrayList<Lyric> lyrics = new ArrayList<>();
    private ArrayList<Lyric> subLyrics = new ArrayList<>();
    private ArrayList<Integer> verseStartTime = new ArrayList<>();
    private ArrayList<Integer> verseEndTime = new ArrayList<>();
    private ArrayList<Integer> verseEndPosition = new ArrayList<>();
    private ArrayList<Integer> verseWeight = new ArrayList<>();
    private ArrayList<Lyrics> verseStartEvent = new ArrayList<>();
    private Lyrics lastLyric;
    private int lyricTrackPosition = -1;
    private boolean isJapanese;

    public MidiFile(int resolution, ArrayList<MidiTrack> tracks) {
        mResolution = resolution;
        mTracks = tracks;
    }

    public MidiFile(File file, boolean isBestMusic, boolean isGoodMusic, int sync) throws IOException {
        this.isBestMusic = isBestMusic;
        this.isGoodMusic = isGoodMusic;
        this.sync = sync;
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        if (buffer.getInt() != 0x4D546864) throw new MidiFileException("Not a MIDI file", 0); // "MThd"
        int headerEnd = buffer.getInt() + 8;
        buffer.getShort(); // format
        int trackCount = buffer.getShort() & 0xFFFF;
        mResolution = buffer.getShort();
        if (mResolution <= 0) throw new MidiFileException("SMPTE time is not supported", 12);
        buffer.position(headerEnd);
        mTracks = new ArrayList<>();
        while (mTracks.size() < trackCount) {
            int id = buffer.getInt();
            byte[] data = new byte[buffer.getInt()];
            buffer.get(data);
            // Chunks of unknown kinds are skipped.
            if (id == 0x4D54726B) mTracks.add(new MidiTrack(data)); // "MTrk"
        }
        initLyrics();
    }

    public void writeToFile(File file) throws IOException {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write(new byte[]{'M', 'T', 'h', 'd', 0, 0, 0, 6});
            out.write(MidiUtil.intToBytes(mTracks.size() > 1 ? 1 : 0, 2));
            out.write(MidiUtil.intToBytes(mTracks.size(), 2));
            out.write(MidiUtil.intToBytes(mResolution, 2));
            for (MidiTrack track : mTracks) track.writeToFile(out);
        }
    }

    public int getResolution() {
        return mResolution;
    }

    public ArrayList<MidiTrack> getTracks() {
        return mTracks;
    }

    public int getTrackCount() {
        return mTracks.size();
    }

    /**
     * Length in ticks: the last event of the longest track.
     */
    public long getDuration() {
        long length = 0;
        for (MidiTrack track : mTracks) length = Math.max(length, track.getLengthInTicks());
        return length;
    }

    /**
     * Length in ms.
     */
    public long getTotalDuration() {
        return toMs(getDuration());
    }

    public String getGender() {
        for (MidiTrack track : mTracks) {
            String name = nameOf(track);
            int at = name.indexOf("$5");
            if (name.contains("CHORD") && at >= 0 && at + 2 < name.length()) {
                char gender = name.charAt(at + 2);
                return gender == 'M' ? "MALE" : gender == 'F' ? "FEMALE" : "BOTH";
            }
        }
        return "BOTH";
    }

    /**
     * Reads the lyric track again: sets the line data of its Lyrics events and builds the lines
     * (in ms) and verse lists.
     */
    public void initLyrics() {
        lyrics = new ArrayList<>();
        subLyrics = new ArrayList<>();
        verseStartTime = new ArrayList<>();
        verseEndTime = new ArrayList<>();
        verseEndPosition = new ArrayList<>();
        verseWeight = new ArrayList<>();
        verseStartEvent = new ArrayList<>();
        lastLyric = null;
        isJapanese = false;
        readTempoMap();

        lyricTrackPosition = -1;
        for (int i = 0; i < mTracks.size() && lyricTrackPosition < 0; i++) {
            for (MidiEvent event : mTracks.get(i).getEvents()) {
                if (event instanceof Lyrics) {
                    lyricTrackPosition = i;
                    break;
                }
            }
        }
        if (lyricTrackPosition < 0) return;

        // Sung notes: start tick -> {note, end tick}; the end stays -1 while a note is not closed.
        TreeMap<Long, long[]> notes = new TreeMap<>();
        HashMap<Integer, long[]> sounding = new HashMap<>();
        // Syllables split into lines; a line's flag says whether its verse ends with it.
        ArrayList<ArrayList<Lyrics>> lines = new ArrayList<>();
        ArrayList<Boolean> verseEnds = new ArrayList<>();
        ArrayList<Lyrics> syllables = new ArrayList<>();
        ArrayList<Lyrics> line = new ArrayList<>();
        for (MidiEvent event : mTracks.get(lyricTrackPosition).getEvents()) {
            if (event instanceof NoteOn && ((NoteOn) event).getVelocity() > 0) {
                NoteOn on = (NoteOn) event;
                long[] note = {on.getNoteValue(), -1};
                notes.putIfAbsent(on.getTick(), note);
                sounding.put(on.getChannel() * 128 + on.getNoteValue(), note);
            } else if (event instanceof NoteOn || event instanceof NoteOff) {
                int key = event instanceof NoteOn ? ((NoteOn) event).getChannel() * 128 + ((NoteOn) event).getNoteValue()
                        : ((NoteOff) event).getChannel() * 128 + ((NoteOff) event).getNoteValue();
                long[] note = sounding.remove(key);
                if (note != null) note[1] = event.getTick();
            } else if (event instanceof Lyrics) {
                Lyrics lyric = (Lyrics) event;
                lyric.setLine(lyric.getTick(), -1, null, null, 0, 0, false, false);
                if (!lyric.getLyric().isEmpty()) {
                    line.add(lyric);
                    syllables.add(lyric);
                }
                boolean verseEnd = lyric.getText().indexOf('\n') >= 0;
                if (verseEnd || lyric.getText().indexOf('\r') >= 0) {
                    if (!line.isEmpty()) {
                        lines.add(line);
                        verseEnds.add(false);
                        line = new ArrayList<>();
                    }
                    if (verseEnd && !verseEnds.isEmpty()) verseEnds.set(verseEnds.size() - 1, true);
                }
            }
        }
        if (!line.isEmpty()) {
            lines.add(line);
            verseEnds.add(false);
        }
        if (!verseEnds.isEmpty()) verseEnds.set(verseEnds.size() - 1, true);

        int syllableIndex = 0;
        for (int lineNum = 0; lineNum < lines.size(); lineNum++) {
            line = lines.get(lineNum);
            boolean verseStart = lineNum == 0 || verseEnds.get(lineNum - 1);
            boolean verseEnd = verseEnds.get(lineNum);
            StringBuilder text = new StringBuilder(), subText = new StringBuilder();
            for (Lyrics lyric : line) {
                text.append(lyric.getLyric());
                subText.append(lyric.getSubLyric());
            }
            ArrayList<LyricEvent> events = new ArrayList<>(), subEvents = new ArrayList<>();
            int textNum = 0, subTextNum = 0, lineEnd = Integer.MIN_VALUE;
            for (int i = 0; i < line.size(); i++, syllableIndex++) {
                Lyrics lyric = line.get(i);
                long next = syllableIndex + 1 < syllables.size() ? syllables.get(syllableIndex + 1).getTick() : Long.MAX_VALUE;
                Map.Entry<Long, long[]> note = notes.ceilingEntry(lyric.getTick());
                if (note != null && note.getKey() >= next) note = null;
                long endTick = note != null && note.getValue()[1] >= 0 ? note.getValue()[1]
                        : i + 1 < line.size() ? line.get(i + 1).getTick() : lyric.getTick() + mResolution;
                int pitch = note == null ? 0 : (int) note.getValue()[0];
                lyric.setLine(endTick, lineNum, text.toString(), subText.toString(), textNum, subTextNum, verseStart, verseEnd);
                int start = toLyricMs(lyric.getTick()), end = toLyricMs(endTick);
                lineEnd = Math.max(lineEnd, end);
                events.add(new LyricEvent(lyric.getLyric(), start, end, lineNum, i, textNum, lyric.getLyric().length(), pitch));
                subEvents.add(new LyricEvent(lyric.getSubLyric(), start, end, lineNum, i, subTextNum, lyric.getSubLyric().length(), pitch));
                textNum += lyric.getLyric().length();
                subTextNum += lyric.getSubLyric().length();
            }
            int lineStart = events.get(0).getStartTime();
            lyrics.add(new Lyric(lineNum, text.toString(), subText.toString(), events, lineStart, lineEnd, 0, verseEnd));
            subLyrics.add(new Lyric(lineNum, subText.toString(), text.toString(), subEvents, lineStart, lineEnd, 0, verseEnd));
            if (verseStart) {
                verseStartTime.add(lineStart);
                verseStartEvent.add(line.get(0));
                // The parity of a verse's first line puts that line in the upper lyric bar.
                verseWeight.add(lineNum % 2);
            }
            if (verseEnd) {
                verseEndTime.add(lineEnd);
                verseEndPosition.add(lineNum - 1);
            }
            isJapanese |= text.chars().anyMatch(c -> c >= 0x3040 && c <= 0x30FF); // hiragana or katakana
            lastLyric = line.get(line.size() - 1);
        }
    }

    public ArrayList<Lyric> getLyrics() {
        return lyrics;
    }

    /**
     * One sub line per line of getLyrics, with one event per syllable (empty where the syllable
     * has no sub text).
     */
    public ArrayList<Lyric> getSubLyrics() {
        return subLyrics;
    }

    /**
     * Start of each verse's first line, in ms.
     */
    public ArrayList<Integer> getVerseStartTime() {
        return verseStartTime;
    }

    /**
     * End of each verse's last line, in ms.
     */
    public ArrayList<Integer> getVerseEndTime() {
        return verseEndTime;
    }

    /**
     * Per verse, the index of the line before its last line: when that line is over, the bar
     * that would show the next line keeps it, because the next line belongs to the next verse.
     */
    public ArrayList<Integer> getVerseEndPosition() {
        return verseEndPosition;
    }

    /**
     * Per verse, the parity (0 or 1) of its first line's index.
     */
    public ArrayList<Integer> getVerseWeight() {
        return verseWeight;
    }

    public ArrayList<Lyrics> getVerseStartEvent() {
        return verseStartEvent;
    }

    public Lyrics getLastLyric() {
        return lastLyric;
    }

    /**
     * Index of the lyric track, -1 without lyrics.
     */
    public int getLyricTrackPosition() {
        return lyricTrackPosition;
    }

    public boolean isJapanese() {
        return isJapanese;
    }

    private void readTempoMap() {
        mTempoMap.clear();
        mTempoMap.put(0L, DEFAULT_MPQN);
        MidiTrack recording = null;
        for (MidiTrack track : mTracks) {
            if ((isBestMusic && nameOf(track).equalsIgnoreCase("BEST")) || (isGoodMusic && nameOf(track).equalsIgnoreCase("GOOD"))) recording = track;
        }
        for (MidiTrack track : recording != null ? Collections.singletonList(recording) : mTracks) {
            for (MidiEvent event : track.getEvents()) {
                if (event instanceof Tempo) mTempoMap.put(event.getTick(), ((Tempo) event).getMpqn());
            }
        }
    }

    private long toMs(long tick) {
        double micros = 0;
        long prevTick = 0;
        int mpqn = DEFAULT_MPQN;
        for (Map.Entry<Long, Integer> tempo : mTempoMap.headMap(tick).entrySet()) {
            micros += (double) (tempo.getKey() - prevTick) * mpqn / mResolution;
            prevTick = tempo.getKey();
            mpqn = tempo.getValue();
        }
        return Math.round((micros + (double) (tick - prevTick) * mpqn / mResolution) / 1000);
    }

    private int toLyricMs(long tick) {
        return (int) (toMs(tick) - sync);
    }

    private static String nameOf(MidiTrack track) {
        for (MidiEvent event : track.getEvents()) {
            if (event instanceof TrackName) return ((TrackName) event).getTrackName();
        }
        return "";
    }
}
