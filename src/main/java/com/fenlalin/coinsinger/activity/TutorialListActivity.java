/*
 * Lists tutorial topics and, when one is tapped, opens a GuideDialog built from the guide list
 * that Util returns for that topic.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityTutorialListBinding;
import com.fenlalin.coinsinger.dialog.GuideDialog;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class TutorialListActivity extends BaseActivity {

    ActivityTutorialListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial_list);

        TopActionBarViewModel viewModel = new TopActionBarViewModel(this);
        viewModel.setInit(getResources().getString(R.string.coinsinger_guide_title), true, false, false);
        binding.actionBar.setVm(viewModel);

        // Each tap builds a new dialog, so Util is asked for the feedback guide list afresh every
        // time; the third constructor argument is null.
        binding.feedbackWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GuideDialog(TutorialListActivity.this, Util.getFeedbackGuideList(TutorialListActivity.this), null).show();
            }
        });

        // The record topic follows the same pattern with the recording guide list.
        binding.recordWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GuideDialog(TutorialListActivity.this, Util.getRecordGuideList(TutorialListActivity.this), null).show();
            }
        });
    }
}
