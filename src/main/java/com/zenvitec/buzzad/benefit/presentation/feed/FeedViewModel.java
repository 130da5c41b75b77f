/*
 * Loads feed pages through a FeedObjectsLoader and collects them in LiveData lists that
 * FeedFragment observes. The constructor starts the first load. A load without refresh first tries
 * the process-wide FeedObjectsHolder cache for the unit id; otherwise it asks the loader for more
 * objects, appends them, and stores the new totals and the loader back in the holder. A refresh
 * drops the cache entry, the lists and the loader, so the next fetch starts over. The reward total
 * is recomputed after each page, each cache restore and each participation.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.lib.BuzzLog;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link FeedFragment}에 표시할 광고와 기사 목록, 로딩 상태, 에러와 보상 합계를 보관합니다.
 */
public class FeedViewModel extends ViewModel {
    private static final String TAG = "FeedViewModel";

    /**
     * Created lazily in fetchFeedObjects, replaced by the cached loader on restore, and set to
     * null by clearFeed.
     */
    private FeedObjectsLoader objectsLoader;
    private final FeedConfig config;
    /**
     * Shared with other view models through Injection, so cached pages outlive this instance.
     */
    private final FeedObjectsHolder objectsHolder;

    private final MutableLiveData<List<NativeAd>> nativeAds = new MutableLiveData<>();
    private final MutableLiveData<List<NativeArticle>> articles = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<AdError> error = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalReward = new MutableLiveData<>();
    /**
     * Number of items added by the latest page or cache restore. The fragment treats each change
     * as a signal to remap rows, and getRemainingCount uses it.
     */
    private final MutableLiveData<Integer> lastLoadedCount = new MutableLiveData<>();

    public FeedViewModel(FeedConfig config) {
        // Uses the shared holder from Injection.
        this(config, Injection.getObjectsHolder());
    }

    public LiveData<List<NativeArticle>> getArticles() {
        return articles;
    }

    public LiveData<AdError> getError() {
        return error;
    }

    public LiveData<Integer> getLastLoadedCount() {
        return lastLoadedCount;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<NativeAd>> getNativeAds() {
        return nativeAds;
    }

    public LiveData<Integer> getTotalReward() {
        return totalReward;
    }

    public void load(String unitId) {
        load(unitId, false);
    }

    public void onParticipated(NativeAd ad) {
        // The total is recomputed over every ad rather than adjusted for this one.
        updateTotalReward();
    }

    public FeedViewModel(FeedConfig config, FeedObjectsHolder objectsHolder) {
        this.config = config;
        this.objectsHolder = objectsHolder;
        // Runs in the constructor, so creating the view model starts a fetch or a cache restore.
        load(config.getUnitId());
    }

    private void fetchFeedObjects(String unitId, boolean refresh) {
        // Both callbacks set this back to false.
        loading.setValue(true);

        if (objectsLoader == null) {
            objectsLoader = new FeedObjectsLoader(config);
        }
        // A loader reused across pages keeps only the latest listener.
        objectsLoader.setOnFeedObjectsLoadedListener(new FeedObjectsLoader.OnFeedObjectsLoadedListener() {
            @Override
            public void onError(AdError adError) {
                BuzzLog.e(TAG, "Failed to load ads.", adError);
                loading.setValue(false);
                error.setValue(adError);
            }

            @Override
            public void onFeedObjectsLoaded(List<NativeAd> loadedNativeAds, List<NativeArticle> loadedArticles) {
                loading.setValue(false);
                // Success clears the error, which hides the fragment's error view.
                error.setValue(null);
                // Appends to the list already held and sets it again. For example, 10 held ads
                // plus 5 loaded gives 15, with lastLoadedCount counting only the new items.
                List<NativeAd> currentNativeAds = nativeAds.getValue();
                if (currentNativeAds == null) {
                    currentNativeAds = new ArrayList<>();
                }
                currentNativeAds.addAll(loadedNativeAds);
                List<NativeArticle> currentArticles = articles.getValue();
                if (currentArticles == null) {
                    currentArticles = new ArrayList<>();
                }
                currentArticles.addAll(loadedArticles);

                nativeAds.setValue(currentNativeAds);
                articles.setValue(currentArticles);
                lastLoadedCount.setValue(loadedNativeAds.size() + loadedArticles.size());
                updateTotalReward();
                // The loader is cached with the lists, so a restored view model keeps paging with
                // the same loader.
                objectsHolder.set(unitId, objectsLoader, currentNativeAds, currentArticles);
            }
        });
        objectsLoader.load(5, refresh);
    }

    private void updateTotalReward() {
        List<NativeAd> ads = nativeAds.getValue();
        if (ads == null) {
            totalReward.setValue(0);
            return;
        }

        int reward = 0;
        for (NativeAd ad : ads) {
            // Only ads not yet participated count. Rewards of 10 and 20 with the second
            // participated give 10.
            if (!ad.isParticipated()) {
                reward += ad.getAd().getReward();
            }
        }
        totalReward.setValue(reward);
    }

    public void load(String unitId, boolean refresh) {
        // A refresh always fetches. Otherwise a cache hit ends the call.
        if (refresh) {
            clearFeed(unitId);
        } else {
            if (restoreCachedObjects(unitId)) {
                return;
            }
        }
        fetchFeedObjects(unitId, refresh);
    }

    private boolean restoreCachedObjects(String unitId) {
        FeedObjectsHolder.FeedObjects cachedObjects = objectsHolder.get(unitId);
        if (cachedObjects == null) {
            return false;
        }
        // The cache is used only when it holds more ads than are shown now. A fresh view model
        // with 0 ads restores a cache of 8, while one already showing those 8 fetches instead.
        boolean hasMoreNewAds = cachedObjects.getAds().size() > (nativeAds.getValue() == null ? 0 : nativeAds.getValue().size());
        if (!hasMoreNewAds) {
            return false;
        }
        objectsLoader = cachedObjects.getFeedObjectsLoader();
        // Copies the cached lists, so the next page's appends work on this view model's own lists.
        nativeAds.setValue(new ArrayList<>(cachedObjects.getAds()));
        articles.setValue(new ArrayList<>(cachedObjects.getArticles()));
        // Counts the whole cache as just loaded, so the fragment remaps every row.
        lastLoadedCount.setValue(cachedObjects.getAds().size() + cachedObjects.getArticles().size());
        updateTotalReward();
        return true;
    }

    // 마지막으로 불러온 개수의 33%만큼 끝에서 앞선 위치: 이 위치를 지나 스크롤하면 다음 로드를 시작합니다.
    int getRemainingCount() {
        // Null lists give 0. With 12 ads, 8 articles and a last count of 20, the result is 20 -
        // (int) 6.6 = 14.
        if (nativeAds.getValue() == null || articles.getValue() == null) {
            return 0;
        }
        int lastCount = lastLoadedCount.getValue() == null ? 0 : lastLoadedCount.getValue();
        return nativeAds.getValue().size() + articles.getValue().size() - (int) (lastCount * 0.33f);
    }

    private void clearFeed(String unitId) {
        // Setting the loader to null makes fetchFeedObjects create a new one. Removing the cache
        // entry keeps the following load from restoring old pages.
        objectsHolder.remove(unitId);
        nativeAds.setValue(null);
        articles.setValue(null);
        objectsLoader = null;
    }
}
