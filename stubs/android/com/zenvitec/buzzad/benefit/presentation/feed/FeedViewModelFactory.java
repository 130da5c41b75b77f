// Stand-in for the BuzzAd benefit SDK's FeedViewModelFactory: makes the FeedViewModel for a config.
package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class FeedViewModelFactory implements ViewModelProvider.Factory {
    private final FeedConfig config;

    FeedViewModelFactory(FeedConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new FeedViewModel(config);
    }
}
