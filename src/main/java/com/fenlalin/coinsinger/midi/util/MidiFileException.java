package com.fenlalin.coinsinger.midi.util;

/**
 * An exception occured while reading or parsing a midi file.
 *
 */
public class MidiFileException extends RuntimeException {
    
    /**
     * Create a new MidiFileException.
     * 
     * @param message the message
     * @param offset  the offset where the problem information exists
     */
    public MidiFileException(String message, int offset) {
        // The offset goes into the text, for example "... at offset 14".
        super(message + " at offset " + offset);
    }
    
}
