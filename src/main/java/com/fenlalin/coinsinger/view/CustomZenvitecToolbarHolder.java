package com.fenlalin.coinsinger.view;

import android.app.Activity;
import android.view.View;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;

/**
 * Toolbar of the BuzzAd feed screen (FeedConfig.feedToolbarHolderClass): the app's own top
 * action bar with the free point title and a back button that closes the feed.
 */
public class CustomZenvitecToolbarHolder implements FeedToolbarHolder {

    @Override
    public View getView(Activity activity, String unitId) {
        ToolbarTopActionBarViewBinding binding = ToolbarTopActionBarViewBinding.inflate(activity.getLayoutInflater());
        TopActionBarViewModel vm = new TopActionBarViewModel(activity);
        vm.setInit(activity.getResources().getString(R.string.shop_get_free_point), true, false, false);
        binding.setVm(vm);
        return binding.getRoot();
    }
}
