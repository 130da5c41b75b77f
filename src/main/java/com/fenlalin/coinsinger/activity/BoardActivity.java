/*
 * Shows one board post. The title, body and date come from intent extras and go to a
 * BoardViewModel, and the heading is chosen from the type extra.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityBoardBinding;
import com.fenlalin.coinsinger.viewmodel.BoardViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class BoardActivity extends BaseActivity {

    ActivityBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_board);

        String title = getIntent().getStringExtra("intent_board_title");
        String detail = getIntent().getStringExtra("intent_board_detail");
        String date = getIntent().getStringExtra("intent_board_date");
        // The type extra is required here. "notice" gets the notice heading, and any other value
        // gets the update heading.
        String titleHead = getIntent().getStringExtra("intent_board_type").equals("notice")? "공지 사항" : "업데이트 사항";

        BoardViewModel vm = new BoardViewModel(title,date,detail);
        // The post's title, date and body are passed to BoardViewModel in that order.
        binding.setVm(vm);

        TopActionBarViewModel barVm = new TopActionBarViewModel(this);
        barVm.setInit(titleHead,true,false,false);
        binding.actionBar.setVm(barVm);
    }
}
