/*
 * Shows a RecyclerView feed that mixes reward ads, articles and up to two header rows, fed through
 * LiveData by a FeedViewModel scoped to the activity. A caller passes a FeedConfig to init.
 * setupFeed then runs right away if the view exists, or later from onViewCreated, so init may come
 * before or after the view is built. setupFeed builds the adapters from the config, wires the
 * list, creates the view model factory and binds observers that push ads, articles, loading, error
 * and reward state into the adapters and overlay views. Refresh, ad participation and, when auto
 * loading is on, scrolling near the end all call back into the view model.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultAdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.DefaultArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.error.DefaultFeedErrorViewHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.header.DefaultFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.ProfileFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;
import com.zenvitec.buzzad.benefit.profile.util.BuzzUserProfileUtil;

import java.util.List;

/**
 * 보상형 광고와 기사가 포함된 뉴스피드 화면입니다.
 */
public class FeedFragment extends Fragment implements NativeAdView.OnNativeAdEventListener {
    /**
     * Null until initViewModel runs with a factory and an attached activity. load, onParticipated
     * and the scroll listener all use it.
     */
    private FeedViewModel viewModel;
    private FeedViewModelFactory viewModelFactory;
    private FeedObjectsAdapter objectsAdapter;
    private AdsAdapter adsAdapter;
    private ArticlesAdapter articlesAdapter;
    private RecyclerView recyclerView;
    private FeedErrorViewHolder errorViewHolder;
    /**
     * Set by init. onViewCreated builds the feed only when this is non-null.
     */
    private FeedConfig config;

    private String unitId;

    private ViewGroup errorViewFrame;
    private View progressBar;
    /**
     * Set by refresh and passed once to viewModel.load, where true drops the cached items. load
     * resets it, so only the first load after a refresh starts over.
     */
    private boolean refreshPending = false;
    private FeedEventListener eventListener;
    private FeedScrollListener scrollListener;
    private BroadcastReceiver sessionReceiver;
    /**
     * True while the current view's observers are registered. onDestroyView clears it so a
     * recreated view binds again. initViewModel checks it first, so repeated setupFeed calls add
     * no duplicate observers.
     */
    private boolean observersBound = false;
    private RecyclerView.ItemDecoration dividerDecoration;
    private RecyclerView.OnScrollListener loadScrollListener;

    private void observeNativeAds() {
        viewModel.getNativeAds().observe(getViewLifecycleOwner(), new Observer<List<NativeAd>>() {
            @Override
            public void onChanged(List<NativeAd> nativeAds) {
                // A null list comes from clearFeed during a refresh and is ignored.
                if (nativeAds != null) {
                    // The observers read adsAdapter, articlesAdapter and objectsAdapter from the
                    // fields each time they fire. After setupFeed rebuilds the adapters, updates
                    // reach the new adapters without rebinding.
                    adsAdapter.setAds(nativeAds);
                    // Only a non-empty page hides the error frame and progress bar. An empty one
                    // leaves them as the loading and error observers set them.
                    if (nativeAds.size() > 0) {
                        errorViewFrame.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void observeTotalReward() {
        viewModel.getTotalReward().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer reward) {
                // Only stores the value. Header rows show it the next time they are bound, for
                // example after onItemsLoaded or notifyHeaderChanged.
                objectsAdapter.setTotalReward(reward);
            }
        });
    }

    /**
     * Needs the factory, which only setupFeed creates, and an attached activity. The view model is
     * created once per fragment instance and observed once per view. It is scoped to the activity,
     * so every FeedFragment in the same activity gets the same FeedViewModel. Creating it for the
     * first time starts a load from its constructor.
     */
    private void initViewModel() {
        if (viewModelFactory == null || getActivity() == null || observersBound) {
            return;
        }
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FeedViewModel.class);
        }
        // In onCreateView, getView() is still null, so the call from there at most creates the
        // view model. The observers are bound by the later call from setupFeed.
        if (getView() == null) {
            return;
        }
        observersBound = true;
        observeNativeAds();
        observeArticles();
        observeLoading();
        observeError();
        observeTotalReward();
        observeLastLoadedCount();
    }

    private void unregisterSessionReceiver() {
        if (sessionReceiver != null && getContext() != null) {
            // Clearing the field makes a second call a no-op, so onDestroyView and
            // registerSessionReceiver can both call this.
            BuzzAdBenefit.unregisterSessionReadyBroadcastReceiver(getContext(), sessionReceiver);
            sessionReceiver = null;
        }
    }

    /**
     * 뉴스피드를 초기화합니다.
     *
     * @param context                   {@link Context}
     * @param unitId                    보상형 광고가 포함된 뉴스피드를 제공할 지면의 고유 ID
     */
    public void init(Context context, String unitId) {
        // Fills in the default header, ads and articles adapters, then follows the same path as
        // init(FeedConfig).
        init(new FeedConfig.Builder(context, unitId)
                .feedHeaderViewAdapterClass(DefaultFeedHeaderViewAdapter.class)
                .adsAdapterClass(DefaultAdsAdapter.class)
                .articlesAdapterClass(DefaultArticlesAdapter.class)
                .build());
    }

    public void load() {
        // Works only after setupFeed has created the view model. A pending refresh is consumed
        // here, so it applies to exactly one load.
        viewModel.load(unitId, refreshPending);
        refreshPending = false;
    }

    @Override
    public void onClicked(NativeAdView view, NativeAd ad) {
        // Rebinds the row that holds the clicked ad view with the same ad.
        refreshAdView(view, ad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bz_fragment_feed, container, false);
        // Both views are looked up before setupFeed can run, because showErrorView and the
        // observers write to them.
        errorViewFrame = view.findViewById(R.id.feedErrorViewFrame);
        progressBar = view.findViewById(R.id.progressBar);
        initViewModel();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData drops the old observers along with the old view's lifecycle. Clearing the flag
        // lets the next view bind new ones.
        observersBound = false;
        // The session receiver uses the fragment's context, so it is removed together with the
        // view.
        unregisterSessionReceiver();
    }

    @Override
    public void onImpressed(NativeAdView view, NativeAd ad) {

    }

    @Override
    public void onParticipated(NativeAdView view, NativeAd ad) {
        // The view model recomputes the reward total before the row is rebound.
        viewModel.onParticipated(ad);
        refreshAdView(view, ad);
    }

    @Override
    public void onRewardRequested(NativeAdView view, NativeAd ad) {

    }

    @Override
    public void onRewarded(NativeAdView view, NativeAd ad, RewardResult rewardResult) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where init ran before the view existed. If init ran after, it has
        // already called setupFeed.
        if (config != null) {
            setupFeed();
        }
    }

    /**
     * 피드를 새로 구성하고 처음부터 다시 불러옵니다.
     */
    public void refresh() {
        // setupFeed rebuilds the adapters and list wiring. Because the flag is set, it then calls
        // load, which clears the cached items and fetches from the start.
        refreshPending = true;
        setupFeed();
    }

    public void setFeedHeaderAnimationSettings(FeedScrollListener scrollListener, int headerHeight) {
        setScrollListener(scrollListener);
        // Before setupFeed has found the list, only the scroll listener is stored.
        if (recyclerView != null) {
            // The top padding of headerHeight pushes the first row down. clipToPadding false still
            // draws rows inside that padding as they scroll up.
            recyclerView.setPadding(0, headerHeight, 0, 0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setClipToPadding(false);
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
        }
    }

    private void setScrollListener(FeedScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private void showErrorView() {
        if (getActivity() == null || errorViewFrame == null) {
            return;
        }
        // Used when the config built no error view holder.
        if (errorViewHolder == null) {
            errorViewHolder = new DefaultFeedErrorViewHolder();
        }
        // Clearing first keeps repeated setupFeed calls from stacking error views. The frame's
        // visibility is set separately, by observeError and the list observers.
        errorViewFrame.removeAllViews();
        errorViewFrame.addView(errorViewHolder.getErrorView(getActivity()));
    }

    private void observeError() {
        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<AdError>() {
            @Override
            public void onChanged(AdError adError) {
                // The error view shows only when an error is set and both lists are empty or null.
                // For example, a failed next page while ads are already shown keeps it hidden. A
                // successful load sets the error to null, which hides it.
                boolean hasNativeAds = viewModel.getNativeAds().getValue() != null && !viewModel.getNativeAds().getValue().isEmpty();
                boolean hasArticles = viewModel.getArticles().getValue() != null && !viewModel.getArticles().getValue().isEmpty();
                int visibility = (adError != null && !hasNativeAds && !hasArticles) ? View.VISIBLE : View.GONE;
                errorViewFrame.setVisibility(visibility);
            }
        });
    }

    private void setupFeed() {
        // Each call builds new adapters. The adapters must exist before objectsAdapter, the
        // factory before initViewModel, and objectsAdapter before setupRecyclerView, which needs
        // its header count.
        unitId = config.getUnitId();
        adsAdapter = config.buildAdsAdapter();
        articlesAdapter = config.buildArticlesAdapter();
        FeedHeaderViewAdapter headerViewAdapter = config.buildHeaderViewAdapter();
        FeedHeaderViewAdapter secondHeaderViewAdapter;
        // The profile header becomes the second header only while the user profile needs more
        // information.
        if (needsProfileHeader()) {
            secondHeaderViewAdapter = new ProfileFeedHeaderViewAdapter(unitId, this);
        } else {
            secondHeaderViewAdapter = null;
        }
        objectsAdapter = createObjectsAdapter(headerViewAdapter, secondHeaderViewAdapter, adsAdapter, articlesAdapter, unitId);
        errorViewHolder = config.buildFeedErrorViewHolder();
        adsAdapter.setOnNativeAdEventListener(this);
        // The factory matters only the first time the view model is created. Later initViewModel
        // calls reuse the existing instance.
        viewModelFactory = new FeedViewModelFactory(config);
        setupRecyclerView(config, objectsAdapter.getHeaderSize());
        showErrorView();
        initViewModel();

        if (eventListener != null) {
            // Reports whether the profile header is part of this feed.
            eventListener.onFeedInit(secondHeaderViewAdapter != null);
        }

        // Only a refresh loads here. The first load starts in FeedViewModel's constructor.
        if (refreshPending) {
            load();
        }

        registerSessionReceiver();
    }

    private void observeArticles() {
        viewModel.getArticles().observe(getViewLifecycleOwner(), new Observer<List<NativeArticle>>() {
            @Override
            public void onChanged(List<NativeArticle> nativeArticles) {
                if (nativeArticles != null) {
                    articlesAdapter.setArticles(nativeArticles);
                    if (nativeArticles.size() > 0) {
                        errorViewFrame.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void observeLastLoadedCount() {
        viewModel.getLastLoadedCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each page or cache restore sets a count. The adapter then recomputes its
                // position mapping and redraws the whole list.
                objectsAdapter.onItemsLoaded();
            }
        });
    }

    private void observeLoading() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // The view model always sets true or false here, never null.
                int visibility = isLoading ? View.VISIBLE : View.GONE;
                progressBar.setVisibility(visibility);
            }
        });
    }

    void registerSessionReceiver() {
        // Acts only while no session exists yet. Any earlier receiver is removed first, so at most
        // one is registered, and header rows are redrawn when the session-ready broadcast arrives.
        if (!BuzzAdBenefit.getInstance().getCore().getAuthManager().hasSession() && getContext() != null) {
            unregisterSessionReceiver();
            sessionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    objectsAdapter.notifyHeaderChanged();
                }
            };
            BuzzAdBenefit.registerSessionReadyBroadcastReceiver(getContext(), sessionReceiver);
        }
    }

    /**
     * Package-private and not final, so a subclass can supply a different adapter.
     */
    FeedObjectsAdapter createObjectsAdapter(FeedHeaderViewAdapter headerViewAdapter, FeedHeaderViewAdapter secondHeaderViewAdapter, AdsAdapter adsAdapter, ArticlesAdapter articlesAdapter, String unitId) {
        return new FeedObjectsAdapter(headerViewAdapter, secondHeaderViewAdapter, adsAdapter, articlesAdapter, unitId);
    }

    private void setupRecyclerView(FeedConfig config, int headerSize) {
        // Without a view there is no list yet. onViewCreated later calls setupFeed again.
        if (getView() == null) {
            return;
        }
        recyclerView = getView().findViewById(R.id.feedListView);
        recyclerView.setAdapter(objectsAdapter);
        FeedLinearLayoutManager layoutManager = new FeedLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The old decoration and scroll listener are removed first, so repeated setupFeed calls
        // don't stack them on the same list.
        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }
        dividerDecoration = new FeedDividerItemDecoration(config, headerSize);
        recyclerView.addItemDecoration(dividerDecoration);
        if (loadScrollListener != null) {
            recyclerView.removeOnScrollListener(loadScrollListener);
        }
        if (config.isAutoLoadingEnabled()) {
            loadScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    boolean isLoading = viewModel.getLoading().getValue() != null
                            ? viewModel.getLoading().getValue() : false;
                    // Compares the last visible adapter position, headers included, with
                    // getRemainingCount. For example, with 14 returned, a visible position of 15
                    // starts a load unless one is already running.
                    boolean isEnd = layoutManager.findLastVisibleItemPosition() > viewModel.getRemainingCount();
                    if (!isLoading && isEnd) {
                        load();
                    }

                    if (scrollListener != null) {
                        // The scroll offset is reported only while auto loading is on, because
                        // this listener exists only then.
                        scrollListener.onScroll(layoutManager.getCalculatedVerticalScrollOffset(),
                                FeedFragment.this.recyclerView.computeVerticalScrollRange());
                    }
                }
            };
            recyclerView.addOnScrollListener(loadScrollListener);
        }
    }

    /**
     * 뉴스피드를 초기화합니다.
     *
     * @param config {@link FeedConfig}
     */
    public void init(FeedConfig config) {
        init(config, null);
    }

    /**
     * 뉴스피드를 초기화합니다.
     *
     * @param config {@link FeedConfig}
     */
    public void init(FeedConfig config, FeedEventListener eventListener) {
        // Stores the config and listener. If the view is not yet created, onViewCreated picks them
        // up.
        this.config = config;
        this.eventListener = eventListener;
        if (getView() != null) {
            setupFeed();
        }
    }

    boolean needsProfileHeader() {
        // A new util is created on each call, so the answer reflects the profile's current state.
        return new BuzzUserProfileUtil().needMoreInformation();
    }

    private void refreshAdView(NativeAdView view, NativeAd ad) {
        // Returns null when the view is not a child of this list, and then nothing is rebound. The
        // cast relies on ad rows using NativeAdViewHolder.
        RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(view);
        if (viewHolder != null) {
            adsAdapter.onBindViewHolder((AdsAdapter.NativeAdViewHolder) viewHolder, ad);
        }
    }

    public interface FeedEventListener {
        /**
         * Called at the end of every setupFeed, with true when the profile header was added.
         */
        void onFeedInit(boolean hasBuzzProfile);
    }

    public interface FeedScrollListener {
        /**
         * Receives the layout manager's computed vertical offset and the list's full scroll range.
         */
        void onScroll(int verticalOffset, int scrollRange);
    }
}
