/*
 * Shows a text document read from the app assets under an action bar titled by the caller. The
 * asset name and the title both arrive as intent extras, which TermsListActivity fills in.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityTermsBinding;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class TermsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTermsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        String fileName = getIntent().getStringExtra(Constants.TERMS_FILE_NAME);
        // If reading the asset throws, the stack trace is printed and the text view keeps its
        // layout default, but the screen still opens.
        try {
            binding.terms.setText(Util.readFromAssets(this, fileName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lets the text view scroll by itself, so a long document can be read without an outer
        // scroll container.
        binding.terms.setMovementMethod(new ScrollingMovementMethod());

        TopActionBarViewModel viewModel = new TopActionBarViewModel(this);
        viewModel.setInit(getIntent().getStringExtra(Constants.TERMS_TOP_TITLE), true, false, false);
        binding.actionBar.setVm(viewModel);
    }
}
