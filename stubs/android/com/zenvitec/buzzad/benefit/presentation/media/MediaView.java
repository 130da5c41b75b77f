// Stand-in for the BuzzAd benefit SDK's MediaView: the frame that would show an ad's image or video; nothing plays here.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener;

public class MediaView extends FrameLayout {
    private Ad.Creative creative;
    private VideoEventListener videoEventListener;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCreative(Ad.Creative creative) {
        this.creative = creative;
    }

    public void setVideoEventListener(VideoEventListener listener) {
        videoEventListener = listener;
    }
}
