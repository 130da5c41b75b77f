package com.fenlalin.coinsinger.midi.event;

/**
 * Note-on. A velocity of 0 acts as a note-off. A note-on read from a file also knows the bank
 * (controller 0) and program in force on its channel in its track at that point.
 */
public class NoteOn extends ChannelEvent {
    private int mBankNo;
    private int mProgramNo;

    public NoteOn(long tick, int channel, int note, int velocity) {
        super(tick, 0x9, channel, note, velocity);
    }

    public int getNoteValue() {
        return mValue1;
    }

    public int getVelocity() {
        return mValue2;
    }

    public int getBankNo() {
        return mBankNo;
    }

    public int getProgramNo() {
        return mProgramNo;
    }

    public void setVoice(int bankNo, int programNo) {
        mBankNo = bankNo;
        mProgramNo = programNo;
    }

    @Override
    protected int getRank() {
        return 3;
    }
}
