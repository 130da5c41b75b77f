/*
 * Offers two documents, terms of use and privacy policy, and opens TermsActivity for the one
 * tapped. Each row puts an asset file name and a translated title on a shared intent before
 * starting it.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityTermslistBinding;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class TermsListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTermslistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_termslist);

        // One intent is built once and reused by both click handlers. Each handler rewrites both
        // extras before starting, so values from an earlier tap never reach the next launch.
        final Intent intent = new Intent(this, TermsActivity.class);

        binding.usingTermsWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra(Constants.TERMS_FILE_NAME, "using_terms.txt");
                intent.putExtra(Constants.TERMS_TOP_TITLE, getResources().getString(R.string.terms_of_use_title));
                startActivity(intent);
            }
        });
        binding.personalTermsWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra(Constants.TERMS_FILE_NAME, "personal_terms.txt");
                intent.putExtra(Constants.TERMS_TOP_TITLE, getResources().getString(R.string.privacy_policy));
                startActivity(intent);
            }
        });

        // This list screen's own bar is titled with the terms-and-policies string.
        TopActionBarViewModel viewModel = new TopActionBarViewModel(this);
        viewModel.setInit(getResources().getString(R.string.terms_and_policies), true, false, false);
        binding.actionBar.setVm(viewModel);
    }
}
