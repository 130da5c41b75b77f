/*
 * Shows a list of board posts. An int type from the intent goes to BoardListViewModel, which
 * builds the list, and also picks the action bar title.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityBoardListBinding;
import com.fenlalin.coinsinger.viewmodel.BoardListViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class BoardListActivity extends BaseActivity {

    ActivityBoardListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_board_list);

        // A missing extra defaults to 500, so the screen opens as the notice list.
        int type = getIntent().getIntExtra("intent_board_type",500);

        BoardListViewModel vm = new BoardListViewModel(this,type);
        binding.setVm(vm);

        TopActionBarViewModel barVm = new TopActionBarViewModel(this);
        // 500 gives the notice title, 501 gives the update title, and any other type gives an
        // empty title.
        barVm.setInit(type == 500? getResources().getString(R.string.notice_title_notice):(type == 501?getResources().getString(R.string.notice_title_update):""),true,false,false);
        binding.actionBar.setVm(barVm);
    }
}
