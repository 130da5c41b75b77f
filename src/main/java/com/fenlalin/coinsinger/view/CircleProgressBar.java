/*
 * Setters store max, progress, style, background colour and formatter, then call invalidate();
 * onDraw() derives all geometry from the padded content box, so the bar scales with its view. It
 * clamps progress to a 0..1 fraction, draws either ticks or a background circle overlaid by a
 * progress arc from the top, then centres the formatted text.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenlalin.coinsinger.R;

/**
 * Round progress indicator with the formatted progress in its centre. Styles: LINE (a ring of
 * ticks, lit up to the progress), SOLID (a filled pie) and SOLID_LINE (a stroked arc), each over
 * the progress background colour.
 */
public class CircleProgressBar extends View {
    public static final int LINE = 0;
    public static final int SOLID = 1;
    public static final int SOLID_LINE = 2;
    /**
     * LINE draws this many ticks, 8 degrees apart.
     */
    private static final int LINE_COUNT = 45;

    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private int max = 100;
    private int progress;
    private int style = LINE;
    /**
     * Default text is the truncated percentage, with "0%" when max is 0: 30 of 120 gives "25%".
     */
    private ProgressFormatter progressFormatter = (progress, max) -> (max == 0 ? 0 : progress * 100 / max) + "%";
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(getResources().getColor(R.color.colorPrimary));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(getResources().getColor(R.color.ededed));
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * A null formatter draws no text.
     */
    public void setProgressFormatter(ProgressFormatter progressFormatter) {
        this.progressFormatter = progressFormatter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Side of the largest centred square inside the padding; a 200x300 view without padding
        // gives 200, stroke 16.7 and radius 91.7, so the stroke stays within the square.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float stroke = size / 12f;
        float radius = size / 2f - stroke / 2f;
        // Clamped so out-of-range values draw empty or full: progress 150 of 100 gives 1, a
        // negative one 0, and max 0 or below gives 0.
        float fraction = max <= 0 ? 0 : Math.max(0, Math.min(1, (float) progress / max));
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        progressPaint.setStrokeWidth(stroke);
        backgroundPaint.setStrokeWidth(stroke);

        if (style == LINE) {
            progressPaint.setStrokeWidth(stroke / 3);
            backgroundPaint.setStrokeWidth(stroke / 3);
            for (int i = 0; i < LINE_COUNT; i++) {
                // Tick 0 points up and angles grow clockwise, since canvas y runs downwards; each
                // tick spans from radius - stroke to radius.
                double angle = 2 * Math.PI * i / LINE_COUNT - Math.PI / 2;
                float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
                // A tick is lit while i < fraction * 45: fraction 0.5 gives 22.5, lighting ticks 0
                // to 22.
                canvas.drawLine(cx + cos * (radius - stroke), cy + sin * (radius - stroke), cx + cos * radius, cy + sin * radius,
                        i < fraction * LINE_COUNT ? progressPaint : backgroundPaint);
            }
        } else {
            Paint.Style paintStyle = style == SOLID ? Paint.Style.FILL : Paint.Style.STROKE;
            progressPaint.setStyle(paintStyle);
            backgroundPaint.setStyle(paintStyle);
            // The full background circle goes first so the progress sweep covers it; SOLID fills
            // with useCenter for a pie, SOLID_LINE strokes a bare arc.
            canvas.drawArc(oval, 0, 360, style == SOLID, backgroundPaint);
            // The sweep starts at -90 degrees, the top: fraction 0.25 ends at three o'clock.
            canvas.drawArc(oval, -90, 360 * fraction, style == SOLID, progressPaint);
        }

        if (progressFormatter != null) {
            CharSequence text = progressFormatter.format(progress, max);
            if (text != null) {
                // On the filled pie the text is white, elsewhere in the progress colour.
                textPaint.setColor(getResources().getColor(style == SOLID ? R.color.white : R.color.colorPrimary));
                textPaint.setTextSize(size / 4f);
                // Text height is a quarter of the square; ascent is negative, so subtracting half
                // of ascent + descent moves the baseline down until the glyphs centre on cy.
                canvas.drawText(text.toString(), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
        }
    }
}
