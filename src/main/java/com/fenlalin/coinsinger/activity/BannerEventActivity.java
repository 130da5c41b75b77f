/*
 * Shows the fixed banner event layout in place of the base layout, without loading any data.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import com.fenlalin.coinsinger.R;

public class BannerEventActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_bannerevent);
    }
}
