// Stand-in for the BuzzAd benefit SDK's CtaView: the ad's call-to-action, showing the reward or that it was taken.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class CtaView extends TextView {
    private Drawable rewardDrawable;
    private Drawable participatedDrawable;

    public CtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRewardImageDrawable(Drawable reward, Drawable participated) {
        rewardDrawable = reward;
        participatedDrawable = participated;
    }

    void show(boolean participated, int reward) {
        setCompoundDrawablesWithIntrinsicBounds(participated ? participatedDrawable : rewardDrawable, null, null, null);
        setText(participated ? "참여 완료" : "+" + reward);
    }
}
