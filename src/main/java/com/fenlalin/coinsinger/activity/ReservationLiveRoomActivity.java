/*
 * An empty screen that only runs the base activity's onCreate and sets no layout.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

public class ReservationLiveRoomActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
