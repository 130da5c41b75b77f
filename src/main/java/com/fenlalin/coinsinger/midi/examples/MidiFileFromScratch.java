package com.fenlalin.coinsinger.midi.examples;

import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.midi.MidiTrack;
import com.fenlalin.coinsinger.midi.event.NoteOff;
import com.fenlalin.coinsinger.midi.event.NoteOn;
import com.fenlalin.coinsinger.midi.event.meta.Tempo;
import com.fenlalin.coinsinger.midi.event.meta.TimeSignature;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Create a MidiFile or array of MidiTracks and insert events and notes. Notes are 
 * represented by NoteOn and NoteOff event pairs. As a convenience method insertNote(...) 
 * can be called on a MidiTrack to insert both events at once.
 *
 * <p>For a list of events see "com.fenlalin.coinsinger.midi.event"</p>
 * <p>For a list of meta events see "com.fenlalin.coinsinger.midi.event.meta"</p>
 *
 */
public class MidiFileFromScratch {
    
    /**
     * Create a simple midi file demonstrating various ways to add events and notes 
     * to tracks.
     * 
     * <p>For a list of events see "com.fenlalin.coinsinger.midi.event"</p>
     * <p>For a list of meta events see "com.fenlalin.coinsinger.midi.event.meta"</p>
     * 
     * @param args ignored
     */
    public static void main(String[] args) {
        // The tempo track carries only the time signature and tempo; the notes go in their own
        // track.
        MidiTrack tempoTrack = new MidiTrack();
        MidiTrack noteTrack = new MidiTrack();
        
        // set time signature
        TimeSignature ts = new TimeSignature();
        ts.setTimeSignature(4, 4, 24, 8);
        
        // set the tempo of the track
        Tempo tempo = new Tempo();
        // At 228 quarter notes per minute one quarter lasts 60000 / 228 ≈ 263 ms, so a 120-tick
        // note lasts about 66 ms.
        tempo.setBpm(228);
        
        tempoTrack.insertEvent(ts);
        tempoTrack.insertEvent(tempo);
        
        // Create several events manually and insert them into a track, and
        // alternatively create a note of a specified pitch, velocity, start time,
        // and duration and insert it into the track.
        for(int i = 0; i < 80; i++) {
            // With 480 ticks per quarter note, each pass starts one quarter later, so the last
            // start is 79 * 480 = 37920.
            long startTick = i * 480;
            long endTick = startTick + 120;
            // The manual pair plays pitch i + 1 (1 to 80) on channel 0; the NoteOff uses velocity
            // 0.
            NoteOn on = new NoteOn(startTick, 0, i + 1, 100);
            NoteOff off = new NoteOff(endTick, 0, i + 1, 0);
            noteTrack.insertEvent(on);
            noteTrack.insertEvent(off);
            // This adds the same 120-tick note at the same start, two pitches higher, so every
            // step sounds two notes together.
            noteTrack.insertNote(0, i + 3, 100, startTick, 120);
        }
        
        // ticks per quarter note (tpqn)
        int tpqn = 480;
        

        // Add the tracks to the list of tracks.
        ArrayList<MidiTrack> tracks = new ArrayList<MidiTrack>();
        // The tempo track is added first, ahead of the note track.
        tracks.add(tempoTrack);
        tracks.add(noteTrack);
        
        // save this midi file to drive.
        MidiFile outputFile = new MidiFile(tpqn, tracks);
        
        // A relative path, so the file lands in the process working directory.
        File output = new File("exampleout.mid");
        try {
            outputFile.writeToFile(output);
        } catch (IOException e) {
            // A write failure is only printed, and main still ends normally.
            System.err.println(e);
        }
    }
}
