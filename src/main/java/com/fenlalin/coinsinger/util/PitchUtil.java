/*
 * Maps an audio frequency in hertz to the nearest note of a fixed nine-octave table, returning
 * either a MIDI note number or a note name such as "C#4". The class holds 108 frequency constants,
 * C0 through B8, and a parallel set of 108 MIDI numbers, 12 through 119. Both lookup methods walk
 * the same ordered chain of bands, and each band edge is the arithmetic midpoint between two
 * neighbouring frequencies. Nothing is stored between calls, so the methods can be called in any
 * order and depend only on their argument. Input below C0, at or above B8 plus 300 Hz, or NaN
 * matches no note band, and the two methods then return different defaults: 0 and "C0".
 */
package com.fenlalin.coinsinger.util;

/**
 * Holds only static constants and two static lookups, so an instance carries no data. Frequencies
 * are doubles in hertz, rounded to two decimals. Pitches are ints in MIDI numbering, where each
 * step of one is one semitone. The two tables are parallel: FREQUENCY_X and PITCH_X describe the
 * same note, and each lookup branch pairs them by name. Adding, removing or renaming a note
 * therefore means editing both tables and the matching branch in both methods.
 */
public class PitchUtil {
    //---------------------------------------------------------------------
    //constant values of frequency
    //---------------------------------------------------------------------
    //0
    public static final double FREQUENCY_C0  = 16.35;
    /**
     * Octave 0 runs from 16.35 Hz (C0, on the line above) to 30.87 Hz (B0). Neighbouring values
     * differ by about six percent, e.g. 17.32 / 16.35 ≈ 1.059, so the gap in hertz between notes
     * grows with pitch while the ratio stays about the same. Each constant also sets two band
     * edges in the lookups: the midpoint with the note below and the midpoint with the note above.
     */
    public static final double FREQUENCY_CS0 = 17.32;
    public static final double FREQUENCY_D0  = 18.35;
    public static final double FREQUENCY_DS0 = 19.45;
    public static final double FREQUENCY_E0  = 20.60;
    public static final double FREQUENCY_F0  = 21.83;
    public static final double FREQUENCY_FS0 = 23.12;
    public static final double FREQUENCY_G0  = 24.50;
    public static final double FREQUENCY_GS0 = 25.96;
    /**
     * A0 is 27.50 Hz, and every A in the table is this value times a power of two (A1 55, A2 110,
     * A4 440, A8 7040), which gives a quick check when editing a row.
     */
    public static final double FREQUENCY_A0  = 27.50;
    public static final double FREQUENCY_AS0 = 29.14;
    public static final double FREQUENCY_B0  = 30.87;

    //1
    public static final double FREQUENCY_C1  = 32.70;
    /**
     * Octave 1 is close to octave 0 doubled, but not always exactly: C#0 17.32 × 2 = 34.64, while
     * C#1 here is 34.65. Because of rounding, differences of 0.01 between octaves are expected and
     * are not a sign of a broken row.
     */
    public static final double FREQUENCY_CS1 = 34.65;
    public static final double FREQUENCY_D1  = 36.71;
    public static final double FREQUENCY_DS1 = 38.89;
    public static final double FREQUENCY_E1  = 41.20;
    public static final double FREQUENCY_F1  = 43.65;
    public static final double FREQUENCY_FS1 = 46.25;
    public static final double FREQUENCY_G1  = 49.00;
    public static final double FREQUENCY_GS1 = 51.91;
    public static final double FREQUENCY_A1  = 55.00;
    public static final double FREQUENCY_AS1 = 58.27;
    public static final double FREQUENCY_B1  = 61.74;

    //2
    public static final double FREQUENCY_C2  = 65.41;
    /**
     * Octave 2 runs from 65.41 to 123.47 Hz. Band widths scale with the values: the D2 band spans
     * (69.30+73.42)/2 = 71.36 up to (73.42+77.78)/2 = 75.60, about 4.24 Hz, while the D0 band is
     * only about 1.06 Hz wide.
     */
    public static final double FREQUENCY_CS2 = 69.30;
    public static final double FREQUENCY_D2  = 73.42;
    public static final double FREQUENCY_DS2 = 77.78;
    public static final double FREQUENCY_E2  = 82.41;
    public static final double FREQUENCY_F2  = 87.31;
    public static final double FREQUENCY_FS2 = 92.50;
    public static final double FREQUENCY_G2  = 98.00;
    public static final double FREQUENCY_GS2 = 103.83;
    /**
     * A2 is 110.00, exactly four times A0 and a quarter of A4, so its band edges are 106.915 and
     * 113.27 Hz.
     */
    public static final double FREQUENCY_A2  = 110.00;
    public static final double FREQUENCY_AS2 = 116.54;
    public static final double FREQUENCY_B2  = 123.47;

    //3
    public static final double FREQUENCY_C3  = 130.81;
    /**
     * Octave 3 runs from 130.81 to 246.94 Hz. The top edge of B3, (246.94+261.63)/2 = 254.285, is
     * also the bottom edge of C4, so the chain passes from one octave to the next without a gap.
     */
    public static final double FREQUENCY_CS3 = 138.59;
    public static final double FREQUENCY_D3  = 146.83;
    public static final double FREQUENCY_DS3 = 155.56;
    public static final double FREQUENCY_E3  = 164.81;
    public static final double FREQUENCY_F3  = 174.61;
    public static final double FREQUENCY_FS3 = 185.00;
    public static final double FREQUENCY_G3  = 196.00;
    public static final double FREQUENCY_GS3 = 207.65;
    public static final double FREQUENCY_A3  = 220.00;
    public static final double FREQUENCY_AS3 = 233.08;
    public static final double FREQUENCY_B3  = 246.94;

    //4
    public static final double FREQUENCY_C4  = 261.63;
    /**
     * Octave 4 runs from 261.63 to 493.88 Hz. C4 (on the line above) covers 254.285 up to
     * (261.63+277.18)/2 = 269.405, so 265 Hz maps to C4 and 270 Hz maps to C#4.
     */
    public static final double FREQUENCY_CS4 = 277.18;
    public static final double FREQUENCY_D4  = 293.66;
    public static final double FREQUENCY_DS4 = 311.13;
    public static final double FREQUENCY_E4  = 329.63;
    public static final double FREQUENCY_F4  = 349.23;
    public static final double FREQUENCY_FS4 = 369.99;
    public static final double FREQUENCY_G4  = 392.00;
    public static final double FREQUENCY_GS4 = 415.30;
    /**
     * A4 is 440.00 Hz and is paired with PITCH_A4, MIDI 69. Its band runs from (415.30+440)/2 =
     * 427.65 up to (440+466.16)/2 = 453.08.
     */
    public static final double FREQUENCY_A4  = 440.00;
    public static final double FREQUENCY_AS4 = 466.16;
    public static final double FREQUENCY_B4  = 493.88;

    //5
    public static final double FREQUENCY_C5  = 523.25;
    /**
     * Octave 5 runs from 523.25 to 987.77 Hz. Each edge lies halfway in hertz to its neighbour, so
     * the two halves of a band differ in size. For C5, the part below the note is 523.25 − 508.565
     * = 14.685 Hz and the part above is 538.81 − 523.25 = 15.56 Hz.
     */
    public static final double FREQUENCY_CS5 = 554.37;
    public static final double FREQUENCY_D5  = 587.33;
    public static final double FREQUENCY_DS5 = 622.25;
    public static final double FREQUENCY_E5  = 659.25;
    public static final double FREQUENCY_F5  = 698.46;
    public static final double FREQUENCY_FS5 = 739.99;
    public static final double FREQUENCY_G5  = 783.99;
    public static final double FREQUENCY_GS5 = 830.61;
    public static final double FREQUENCY_A5  = 880.00;
    public static final double FREQUENCY_AS5 = 932.33;
    public static final double FREQUENCY_B5  = 987.77;

    //6
    public static final double FREQUENCY_C6  = 1046.5;
    /**
     * Octave 6 runs from 1046.5 to 1975.53 Hz. These fields are compile-time constants, so the
     * compiler folds the midpoint expressions built from them in the lookups into fixed numbers
     * instead of computing them on each call.
     */
    public static final double FREQUENCY_CS6 = 1108.73;
    public static final double FREQUENCY_D6  = 1174.66;
    public static final double FREQUENCY_DS6 = 1244.51;
    public static final double FREQUENCY_E6  = 1318.51;
    public static final double FREQUENCY_F6  = 1396.91;
    public static final double FREQUENCY_FS6 = 1479.98;
    public static final double FREQUENCY_G6  = 1567.98;
    public static final double FREQUENCY_GS6 = 1661.22;
    public static final double FREQUENCY_A6  = 1760.00;
    public static final double FREQUENCY_AS6 = 1864.66;
    public static final double FREQUENCY_B6  = 1975.53;

    //7
    public static final double FREQUENCY_C7  = 2093.0;
    /**
     * Octave 7 runs from 2093.0 to 3951.07 Hz. The top edge of B7, (3951.07+4186.01)/2 = 4068.54,
     * is the bottom edge of C8.
     */
    public static final double FREQUENCY_CS7 = 2217.46;
    public static final double FREQUENCY_D7  = 2349.32;
    public static final double FREQUENCY_DS7 = 2489.02;
    public static final double FREQUENCY_E7  = 2637.02;
    public static final double FREQUENCY_F7  = 2793.83;
    public static final double FREQUENCY_FS7 = 2959.96;
    public static final double FREQUENCY_G7  = 3135.96;
    public static final double FREQUENCY_GS7 = 3322.44;
    public static final double FREQUENCY_A7  = 3520.00;
    public static final double FREQUENCY_AS7 = 3729.31;
    public static final double FREQUENCY_B7  = 3951.07;

    //8
    public static final double FREQUENCY_C8  = 4186.01;
    /**
     * Octave 8 runs from 4186.01 to 7902.13 Hz and is the top of the table. No note lies above B8,
     * so the lookups close its band at B8 plus 300 Hz instead of at a midpoint (see the last
     * branch of each method).
     */
    public static final double FREQUENCY_CS8 = 4434.92;
    public static final double FREQUENCY_D8  = 4698.63;
    public static final double FREQUENCY_DS8 = 4978.03;
    public static final double FREQUENCY_E8  = 5274.04;
    public static final double FREQUENCY_F8  = 5587.65;
    public static final double FREQUENCY_FS8 = 5919.91;
    public static final double FREQUENCY_G8  = 6271.93;
    public static final double FREQUENCY_GS8 = 6644.88;
    /**
     * A8 is written as the int literal 7040, which Java widens to the double 7040.0, so it
     * compares like every other row.
     */
    public static final double FREQUENCY_A8  = 7040;
    public static final double FREQUENCY_AS8 = 7458.62;
    public static final double FREQUENCY_B8  = 7902.13;

    //---------------------------------------------------------------------
    //constant values of pitch (MIDI)
    //---------------------------------------------------------------------
    //0
    public static final int PITCH_C0  = 12;
    /**
     * MIDI numbers for octave 0 start at 12 for C0 (on the line above) and rise by one per
     * semitone, matching the frequency rows name for name. Octaves 0 and 1 are written as
     * literals. Apart from the 0 fallback, 12 is the lowest value getFrequencyToPitch returns.
     */
    public static final int PITCH_CS0 = 13;
    public static final int PITCH_D0  = 14;
    public static final int PITCH_DS0 = 15;
    public static final int PITCH_E0  = 16;
    public static final int PITCH_F0  = 17;
    public static final int PITCH_FS0 = 18;
    public static final int PITCH_G0  = 19;
    public static final int PITCH_GS0 = 20;
    /**
     * A0 is 21. A4 is 69, which is 48 higher: four octaves of 12.
     */
    public static final int PITCH_A0  = 21;
    public static final int PITCH_AS0 = 22;
    public static final int PITCH_B0  = 23;

    //1
    public static final int PITCH_C1  = 24;
    /**
     * Octave 1 continues the count at 24, exactly 12 above octave 0, and ends at 35 for B1.
     */
    public static final int PITCH_CS1 = 25;
    public static final int PITCH_D1  = 26;
    public static final int PITCH_DS1 = 27;
    public static final int PITCH_E1  = 28;
    public static final int PITCH_F1  = 29;
    public static final int PITCH_FS1 = 30;
    public static final int PITCH_G1  = 31;
    public static final int PITCH_GS1 = 32;
    public static final int PITCH_A1  = 33;
    public static final int PITCH_AS1 = 34;
    public static final int PITCH_B1  = 35;

    //2
    public static final int PITCH_C2  = PITCH_C1 + 12;
    /**
     * From octave 2 upward, each value is the same note one octave lower plus 12. This ties the
     * lines to declaration order: an initializer may only name constants declared above it. It
     * also means that changing an octave 1 literal moves every higher octave of that note. Here
     * C#2 = 25 + 12 = 37.
     */
    public static final int PITCH_CS2 = PITCH_CS1 + 12;
    public static final int PITCH_D2  = PITCH_D1 + 12;
    public static final int PITCH_DS2 = PITCH_DS1 + 12;
    public static final int PITCH_E2  = PITCH_E1 + 12;
    public static final int PITCH_F2  = PITCH_F1 + 12;
    public static final int PITCH_FS2 = PITCH_FS1 + 12;
    public static final int PITCH_G2  = PITCH_G1 + 12;
    public static final int PITCH_GS2 = PITCH_GS1 + 12;
    public static final int PITCH_A2  = PITCH_A1 + 12;
    public static final int PITCH_AS2 = PITCH_AS1 + 12;
    public static final int PITCH_B2  = PITCH_B1 + 12;

    //3
    public static final int PITCH_C3  = PITCH_C2 + 12;
    /**
     * Octave 3: C#3 = 37 + 12 = 49, and every other note follows the same pattern.
     */
    public static final int PITCH_CS3 = PITCH_CS2 + 12;
    public static final int PITCH_D3  = PITCH_D2 + 12;
    public static final int PITCH_DS3 = PITCH_DS2 + 12;
    public static final int PITCH_E3  = PITCH_E2 + 12;
    public static final int PITCH_F3  = PITCH_F2 + 12;
    public static final int PITCH_FS3 = PITCH_FS2 + 12;
    public static final int PITCH_G3  = PITCH_G2 + 12;
    public static final int PITCH_GS3 = PITCH_GS2 + 12;
    public static final int PITCH_A3  = PITCH_A2 + 12;
    public static final int PITCH_AS3 = PITCH_AS2 + 12;
    public static final int PITCH_B3  = PITCH_B2 + 12;

    //4
    public static final int PITCH_C4  = PITCH_C3 + 12;
    /**
     * Octave 4 holds the middle of the range: C4, on the line above, resolves to 48 + 12 = 60.
     */
    public static final int PITCH_CS4 = PITCH_CS3 + 12;
    public static final int PITCH_D4  = PITCH_D3 + 12;
    public static final int PITCH_DS4 = PITCH_DS3 + 12;
    public static final int PITCH_E4  = PITCH_E3 + 12;
    public static final int PITCH_F4  = PITCH_F3 + 12;
    public static final int PITCH_FS4 = PITCH_FS3 + 12;
    public static final int PITCH_G4  = PITCH_G3 + 12;
    public static final int PITCH_GS4 = PITCH_GS3 + 12;
    /**
     * PITCH_A4 = 57 + 12 = 69. getFrequencyToPitch pairs this number with 440 Hz.
     */
    public static final int PITCH_A4  = PITCH_A3 + 12;
    public static final int PITCH_AS4 = PITCH_AS3 + 12;
    public static final int PITCH_B4  = PITCH_B3 + 12;

    //5
    public static final int PITCH_C5  = PITCH_C4 + 12;
    /**
     * Octave 5: C#5 = 61 + 12 = 73.
     */
    public static final int PITCH_CS5 = PITCH_CS4 + 12;
    public static final int PITCH_D5  = PITCH_D4 + 12;
    public static final int PITCH_DS5 = PITCH_DS4 + 12;
    public static final int PITCH_E5  = PITCH_E4 + 12;
    public static final int PITCH_F5  = PITCH_F4 + 12;
    public static final int PITCH_FS5 = PITCH_FS4 + 12;
    public static final int PITCH_G5  = PITCH_G4 + 12;
    public static final int PITCH_GS5 = PITCH_GS4 + 12;
    /**
     * A5 = 69 + 12 = 81, paired with 880 Hz.
     */
    public static final int PITCH_A5  = PITCH_A4 + 12;
    public static final int PITCH_AS5 = PITCH_AS4 + 12;
    public static final int PITCH_B5  = PITCH_B4 + 12;

    //6
    public static final int PITCH_C6  = PITCH_C5 + 12;
    /**
     * Octave 6: C#6 = 73 + 12 = 85.
     */
    public static final int PITCH_CS6 = PITCH_CS5 + 12;
    public static final int PITCH_D6  = PITCH_D5 + 12;
    public static final int PITCH_DS6 = PITCH_DS5 + 12;
    public static final int PITCH_E6  = PITCH_E5 + 12;
    public static final int PITCH_F6  = PITCH_F5 + 12;
    public static final int PITCH_FS6 = PITCH_FS5 + 12;
    public static final int PITCH_G6  = PITCH_G5 + 12;
    public static final int PITCH_GS6 = PITCH_GS5 + 12;
    public static final int PITCH_A6  = PITCH_A5 + 12;
    public static final int PITCH_AS6 = PITCH_AS5 + 12;
    public static final int PITCH_B6  = PITCH_B5 + 12;

    //7
    public static final int PITCH_C7  = PITCH_C6 + 12;
    /**
     * Octave 7: C#7 = 85 + 12 = 97.
     */
    public static final int PITCH_CS7 = PITCH_CS6 + 12;
    public static final int PITCH_D7  = PITCH_D6 + 12;
    public static final int PITCH_DS7 = PITCH_DS6 + 12;
    public static final int PITCH_E7  = PITCH_E6 + 12;
    public static final int PITCH_F7  = PITCH_F6 + 12;
    public static final int PITCH_FS7 = PITCH_FS6 + 12;
    public static final int PITCH_G7  = PITCH_G6 + 12;
    public static final int PITCH_GS7 = PITCH_GS6 + 12;
    public static final int PITCH_A7  = PITCH_A6 + 12;
    public static final int PITCH_AS7 = PITCH_AS6 + 12;
    public static final int PITCH_B7  = PITCH_B6 + 12;

    //8
    public static final int PITCH_C8  = PITCH_C7 + 12;
    /**
     * Octave 8: C#8 = 97 + 12 = 109, and B8 below resolves to 107 + 12 = 119. So 119 is the
     * largest value getFrequencyToPitch can return, and every note result lies in 12 to 119.
     */
    public static final int PITCH_CS8 = PITCH_CS7 + 12;
    public static final int PITCH_D8  = PITCH_D7 + 12;
    public static final int PITCH_DS8 = PITCH_DS7 + 12;
    public static final int PITCH_E8  = PITCH_E7 + 12;
    public static final int PITCH_F8  = PITCH_F7 + 12;
    public static final int PITCH_FS8 = PITCH_FS7 + 12;
    public static final int PITCH_G8  = PITCH_G7 + 12;
    public static final int PITCH_GS8 = PITCH_GS7 + 12;
    /**
     * A8 = 105 + 12 = 117, paired with 7040 Hz.
     */
    public static final int PITCH_A8  = PITCH_A7 + 12;
    public static final int PITCH_AS8 = PITCH_AS7 + 12;
    public static final int PITCH_B8  = PITCH_B7 + 12;


    /**
     * Returns the MIDI number of the band that contains frequency, testing bands from lowest to
     * highest in one if-else chain. A high input can pass through up to 109 branches before it
     * matches. Each band runs from the midpoint with the note below up to, but not including, the
     * midpoint with the note above, so an input exactly on an edge goes to the higher note. Worked
     * case: 440 Hz fails every branch through G#4, then matches 427.65 ≤ 440 < 453.08, so the
     * result is 69.
     */
    public static final int getFrequencyToPitch(double frequency) {
        // 0 is both the below-range answer and the fallback when no branch matches. The fallback
        // applies to frequencies at or above 8202.13 Hz and to NaN, since every comparison with
        // NaN is false.
        int result = 0;

        // Anything below C0 itself, including zero and negative values, lands here. No lower note
        // exists to take a midpoint with, so the C0 band that follows starts at 16.35 itself.
        if (frequency < FREQUENCY_C0) {//Over low frequency, low pitch
            // 0 is not a note number in the table, whose lowest is 12 (PITCH_C0). A caller can
            // therefore tell out-of-range input from a real note by comparing the result with
            // PITCH_C0.
            result = 0;
        } else if (frequency >= FREQUENCY_C0 && frequency < (FREQUENCY_C0 + FREQUENCY_CS0) / 2) {
            // The C0 band spans 16.35 up to (16.35+17.32)/2 = 16.835, narrower than a full band.
            // From the next branch on, each branch restates the previous upper edge as its lower
            // edge, so bands meet without gaps or overlaps. Editing one frequency constant moves
            // the two edges beside that note, in both methods.
            result = PITCH_C0;
        } else if (frequency >= (FREQUENCY_C0 + FREQUENCY_CS0) / 2   && frequency < (FREQUENCY_CS0 + FREQUENCY_D0) / 2) { result = PITCH_CS0;
        } else if (frequency >= (FREQUENCY_CS0 + FREQUENCY_D0) / 2   && frequency < (FREQUENCY_D0 + FREQUENCY_DS0) / 2) { result = PITCH_D0;
        } else if (frequency >= (FREQUENCY_D0 + FREQUENCY_DS0) / 2   && frequency < (FREQUENCY_DS0 + FREQUENCY_E0) / 2) { result = PITCH_DS0;
        } else if (frequency >= (FREQUENCY_DS0 + FREQUENCY_E0) / 2   && frequency < (FREQUENCY_E0 + FREQUENCY_F0) / 2) { result = PITCH_E0;
        } else if (frequency >= (FREQUENCY_E0 + FREQUENCY_F0) / 2   && frequency < (FREQUENCY_F0 + FREQUENCY_FS0) / 2) { result = PITCH_F0;
        } else if (frequency >= (FREQUENCY_F0 + FREQUENCY_FS0) / 2   && frequency < (FREQUENCY_FS0 + FREQUENCY_G0) / 2) { result = PITCH_FS0;
        } else if (frequency >= (FREQUENCY_FS0 + FREQUENCY_G0) / 2   && frequency < (FREQUENCY_G0 + FREQUENCY_GS0) / 2) { result = PITCH_G0;
        } else if (frequency >= (FREQUENCY_G0 + FREQUENCY_GS0) / 2   && frequency < (FREQUENCY_GS0 + FREQUENCY_A0) / 2) { result = PITCH_GS0;
        } else if (frequency >= (FREQUENCY_GS0 + FREQUENCY_A0) / 2   && frequency < (FREQUENCY_A0 + FREQUENCY_AS0) / 2) { result = PITCH_A0;
        } else if (frequency >= (FREQUENCY_A0 + FREQUENCY_AS0) / 2   && frequency < (FREQUENCY_AS0 + FREQUENCY_B0) / 2) { result = PITCH_AS0;
        } else if (frequency >= (FREQUENCY_AS0 + FREQUENCY_B0) / 2   && frequency < (FREQUENCY_B0 + FREQUENCY_C1) / 2) { result = PITCH_B0;
        } else if (frequency >= (FREQUENCY_B0 + FREQUENCY_C1) / 2   && frequency < (FREQUENCY_C1 + FREQUENCY_CS1) / 2) { result = PITCH_C1;
        } else if (frequency >= (FREQUENCY_C1 + FREQUENCY_CS1) / 2   && frequency < (FREQUENCY_CS1 + FREQUENCY_D1) / 2) { result = PITCH_CS1;
        } else if (frequency >= (FREQUENCY_CS1 + FREQUENCY_D1) / 2   && frequency < (FREQUENCY_D1 + FREQUENCY_DS1) / 2) { result = PITCH_D1;
        } else if (frequency >= (FREQUENCY_D1 + FREQUENCY_DS1) / 2   && frequency < (FREQUENCY_DS1 + FREQUENCY_E1) / 2) { result = PITCH_DS1;
        } else if (frequency >= (FREQUENCY_DS1 + FREQUENCY_E1) / 2   && frequency < (FREQUENCY_E1 + FREQUENCY_F1) / 2) { result = PITCH_E1;
        } else if (frequency >= (FREQUENCY_E1 + FREQUENCY_F1) / 2   && frequency < (FREQUENCY_F1 + FREQUENCY_FS1) / 2) { result = PITCH_F1;
        } else if (frequency >= (FREQUENCY_F1 + FREQUENCY_FS1) / 2   && frequency < (FREQUENCY_FS1 + FREQUENCY_G1) / 2) { result = PITCH_FS1;
        } else if (frequency >= (FREQUENCY_FS1 + FREQUENCY_G1) / 2   && frequency < (FREQUENCY_G1 + FREQUENCY_GS1) / 2) { result = PITCH_G1;
        } else if (frequency >= (FREQUENCY_G1 + FREQUENCY_GS1) / 2   && frequency < (FREQUENCY_GS1 + FREQUENCY_A1) / 2) { result = PITCH_GS1;
        } else if (frequency >= (FREQUENCY_GS1 + FREQUENCY_A1) / 2   && frequency < (FREQUENCY_A1 + FREQUENCY_AS1) / 2) { result = PITCH_A1;
        } else if (frequency >= (FREQUENCY_A1 + FREQUENCY_AS1) / 2   && frequency < (FREQUENCY_AS1 + FREQUENCY_B1) / 2) { result = PITCH_AS1;
        } else if (frequency >= (FREQUENCY_AS1 + FREQUENCY_B1) / 2   && frequency < (FREQUENCY_B1 + FREQUENCY_C2) / 2) { result = PITCH_B1;
        } else if (frequency >= (FREQUENCY_B1 + FREQUENCY_C2) / 2   && frequency < (FREQUENCY_C2 + FREQUENCY_CS2) / 2) { result = PITCH_C2;
        } else if (frequency >= (FREQUENCY_C2 + FREQUENCY_CS2) / 2   && frequency < (FREQUENCY_CS2 + FREQUENCY_D2) / 2) { result = PITCH_CS2;
        } else if (frequency >= (FREQUENCY_CS2 + FREQUENCY_D2) / 2   && frequency < (FREQUENCY_D2 + FREQUENCY_DS2) / 2) { result = PITCH_D2;
        } else if (frequency >= (FREQUENCY_D2 + FREQUENCY_DS2) / 2   && frequency < (FREQUENCY_DS2 + FREQUENCY_E2) / 2) { result = PITCH_DS2;
        } else if (frequency >= (FREQUENCY_DS2 + FREQUENCY_E2) / 2   && frequency < (FREQUENCY_E2 + FREQUENCY_F2) / 2) { result = PITCH_E2;
        } else if (frequency >= (FREQUENCY_E2 + FREQUENCY_F2) / 2   && frequency < (FREQUENCY_F2 + FREQUENCY_FS2) / 2) { result = PITCH_F2;
        } else if (frequency >= (FREQUENCY_F2 + FREQUENCY_FS2) / 2   && frequency < (FREQUENCY_FS2 + FREQUENCY_G2) / 2) { result = PITCH_FS2;
        } else if (frequency >= (FREQUENCY_FS2 + FREQUENCY_G2) / 2   && frequency < (FREQUENCY_G2 + FREQUENCY_GS2) / 2) { result = PITCH_G2;
        } else if (frequency >= (FREQUENCY_G2 + FREQUENCY_GS2) / 2   && frequency < (FREQUENCY_GS2 + FREQUENCY_A2) / 2) { result = PITCH_GS2;
        } else if (frequency >= (FREQUENCY_GS2 + FREQUENCY_A2) / 2   && frequency < (FREQUENCY_A2 + FREQUENCY_AS2) / 2) { result = PITCH_A2;
        } else if (frequency >= (FREQUENCY_A2 + FREQUENCY_AS2) / 2   && frequency < (FREQUENCY_AS2 + FREQUENCY_B2) / 2) { result = PITCH_AS2;
        } else if (frequency >= (FREQUENCY_AS2 + FREQUENCY_B2) / 2   && frequency < (FREQUENCY_B2 + FREQUENCY_C3) / 2) { result = PITCH_B2;
        } else if (frequency >= (FREQUENCY_B2 + FREQUENCY_C3) / 2   && frequency < (FREQUENCY_C3 + FREQUENCY_CS3) / 2) { result = PITCH_C3;
        } else if (frequency >= (FREQUENCY_C3 + FREQUENCY_CS3) / 2   && frequency < (FREQUENCY_CS3 + FREQUENCY_D3) / 2) { result = PITCH_CS3;
        } else if (frequency >= (FREQUENCY_CS3 + FREQUENCY_D3) / 2   && frequency < (FREQUENCY_D3 + FREQUENCY_DS3) / 2) { result = PITCH_D3;
        } else if (frequency >= (FREQUENCY_D3 + FREQUENCY_DS3) / 2   && frequency < (FREQUENCY_DS3 + FREQUENCY_E3) / 2) { result = PITCH_DS3;
        } else if (frequency >= (FREQUENCY_DS3 + FREQUENCY_E3) / 2   && frequency < (FREQUENCY_E3 + FREQUENCY_F3) / 2) { result = PITCH_E3;
        } else if (frequency >= (FREQUENCY_E3 + FREQUENCY_F3) / 2   && frequency < (FREQUENCY_F3 + FREQUENCY_FS3) / 2) { result = PITCH_F3;
        } else if (frequency >= (FREQUENCY_F3 + FREQUENCY_FS3) / 2   && frequency < (FREQUENCY_FS3 + FREQUENCY_G3) / 2) { result = PITCH_FS3;
        } else if (frequency >= (FREQUENCY_FS3 + FREQUENCY_G3) / 2   && frequency < (FREQUENCY_G3 + FREQUENCY_GS3) / 2) { result = PITCH_G3;
        } else if (frequency >= (FREQUENCY_G3 + FREQUENCY_GS3) / 2   && frequency < (FREQUENCY_GS3 + FREQUENCY_A3) / 2) { result = PITCH_GS3;
        } else if (frequency >= (FREQUENCY_GS3 + FREQUENCY_A3) / 2   && frequency < (FREQUENCY_A3 + FREQUENCY_AS3) / 2) { result = PITCH_A3;
        } else if (frequency >= (FREQUENCY_A3 + FREQUENCY_AS3) / 2   && frequency < (FREQUENCY_AS3 + FREQUENCY_B3) / 2) { result = PITCH_AS3;
        } else if (frequency >= (FREQUENCY_AS3 + FREQUENCY_B3) / 2   && frequency < (FREQUENCY_B3 + FREQUENCY_C4) / 2) { result = PITCH_B3;
        } else if (frequency >= (FREQUENCY_B3 + FREQUENCY_C4) / 2   && frequency < (FREQUENCY_C4 + FREQUENCY_CS4) / 2) { result = PITCH_C4;
        } else if (frequency >= (FREQUENCY_C4 + FREQUENCY_CS4) / 2   && frequency < (FREQUENCY_CS4 + FREQUENCY_D4) / 2) { result = PITCH_CS4;
        } else if (frequency >= (FREQUENCY_CS4 + FREQUENCY_D4) / 2   && frequency < (FREQUENCY_D4 + FREQUENCY_DS4) / 2) { result = PITCH_D4;
        } else if (frequency >= (FREQUENCY_D4 + FREQUENCY_DS4) / 2   && frequency < (FREQUENCY_DS4 + FREQUENCY_E4) / 2) { result = PITCH_DS4;
        } else if (frequency >= (FREQUENCY_DS4 + FREQUENCY_E4) / 2   && frequency < (FREQUENCY_E4 + FREQUENCY_F4) / 2) { result = PITCH_E4;
        } else if (frequency >= (FREQUENCY_E4 + FREQUENCY_F4) / 2   && frequency < (FREQUENCY_F4 + FREQUENCY_FS4) / 2) { result = PITCH_F4;
        } else if (frequency >= (FREQUENCY_F4 + FREQUENCY_FS4) / 2   && frequency < (FREQUENCY_FS4 + FREQUENCY_G4) / 2) { result = PITCH_FS4;
        } else if (frequency >= (FREQUENCY_FS4 + FREQUENCY_G4) / 2   && frequency < (FREQUENCY_G4 + FREQUENCY_GS4) / 2) { result = PITCH_G4;
        } else if (frequency >= (FREQUENCY_G4 + FREQUENCY_GS4) / 2   && frequency < (FREQUENCY_GS4 + FREQUENCY_A4) / 2) { result = PITCH_GS4;
        } else if (frequency >= (FREQUENCY_GS4 + FREQUENCY_A4) / 2   && frequency < (FREQUENCY_A4 + FREQUENCY_AS4) / 2) { result = PITCH_A4;
        } else if (frequency >= (FREQUENCY_A4 + FREQUENCY_AS4) / 2   && frequency < (FREQUENCY_AS4 + FREQUENCY_B4) / 2) { result = PITCH_AS4;
        } else if (frequency >= (FREQUENCY_AS4 + FREQUENCY_B4) / 2   && frequency < (FREQUENCY_B4 + FREQUENCY_C5) / 2) { result = PITCH_B4;
        } else if (frequency >= (FREQUENCY_B4 + FREQUENCY_C5) / 2   && frequency < (FREQUENCY_C5 + FREQUENCY_CS5) / 2) { result = PITCH_C5;
        } else if (frequency >= (FREQUENCY_C5 + FREQUENCY_CS5) / 2   && frequency < (FREQUENCY_CS5 + FREQUENCY_D5) / 2) { result = PITCH_CS5;
        } else if (frequency >= (FREQUENCY_CS5 + FREQUENCY_D5) / 2   && frequency < (FREQUENCY_D5 + FREQUENCY_DS5) / 2) { result = PITCH_D5;
        } else if (frequency >= (FREQUENCY_D5 + FREQUENCY_DS5) / 2   && frequency < (FREQUENCY_DS5 + FREQUENCY_E5) / 2) { result = PITCH_DS5;
        } else if (frequency >= (FREQUENCY_DS5 + FREQUENCY_E5) / 2   && frequency < (FREQUENCY_E5 + FREQUENCY_F5) / 2) { result = PITCH_E5;
        } else if (frequency >= (FREQUENCY_E5 + FREQUENCY_F5) / 2   && frequency < (FREQUENCY_F5 + FREQUENCY_FS5) / 2) { result = PITCH_F5;
        } else if (frequency >= (FREQUENCY_F5 + FREQUENCY_FS5) / 2   && frequency < (FREQUENCY_FS5 + FREQUENCY_G5) / 2) { result = PITCH_FS5;
        } else if (frequency >= (FREQUENCY_FS5 + FREQUENCY_G5) / 2   && frequency < (FREQUENCY_G5 + FREQUENCY_GS5) / 2) { result = PITCH_G5;
        } else if (frequency >= (FREQUENCY_G5 + FREQUENCY_GS5) / 2   && frequency < (FREQUENCY_GS5 + FREQUENCY_A5) / 2) { result = PITCH_GS5;
        } else if (frequency >= (FREQUENCY_GS5 + FREQUENCY_A5) / 2   && frequency < (FREQUENCY_A5 + FREQUENCY_AS5) / 2) { result = PITCH_A5;
        } else if (frequency >= (FREQUENCY_A5 + FREQUENCY_AS5) / 2   && frequency < (FREQUENCY_AS5 + FREQUENCY_B5) / 2) { result = PITCH_AS5;
        } else if (frequency >= (FREQUENCY_AS5 + FREQUENCY_B5) / 2   && frequency < (FREQUENCY_B5 + FREQUENCY_C6) / 2) { result = PITCH_B5;
        } else if (frequency >= (FREQUENCY_B5 + FREQUENCY_C6) / 2   && frequency < (FREQUENCY_C6 + FREQUENCY_CS6) / 2) { result = PITCH_C6;
        } else if (frequency >= (FREQUENCY_C6 + FREQUENCY_CS6) / 2   && frequency < (FREQUENCY_CS6 + FREQUENCY_D6) / 2) { result = PITCH_CS6;
        } else if (frequency >= (FREQUENCY_CS6 + FREQUENCY_D6) / 2   && frequency < (FREQUENCY_D6 + FREQUENCY_DS6) / 2) { result = PITCH_D6;
        } else if (frequency >= (FREQUENCY_D6 + FREQUENCY_DS6) / 2   && frequency < (FREQUENCY_DS6 + FREQUENCY_E6) / 2) { result = PITCH_DS6;
        } else if (frequency >= (FREQUENCY_DS6 + FREQUENCY_E6) / 2   && frequency < (FREQUENCY_E6 + FREQUENCY_F6) / 2) { result = PITCH_E6;
        } else if (frequency >= (FREQUENCY_E6 + FREQUENCY_F6) / 2   && frequency < (FREQUENCY_F6 + FREQUENCY_FS6) / 2) { result = PITCH_F6;
        } else if (frequency >= (FREQUENCY_F6 + FREQUENCY_FS6) / 2   && frequency < (FREQUENCY_FS6 + FREQUENCY_G6) / 2) { result = PITCH_FS6;
        } else if (frequency >= (FREQUENCY_FS6 + FREQUENCY_G6) / 2   && frequency < (FREQUENCY_G6 + FREQUENCY_GS6) / 2) { result = PITCH_G6;
        } else if (frequency >= (FREQUENCY_G6 + FREQUENCY_GS6) / 2   && frequency < (FREQUENCY_GS6 + FREQUENCY_A6) / 2) { result = PITCH_GS6;
        } else if (frequency >= (FREQUENCY_GS6 + FREQUENCY_A6) / 2   && frequency < (FREQUENCY_A6 + FREQUENCY_AS6) / 2) { result = PITCH_A6;
        } else if (frequency >= (FREQUENCY_A6 + FREQUENCY_AS6) / 2   && frequency < (FREQUENCY_AS6 + FREQUENCY_B6) / 2) { result = PITCH_AS6;
        } else if (frequency >= (FREQUENCY_AS6 + FREQUENCY_B6) / 2   && frequency < (FREQUENCY_B6 + FREQUENCY_C7) / 2) { result = PITCH_B6;
        } else if (frequency >= (FREQUENCY_B6 + FREQUENCY_C7) / 2   && frequency < (FREQUENCY_C7 + FREQUENCY_CS7) / 2) { result = PITCH_C7;
        } else if (frequency >= (FREQUENCY_C7 + FREQUENCY_CS7) / 2   && frequency < (FREQUENCY_CS7 + FREQUENCY_D7) / 2) { result = PITCH_CS7;
        } else if (frequency >= (FREQUENCY_CS7 + FREQUENCY_D7) / 2   && frequency < (FREQUENCY_D7 + FREQUENCY_DS7) / 2) { result = PITCH_D7;
        } else if (frequency >= (FREQUENCY_D7 + FREQUENCY_DS7) / 2   && frequency < (FREQUENCY_DS7 + FREQUENCY_E7) / 2) { result = PITCH_DS7;
        } else if (frequency >= (FREQUENCY_DS7 + FREQUENCY_E7) / 2   && frequency < (FREQUENCY_E7 + FREQUENCY_F7) / 2) { result = PITCH_E7;
        } else if (frequency >= (FREQUENCY_E7 + FREQUENCY_F7) / 2   && frequency < (FREQUENCY_F7 + FREQUENCY_FS7) / 2) { result = PITCH_F7;
        } else if (frequency >= (FREQUENCY_F7 + FREQUENCY_FS7) / 2   && frequency < (FREQUENCY_FS7 + FREQUENCY_G7) / 2) { result = PITCH_FS7;
        } else if (frequency >= (FREQUENCY_FS7 + FREQUENCY_G7) / 2   && frequency < (FREQUENCY_G7 + FREQUENCY_GS7) / 2) { result = PITCH_G7;
        } else if (frequency >= (FREQUENCY_G7 + FREQUENCY_GS7) / 2   && frequency < (FREQUENCY_GS7 + FREQUENCY_A7) / 2) { result = PITCH_GS7;
        } else if (frequency >= (FREQUENCY_GS7 + FREQUENCY_A7) / 2   && frequency < (FREQUENCY_A7 + FREQUENCY_AS7) / 2) { result = PITCH_A7;
        } else if (frequency >= (FREQUENCY_A7 + FREQUENCY_AS7) / 2   && frequency < (FREQUENCY_AS7 + FREQUENCY_B7) / 2) { result = PITCH_AS7;
        } else if (frequency >= (FREQUENCY_AS7 + FREQUENCY_B7) / 2   && frequency < (FREQUENCY_B7 + FREQUENCY_C8) / 2) { result = PITCH_B7;
        } else if (frequency >= (FREQUENCY_B7 + FREQUENCY_C8) / 2   && frequency < (FREQUENCY_C8 + FREQUENCY_CS8) / 2) { result = PITCH_C8;
        } else if (frequency >= (FREQUENCY_C8 + FREQUENCY_CS8) / 2   && frequency < (FREQUENCY_CS8 + FREQUENCY_D8) / 2) { result = PITCH_CS8;
        } else if (frequency >= (FREQUENCY_CS8 + FREQUENCY_D8) / 2   && frequency < (FREQUENCY_D8 + FREQUENCY_DS8) / 2) { result = PITCH_D8;
        } else if (frequency >= (FREQUENCY_D8 + FREQUENCY_DS8) / 2   && frequency < (FREQUENCY_DS8 + FREQUENCY_E8) / 2) { result = PITCH_DS8;
        } else if (frequency >= (FREQUENCY_DS8 + FREQUENCY_E8) / 2   && frequency < (FREQUENCY_E8 + FREQUENCY_F8) / 2) { result = PITCH_E8;
        } else if (frequency >= (FREQUENCY_E8 + FREQUENCY_F8) / 2   && frequency < (FREQUENCY_F8 + FREQUENCY_FS8) / 2) { result = PITCH_F8;
        } else if (frequency >= (FREQUENCY_F8 + FREQUENCY_FS8) / 2   && frequency < (FREQUENCY_FS8 + FREQUENCY_G8) / 2) { result = PITCH_FS8;
        } else if (frequency >= (FREQUENCY_FS8 + FREQUENCY_G8) / 2   && frequency < (FREQUENCY_G8 + FREQUENCY_GS8) / 2) { result = PITCH_G8;
        } else if (frequency >= (FREQUENCY_G8 + FREQUENCY_GS8) / 2   && frequency < (FREQUENCY_GS8 + FREQUENCY_A8) / 2) { result = PITCH_GS8;
        } else if (frequency >= (FREQUENCY_GS8 + FREQUENCY_A8) / 2   && frequency < (FREQUENCY_A8 + FREQUENCY_AS8) / 2) { result = PITCH_A8;
        } else if (frequency >= (FREQUENCY_A8 + FREQUENCY_AS8) / 2   && frequency < (FREQUENCY_AS8 + FREQUENCY_B8) / 2) { result = PITCH_AS8;
        } else if (frequency >= (FREQUENCY_AS8 + FREQUENCY_B8) / 2   && frequency < (FREQUENCY_B8 + FREQUENCY_B8 + 600) / 2) {
            // B8 band: from (7458.62+7902.13)/2 = 7680.375 up to (2 × 7902.13 + 600)/2 = 7902.13 +
            // 300 = 8202.13 Hz. Input at or above that edge matches nothing and keeps the initial
            // 0.
            result = PITCH_B8;
        }

        // Both bounds of every band are tested and the bands do not overlap, so at most one branch
        // can assign result; reordering the branches would not change the answer.
        return result;
    }

    /**
     * Names the note whose band contains frequency, using the same edges as getFrequencyToPitch.
     * For any input from 16.35 up to 8202.13 Hz, the two methods describe the same note: 440 gives
     * "A4" here and 69 there. A name is a letter, then "#" for a sharp, then the octave digit, as
     * in "C#4"; the chain holds no flat names. Unlike the numeric lookup, out-of-range input gets
     * no distinct value here.
     */
    public static final String getFrequencyToPitchString(double frequency) {
        // The default "C0" is returned for NaN and for input at or above 8202.13 Hz, since no
        // branch then matches. From the string alone, a caller cannot tell such input from a real
        // C0.
        String result = "C0";

        // Below 16.35 Hz, including zero and negative input, the name is also "C0", whereas
        // getFrequencyToPitch returns 0 for the same input.
        if(frequency < FREQUENCY_C0) {
            result = "C0";
        } else if(frequency >= FREQUENCY_C0 && frequency < (FREQUENCY_C0 + FREQUENCY_CS0) / 2) {
            // The real C0 band, 16.35 up to 16.835 Hz.
            result = "C0";
        } else if(frequency >= (FREQUENCY_C0 + FREQUENCY_CS0) / 2 && frequency < (FREQUENCY_CS0 + FREQUENCY_D0) / 2) {
            // First sharp band, 16.835 up to (17.32+18.35)/2 = 17.835 Hz. This chain and the one
            // in getFrequencyToPitch are written out separately, so each label here must stay in
            // step with the matching PITCH_ branch there.
            result = "C#0";
        } else if(frequency >= (FREQUENCY_CS0 + FREQUENCY_D0) / 2 && frequency < (FREQUENCY_D0 + FREQUENCY_DS0) / 2) {
            result = "D0";
        } else if(frequency >= (FREQUENCY_D0 + FREQUENCY_DS0) / 2 && frequency < (FREQUENCY_DS0 + FREQUENCY_E0) / 2) {
            result = "D#0";
        } else if(frequency >= (FREQUENCY_DS0 + FREQUENCY_E0) / 2 && frequency < (FREQUENCY_E0 + FREQUENCY_F0) / 2) {
            result = "E0";
        } else if(frequency >= (FREQUENCY_E0 + FREQUENCY_F0) / 2 && frequency < (FREQUENCY_F0 + FREQUENCY_FS0) / 2) {
            result = "F0";
        } else if(frequency >= (FREQUENCY_F0 + FREQUENCY_FS0) / 2 && frequency < (FREQUENCY_FS0 + FREQUENCY_G0) / 2) {
            result = "F#0";
        } else if(frequency >= (FREQUENCY_FS0 + FREQUENCY_G0) / 2 && frequency < (FREQUENCY_G0 + FREQUENCY_GS0) / 2) {
            result = "G0";
        } else if(frequency >= (FREQUENCY_G0 + FREQUENCY_GS0) / 2 && frequency < (FREQUENCY_GS0 + FREQUENCY_A0) / 2) {
            result = "G#0";
        } else if(frequency >= (FREQUENCY_GS0 + FREQUENCY_A0) / 2 && frequency < (FREQUENCY_A0 + FREQUENCY_AS0) / 2) {
            result = "A0";
        } else if(frequency >= (FREQUENCY_A0 + FREQUENCY_AS0) / 2 && frequency < (FREQUENCY_AS0 + FREQUENCY_B0) / 2) {
            result = "A#0";
        } else if(frequency >= (FREQUENCY_AS0 + FREQUENCY_B0) / 2 && frequency < (FREQUENCY_B0 + FREQUENCY_C1) / 2) {
            result = "B0";
        } else if(frequency >= (FREQUENCY_B0 + FREQUENCY_C1) / 2 && frequency < (FREQUENCY_C1 + FREQUENCY_CS1) / 2) {
            // The octave digit changes at the B0/C1 edge, (30.87+32.70)/2 = 31.785 Hz. The digit
            // follows the octave of the constants, so C1 is the lowest name ending in 1 and B0 the
            // highest ending in 0.
            result =  "C1";
        } else if(frequency >= (FREQUENCY_C1 + FREQUENCY_CS1) / 2 && frequency < (FREQUENCY_CS1 + FREQUENCY_D1) / 2) {
            result = "C#1";
        } else if(frequency >= (FREQUENCY_CS1 + FREQUENCY_D1) / 2 && frequency < (FREQUENCY_D1 + FREQUENCY_DS1) / 2) {
            result = "D1";
        } else if(frequency >= (FREQUENCY_D1 + FREQUENCY_DS1) / 2 && frequency < (FREQUENCY_DS1 + FREQUENCY_E1) / 2) {
            result = "D#1";
        } else if(frequency >= (FREQUENCY_DS1 + FREQUENCY_E1) / 2 && frequency < (FREQUENCY_E1 + FREQUENCY_F1) / 2) {
            result = "E1";
        } else if(frequency >= (FREQUENCY_E1 + FREQUENCY_F1) / 2 && frequency < (FREQUENCY_F1 + FREQUENCY_FS1) / 2) {
            result = "F1";
        } else if(frequency >= (FREQUENCY_F1 + FREQUENCY_FS1) / 2 && frequency < (FREQUENCY_FS1 + FREQUENCY_G1) / 2) {
            result = "F#1";
        } else if(frequency >= (FREQUENCY_FS1 + FREQUENCY_G1) / 2 && frequency < (FREQUENCY_G1 + FREQUENCY_GS1) / 2) {
            result = "G1";
        } else if(frequency >= (FREQUENCY_G1 + FREQUENCY_GS1) / 2 && frequency < (FREQUENCY_GS1 + FREQUENCY_A1) / 2) {
            result = "G#1";
        } else if(frequency >= (FREQUENCY_GS1 + FREQUENCY_A1) / 2 && frequency < (FREQUENCY_A1 + FREQUENCY_AS1) / 2) {
            result = "A1";
        } else if(frequency >= (FREQUENCY_A1 + FREQUENCY_AS1) / 2 && frequency < (FREQUENCY_AS1 + FREQUENCY_B1) / 2) {
            result = "A#1";
        } else if(frequency >= (FREQUENCY_AS1 + FREQUENCY_B1) / 2 && frequency < (FREQUENCY_B1 + FREQUENCY_C2) / 2) {
            result = "B1";
        } else if(frequency >= (FREQUENCY_B1 + FREQUENCY_C2) / 2 && frequency < (FREQUENCY_C2 + FREQUENCY_CS2) / 2) {
            result = "C2";
        } else if(frequency >= (FREQUENCY_C2 + FREQUENCY_CS2) / 2 && frequency < (FREQUENCY_CS2 + FREQUENCY_D2) / 2) {
            result = "C#2";
        } else if(frequency >= (FREQUENCY_CS2 + FREQUENCY_D2) / 2 && frequency < (FREQUENCY_D2 + FREQUENCY_DS2) / 2) {
            result = "D2";
        } else if(frequency >= (FREQUENCY_D2 + FREQUENCY_DS2) / 2 && frequency < (FREQUENCY_DS2 + FREQUENCY_E2) / 2) {
            result = "D#2";
        } else if(frequency >= (FREQUENCY_DS2 + FREQUENCY_E2) / 2 && frequency < (FREQUENCY_E2 + FREQUENCY_F2) / 2) {
            result = "E2";
        } else if(frequency >= (FREQUENCY_E2 + FREQUENCY_F2) / 2 && frequency < (FREQUENCY_F2 + FREQUENCY_FS2) / 2) {
            result = "F2";
        } else if(frequency >= (FREQUENCY_F2 + FREQUENCY_FS2) / 2 && frequency < (FREQUENCY_FS2 + FREQUENCY_G2) / 2) {
            result = "F#2";
        } else if(frequency >= (FREQUENCY_FS2 + FREQUENCY_G2) / 2 && frequency < (FREQUENCY_G2 + FREQUENCY_GS2) / 2) {
            result = "G2";
        } else if(frequency >= (FREQUENCY_G2 + FREQUENCY_GS2) / 2 && frequency < (FREQUENCY_GS2 + FREQUENCY_A2) / 2) {
            result = "G#2";
        } else if(frequency >= (FREQUENCY_GS2 + FREQUENCY_A2) / 2 && frequency < (FREQUENCY_A2 + FREQUENCY_AS2) / 2) {
            result = "A2";
        } else if(frequency >= (FREQUENCY_A2 + FREQUENCY_AS2) / 2 && frequency < (FREQUENCY_AS2 + FREQUENCY_B2) / 2) {
            result = "A#2";
        } else if(frequency >= (FREQUENCY_AS2 + FREQUENCY_B2) / 2 && frequency < (FREQUENCY_B2 + FREQUENCY_C3) / 2) {
            result = "B2";
        } else if(frequency >= (FREQUENCY_B2 + FREQUENCY_C3) / 2 && frequency < (FREQUENCY_C3 + FREQUENCY_CS3) / 2) {
            // C3 band: (123.47+130.81)/2 = 127.14 up to (130.81+138.59)/2 = 134.70 Hz.
            result = "C3";
        } else if(frequency >= (FREQUENCY_C3 + FREQUENCY_CS3) / 2 && frequency < (FREQUENCY_CS3 + FREQUENCY_D3) / 2) {
            result = "C#3";
        } else if(frequency >= (FREQUENCY_CS3 + FREQUENCY_D3) / 2 && frequency < (FREQUENCY_D3 + FREQUENCY_DS3) / 2) {
            result = "D3";
        } else if(frequency >= (FREQUENCY_D3 + FREQUENCY_DS3) / 2 && frequency < (FREQUENCY_DS3 + FREQUENCY_E3) / 2) {
            result = "D#3";
        } else if(frequency >= (FREQUENCY_DS3 + FREQUENCY_E3) / 2 && frequency < (FREQUENCY_E3 + FREQUENCY_F3) / 2) {
            result = "E3";
        } else if(frequency >= (FREQUENCY_E3 + FREQUENCY_F3) / 2 && frequency < (FREQUENCY_F3 + FREQUENCY_FS3) / 2) {
            result = "F3";
        } else if(frequency >= (FREQUENCY_F3 + FREQUENCY_FS3) / 2 && frequency < (FREQUENCY_FS3 + FREQUENCY_G3) / 2) {
            result = "F#3";
        } else if(frequency >= (FREQUENCY_FS3 + FREQUENCY_G3) / 2 && frequency < (FREQUENCY_G3 + FREQUENCY_GS3) / 2) {
            result = "G3";
        } else if(frequency >= (FREQUENCY_G3 + FREQUENCY_GS3) / 2 && frequency < (FREQUENCY_GS3 + FREQUENCY_A3) / 2) {
            result = "G#3";
        } else if(frequency >= (FREQUENCY_GS3 + FREQUENCY_A3) / 2 && frequency < (FREQUENCY_A3 + FREQUENCY_AS3) / 2) {
            result = "A3";
        } else if(frequency >= (FREQUENCY_A3 + FREQUENCY_AS3) / 2 && frequency < (FREQUENCY_AS3 + FREQUENCY_B3) / 2) {
            result = "A#3";
        } else if(frequency >= (FREQUENCY_AS3 + FREQUENCY_B3) / 2 && frequency < (FREQUENCY_B3 + FREQUENCY_C4) / 2) {
            result = "B3";
        } else if(frequency >= (FREQUENCY_B3 + FREQUENCY_C4) / 2 && frequency < (FREQUENCY_C4 + FREQUENCY_CS4) / 2) {
            // C4 band, 254.285 up to 269.405 Hz: the same range that yields 60 in
            // getFrequencyToPitch.
            result = "C4";
        } else if(frequency >= (FREQUENCY_C4 + FREQUENCY_CS4) / 2 && frequency < (FREQUENCY_CS4 + FREQUENCY_D4) / 2) {
            result = "C#4";
        } else if(frequency >= (FREQUENCY_CS4 + FREQUENCY_D4) / 2 && frequency < (FREQUENCY_D4 + FREQUENCY_DS4) / 2) {
            result = "D4";
        } else if(frequency >= (FREQUENCY_D4 + FREQUENCY_DS4) / 2 && frequency < (FREQUENCY_DS4 + FREQUENCY_E4) / 2) {
            result = "D#4";
        } else if(frequency >= (FREQUENCY_DS4 + FREQUENCY_E4) / 2 && frequency < (FREQUENCY_E4 + FREQUENCY_F4) / 2) {
            result = "E4";
        } else if(frequency >= (FREQUENCY_E4 + FREQUENCY_F4) / 2 && frequency < (FREQUENCY_F4 + FREQUENCY_FS4) / 2) {
            result = "F4";
        } else if(frequency >= (FREQUENCY_F4 + FREQUENCY_FS4) / 2 && frequency < (FREQUENCY_FS4 + FREQUENCY_G4) / 2) {
            result = "F#4";
        } else if(frequency >= (FREQUENCY_FS4 + FREQUENCY_G4) / 2 && frequency < (FREQUENCY_G4 + FREQUENCY_GS4) / 2) {
            result = "G4";
        } else if(frequency >= (FREQUENCY_G4 + FREQUENCY_GS4) / 2 && frequency < (FREQUENCY_GS4 + FREQUENCY_A4) / 2) {
            result = "G#4";
        } else if(frequency >= (FREQUENCY_GS4 + FREQUENCY_A4) / 2 && frequency < (FREQUENCY_A4 + FREQUENCY_AS4) / 2) {
            // 440 Hz lands here, since it is at least 427.65 and below 453.08.
            result = "A4";
        } else if(frequency >= (FREQUENCY_A4 + FREQUENCY_AS4) / 2 && frequency < (FREQUENCY_AS4 + FREQUENCY_B4) / 2) {
            result = "A#4";
        } else if(frequency >= (FREQUENCY_AS4 + FREQUENCY_B4) / 2 && frequency < (FREQUENCY_B4 + FREQUENCY_C5) / 2) {
            result = "B4";
        } else if(frequency >= (FREQUENCY_B4 + FREQUENCY_C5) / 2 && frequency < (FREQUENCY_C5 + FREQUENCY_CS5) / 2) {
            result = "C5";
        } else if(frequency >= (FREQUENCY_C5 + FREQUENCY_CS5) / 2 && frequency < (FREQUENCY_CS5 + FREQUENCY_D5) / 2) {
            result = "C#5";
        } else if(frequency >= (FREQUENCY_CS5 + FREQUENCY_D5) / 2 && frequency < (FREQUENCY_D5 + FREQUENCY_DS5) / 2) {
            result = "D5";
        } else if(frequency >= (FREQUENCY_D5 + FREQUENCY_DS5) / 2 && frequency < (FREQUENCY_DS5 + FREQUENCY_E5) / 2) {
            result = "D#5";
        } else if(frequency >= (FREQUENCY_DS5 + FREQUENCY_E5) / 2 && frequency < (FREQUENCY_E5 + FREQUENCY_F5) / 2) {
            result = "E5";
        } else if(frequency >= (FREQUENCY_E5 + FREQUENCY_F5) / 2 && frequency < (FREQUENCY_F5 + FREQUENCY_FS5) / 2) {
            result = "F5";
        } else if(frequency >= (FREQUENCY_F5 + FREQUENCY_FS5) / 2 && frequency < (FREQUENCY_FS5 + FREQUENCY_G5) / 2) {
            result = "F#5";
        } else if(frequency >= (FREQUENCY_FS5 + FREQUENCY_G5) / 2 && frequency < (FREQUENCY_G5 + FREQUENCY_GS5) / 2) {
            result = "G5";
        } else if(frequency >= (FREQUENCY_G5 + FREQUENCY_GS5) / 2 && frequency < (FREQUENCY_GS5 + FREQUENCY_A5) / 2) {
            result = "G#5";
        } else if(frequency >= (FREQUENCY_GS5 + FREQUENCY_A5) / 2 && frequency < (FREQUENCY_A5 + FREQUENCY_AS5) / 2) {
            result = "A5";
        } else if(frequency >= (FREQUENCY_A5 + FREQUENCY_AS5) / 2 && frequency < (FREQUENCY_AS5 + FREQUENCY_B5) / 2) {
            result = "A#5";
        } else if(frequency >= (FREQUENCY_AS5 + FREQUENCY_B5) / 2 && frequency < (FREQUENCY_B5 + FREQUENCY_C6) / 2) {
            result = "B5";
        } else if(frequency >= (FREQUENCY_B5 + FREQUENCY_C6) / 2 && frequency < (FREQUENCY_C6 + FREQUENCY_CS6) / 2) {
            result = "C6";
        } else if(frequency >= (FREQUENCY_C6 + FREQUENCY_CS6) / 2 && frequency < (FREQUENCY_CS6 + FREQUENCY_D6) / 2) {
            result = "C#6";
        } else if(frequency >= (FREQUENCY_CS6 + FREQUENCY_D6) / 2 && frequency < (FREQUENCY_D6 + FREQUENCY_DS6) / 2) {
            result = "D6";
        } else if(frequency >= (FREQUENCY_D6 + FREQUENCY_DS6) / 2 && frequency < (FREQUENCY_DS6 + FREQUENCY_E6) / 2) {
            result = "D#6";
        } else if(frequency >= (FREQUENCY_DS6 + FREQUENCY_E6) / 2 && frequency < (FREQUENCY_E6 + FREQUENCY_F6) / 2) {
            result = "E6";
        } else if(frequency >= (FREQUENCY_E6 + FREQUENCY_F6) / 2 && frequency < (FREQUENCY_F6 + FREQUENCY_FS6) / 2) {
            result = "F6";
        } else if(frequency >= (FREQUENCY_F6 + FREQUENCY_FS6) / 2 && frequency < (FREQUENCY_FS6 + FREQUENCY_G6) / 2) {
            result = "F#6";
        } else if(frequency >= (FREQUENCY_FS6 + FREQUENCY_G6) / 2 && frequency < (FREQUENCY_G6 + FREQUENCY_GS6) / 2) {
            result = "G6";
        } else if(frequency >= (FREQUENCY_G6 + FREQUENCY_GS6) / 2 && frequency < (FREQUENCY_GS6 + FREQUENCY_A6) / 2) {
            result = "G#6";
        } else if(frequency >= (FREQUENCY_GS6 + FREQUENCY_A6) / 2 && frequency < (FREQUENCY_A6 + FREQUENCY_AS6) / 2) {
            result = "A6";
        } else if(frequency >= (FREQUENCY_A6 + FREQUENCY_AS6) / 2 && frequency < (FREQUENCY_AS6 + FREQUENCY_B6) / 2) {
            result = "A#6";
        } else if(frequency >= (FREQUENCY_AS6 + FREQUENCY_B6) / 2 && frequency < (FREQUENCY_B6 + FREQUENCY_C7) / 2) {
            result = "B6";
        } else if(frequency >= (FREQUENCY_B6 + FREQUENCY_C7) / 2 && frequency < (FREQUENCY_C7 + FREQUENCY_CS7) / 2) {
            // C7 band: (1975.53+2093.0)/2 = 2034.265 up to (2093.0+2217.46)/2 = 2155.23 Hz.
            result = "C7";
        } else if(frequency >= (FREQUENCY_C7 + FREQUENCY_CS7) / 2 && frequency < (FREQUENCY_CS7 + FREQUENCY_D7) / 2) {
            result = "C#7";
        } else if(frequency >= (FREQUENCY_CS7 + FREQUENCY_D7) / 2 && frequency < (FREQUENCY_D7 + FREQUENCY_DS7) / 2) {
            result = "D7";
        } else if(frequency >= (FREQUENCY_D7 + FREQUENCY_DS7) / 2 && frequency < (FREQUENCY_DS7 + FREQUENCY_E7) / 2) {
            result = "D#7";
        } else if(frequency >= (FREQUENCY_DS7 + FREQUENCY_E7) / 2 && frequency < (FREQUENCY_E7 + FREQUENCY_F7) / 2) {
            result = "E7";
        } else if(frequency >= (FREQUENCY_E7 + FREQUENCY_F7) / 2 && frequency < (FREQUENCY_F7 + FREQUENCY_FS7) / 2) {
            result = "F7";
        } else if(frequency >= (FREQUENCY_F7 + FREQUENCY_FS7) / 2 && frequency < (FREQUENCY_FS7 + FREQUENCY_G7) / 2) {
            result = "F#7";
        } else if(frequency >= (FREQUENCY_FS7 + FREQUENCY_G7) / 2 && frequency < (FREQUENCY_G7 + FREQUENCY_GS7) / 2) {
            result = "G7";
        } else if(frequency >= (FREQUENCY_G7 + FREQUENCY_GS7) / 2 && frequency < (FREQUENCY_GS7 + FREQUENCY_A7) / 2) {
            result = "G#7";
        } else if(frequency >= (FREQUENCY_GS7 + FREQUENCY_A7) / 2 && frequency < (FREQUENCY_A7 + FREQUENCY_AS7) / 2) {
            result = "A7";
        } else if(frequency >= (FREQUENCY_A7 + FREQUENCY_AS7) / 2 && frequency < (FREQUENCY_AS7 + FREQUENCY_B7) / 2) {
            result = "A#7";
        } else if(frequency >= (FREQUENCY_AS7 + FREQUENCY_B7) / 2 && frequency < (FREQUENCY_B7 + FREQUENCY_C8) / 2) {
            result = "B7";
        } else if(frequency >= (FREQUENCY_B7 + FREQUENCY_C8) / 2 && frequency < (FREQUENCY_C8 + FREQUENCY_CS8) / 2) {
            // C8 band: (3951.07+4186.01)/2 = 4068.54 up to (4186.01+4434.92)/2 = 4310.465 Hz.
            result = "C8";
        } else if(frequency >= (FREQUENCY_C8 + FREQUENCY_CS8) / 2 && frequency < (FREQUENCY_CS8 + FREQUENCY_D8) / 2) {
            result = "C#8";
        } else if(frequency >= (FREQUENCY_CS8 + FREQUENCY_D8) / 2 && frequency < (FREQUENCY_D8 + FREQUENCY_DS8) / 2) {
            result = "D8";
        } else if(frequency >= (FREQUENCY_D8 + FREQUENCY_DS8) / 2 && frequency < (FREQUENCY_DS8 + FREQUENCY_E8) / 2) {
            result = "D#8";
        } else if(frequency >= (FREQUENCY_DS8 + FREQUENCY_E8) / 2 && frequency < (FREQUENCY_E8 + FREQUENCY_F8) / 2) {
            result = "E8";
        } else if(frequency >= (FREQUENCY_E8 + FREQUENCY_F8) / 2 && frequency < (FREQUENCY_F8 + FREQUENCY_FS8) / 2) {
            result = "F8";
        } else if(frequency >= (FREQUENCY_F8 + FREQUENCY_FS8) / 2 && frequency < (FREQUENCY_FS8 + FREQUENCY_G8) / 2) {
            result = "F#8";
        } else if(frequency >= (FREQUENCY_FS8 + FREQUENCY_G8) / 2 && frequency < (FREQUENCY_G8 + FREQUENCY_GS8) / 2) {
            result = "G8";
        } else if(frequency >= (FREQUENCY_G8 + FREQUENCY_GS8) / 2 && frequency < (FREQUENCY_GS8 + FREQUENCY_A8) / 2) {
            result = "G#8";
        } else if(frequency >= (FREQUENCY_GS8 + FREQUENCY_A8) / 2 && frequency < (FREQUENCY_A8 + FREQUENCY_AS8) / 2) {
            // A8 band: (6644.88+7040)/2 = 6842.44 up to (7040+7458.62)/2 = 7249.31 Hz.
            result = "A8";
        } else if(frequency >= (FREQUENCY_A8 + FREQUENCY_AS8) / 2 && frequency < (FREQUENCY_AS8 + FREQUENCY_B8) / 2) {
            result = "A#8";
        } else if(frequency >= (FREQUENCY_AS8 + FREQUENCY_B8) / 2 && frequency < (FREQUENCY_B8 + FREQUENCY_B8 + 600) / 2) {
            // B8 band, 7680.375 up to 8202.13 Hz. Above that edge, the "C0" set at the start of
            // the method is returned.
            result = "B8";
        }

        // Each branch assigns a string literal, so every input in a given band yields an equal
        // string, which callers can compare with equals.
        return result;
    }
}
