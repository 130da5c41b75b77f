// Stand-in for the BuzzAd benefit SDK's VideoEventListener.
package com.zenvitec.buzzad.benefit.presentation.video;

public interface VideoEventListener {
    void onVideoStarted();

    void onVideoEnded();

    void onPause();

    void onResume();

    void onReplay();

    void onLanding();

    void onError(VideoErrorStatus status, String message);
}
