package com.fenlalin.coinsinger.midi.util;

import com.fenlalin.coinsinger.midi.event.MidiEvent;

/**
 * A listener that receives callbacks while a midi file is processed.
 *
 */
public interface MidiEventListener {
    
    /**
     * Called immediately before a midi file starts playing.
     * 
     * @param state true if starting
     */
    public void onStart(boolean state);
    
    /**
     * Called as events are being processed in a midi file.
     * 
     * @param tick the time in the midi file of the midi event.
     * @param event the event that was currently parsed.
     */
    public void onEvent(MidiEvent event, long tick);
    
    /**
     * Called when the midi file finishes playing.
     * 
     * @param state true if stopping
     */
    public void onStop(boolean state);
}
