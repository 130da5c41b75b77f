/*
 * A ConstraintLayout whose child drawing pass catches and discards any exception thrown while
 * drawing, so drawing carries on without crashing.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.graphics.Canvas;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ClapView extends ConstraintLayout {
    public ClapView(Context context) {
        super(context);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        }
        catch (Exception e)
        {

        }
    }
}
