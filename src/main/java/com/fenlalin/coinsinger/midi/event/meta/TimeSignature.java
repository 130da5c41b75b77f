package com.fenlalin.coinsinger.midi.event.meta;

/**
 * Time signature: numerator, denominator (a power of two, e.g. 4), MIDI clocks per metronome
 * click (24 = one quarter note) and 32nd notes per quarter. The default is 4/4, 24, 8 at tick 0.
 */
public class TimeSignature extends MetaEvent {
    private int mNumerator = 4;
    private int mDenominator = 4;
    private int mMeter = 24;
    private int mDivision = 8;

    public TimeSignature() {
        super(0, 0x58);
    }

    public TimeSignature(long tick, int numerator, int denominator, int meter, int division) {
        super(tick, 0x58);
        setTimeSignature(numerator, denominator, meter, division);
    }

    public void setTimeSignature(int numerator, int denominator, int meter, int division) {
        mNumerator = numerator;
        mDenominator = denominator;
        mMeter = meter;
        mDivision = division;
    }

    public int getNumerator() {
        return mNumerator;
    }

    public int getDenominatorValue() {
        return mDenominator;
    }

    public int getMeter() {
        return mMeter;
    }

    public int getDivision() {
        return mDivision;
    }

    @Override
    protected byte[] getData() {
        return new byte[]{(byte) mNumerator, (byte) Integer.numberOfTrailingZeros(mDenominator), (byte) mMeter, (byte) mDivision};
    }
}
