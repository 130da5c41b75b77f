package com.fenlalin.coinsinger.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports when the soft keyboard opens or closes: the keyboard counts as open while the visible
 * part of the window is more than 200dp shorter than the window.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private final View rootView;
    private final SoftKeyboardToggleListener listener;
    private Boolean visible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.listener = listener;
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        new KeyboardUtils(activity, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        float dp = (rootView.getRootView().getHeight() - r.height()) / rootView.getResources().getDisplayMetrics().density;
        boolean isVisible = dp > 200;
        if (visible == null || visible != isVisible) {
            visible = isVisible;
            listener.onToggleSoftKeyboard(isVisible);
        }
    }
}
