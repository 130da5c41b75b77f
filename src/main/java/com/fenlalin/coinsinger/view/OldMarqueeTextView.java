package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The marquee title of the old sing screen; same behaviour as MarqueeTextView.
 */
public class OldMarqueeTextView extends MarqueeTextView {

    public OldMarqueeTextView(Context context) {
        super(context);
    }

    public OldMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OldMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
