package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenlalin.coinsinger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar of equal segments with gaps between them; each segment is drawn lit or unlit
 * on its own. There are 11 segments, one per tenth reached (0 to 10), as the loading screens
 * count them.
 */
public class SegmentedProgressBar extends View {

    private static final int DIVISIONS = 11;
    private final Paint enabledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint disabledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> enabledDivisions = new ArrayList<>();

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        enabledPaint.setColor(getResources().getColor(R.color.colorPrimary));
        disabledPaint.setColor(getResources().getColor(R.color.ededed));
    }

    /**
     * Lights exactly the segments whose indexes are in the list; the list is copied.
     */
    public void setEnabledDivisions(List<Integer> divisions) {
        enabledDivisions.clear();
        enabledDivisions.addAll(divisions);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getHeight() / 2f;
        float width = (getWidth() - gap * (DIVISIONS - 1)) / DIVISIONS;
        float radius = getHeight() / 2f;
        for (int i = 0; i < DIVISIONS; i++) {
            float left = i * (width + gap);
            canvas.drawRoundRect(left, 0, left + width, getHeight(), radius, radius,
                    enabledDivisions.contains(i) ? enabledPaint : disabledPaint);
        }
    }
}
