/*
 * Builds the home screen from the user's cached category list: up to five horizontal carousels, a
 * popular-search spinner, a rolling image banner and a circular card pager. onActivityCreated
 * wires these views and installs a static Handler whose messages refresh every carousel in place.
 * getBannerImages installs a second Handler that advances the banner, and the task started in
 * onResume messages it about every four seconds until onPause cancels it. Several fields are
 * static and shared by all instances, so onDestroy clears only the banner handler this instance
 * created. Two migration routines copy or move saved recordings into the current record folder and
 * Realm, each run at most once behind its own SharedPreferences flag.
 */
package com.fenlalin.coinsinger.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.MusicTotalListActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.adapter.MainBigAdapter;
import com.fenlalin.coinsinger.adapter.MainCircleAdapter;
import com.fenlalin.coinsinger.adapter.MainPopularSearchSpinnerAdapter;
import com.fenlalin.coinsinger.adapter.RollingBannerAdapter;
import com.fenlalin.coinsinger.databinding.FragmentHomeBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.HomeBannerInfo;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.NewOldRecordFileDAO;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.DBHelper;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment whose views are reached only through the data-binding object fetched in
 * onActivityCreated; the network callbacks and handlers below all write to that binding.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Null until onActivityCreated runs; every async callback and handler in this class
     * dereferences it without a check, so they rely on being triggered after that point.
     */
    private FragmentHomeBinding binding;

    /**
     * Assigned near the end of onActivityCreated, after historyRefreshHandler is installed; that
     * handler calls setRefresh on it for every message it handles.
     */
    MainCircleAdapter mainCircleAdapter;

    //adapter mode
    public static final int HISTORY_MODE_FAVORITE = 1;
    public static final int HISTORY_MODE_HISTORY = 2;

    /**
     * Static, so each new instance's onActivityCreated replaces the previous instance's handler;
     * its callback reads the "id", "type" and "action" keys from the message's data bundle.
     */
    public static Handler historyRefreshHandler;

    public static Handler categoryRefreshHandler;

    /**
     * False until the first onResume, which only flips it; every later resume asks for a home
     * refresh because the data may have changed while the fragment was hidden.
     */
    private boolean isInit = false;

    /**
     * Spinner reports a selection as soon as an adapter is attached, so the first onItemSelected
     * call only sets this flag; later calls are real user picks that open the search screen. It is
     * never reset here, so a second adapter set on the same instance would open search
     * immediately.
     */
    public boolean isPopualarListInit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is not kept here but recovered
        // from the root view in onActivityCreated.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getBinding on the root inflated in onCreateView returns the FragmentHomeBinding created
        // there.
        binding = DataBindingUtil.getBinding(getView());
        LogUtil.Logi("홈프래그먼트 완료");

        // The list comes from the User singleton's cache; the handler below captures this same
        // list object, so later refreshes use the categories as they were at this point.
        ArrayList<Category> categories = User.getInstance(getContext()).getCategories();


        // Without categories the screen cannot be built, so the app is restarted and the method
        // returns early: no handler, adapter or network request is set up, and mainCircleAdapter
        // stays null.
        if (categories == null) {
            Util.restartApp(getContext());
            return;
        }

        // array 에서 최대 다섯개 뽑아서 메인에 뿌림.
        for (int i = 0; i < categories.size(); i++) {
            if (i == 0) {
                // Copied into a final local so the click listener below can capture this
                // particular category.
                final Category category = categories.get(i);
                binding.popularListWrapper.setVisibility(View.VISIBLE);

                // Turning off padding clipping lets neighbouring pages draw inside the pager's
                // padding, so they peek in beside the centred page.
                binding.popularList.viewPager.setClipToPadding(false);
                // Keeps up to four pages on each side laid out, so the transformer also reaches
                // pages that are partly on screen.
                binding.popularList.viewPager.setOffscreenPageLimit(4);
                // The transformer is applied to every attached page on each scroll step, with
                // position 0 for the centred page and ±1 for its direct neighbours.
                binding.popularList.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        // pageMargin is in pixels and is only used to compute the sideways shift:
                        // myOffset = position × -140.
                        int pageMargin = 70;
                        // Worked example: position 0.5 gives myOffset -70, so the page is pulled
                        // 70 px toward the centre; position -1 gives +140.
                        float myOffset = position * -(2 * pageMargin);
                        // Pages more than one width to the left get the opposite sign: position -2
                        // gives myOffset 280, so translationX is -280 and scale and alpha are left
                        // as they were.
                        if (position < -1) {
                            page.setTranslationX(-myOffset);
                        } else if (position <= 1) {
                            // The 0.95 floor means every page with |position| ≥ 0.05 is drawn at
                            // 95 % height and opacity; only the nearly centred page reaches full
                            // size, e.g. position 0.02 gives 0.98.
                            float scaleFactor = Math.max(0.95f, 1 - Math.abs(position));
                            page.setTranslationX(myOffset);
                            page.setScaleY(scaleFactor);
                            page.setAlpha(scaleFactor);
                        } else {
                            // Pages more than one width to the right are hidden entirely and
                            // shifted by the same formula, e.g. position 2 gives translationX
                            // -280.
                            page.setAlpha(0f);
                            page.setTranslationX(myOffset);
                        }
                    }
                });

                // The category name is the section header, and the category object itself is
                // handed to MainBigAdapter to supply the pages.
                binding.popularList.title.setText(category.getName());
                binding.popularList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));

                // The "more" link opens the full list for this category using its idx and name.
                binding.popularList.topTitleMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTotalListActivity(category.getIdx(), category.getName());
                    }
                });
            } else if (i == 1) {
                // Second category, shown in the musicCoverList section with the same pager setup
                // as the first.
                final Category category = categories.get(i);
                // The wrapper is made visible only once a category exists for this slot.
                binding.musicCoverListWrapper.setVisibility(View.VISIBLE);

                binding.musicCoverList.viewPager.setClipToPadding(false);
                binding.musicCoverList.viewPager.setOffscreenPageLimit(4);
                binding.musicCoverList.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        int pageMargin = 70;
                        float myOffset = position * -(2 * pageMargin);
                        if (position < -1) {
                            page.setTranslationX(-myOffset);
                        } else if (position <= 1) {
                            float scaleFactor = Math.max(0.95f, 1 - Math.abs(position));
                            page.setTranslationX(myOffset);
                            page.setScaleY(scaleFactor);
                            page.setAlpha(scaleFactor);
                        } else {
                            page.setAlpha(0f);
                            page.setTranslationX(myOffset);
                        }
                    }
                });

                binding.musicCoverList.title.setText(category.getName());
                binding.musicCoverList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));

                binding.musicCoverList.topTitleMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTotalListActivity(category.getIdx(), category.getName());
                    }
                });
            } else if (i == 2) {
                // Third category, shown in the recommendList section with the same pager setup.
                final Category category = categories.get(i);
                binding.recommendListWrapper.setVisibility(View.VISIBLE);

                binding.recommendList.viewPager.setClipToPadding(false);
                binding.recommendList.viewPager.setOffscreenPageLimit(4);
                binding.recommendList.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        int pageMargin = 70;
                        float myOffset = position * -(2 * pageMargin);
                        if (position < -1) {
                            page.setTranslationX(-myOffset);
                        } else if (position <= 1) {
                            float scaleFactor = Math.max(0.95f, 1 - Math.abs(position));
                            page.setTranslationX(myOffset);
                            page.setScaleY(scaleFactor);
                            page.setAlpha(scaleFactor);
                        } else {
                            page.setAlpha(0f);
                            page.setTranslationX(myOffset);
                        }
                    }
                });

                binding.recommendList.title.setText(category.getName());
                binding.recommendList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));

                binding.recommendList.topTitleMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTotalListActivity(category.getIdx(), category.getName());
                    }
                });
            } else if (i == 3) {
                // Fourth category, shown in the todayList section with the same pager setup.
                final Category category = categories.get(i);
                binding.todayListWrapper.setVisibility(View.VISIBLE);

                binding.todayList.viewPager.setClipToPadding(false);
                binding.todayList.viewPager.setOffscreenPageLimit(4);
                binding.todayList.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        int pageMargin = 70;
                        float myOffset = position * -(2 * pageMargin);
                        if (position < -1) {
                            page.setTranslationX(-myOffset);
                        } else if (position <= 1) {
                            float scaleFactor = Math.max(0.95f, 1 - Math.abs(position));
                            page.setTranslationX(myOffset);
                            page.setScaleY(scaleFactor);
                            page.setAlpha(scaleFactor);
                        } else {
                            page.setAlpha(0f);
                            page.setTranslationX(myOffset);
                        }
                    }
                });

                binding.todayList.title.setText(category.getName());
                binding.todayList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));

                binding.todayList.topTitleMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTotalListActivity(category.getIdx(), category.getName());
                    }
                });
            } else if (i == 4) {
                // Fifth and last used category, shown in the fiveList section.
                final Category category = categories.get(i);
                binding.fiveListWrapper.setVisibility(View.VISIBLE);

                binding.fiveList.viewPager.setClipToPadding(false);
                binding.fiveList.viewPager.setOffscreenPageLimit(4);
                binding.fiveList.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        int pageMargin = 70;
                        float myOffset = position * -(2 * pageMargin);
                        if (position < -1) {
                            page.setTranslationX(-myOffset);
                        } else if (position <= 1) {
                            float scaleFactor = Math.max(0.95f, 1 - Math.abs(position));
                            page.setTranslationX(myOffset);
                            page.setScaleY(scaleFactor);
                            page.setAlpha(scaleFactor);
                        } else {
                            page.setAlpha(0f);
                            page.setTranslationX(myOffset);
                        }
                    }
                });

                binding.fiveList.title.setText(category.getName());
                binding.fiveList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));

                binding.fiveList.topTitleMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTotalListActivity(category.getIdx(), category.getName());
                    }
                });
            }
        }

        //배경 새로고침 조작을 위한 핸들러.
        historyRefreshHandler = new Handler(new Handler.Callback() {
            // Created on the main thread, so the handler uses the main Looper and may touch views
            // even when messages come from other threads.
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // All three values are passed unchanged to each carousel adapter's songRefresh;
                // absent keys yield null strings and type 0 from Bundle.
                Bundle bundle = msg.getData();

                String id = bundle.getString("id");
                int type = bundle.getInt("type");
                String action = bundle.getString("action");

                // For each section, an existing adapter refreshes in place; a section with no
                // adapter gets one only if the captured list has a category for it. For example,
                // with 3 categories the todayList and fiveList sections stay without an adapter.
                if (binding.popularList.viewPager.getAdapter() != null) {
                    ((MainBigAdapter) (binding.popularList.viewPager.getAdapter())).songRefresh(id, type, action);
                } else {
                    // Slot k (0-based) needs at least k+1 categories; here slot 0 needs one.
                    if (categories.size() >= 1) {
                        final Category category = categories.get(0);
                        binding.popularList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));
                    }
                }

                // Same pattern for the second section, which needs at least two categories.
                if (binding.musicCoverList.viewPager.getAdapter() != null) {
                    ((MainBigAdapter) (binding.musicCoverList.viewPager.getAdapter())).songRefresh(id, type, action);
                } else {
                    if (categories.size() >= 2) {
                        final Category category = categories.get(1);
                        binding.musicCoverList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));
                    }
                }

                if (binding.recommendList.viewPager.getAdapter() != null) {
                    ((MainBigAdapter) (binding.recommendList.viewPager.getAdapter())).songRefresh(id, type, action);
                } else {
                    if (categories.size() >= 3) {
                        final Category category = categories.get(2);
                        binding.recommendList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));
                    }
                }

                if (binding.todayList.viewPager.getAdapter() != null) {
                    ((MainBigAdapter) (binding.todayList.viewPager.getAdapter())).songRefresh(id, type, action);
                } else {
                    if (categories.size() >= 4) {
                        final Category category = categories.get(3);
                        binding.todayList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));
                    }
                }

                // Same pattern for the fifth section, which needs at least five categories.
                if (binding.fiveList.viewPager.getAdapter() != null) {
                    ((MainBigAdapter) (binding.fiveList.viewPager.getAdapter())).songRefresh(id, type, action);
                } else {
                    if (categories.size() >= 5) {
                        final Category category = categories.get(4);
                        binding.fiveList.viewPager.setAdapter(new MainBigAdapter(getContext(), category));
                    }
                }

                // After the carousels, the circular card pager and, when MainActivity has
                // registered one, its booking-list handler are refreshed too; the booking handler
                // gets an empty message with what = 0.
                mainCircleAdapter.setRefresh();
                if(MainActivity.bookingListHandler != null) {
                    MainActivity.bookingListHandler.sendEmptyMessage(0);
                }

                // Returning false lets the Handler's own handleMessage run as well, which does
                // nothing for a plain Handler.
                return false;
            }
        });
        //인기검색어
        getPopularSearchList();

        // Both network requests are asynchronous; the banner pager and the search spinner stay
        // unconfigured until their responses arrive.
        getBannerImages();

        // The three entries are passed to create(); their values are not read in this class.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);

        // requireContext throws if the fragment is detached, unlike the getContext calls
        // elsewhere, which would pass null on.
        mainCircleAdapter = new MainCircleAdapter(requireContext(), 10);
        binding.cardViewpager.setAdapter(mainCircleAdapter);
        // The card pager does not advance on its own; only swipes change its page.
        binding.cardViewpager.setAutoPlay(false);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Each side reveal is a fifth of the screen width, e.g. 216 px on a 1080 px-wide screen.
        int paddingLeft = dm.widthPixels / 5;
        // Height equals the width left for the centred card, so the card is square: 1080 - 2 × 216
        // = 648 px in the example.
        int height = dm.widthPixels - paddingLeft * 2;

        // Margin, side reveal and style are set before create() builds the pages from the list.
        binding.cardViewpager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .setRevealWidth(paddingLeft, paddingLeft)
                .setPageStyle(4)
                .create(list);

        // The cast requires the pager's parent in the layout to be a ConstraintLayout; the height
        // computed above overrides the XML height.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardViewpager.getLayoutParams();
        layoutParams.height = height;
        binding.cardViewpager.setLayoutParams(layoutParams);
        // Starts the adapter at page 0; the callback below keeps its current position in step with
        // the selected page.
        mainCircleAdapter.setCurrentPosition(0);

        binding.cardViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                mainCircleAdapter.setCurrentPosition(position);
            }
        });
    }

    /**
     * Both values go into the intent under the Constants keys that MusicTotalListActivity reads
     * back.
     */
    public void goToTotalListActivity(String playlistIdx, String playlistTitle) {
        Intent intent = new Intent(requireContext(), MusicTotalListActivity.class);
        intent.putExtra(Constants.PLAYLIST_ID, playlistIdx);
        intent.putExtra(Constants.PLAYLIST_TITLE, playlistTitle);
        startActivity(intent);
    }

    /**
     * Fetches the search ranking and, on success, fills the spinner and shares the keywords
     * through Constants.popularSearchText.
     */
    public void getPopularSearchList() {
        // enqueue runs the request off the main thread and, on Android, delivers the callbacks on
        // the main thread, so they may update views.
        RetrofitClient.getNewApiService(getContext())
                .getSearchKeywords(User.getHeader(), "1", 10)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Only HTTP 200 is handled; any other code and onFailure leave the search
                        // section as laid out.
                        if (response.code() == 200) {
                            // The body is expected to hold a "search_ranking" array of objects,
                            // each with a string "keyword"; keywords keep the server's order.
                            JsonElement searchRankingElement = response.body().get("search_ranking");

                            JsonArray searchRankingArray = searchRankingElement.getAsJsonArray();
                            final ArrayList<String> searchTexts = new ArrayList<>();
                            for (int i = 0; i < searchRankingArray.size(); i++) {
                                JsonObject rankItem = searchRankingArray.get(i).getAsJsonObject();
                                searchTexts.add(rankItem.get("keyword").getAsString());
                            }
                            // An empty ranking hides both the spinner wrapper and its title and
                            // leaves the shared list unchanged.
                            if (searchTexts.size() == 0) {
                                binding.popularSearchWrapper.setVisibility(View.GONE);
                                binding.famousSearchTitle.setVisibility(View.GONE);
                                return;
                            }
                            // The keyword list is stored in a static field so other screens can
                            // reuse the last ranking.
                            Constants.popularSearchText = searchTexts;
                            //adapter set
                            final MainPopularSearchSpinnerAdapter adapter = new MainPopularSearchSpinnerAdapter(getContext(), searchTexts);
                            // Setting the adapter makes the Spinner report its initial selection,
                            // which the flag check below absorbs.
                            binding.popularSearchSpinner.setAdapter(adapter);
                            binding.popularSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    LogUtil.Logi(position + "번 선택 됨");
                                    // Request code 1113 is what SearchActivity's result comes back
                                    // with; the keyword travels as the "searchText" extra.
                                    if (isPopualarListInit) {
                                        Intent intent = new Intent(getContext(), SearchActivity.class);
                                        intent.putExtra("searchText", adapter.getItem(position));
                                        // The adapter's marked position is updated only after the
                                        // search screen is launched, and only for real user
                                        // selections.
                                        startActivityForResult(intent, 1113);
                                        adapter.setCurrentPosition(position);
                                    } else {
                                        // First callback, from attaching the adapter: it is
                                        // recorded but opens nothing.
                                        isPopualarListInit = true;
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }

                    // Network failure leaves the spinner without an adapter and the section as
                    // laid out.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the banner list and sets up the rolling pager, its indicator and the handler that
     * advances it; any failure hides both views.
     */
    public void getBannerImages() {
        RetrofitClient.getNewApiService(getContext())
                .getMainBanners()
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Only HTTP 200 builds the banner; any other code falls to the else branch
                        // below and hides it.
                        if (response.code() == 200) {
                            // The body is expected to hold a "banners" array of objects with a
                            // string "uri"; every banner is created as an image type.
                            JsonArray items = response.body().get("banners").getAsJsonArray();
                            final ArrayList<HomeBannerInfo> homeBannerInfos = new ArrayList<HomeBannerInfo>();
                            for (int i = 0; i < items.size(); i++) {
                                JsonObject object = items.get(i).getAsJsonObject();
                                String bannerImagePath = object.get("uri").getAsString();
                                // Double quotes are stripped from the uri before it is stored.
                                homeBannerInfos.add(new HomeBannerInfo(bannerImagePath.replace("\"", ""), HomeBannerInfo.MAIN_BANNER_TYPE_IMAGE));
                            }
                            // Built from the collected list; the indicator below uses the same
                            // list's size.
                            RollingBannerAdapter rollingBannerAdapter = new RollingBannerAdapter(getContext(), homeBannerInfos);
                            // Overridden to 3 a few lines below once padding and margin are set.
                            binding.viewPager.setOffscreenPageLimit(0);
                            binding.viewPager.setAdapter(rollingBannerAdapter);
                            // Starting far from index 0 leaves room to swipe backward. The
                            // indicator maps pages by position % size, e.g. with 3 banners page
                            // 999 shows dot 0 and page 1000 dot 1.
                            binding.viewPager.setCurrentItem(999);

                            // 양 side에 노출되는 페이지 사이즈를 위해 padding 적용.
                            int padding = (int) (54 * getResources().getDisplayMetrics().density);
                            // paging service clip / padding 적용
                            binding.viewPager.setClipToPadding(false);
                            // The 54 dp padding converts with the screen density, e.g. 162 px at
                            // density 3.0; neighbouring banners show inside that padding and sit
                            // padding/2 (81 px) apart.
                            binding.viewPager.setPadding(padding, 0, padding, 0);
                            // 페이지 간 사이 margin 지정
                            binding.viewPager.setPageMargin(padding / 2);
                            // Three pages per side stay laid out so the peeking neighbours are
                            // always ready.
                            binding.viewPager.setOffscreenPageLimit(3);

                            // Width in pixels, used to scale the banner height.
                            int screenWidth = getResources().getDisplayMetrics().widthPixels;

                            // Height is a fifth of the visible page width: at 1080 px wide and
                            // density 3.0, (1080 - 324) / 5 = 151 px.
                            int bannerBasicSize = (screenWidth - padding * 2) / 5 ;
                            // Setting the height on the existing params only takes effect at the
                            // next layout pass, since no requestLayout is called here.
                            binding.viewPager.getLayoutParams().height = bannerBasicSize;

                            // One dot per banner, with dot 0 selected first.
                            binding.imageBannerIndicator.createIndicators(homeBannerInfos.size(), 0);
                            binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Converts the virtual page index back to a banner index, e.g.
                                    // page 1001 with 4 banners selects dot 1.
                                    binding.imageBannerIndicator.animatePageSelected(position % homeBannerInfos.size());
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // Stored both in the static field that the resume task messages and in
                            // this instance's own field, so onDestroy can tell whether the static
                            // handler is still its own.
                            viewPagerHandler = ownViewPagerHandler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(@NonNull Message message) {
                                    // Posting to the pager runs the step after any pending layout
                                    // of the pager.
                                    binding.viewPager.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // position is static and shared by all instances; once
                                            // it reaches the adapter's last index it jumps back to
                                            // 999, so the next step lands on page 1000.
                                            if (position == binding.viewPager.getAdapter().getCount() - 1) {
                                                position = 999;
                                            }
                                            // Each message advances one page with animation, e.g.
                                            // 999 becomes 1000.
                                            position++;
                                            binding.viewPager.setCurrentItem(position, true);
                                        }
                                    });
                                    return false;
                                }
                            });
                        } else {
                            // Any status other than 200 hides the banner and its indicator.
                            binding.viewPager.setVisibility(View.GONE);
                            binding.imageBannerIndicator.setVisibility(View.GONE);
                        }
                    }

                    // Same outcome as a non-200 response, with the stack trace printed.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        binding.viewPager.setVisibility(View.GONE);
                        binding.imageBannerIndicator.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 이전 녹음파일을 새 녹음 폴더로 복사하고 Realm 에 등록하는 프로세스
     */
    public void setRecordFileMigration() {
        // Runs once per install: the "user_is_record_migration" flag is set on a failed query, an
        // empty result, a finished transaction or a "no" answer, and never cleared here.
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        // The flag defaults to false, so a fresh install tries the migration.
        boolean isUserRecordMigration = pref.getBoolean("user_is_record_migration", false);

        if (isUserRecordMigration)
            return;

        // The database read runs on the thread-pool executor, so it does not wait behind the
        // banner loop started in onResume; the dialog is shown from onPostExecute on the main
        // thread.
        new AsyncTask<Void, Void, List<NewOldRecordFileDAO>>() {
            @Override
            protected List<NewOldRecordFileDAO> doInBackground(Void... voids) {
                // Reads the old records newest first (ordering by "date", descending).
                try {
                    DBHelper dbHelper = OpenHelperManager.getHelper(getContext(), DBHelper.class);
                    // Queries through the OrmLite DAO for NewOldRecordFileDAO.
                    return dbHelper.getDao(NewOldRecordFileDAO.class)
                            .queryBuilder()
                            .orderBy("date", false)
                            .query();
                } catch (Exception e) {
                    // A failed read marks the migration done, so it is not tried again.
                    e.printStackTrace();

                    SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                    prefEditor.putBoolean("user_is_record_migration", true);
                    prefEditor.apply();

                    return null;
                } finally {
                    // releaseHelper balances the getHelper call above, on both the success and the
                    // exception path.
                    OpenHelperManager.releaseHelper();
                }
            }

            @Override
            protected void onPostExecute(List<NewOldRecordFileDAO> result) {
                // Null here means the query failed; both null and empty mark the migration done
                // without asking the user.
                if (result == null || result.size() == 0) {
                    final SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                    prefEditor.putBoolean("user_is_record_migration", true);
                    prefEditor.apply();
                    return;
                }
                // Dialog texts come from string resources; the positive button runs the migration,
                // the negative button skips it for good.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getResources().getString(R.string.record_file_move))
                        .setMessage(getContext().getResources().getString(R.string.record_file_progile_move))
                        .setPositiveButton(getContext().getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The loading indicator is shown before the synchronous Realm
                                // transaction and hidden in its finally block.
                                startLoading();
                                //migration process
                                final String userIdx = User.getInstance(getContext()).getIdx();

                                // The Realm instance is opened on the main thread and closed in
                                // the outer finally whether the transaction succeeds or not.
                                final Realm migrationRealm = Realm.getDefaultInstance();
                                try {
                                // executeTransaction runs synchronously here and cancels the whole
                                // transaction if execute throws.
                                migrationRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        try {
                                            // New ids continue after the highest existing
                                            // RecordDAO id, e.g. max 7 gives 8 for the first
                                            // copied file; an empty table starts at 1.
                                            Number max = realm.where(RecordDAO.class).max("id");
                                            // Default for an empty table, when max returns null.
                                            int nextId = 1;
                                            if (max != null) {
                                                nextId = max.intValue() + 1;
                                            }

                                            // Records are handled newest first, so the newest
                                            // copied file gets the lowest new id.
                                            for (int i = 0; i < result.size(); i++) {
                                                final NewOldRecordFileDAO newOldRecordFileDAO = result.get(i);

                                                // Duration is read from the old file before it is
                                                // copied.
                                                final int playTime = Util.getAudioFileDuration(newOldRecordFileDAO.getPath());
                                                final int playScore = newOldRecordFileDAO.getScore();

                                                //파일 명은 녹음 날짜 기준

                                                String fileName = String.format(getContext().getString(R.string.file_name_format), newOldRecordFileDAO.getDate());
                                                // The copy goes into the current record directory
                                                // under a name built from the recording date.
                                                String filePath = Util.getRecordDirPath(getContext()) + "/" + fileName;

                                                // Only successfully copied files get a Realm row,
                                                // and nextId advances only then, so the new ids stay
                                                // consecutive.
                                                final boolean dirSuccess = Util.copyFile(newOldRecordFileDAO.getPath(), filePath);
                                                // A failed copy skips the record without stopping
                                                // the loop.
                                                if (dirSuccess) {
                                                    realm.insertOrUpdate(new RecordDAO(
                                                                    nextId,
                                                                    userIdx,
                                                                    filePath,
                                                                    fileName,
                                                                    newOldRecordFileDAO.getThumbnail(),
                                                                    newOldRecordFileDAO.getOriginSongInfo(),
                                                                    "",
                                                                    playTime,
                                                                    playScore,
                                                                    newOldRecordFileDAO.getDate()
                                                            )
                                                    );
                                                    // Advanced only after an insert, e.g. with ids 8 and
                                                    // 9 used, the next copy gets 10.
                                                    nextId = nextId + 1;
                                                }
                                            }
                                            // The flag is set before the transaction commits; if
                                            // execute throws after this point the rows are rolled
                                            // back while the flag stays set.
                                            final SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                                            prefEditor.putBoolean("user_is_record_migration", true);
                                            prefEditor.apply();
                                            // Shown from inside the transaction, which runs on the
                                            // main thread.
                                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.record_file_move_success), Toast.LENGTH_SHORT).show();

                                        } catch (Exception e) {
                                            // Rethrowing makes executeTransaction cancel the
                                            // transaction, so no partial rows are kept.
                                            e.printStackTrace();
                                            // Wrapped as unchecked because
                                            // Realm.Transaction.execute declares no checked
                                            // exceptions; it is caught by the outer catch below.
                                            throw new RuntimeException(e);
                                        } finally {
                                            // Runs on success and failure alike, so the loading
                                            // indicator and dialog never stay up after the
                                            // attempt.
                                            stopLoading();
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                } catch (Exception e) {
                                    // Only prints the error; the user sees the loading indicator
                                    // and dialog close with no message.
                                    e.printStackTrace();
                                } finally {
                                    // Closing here pairs with getDefaultInstance above.
                                    migrationRealm.close();
                                }
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no_more_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Choosing "no" sets the flag, so the prompt is never shown again.
                                final SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                                prefEditor.putBoolean("user_is_record_migration", true);
                                prefEditor.apply();
                                dialog.dismiss();
                            }
                        })
                        .create();
                // Button colours can only be set once the dialog is shown and its buttons exist.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    }
                });
                // Shown from onPostExecute, on the main thread.
                dialog.show();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Moves every Realm-registered recording from the older directory into the current one and
     * updates its stored path; it runs synchronously on the calling thread and, like the other
     * migration, at most once via its own flag.
     */
    public void setRecordFileMigrationToInternal() {
        /*
         * 녹음파일 저장경로 두개에서 한개로 일원화 및 내부로 이동
         * 이동할때 최초 녹음파일 경로 Util.getRecordPreDirPath() 에서 Util.getRecordDirPath(getContext()) 로 이동함
         * */
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Separate flag from the first migration, so each runs independently.
        boolean isUserRecordMigration = pref.getBoolean("user_is_record_migration_to_internal", false);

        if (isUserRecordMigration)
            return;

        // Opened on the calling thread and closed on both return paths below.
        Realm defaultRealm = Realm.getDefaultInstance();
        List<RecordDAO> recordFiles = defaultRealm.where(RecordDAO.class).findAll();

        // No recordings means nothing to move: the flag is set and the Realm is closed before
        // returning.
        if (recordFiles == null || recordFiles.size() == 0) {
            final SharedPreferences.Editor prefEditor = pref.edit();
            prefEditor.putBoolean("user_is_record_migration_to_internal", true);
            prefEditor.apply();
            defaultRealm.close();
            return;
        }

        // A write transaction is needed because setPath changes managed Realm objects.
        defaultRealm.beginTransaction();
        // Tracks whether any old file that still exists failed to move, which decides if the old
        // directory may be deleted.
        boolean isAllMoved = true;
        for (int i = 0; i < recordFiles.size(); i++) {
            File originFile = new File(Util.getRecordPreDirPath(), recordFiles.get(i).getName());
            File newFile = new File(Util.getRecordDirPath(getContext()), recordFiles.get(i).getName());
            // Files are matched by their stored name in both directories; renameTo reports failure
            // by returning false, not by throwing.
            boolean isSuccess = originFile.renameTo(newFile);
            // Only a successful move updates the stored path; other records keep their old path.
            if(isSuccess){
                recordFiles.get(i).setPath(newFile.getPath());
            } else if (originFile.exists()) {
                // A missing source file, such as one already moved, does not count as a failure;
                // only a file that still exists and could not be moved does.
                isAllMoved = false;
            }
        }
        // Commits all path updates in one transaction, then closes the Realm.
        defaultRealm.commitTransaction();
        defaultRealm.close();

        // The old directory is deleted only if nothing was left behind in it.
        if (isAllMoved) {
            Util.deletePreRecordDir();
        }

        // The flag is set even when some files stayed behind, so they are not retried.
        final SharedPreferences.Editor prefEditor = pref.edit();
        prefEditor.putBoolean("user_is_record_migration_to_internal", true);
        prefEditor.apply();
    }

    /**
     * Clears only the banner handler that this instance created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ownViewPagerHandler != null) {
            // Dropping queued messages and posts keeps them from reaching this fragment's views
            // after destruction.
            ownViewPagerHandler.removeCallbacksAndMessages(null);
            // Another HomeFragment may already have set its own handler.
            if (viewPagerHandler == ownViewPagerHandler) {
                // The static field is cleared only if it still refers to this instance's handler.
                viewPagerHandler = null;
            }
            // Cleared so a second onDestroy call does nothing.
            ownViewPagerHandler = null;
        }
    }

    /**
     * Stops the banner loop whenever the fragment leaves the foreground; onResume starts a new
     * one.
     */
    @Override
    public void onPause() {
        super.onPause();

        // The task is static; null means no loop is running.
        if (mBannerTask != null) {
            // cancel(true) interrupts the sleeping thread; the loop swallows the
            // InterruptedException and then exits on its isCancelled check.
            mBannerTask.cancel(true);
            mBannerTask = null;
        }
    }

    /**
     * The running banner loop, shared by all instances; each onResume replaces it with a new task.
     */
    public static AsyncTask<Void, Void, Void> mBannerTask;
    /**
     * Current virtual banner page, shared by all instances; starts at 999 to match
     * setCurrentItem(999).
     */
    public static int position = 999;
    /**
     * Target of the banner loop's messages; null until a banner response has been handled, in
     * which case the loop only sleeps.
     */
    public static Handler viewPagerHandler;
    /**
     * This instance's own banner handler, kept so onDestroy can compare it with the static field.
     */
    private Handler ownViewPagerHandler;

    /**
     * Restarts the banner loop, requests a home refresh on every resume after the first, and syncs
     * the login flag.
     */
    @Override
    public void onResume() {
        super.onResume();

        // One tick about every four seconds: two seconds of sleep, a message, then two more
        // seconds.
        mBannerTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Loops until cancelled; onPause cancels it.
                while (!isCancelled()) {
                    try {
                        // An interrupt from cancel(true) lands here or at the second sleep and is
                        // swallowed, letting the isCancelled check end the loop.
                        Thread.sleep(2000);
                        // The static field is read on each tick, so the loop follows whichever
                        // handler was installed last.
                        if (viewPagerHandler != null) {
                            viewPagerHandler.sendEmptyMessage(0);
                        }
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }
                }
                // Reached only after cancellation, so onCancelled runs instead of onPostExecute.
                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        };
        // execute() uses AsyncTask's default serial executor, so while this loop runs, other tasks
        // started with plain execute() wait behind it.
        mBannerTask.execute();

        // The first resume follows onActivityCreated, which has just built everything, so only
        // later resumes send the refresh.
        if (isInit) {
            // Called with an empty id, type -1 and an empty action.
            Util.sendHomeRefesh("", -1, "");
        } else {
            isInit = true;
        }

        // MainActivity's flag is only ever raised from false to true here, never lowered.
        if (!MainActivity.isUserLogin) {
            // The login state is read again for the assignment, so the stored value is the result
            // of the second call.
            if (User.isUserLogin(getContext())) {
                MainActivity.isUserLogin = User.isUserLogin(getContext());
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
