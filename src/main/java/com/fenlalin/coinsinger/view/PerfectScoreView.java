/*
 * Draws a scrolling pitch chart for sung lyrics. Each lyric event is a rounded bar: its x comes
 * from its start time minus the playback position, at 5 time units per pixel, and its y comes from
 * its note. A fixed vertical judging line sits at one third of the width. setLyrics must run first
 * to fix the note range. setPlayback and drawVoicePosition then feed state that onDraw reads.
 * onDraw hands the collected pitch samples to whichever event is on the line and records that
 * event in indexK/indexJ, which getScore later uses to average the judged events.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Lyric;
import com.fenlalin.coinsinger.model.LyricEvent;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

public class PerfectScoreView extends View {

    /**
     * Null until setLyrics; while null, onDraw draws only the judging line. The break in onDraw on
     * a lyric starting past the right edge assumes this list is ordered by start time.
     */
    ArrayList<com.fenlalin.coinsinger.model.Lyric> lyrics =  null;
    /**
     * Decides whether onDraw writes each event's lyric text above its bar; set through
     * setLyricDrawing.
     */
    public boolean isLyricDrawing = false;

    int measuredWidth = 0;  // 전체 넓이
    int measuredHeight = 0; // 전체 높이

    /**
     * x of the judging line, recomputed in every onDraw as a third of the width, e.g. 360 for a
     * 1080 px view.
     */
    int baseLine = 0;

    int voicePitch = 0;             // 음 선 표시를 위한 음정값
    /**
     * Pitch samples gathered by drawVoicePosition for the event currently on the judging line;
     * onDraw clears it whenever a different event reaches the line.
     */
    ArrayList<Integer> voicePitchs = new ArrayList<>();
    int preVoicePitch = 0;          // 이전 음정값
    int voicePitchZeroCnt = 0;      // 음 인식이 안되는 카운트

    /**
     * Range of notes in the list given to the last setLyrics, with notes of 0 left out of minNote;
     * a bar's rise above its lowest position is (note - minNote) * termSize.
     */
    int maxNote = 0;                // 최대 음정 (가사가 로딩되면 계산)
    int minNote = 127;               // 최소 음정 (가사가 로딩되면 계산)

    /**
     * Set by setLyrics to true when at most 10 events lack a note.
     */
    boolean isNoteEnable = false;    // 음정지원 곡인지 판단

    /**
     * Frame counter for the effect cycle at the judging line; onDraw bumps it once per frame while
     * an event is on the line.
     */
    int effectCnt = 0;              // 이펙트 애니메이션
    Bitmap effect1;
    Bitmap effect2;
    Bitmap effect3;
    Bitmap effect4;


    public interface WaveformListener {
        void waveformDraw();
    }
    /**
     * Notified after each accepted drawVoicePosition sample and at the end of every onDraw that
     * got past the null-lyrics return.
     */
    private WaveformListener mListener;

    private Paint mTextPaint;
    private Paint mBaseLinePaint;
    private Paint mBaseStrokeLinePaint;

    /**
     * Lyric and event index of the last event seen on the judging line. getScore counts up to and
     * including this pair, and both start at -1 until an event reaches the line.
     */
    int indexK = -1;
    int indexJ = -1;

    private Paint mNoResultPaint;
    private Paint mSuccessPaint;
    private Paint mFailPaint;
    private Paint mNormalPaint;

    /**
     * Playback position in the same units as event start and end times. It is -1 before
     * setPlayback, which onDraw turns into sPos 0 because -1 / 5 truncates to 0.
     */
    private int mPlaybackPos;

    public PerfectScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);

        // The four effect frames are decoded once here and reused by every onDraw.
        effect1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_effect1);
        effect2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_effect2);
        effect3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_effect3);
        effect4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_effect4);

        final Resources resources = getResources();
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias( false );
        mTextPaint.setTextSize(60);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(resources.getColor(R.color.black));

        mBaseLinePaint = new Paint();
        mBaseLinePaint.setAntiAlias( false );
        mBaseLinePaint.setColor(resources.getColor(R.color.white));

        // Stroked with the same rectangle just before the white fill of mBaseLinePaint, which
        // gives the judging line a black outline.
        mBaseStrokeLinePaint = new Paint();
        mBaseStrokeLinePaint.setColor(resources.getColor(R.color.black));
        mBaseStrokeLinePaint.setStrokeWidth(2);
        mBaseStrokeLinePaint.setStyle(Paint.Style.STROKE);
        mBaseStrokeLinePaint.setStrokeJoin(Paint.Join.ROUND);

        // The next four paints fill bars: mNoResultPaint for parts not yet judged, then status 1,
        // status 2 and any other status; the last three also draw labels and lyric text.
        mNoResultPaint = new Paint();
        mNoResultPaint.setAntiAlias( false );
        mNoResultPaint.setTextSize(30);
        mNoResultPaint.setTextAlign(Paint.Align.CENTER);
        mNoResultPaint.setColor(resources.getColor(R.color.perfectscore_no_result));

        mSuccessPaint = new Paint();
        mSuccessPaint.setAntiAlias( false );
        mSuccessPaint.setTextSize(30);
        mSuccessPaint.setTextAlign(Paint.Align.CENTER);
        mSuccessPaint.setColor(resources.getColor(R.color.success_paint));

        mFailPaint = new Paint();
        mFailPaint.setAntiAlias( false );
        mFailPaint.setTextSize(30);
        mFailPaint.setTextAlign(Paint.Align.CENTER);
        mFailPaint.setColor(resources.getColor(R.color.fail_paint));

        mNormalPaint = new Paint();
        mNormalPaint.setAntiAlias( false );
        mNormalPaint.setTextSize(30);
        mNormalPaint.setTextAlign(Paint.Align.CENTER);
        mNormalPaint.setColor(resources.getColor(R.color.normal_paint));

        mPlaybackPos = -1;
    }

    /**
     * Only stores the position; nothing is redrawn until the next onDraw.
     */
    public void setPlayback(int pos) {
        mPlaybackPos = pos;     // 음원 진행시간 업데이트
    }

    public void setListener(WaveformListener listener) {
        mListener = listener;
    }

    /**
     *  음정 표시
     */
    public void drawVoicePosition(int voicePitch) {
        // A zero pitch is dropped without notifying the listener, so it never reaches an event's
        // samples.
        if( voicePitch == 0 ){
            return;
        }
        // Collected for whichever event onDraw next finds on the judging line.
        this.voicePitchs.add(voicePitch);

        if( mListener != null ){
            mListener.waveformDraw();
        }
    }
    
    /**
     *  가사 막대 표시
     */
    protected void drawWaveformLine(String content, Canvas canvas ,int x , int y , int inWidth , Paint linePaint ) {

        // The bar spans y - 20 to y, so y is its bottom edge; content is not drawn.
        canvas.drawRoundRect( x , y - 20, x + inWidth , y , 10 , 10 , linePaint);
    }

    /**
     *  가사 표시 기준선
     */
    protected void drawWaveformLineInBaseLine(LyricEvent lyricEvent, Canvas canvas ,int x , int backX , int y , int inWidth , Paint linePaint ) {

        Paint linePaint2;
        Paint getTxtPaint;
        String txtTemp = "";

        // Status 1, status 2 and anything else choose the judged colour and label; one paint draws
        // both the passed part of the bar and the label.
        if( lyricEvent.getStatus() == 1){
            linePaint2 = mSuccessPaint;
            getTxtPaint = mSuccessPaint;
            txtTemp = "Excellent";
        }else if( lyricEvent.getStatus() == 2  ){
            linePaint2 = mNormalPaint;
            getTxtPaint = mNormalPaint;
            txtTemp = "Good";
        }else{
            linePaint2 = mFailPaint;
            getTxtPaint = mFailPaint;
            txtTemp = "Bad";
        }

        // The bar is recorded into a Picture of its own size so both clips work in bar-local
        // coordinates, where x - backX is the point at which the judging line cuts the bar.
        // Example: a bar at backX 300, 100 wide, with the line at x 360 gets its first 60 px in
        // the judged colour and its last 40 in linePaint.
        Picture picture = new Picture();
        Canvas canvasTemp = picture.beginRecording(inWidth, 20);
        canvasTemp.save();
        canvasTemp.clipRect(x - backX, 0 , x + inWidth - backX , 20 );   // 기준선을 아직 지나지 않은 구간
        canvasTemp.drawRoundRect( 0 , 0, 0 + inWidth , 0 + 20 , 10 , 10 , linePaint );
        canvasTemp.restore();

        canvasTemp.save();
        canvasTemp.clipRect(0, 0 , x - backX , 20 );   // 기준선을 지나간 구간
        canvasTemp.drawRoundRect( 0 , 0, 0 + inWidth , 0 + 20, 10 , 10 , linePaint2 );
        canvasTemp.restore();

        picture.endRecording();

        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        // Puts the recorded bar back at its screen position, with its bottom edge at y.
        pictureDrawable.setBounds(backX, y - 20 , backX + picture.getWidth(), y );
        pictureDrawable.draw(canvas);

        Rect boundFail = new Rect();
        boundFail.width();
        getTxtPaint.getTextBounds(txtTemp, 0, txtTemp.length(), boundFail);
        int txtHalfWidth = boundFail.width() / 2;
        int _x = boundFail.left;
        // The label is centred on the judging line near the top of the view, because the paints
        // align text to the centre.
        canvas.drawText(txtTemp, x , 25, getTxtPaint);
    }

    /**
     * 가사 그리기 여부
     */
    public void setLyricDrawing(boolean lyricDrawing) {
        isLyricDrawing = lyricDrawing;
    }

    /**
     * 실제 그리기
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measuredWidth = getMeasuredWidth();  // 전체 넓이
        measuredHeight = getMeasuredHeight(); // 전체 높이

        baseLine = measuredWidth /3;

        // Leaves 60 px at each end: the lowest note's bar bottom lands at height - 60 and the
        // highest at 60, because each bar's y also subtracts 60.
        int pitchSize = getMeasuredHeight()-120;
        // Integer division happens before conversion to float. For example, 600 / (72 - 48) = 25
        // px per semitone, but 600 / 7 gives 85, not 85.7. If maxNote equals minNote, a divisor
        // of 1 is used.
        float termSize = pitchSize / (maxNote == minNote ? 1 : maxNote - minNote);

        // Example: position 10000 gives sPos 2000, and with width 1080 ePos is 3080. An event
        // starting at 10000 is then drawn at 2000 - 2000 + 360 = 360, exactly on the judging line.
        int sPos = mPlaybackPos / 5; // 시작 위치
        int ePos = measuredWidth + sPos;

        // 공통 선 + 기준선
        canvas.drawRoundRect(baseLine-5, 30 ,baseLine , getMeasuredHeight()-30 , 5 , 5 , mBaseStrokeLinePaint);
        canvas.drawRoundRect(baseLine-5, 30 ,baseLine ,  getMeasuredHeight()-30 , 5 , 5 , mBaseLinePaint);

        if( lyrics == null )
            return;

        Paint aa = mNoResultPaint;

        // A lyric is visited when its left edge is left of the right border and its end is not
        // left of x 0. A lyric starting beyond the right edge ends the loop, while one starting
        // exactly at the edge is skipped.
        for(int k = 0 ; k < lyrics.size() ; k++){
            // 그리기범위 체크
            if( lyrics.get(k).getStartTime() / 5 + baseLine < ePos && lyrics.get(k).getEndTime() / 5 + baseLine >= sPos ){

                // Each event falls into one of three cases by its screen span: crossing the
                // judging line, wholly past it, or not yet reached.
                for(int j = 0 ; j < lyrics.get(k).getEvents().size() ; j++){

                    // 그리기범위 체크
                    if( (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine <= baseLine &&
                            (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine + ((lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5) > baseLine){
                        // A new event on the line starts a fresh sample list, so samples from the
                        // previous event are not carried over; the indices also set how far
                        // getScore counts.
                        if( k != indexK || j != indexJ ){
                            voicePitchs.clear();
                            indexK = k;
                            indexJ = j;
                        }

                        // Passes the current sample list to the event in every frame while it
                        // stays on the line.
                        lyrics.get(k).getEvents().get(j).setPitch(voicePitchs);

                        // Arguments are the judging-line x, the bar's start x, the bar's bottom y,
                        // its width in pixels, and the unjudged paint for the part still ahead.
                        drawWaveformLineInBaseLine(  lyrics.get(k).getEvents().get(j) , canvas , baseLine ,
                                (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine,
                                (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60),
                                (lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5 ,
                                aa
                        );

                        // Counts 1-4 show effect1, 5-9 effect2, 10-14 effect3 and 15-19 effect4;
                        // at 20 the counter resets to 0 and that frame draws no effect. Each image
                        // is a 60 px square at the line, from 50 px above the bar's bottom to 10
                        // px below it.
                        if( ++effectCnt >= 0 && effectCnt < 5 ){
                            Rect dst = new Rect( baseLine , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 110) , baseLine + 60 , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize)) - 50  ); // 그림을 보여줄 위치(크기) 지정
                            canvas.drawBitmap( effect1 , null , dst, null); // 이미지 보여줌
                        }else if( effectCnt >= 5 && effectCnt < 10 ){
                            Rect dst = new Rect( baseLine , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 110) , baseLine + 60 , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize)) - 50  ); // 그림을 보여줄 위치(크기) 지정
                            canvas.drawBitmap( effect2 , null , dst, null); // 이미지 보여줌
                        }else if( effectCnt >= 10 && effectCnt < 15 ){
                            Rect dst = new Rect( baseLine , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 110) , baseLine + 60 , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize)) - 50  ); // 그림을 보여줄 위치(크기) 지정
                            canvas.drawBitmap( effect3 , null , dst, null); // 이미지 보여줌
                        }else if( effectCnt >= 15 && effectCnt < 20 ){
                            Rect dst = new Rect( baseLine , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 110) , baseLine + 60 , (int)(measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize)) - 50  ); // 그림을 보여줄 위치(크기) 지정
                            canvas.drawBitmap( effect4 , null , dst, null); // 이미지 보여줌
                        }else{
                            effectCnt = 0;
                        }
                    }else if( (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine + ((lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5) <= baseLine ){
                        // 성공, 보통, 실패 구분
                        if( lyrics.get(k).getEvents().get(j).getStatus() == 1 ){
                            // Event wholly past the line: the bar is filled in its judged colour.
                            String txt = lyrics.get(k).getEvents().get(j).getLyric();
                            int width = (lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5;
                            drawWaveformLine( txt , canvas , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60), width , mSuccessPaint );
                            if( isLyricDrawing ){
                                // The text baseline is 25 px above the bar's bottom, 5 px above
                                // its top, centred on the bar's left edge.
                                canvas.drawText(lyrics.get(k).getEvents().get(j).getLyric() , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60) - 25, mSuccessPaint);
                            }

                        }else if( lyrics.get(k).getEvents().get(j).getStatus() == 2 ){
                            String txt = lyrics.get(k).getEvents().get(j).getLyric();
                            int width = (lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5;
                            drawWaveformLine( txt , canvas , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60), width , mNormalPaint );
                            if( isLyricDrawing ){
                                canvas.drawText(lyrics.get(k).getEvents().get(j).getLyric() , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60) - 25, mNormalPaint);
                            }

                        }else{
                            String txt = lyrics.get(k).getEvents().get(j).getLyric();
                            int width = (lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5;
                            drawWaveformLine( txt , canvas , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60), width , mFailPaint );
                            if( isLyricDrawing ){
                                canvas.drawText(lyrics.get(k).getEvents().get(j).getLyric() , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60) - 25, mFailPaint);
                            }


                        }
                    }else{
                        // Event not yet at the line: the bar uses the unjudged paint.
                        String txt = lyrics.get(k).getEvents().get(j).getLyric();
                        int width = (lyrics.get(k).getEvents().get(j).getEndTime() - lyrics.get(k).getEvents().get(j).getStartTime()) / 5;
                        drawWaveformLine( txt , canvas , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60), width , aa );
                        if( isLyricDrawing ){
                            canvas.drawText(lyrics.get(k).getEvents().get(j).getLyric() , (lyrics.get(k).getEvents().get(j).getStartTime() / 5) - sPos + baseLine, (int) (measuredHeight - ((lyrics.get(k).getEvents().get(j).getNote() - minNote) * termSize) - 60) - 25, mFailPaint);
                        }
                    }
                }
            }else if( lyrics.get(k).getStartTime() / 5 + baseLine > ePos ){
                break;

            }
        }


        if( mListener != null ){
            mListener.waveformDraw();
        }
    }

    /**
     * 가사 로딩
     */
    public void setLyrics( ArrayList<com.fenlalin.coinsinger.model.Lyric> lyrics ){
        // lyrics must be non-null, since its size is read below.
        this.lyrics = lyrics;

        maxNote = 0;
        minNote = 127;
        // Resetting the judging indices makes a new list start unjudged for getScore.
        indexK = -1;
        indexJ = -1;

        // a counts events with a non-zero note; b counts all events.
        int a = 0;
        int b = 0;

        // 최대/최소 음정 계산 및 음정 있는 가사 수 집계
        for(int i = 0 ; i < lyrics.size() ; i++){
            for(int j = 0 ; j < lyrics.get(i).getEvents().size() ; j++){
                // maxNote and minNote are reset above, so the range reflects only this list.
                if( lyrics.get(i).getEvents().get(j).getNote() >= maxNote ){
                    maxNote = lyrics.get(i).getEvents().get(j).getNote();
                }
                if( lyrics.get(i).getEvents().get(j).getNote() <= minNote && lyrics.get(i).getEvents().get(j).getNote() != 0 ){
                    minNote = lyrics.get(i).getEvents().get(j).getNote();
                }

                b++;

                if( lyrics.get(i).getEvents().get(j).getNote() != 0 )
                    a++;
            }
        }

        // Example: 100 events with 92 notes give 102 >= 100, so true; with 89 notes, 99 < 100, so
        // false.
        if(  a + 10 >= b )
            isNoteEnable = true;
        else
            isNoteEnable = false;

        LogUtil.Logi("노트 : " + a + ", 가사 : " + b );
    }

    /**
     * 점수 계산
     */
    public void getScore(){

        // An empty list reads nothing below, because indexK stays -1 until an event reaches the
        // line.
        if( lyrics == null )
            return;


        // Only events whose getPitchSize() is non-zero are scored. They weigh 100 for status 1, 75
        // for status 2 and 50 otherwise, averaged with integer division; e.g. 3, 1 and 1 such
        // events give (300 + 75 + 50) / 5 = 85.
        int scoreCnt = 0;
        int suCnt = 0;
        int noCnt = 0;
        int faCnt = 0;
        for(int i = 0 ; i <= indexK ; i++){
            // Earlier lyrics are counted to their last event; the lyric at indexK only up to
            // indexJ, the event last seen on the line.
            int size = lyrics.get(i).getEvents().size()-1;
            if( i == indexK )
                size = indexJ;

            for(int j = 0 ; j <= size ; j++){
                if( lyrics.get(i).getEvents().get(j).getPitchSize() != 0 ) {
                    scoreCnt++;
                    if( lyrics.get(i).getEvents().get(j).getStatus() == 1 )
                        suCnt++;
                    else if( lyrics.get(i).getEvents().get(j).getStatus() == 2 )
                        noCnt++;
                    else
                        faCnt++;
                }
            }
        }

        // The score is only logged, not returned or stored.
        if( scoreCnt != 0 ){
            int score = ((suCnt * 100) + (noCnt * 75) + (faCnt * 50)) / scoreCnt;
            LogUtil.Logi("scoreCnt : " + scoreCnt + ", 성공 : " + suCnt + ", 보통 : " + noCnt + ", 실패 : " + faCnt );
            LogUtil.Logi("점수 : " + score );
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // 분석용 음정 데이터 있는지 체크
    public boolean isNoteEnable() {
        // Reflects the list given to the last setLyrics; false before any call.
        return isNoteEnable;
    }
}
