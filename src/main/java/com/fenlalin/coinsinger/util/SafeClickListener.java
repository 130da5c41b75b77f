/*
 * A click listener that stores a 1000 ms interval; its onClick has an empty body.
 */
package com.fenlalin.coinsinger.util;

import android.view.View;

public class SafeClickListener implements View.OnClickListener {

    private int defaultInterval;

    public SafeClickListener() {
        this.defaultInterval = 1000; // 1초
    }

    @Override
    public void onClick(View view) {

    }
}
