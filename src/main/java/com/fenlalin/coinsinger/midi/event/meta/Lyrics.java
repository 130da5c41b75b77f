package com.fenlalin.coinsinger.midi.event.meta;

import java.nio.charset.StandardCharsets;

/**
 * Karaoke lyric event (meta 0x05): one syllable sung from its tick. The text may carry a sub
 * syllable after '|' (e.g. a reading or translation line) and ends with CR when its line ends
 * there, or LF when its verse ends there; getLyric and getSubLyric are the two syllables without
 * those marks. An event with no syllable is only a break. The line data (line text, position of
 * the syllable in it, end tick, verse flags) is set when the file's lyrics are read
 * (MidiFile.initLyrics); a break has no line (getLineLyric() is null).
 */
public class Lyrics extends MetaEvent {
    private final String mText;
    private final String mLyric;
    private final String mSubLyric;
    private long mEndTick;
    private int mLineNum = -1;
    private String mLineLyric;
    private String mSubLineLyric;
    private int mTextNum;
    private int mSubTextNum;
    private boolean mVerseStart;
    private boolean mVerseEnd;

    public Lyrics(long tick, String text) {
        super(tick, 0x05);
        mText = text;
        String visible = text.replace("\r", "").replace("\n", "");
        int bar = visible.indexOf('|');
        mLyric = bar < 0 ? visible : visible.substring(0, bar);
        mSubLyric = bar < 0 ? "" : visible.substring(bar + 1);
        mEndTick = tick;
    }

    public void setLine(long endTick, int lineNum, String lineLyric, String subLineLyric, int textNum, int subTextNum, boolean verseStart, boolean verseEnd) {
        mEndTick = endTick;
        mLineNum = lineNum;
        mLineLyric = lineLyric;
        mSubLineLyric = subLineLyric;
        mTextNum = textNum;
        mSubTextNum = subTextNum;
        mVerseStart = verseStart;
        mVerseEnd = verseEnd;
    }

    public String getText() {
        return mText;
    }

    public String getLyric() {
        return mLyric;
    }

    public String getSubLyric() {
        return mSubLyric;
    }

    public long getStartTick() {
        return mTick;
    }

    public long getEndTick() {
        return mEndTick;
    }

    public long getDuration() {
        return mEndTick - mTick;
    }

    public int getLineNum() {
        return mLineNum;
    }

    public String getLineLyric() {
        return mLineLyric;
    }

    public String getSubLineLyric() {
        return mSubLineLyric;
    }

    /**
     * Index of the syllable's first character in the line text.
     */
    public int getTextNum() {
        return mTextNum;
    }

    public int getSubTextNum() {
        return mSubTextNum;
    }

    /**
     * True for every syllable of a verse's first line.
     */
    public boolean isVerseStart() {
        return mVerseStart;
    }

    /**
     * True for every syllable of a verse's last line.
     */
    public boolean isVerseEnd() {
        return mVerseEnd;
    }

    @Override
    protected byte[] getData() {
        return mText.getBytes(StandardCharsets.UTF_8);
    }
}
