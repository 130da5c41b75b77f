package com.fenlalin.coinsinger.view.voiceline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fenlalin.coinsinger.R;

/**
 * Live voice line: three sine waves across the view whose height follows the last value given to
 * setVolume (the sung pitch in Hz; 440 or more is full height) and falls back towards the flat
 * line between values. run() starts the animation, which lasts while the view is attached.
 */
public class VoiceLineView extends View {
    private static final float MAX_VOLUME = 440f;
    private static final int LINES = 3;
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude;
    private float target;
    private float phase;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            amplitude += (target - amplitude) * 0.2f;
            target *= 0.95f;
            phase += 0.15f;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setVolume(int volume) {
        target = Math.max(0f, Math.min(1f, volume / MAX_VOLUME));
    }

    /**
     * Starts the animation; calling it while it runs does nothing.
     */
    public void run() {
        if (running) return;
        running = true;
        post(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(1f, getHeight() / 40f));
        for (int line = 0; line < LINES; line++) {
            // Each line is lower and shifted, and the waves taper to the flat line at both ends.
            float height = middle * amplitude * (1f - line * 0.3f);
            paint.setAlpha(255 - line * 70);
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                double t = (double) x / Math.max(1, width);
                float y = middle + (float) (Math.sin(t * 3 * Math.PI + phase + line) * Math.sin(t * Math.PI)) * height;
                if (x == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
