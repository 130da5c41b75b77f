/*
 * Text view that shows its text as a recorded picture. Each text setter pads the string with one
 * space on each side and wraps it in an inner span covering the whole string. The span records the
 * text twice onto a Picture: once as a stroked outline and once filled, clipped to a fixed height
 * and drawn at baseline y. The progress variant paints a second color set up to a fractional point
 * inside a chosen segment. Height, baseline, stroke width and colors are read when a span is
 * built, so their setters must run before setText.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class SpanTextView extends AppCompatTextView {

    /**
     * Fill and stroke colors for the base ("non-changed") and highlighted ("changed") states,
     * passed to each span as it is built.
     */
    int nonChangeBg = -0x111112;
    int changeBg = -0x00E188;
    int nonChangeStroke = 0xFFAAAAAA;
    int changeStroke = 0xFFAAAAAA;
    /**
     * Picture recording height in pixels; text below it is clipped off.
     */
    int height = 100;

    /**
     * Baseline offset used for every drawText call inside the span.
     */
    int y = 60;

    boolean isColorFixed = false;

    int strokeSize = 25;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only shrinks height and baseline; passing false leaves the current values, including any set
     * by setHeight, untouched.
     */
    public void isSmallSiza(boolean isSmall){
        if(isSmall){
            height = 50;
            y = 30;
        }
    }

    public void setColorFixed(boolean isFix){
        isColorFixed = isFix;
    }

    @Override
    public void setTextSize(float size) {
        // Size is taken as raw pixels, and the outline width follows at a tenth of it, e.g. 48
        // gives a stroke of 4.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX , size);
        setStrokeSize((int)(size / 10));
    }

    public void setStrokeSize(int size){
        strokeSize = size;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public void setText(String chips_value, int index, int length, float alpha) {
        String strCache = " " + chips_value +" ";
        // index is shifted by one to skip the leading padding space; the base color set is drawn
        // first and the changed set is overlaid on the leading part.
        HalfColorSpan span = new HalfColorSpan(strCache, index + 1, length, alpha, nonChangeBg, changeBg, nonChangeStroke, changeStroke);
        Spannable spannable = new SpannableStringBuilder(strCache);
        spannable.setSpan(span, 0, strCache.length(), 0);
        setText(spannable);
    }


    public void setText(int index, int length, float alpha) {
        String strCache;
        // Reuses the current text as-is when it already starts and ends with a space, so repeated
        // calls do not keep adding padding; texts of length 0 or 1 always get padded.
        if(this.getText().length() > 1 && this.getText().toString().substring(0,1).equals(" ") && this.getText().toString().substring(this.getText().length()-1 , this.getText().length() - 0).equals(" ")) {
            strCache = getText().toString();
        }else{
            strCache = " " + getText()+" ";
        }
        // Colors are swapped compared with the string variant: the changed set is the base and the
        // non-changed set covers the leading part.
        HalfColorSpan span = new HalfColorSpan(strCache, index + 1, length, alpha, changeBg, nonChangeBg, changeStroke, nonChangeStroke);
        Spannable spannable = new SpannableStringBuilder(strCache);
        spannable.setSpan(span, 0, strCache.length(), 0);
        setText(spannable);
    }
    public void setHeight(){
        // Example: a text size of 40 gives height 56 and baseline 37 (56*2/3 in integer math).
        height = (int)(this.getTextSize() * 1.4);
        y = height * 2/3;
    }

    // Draws the whole text in a single color set
    public void setText(String chips_value , boolean isNonChanged) {
        String strCache = " " + chips_value +" ";
        if(isNonChanged){
            setSpanAllNonChanged(strCache);
        }else {
            setSpanAllChanged(strCache);
        }
    }
    // Draws the current text in a single color set
    public void setText(boolean isNonChanged) {
        String strCache;
        if(this.getText().length() > 1 && this.getText().toString().substring(0,1).equals(" ") && this.getText().toString().substring(this.getText().length()-1 , this.getText().length() - 0).equals(" ")) {
            strCache = getText().toString();
        }else{
            strCache = " " + getText()+" ";
        }
        if(isNonChanged){
            setSpanAllNonChanged(strCache);
        }else {
            setSpanAllChanged(strCache);
        }
    }

    private void setSpanAllChanged(String str){
        HalfColorSpan span = new HalfColorSpan(str, changeBg, changeStroke);
        Spannable spannable = new SpannableStringBuilder(str);
        spannable.setSpan(span, 0, str.length(), 0);
        setText(spannable);
    }
    private void setSpanAllNonChanged(String str){
        HalfColorSpan span = new HalfColorSpan(str, nonChangeBg, nonChangeStroke);
        Spannable spannable = new SpannableStringBuilder(str);
        spannable.setSpan(span, 0, str.length(), 0);
        setText(spannable);
    }


    /**
     * Inner class, so getPaint, height, y and strokeSize refer to the enclosing view.
     */
    class HalfColorSpan extends DynamicDrawableSpan {

        private static final String TAG = "DrawableSpanTest.HalfColorSpan";
        Picture mPicture;


        public HalfColorSpan(String str, int color1, int stroke1) {
            super(DynamicDrawableSpan.ALIGN_CENTER);

            mPicture = new Picture();
            // Both paints come from the view; each is copied below into a new TextPaint, so
            // setting colors and stroke style does not alter the view's own paint.
            TextPaint pt = getPaint();
            TextPaint strokePt = getPaint();

            Rect bounds = new Rect();
            pt.getTextBounds(str , 0, str.length(),bounds);
            strokePt.getTextBounds(str , 0, str.length(),bounds);


            float text_width = pt.measureText(str);
            // Picture width is the measured text width truncated to int; its height is the view's
            // current height field.
            Canvas canvas = mPicture.beginRecording((int) ((text_width)), height);

            TextPaint paint = new TextPaint(pt);
            TextPaint sPaint = new TextPaint(strokePt);

            sPaint.setStrokeWidth(strokeSize);
            sPaint.setStyle(Paint.Style.STROKE);
            sPaint.setStrokeJoin(Paint.Join.ROUND); // round stroke joins

            canvas.save();

            paint.setColor(color1);
            sPaint.setColor(stroke1);

            canvas.clipRect(0, 0, text_width, height);
            // Stroke is drawn before the fill so the filled glyphs sit on top of their outline.
            canvas.drawText(str, 0, y, sPaint);
            canvas.drawText(str, 0, y, paint);

            canvas.restore();

            mPicture.endRecording();

        }

        public HalfColorSpan(String str, int beginIndex, int length, float alpha, int color1, int color2, int stroke1, int stroke2) {
            super(DynamicDrawableSpan.ALIGN_CENTER);

            mPicture = new Picture();
            TextPaint pt = getPaint();
            TextPaint strokePt = getPaint();

            Rect bounds = new Rect();
            pt.getTextBounds(str , 0, str.length(),bounds);
            strokePt.getTextBounds(str , 0, str.length(),bounds);


            float text_width = pt.measureText(str);
            Canvas canvas = mPicture.beginRecording((int)(text_width), height);

            TextPaint paint = new TextPaint(pt);
            TextPaint sPaint = new TextPaint(strokePt);

            sPaint.setStrokeWidth(strokeSize);
            sPaint.setStyle(Paint.Style.STROKE);
            sPaint.setStrokeJoin(Paint.Join.ROUND); // round stroke joins

            canvas.save();

            paint.setColor(color1);
            sPaint.setColor(stroke1);

            canvas.clipRect(0, 0,text_width,height);
            canvas.drawText(str ,0 , y , sPaint);
            canvas.drawText(str , 0, y, paint);
            canvas.restore();

            // Throws StringIndexOutOfBoundsException when beginIndex + length runs past the padded
            // string.
            int endIndex = beginIndex + length;
            float sw = paint.measureText(str.substring(beginIndex, endIndex));
            // Example: str " abc ", beginIndex 2, length 1, alpha 0.25 gives endIndex 3, diff =
            // 0.75 * width("b"), and the clip ends at width(" ab") minus diff, i.e. a quarter of
            // the way into "b". alpha 1 reaches the segment end; alpha 0 stops at its start.
            float diff = sw * (1.0f - alpha);
            sw = paint.measureText((str.substring(0, endIndex)));
            sw = sw - diff;

            canvas.save();

            paint.setColor(color2);
            sPaint.setColor(stroke2);

            // The second pass repaints the same text over the first one, but only left of sw, so
            // the two color sets meet at that x position.
            canvas.clipRect(0, 0, sw, height);
            canvas.drawText(str , 0, y, sPaint);
            canvas.drawText(str , 0, y , paint);
            canvas.restore();

            mPicture.endRecording();

        }

        @Override
        public Drawable getDrawable() {
            // A new drawable is returned on each call, sized to the recorded picture so the span
            // takes that width and height in the layout.
            PictureDrawable drawable = new PictureDrawable(mPicture);
            drawable.setBounds(0, 0, mPicture.getWidth(), mPicture.getHeight());
            return drawable;
        }
    }

}
