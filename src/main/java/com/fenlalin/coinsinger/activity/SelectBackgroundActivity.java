/*
 * Shows a grid of background items built by MyAdapter from this activity and its item layout, and
 * the action-bar back button closes the screen. onDestroy removes the adapter's runnable from the
 * adapter's handler, so that callback no longer runs once the screen is destroyed.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivitySelectBackgroundBinding;

public class SelectBackgroundActivity extends BaseActivity {


    private MyAdapter adapter;
    ActivitySelectBackgroundBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this ,R.layout.activity_select_background);


        adapter = new MyAdapter(SelectBackgroundActivity.this, R.layout.view_bg_select_item_for_activity);
        binding.gridView.setAdapter(adapter);

        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's 200 ms refresh.
        adapter.handler.removeCallbacks(adapter.runnable);
    }
}
