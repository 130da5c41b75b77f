/*
 * Connects a sing-screen layout to three view models. A SingViewModel drives most views, a
 * MusicListViewModel feeds the search result list, and a TabViewModel wires the ranking tabs to
 * their pager. Setters and observable-field callbacks only OR bits into the shared mDirtyFlags
 * under the object's lock and then ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads just the affected view-model fields, re-registers observers for them and pushes
 * the values into views through static SingViewModel and MusicListViewModel helpers. Thirty-six
 * click listeners and the search box text watcher are attached on a full pass, and clicks and
 * typed search text flow back into the SingViewModel.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

/**
 * Implements the callback listener interface, so each OnClickListener built in the constructor
 * with this binding and a numeric id reports to _internalCallbackOnClick. There, that id selects
 * the SingViewModel method to call.
 */
public class ActivitySingBindingSw600dpImpl extends ActivitySingBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are merged into this binding, so sIncludes stays null and
     * mapBindings only collects this layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no binding expression fixed slots 56 to 125 in the bindings
     * array; slots 0 to 55 hold the views that have expressions. The private constructor reads
     * these slots back by the same numbers, so an entry added here needs a matching cast there and
     * a larger array size.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.actionBar goes to slot 56, and the private constructor passes
        // bindings[56] as the first view after the field count; R.id.adLayout goes to 62 and comes
        // back as bindings[62].
        sViewsWithIds.put(R.id.actionBar, 56);
        sViewsWithIds.put(R.id.top_action_bar_view, 57);
        sViewsWithIds.put(R.id.action_bar_main_back_button, 58);
        sViewsWithIds.put(R.id.sing_player_view_wrapper, 59);
        sViewsWithIds.put(R.id.control_wrapper, 60);
        sViewsWithIds.put(R.id.full_screen_btn_portrait, 61);
        sViewsWithIds.put(R.id.adLayout, 62);
        sViewsWithIds.put(R.id.adView, 63);
        sViewsWithIds.put(R.id.adCloseBtn, 64);
        sViewsWithIds.put(R.id.total_controller_wrapper, 65);
        sViewsWithIds.put(R.id.booking_list_wrapper, 66);
        sViewsWithIds.put(R.id.booking_wrapper_linear, 67);
        sViewsWithIds.put(R.id.search_text_wrapper, 68);
        sViewsWithIds.put(R.id.search_text, 69);
        sViewsWithIds.put(R.id.input_search_btn, 70);
        sViewsWithIds.put(R.id.perfectscore_wrapper, 71);
        sViewsWithIds.put(R.id.perfectscore_btn, 72);
        sViewsWithIds.put(R.id.controller_divide_line, 73);
        sViewsWithIds.put(R.id.sing_player_menu_controller_first_line, 74);
        sViewsWithIds.put(R.id.sing_player_pitch_controller_wrapper, 75);
        sViewsWithIds.put(R.id.pitch_text, 76);
        sViewsWithIds.put(R.id.sing_player_tempo_controller_wrapper, 77);
        sViewsWithIds.put(R.id.tempo_text, 78);
        sViewsWithIds.put(R.id.sing_player_menu_controller_second_line, 79);
        sViewsWithIds.put(R.id.sing_player_voicelevel_controller_wrapper, 80);
        sViewsWithIds.put(R.id.voicelevel_text, 81);
        sViewsWithIds.put(R.id.sing_player_sync_controller_wrapper, 82);
        sViewsWithIds.put(R.id.sync_text, 83);
        sViewsWithIds.put(R.id.sing_player_menu_controller_third_line, 84);
        sViewsWithIds.put(R.id.second_10_jump_tv, 85);
        sViewsWithIds.put(R.id.second_10_before_jump_tv, 86);
        sViewsWithIds.put(R.id.next_jump_tv, 87);
        sViewsWithIds.put(R.id.remove_ad_btn, 88);
        sViewsWithIds.put(R.id.remove_ad_tv, 89);
        sViewsWithIds.put(R.id.sing_player_menu_controller_fourth_line, 90);
        sViewsWithIds.put(R.id.score_tv, 91);
        sViewsWithIds.put(R.id.lyric_size_tv, 92);
        sViewsWithIds.put(R.id.next_song_tv, 93);
        sViewsWithIds.put(R.id.sing_player_controller_fifth_line, 94);
        sViewsWithIds.put(R.id.background_btn, 95);
        sViewsWithIds.put(R.id.background_tv, 96);
        sViewsWithIds.put(R.id.drivingmode_btn, 97);
        sViewsWithIds.put(R.id.drivingmode_tv, 98);
        sViewsWithIds.put(R.id.ranking_btn, 99);
        sViewsWithIds.put(R.id.ranking_tv, 100);
        sViewsWithIds.put(R.id.comment_btn, 101);
        sViewsWithIds.put(R.id.controller_bottom_divide_line, 102);
        sViewsWithIds.put(R.id.record_tv, 103);
        sViewsWithIds.put(R.id.volume_init_tv, 104);
        sViewsWithIds.put(R.id.comment_fragment, 105);
        sViewsWithIds.put(R.id.search_fragment_wrapper, 106);
        sViewsWithIds.put(R.id.search_fragment_title, 107);
        sViewsWithIds.put(R.id.search_fragment_exit_btn, 108);
        sViewsWithIds.put(R.id.search_fragment_search_text_wrapper, 109);
        sViewsWithIds.put(R.id.devide_line_popular_recommend, 110);
        sViewsWithIds.put(R.id.devide_line_recommend_recent, 111);
        sViewsWithIds.put(R.id.devide_line_recent_favorite, 112);
        sViewsWithIds.put(R.id.booking_fragment_wrapper, 113);
        sViewsWithIds.put(R.id.booking_fragment_title, 114);
        sViewsWithIds.put(R.id.booking_fragment_exit_btn, 115);
        sViewsWithIds.put(R.id.background_fragment_wrapper, 116);
        sViewsWithIds.put(R.id.background_fragment_title, 117);
        sViewsWithIds.put(R.id.background_fragment_exit_btn, 118);
        sViewsWithIds.put(R.id.grid_view, 119);
        sViewsWithIds.put(R.id.ranking_fragment_wrapper, 120);
        sViewsWithIds.put(R.id.ranking_fragment_title, 121);
        sViewsWithIds.put(R.id.ranking_fragment_exit_btn, 122);
        sViewsWithIds.put(R.id.land_control_wrapper, 123);
        sViewsWithIds.put(R.id.land_bottom_control_wrapper, 124);
        // Slot 125 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 126 entries.
        sViewsWithIds.put(R.id.full_screen_btn_land, 125);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback217;
    /**
     * The thirty-six click listeners here are created once in the constructor, each with its own
     * id from 1 to 36. The id equals the number in the field name minus 216, so mCallback229
     * carries 13, which _internalCallbackOnClick sends to onClickSyncLevelInit. They are attached
     * to their buttons in executeBindings.
     */
    private final View.OnClickListener mCallback229;
    private final View.OnClickListener mCallback250;
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback227;
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback228;
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback230;
    private final View.OnClickListener mCallback242;
    private final View.OnClickListener mCallback251;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback252;
    private final View.OnClickListener mCallback240;
    private final View.OnClickListener mCallback245;
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback233;
    private final View.OnClickListener mCallback234;
    private final View.OnClickListener mCallback246;
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback243;
    private final View.OnClickListener mCallback231;
    private final View.OnClickListener mCallback232;
    private final View.OnClickListener mCallback244;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback249;
    private final View.OnClickListener mCallback225;
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback226;
    private final View.OnClickListener mCallback247;
    private final View.OnClickListener mCallback223;
    private final View.OnClickListener mCallback235;
    private final View.OnClickListener mCallback236;
    private final View.OnClickListener mCallback248;
    private final View.OnClickListener mCallback224;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchFragmentSearchTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search EditText's text changes, through the text watcher attached in
        // executeBindings. It does not touch mDirtyFlags itself; the field's own change callback
        // sets the bit afterwards.
        @Override
        public void onChange() {
            // writes the edited search text back into singVm.searchText
            String textValue = TextViewBindingAdapter.getTextString(searchFragmentSearchText);
            // Reads mSingVm once so the null check and the write use the same reference. If singVm
            // or its searchText field is null, the edit is simply dropped and the view model does
            // not see it.
            SingViewModel singVm = mSingVm;
            if (singVm != null) {
                ObservableField<String> singVmSearchText = singVm.getSearchText();
                if (singVmSearchText != null) {
                    // Setting the field fires its change notice, onChangeSingVmSearchText marks
                    // bit 3, and the next pass calls setText with the same string.
                    // TextViewBindingAdapter.setText leaves the view alone when the contents
                    // already match, so the cursor stays put and the two-way loop ends there.
                    singVmSearchText.set(textValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 126-slot array: views with expressions go
     * into slots 0 to 55, and views listed in sViewsWithIds go into their fixed slots 56 to 125.
     * The private constructor then unpacks that array.
     */
    public ActivitySingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
    }
    private ActivitySingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 46 is the number of observable slots this binding can watch, matching localFieldId 0
        // through 45 in onFieldChange and in the updateRegistration calls. The views that follow
        // are matched to the superclass constructor by position, so each index must point at the
        // view its parameter expects.
        super(bindingComponent, root, 46
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.webkit.WebView) bindings[63]
            , (com.fenlalin.coinsinger.view.voiceline.VoiceLineView) bindings[30]
            , (android.widget.Button) bindings[95]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.TextView) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (android.widget.TextView) bindings[96]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.TextView) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (android.widget.TextView) bindings[6]
            , (com.fenlalin.coinsinger.view.MarqueeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.Button) bindings[101]
            , (android.widget.FrameLayout) bindings[105]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[111]
            , (android.widget.Button) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.GridView) bindings[119]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[92]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[87]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[93]
            , (android.widget.Button) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[76]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[99]
            , (android.widget.ImageView) bindings[122]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (android.widget.TextView) bindings[121]
            , (com.fenlalin.coinsinger.view.NonSwipeViewPager) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.TextView) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[86]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[42]
            , (com.fenlalin.coinsinger.view.PitchPlayerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[78]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.Button) bindings[4]
            , null
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[104]
            );
        // Once the array is filled, the tags on the views that carry expressions are reset to
        // null. From here on these views are reached through fields rather than through their
        // tags.
        this.actionBarTitle.setTag(null);
        this.audioRecordView.setTag(null);
        this.bgSelectRecyclerViewLand.setTag(null);
        this.bgSelectViewLand.setTag(null);
        this.bookingListArrow.setTag(null);
        this.bookingListTitle.setTag(null);
        this.bookingRecyclerview.setTag(null);
        this.commentTv.setTag(null);
        this.favoriteBtn.setTag(null);
        this.genderBtn.setTag(null);
        this.genderTv.setTag(null);
        this.jumpAfterLand.setTag(null);
        this.lyricSizeBtn.setTag(null);
        // The root ConstraintLayout from slot 0 is kept in this class's own field rather than
        // handed to the superclass, and its tag is cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextJumpBtn.setTag(null);
        this.nextSongBtn.setTag(null);
        this.nextSongBtnLand.setTag(null);
        this.pitchCnt.setTag(null);
        this.pitchDownLand.setTag(null);
        this.pitchMinus.setTag(null);
        this.pitchPlus.setTag(null);
        this.pitchTextLand.setTag(null);
        this.pitchUpLand.setTag(null);
        this.rankingFragmentTablayout.setTag(null);
        this.rankingFragmentViewPager.setTag(null);
        this.recordBtn.setTag(null);
        this.recordBtnLand.setTag(null);
        this.recordControlBtnLand.setTag(null);
        this.recordControlIvLand.setTag(null);
        this.scoreBtn.setTag(null);
        this.searchFragmentInputSearchBtn.setTag(null);
        this.searchFragmentSearchText.setTag(null);
        this.searchList.setTag(null);
        this.searchListEmptyView.setTag(null);
        this.searchOptionFavorite.setTag(null);
        this.searchOptionPopular.setTag(null);
        this.searchOptionRecent.setTag(null);
        this.searchOptionRecommend.setTag(null);
        this.second10BeforeJumpBtn.setTag(null);
        this.second10JumpBtn.setTag(null);
        this.selectBgBtnLand.setTag(null);
        this.singPitchPlayerView.setTag(null);
        this.syncCnt.setTag(null);
        this.syncMinus.setTag(null);
        this.syncPlus.setTag(null);
        this.tempoCnt.setTag(null);
        this.tempoDownLand.setTag(null);
        this.tempoMinus.setTag(null);
        this.tempoPlus.setTag(null);
        this.tempoTextLand.setTag(null);
        this.tempoUpLand.setTag(null);
        this.verseJumpBtn.setTag(null);
        this.voicelevelCnt.setTag(null);
        this.voicelevelMinus.setTag(null);
        this.voicelevelPlus.setTag(null);
        this.volumeInitBtn.setTag(null);
        // Records this binding on the root view, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        // listeners
        mCallback217 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Listener ids must stay unique and must match the case labels in
        // _internalCallbackOnClick. A listener given an id with no case would leave its button
        // doing nothing when clicked.
        mCallback229 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback250 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 34);
        mCallback218 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback227 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 11);
        mCallback239 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 23);
        mCallback228 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 12);
        mCallback241 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 25);
        mCallback230 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        mCallback242 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 26);
        mCallback251 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 35);
        mCallback219 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback252 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 36);
        mCallback240 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 24);
        mCallback245 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 29);
        mCallback221 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback233 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback234 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 18);
        mCallback246 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 30);
        mCallback222 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback243 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 27);
        mCallback231 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 15);
        mCallback232 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        mCallback244 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 28);
        mCallback220 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback249 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 33);
        mCallback225 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        mCallback237 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback238 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 22);
        mCallback226 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 10);
        mCallback247 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 31);
        mCallback223 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        mCallback235 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        mCallback236 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        mCallback248 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 32);
        mCallback224 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        // Runs last so the first pass finds every view field and listener already in place. It
        // also replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by bit 49
                // alone. Nothing is lost: every mask tested in executeBindings includes
                // 0x2000000000000, so the next pass re-reads every field, re-registers every
                // observer, reapplies every view and wires the listeners.
                mDirtyFlags = 0x2000000000000L;
        }
        // Asks the base class to schedule executeBindings. Calls made before that pass runs only
        // add bits, which the pass then takes together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone bit 49 left by invalidateAll, means a pass is still
            // owed. The read uses the same lock as the writers, so it sees their latest bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setRankingTabvm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else if (6 == variableId) {
            setSongListVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else if (5 == variableId) {
            setSingVm((com.fenlalin.coinsinger.viewmodel.SingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingTabvm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel RankingTabvm) {
        // The field is assigned before its bit is set. Bit 46 is tested only together with bit 49,
        // in the mask 0x2400000000000, so a new tab view model re-fetches its pager adapter and
        // both listeners and applies them again. The tab model's inner values are not observed, so
        // only another setRankingTabvm call refreshes them.
        this.mRankingTabvm = RankingTabvm;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        // notifyPropertyChanged tells anyone observing this binding object that variable 2
        // changed; the rebind request that follows schedules the view update itself.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        // Bit 47 is part of the song-list mask 0x282040e086200. A new MusicListViewModel, or null,
        // therefore makes all nine of its observable fields be re-fetched, re-registered and
        // passed together to MusicListViewModel.setItems.
        this.mSongListVm = SongListVm;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSingVm(@Nullable com.fenlalin.coinsinger.viewmodel.SingViewModel SingVm) {
        // Bit 48 appears, with bit 49, in every SingViewModel sub-block mask as 0x3000000000000
        // plus one field bit. Setting a new SingViewModel therefore re-reads and re-registers each
        // of its fields and updates every view they drive. Setting null leaves the locals null,
        // which drops the old registrations and hands null or defaults (false, 0, GONE) to the
        // views.
        this.mSingVm = SingVm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        // The click handlers need no re-wiring after a new SingViewModel is set, because each case
        // in _internalCallbackOnClick reads mSingVm at click time.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case's dirty bit equals its slot number. For example, slot 24 sets 1L<<24, which is
        // 0x1000000. If a field is added or removed, the slot numbers, these cases and the bit
        // masks must change together. Slots outside 0 to 45 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingVmIsRecentOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSingVmIsSearchListEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSingVmVerseJump((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSingVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSingVmPlayBeforeFiveSecond((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSingVmIsMusicRelease((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSingVmIsPopularOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSingVmPlayerCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSingVmDefaultPitchLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSingVmIsBookingTitleMarquee((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeSingVmIsVerseJumpEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSingVmBookingListitems((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel>) object, fieldId);
            case 13 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeSingVmPlayerBackgroundNo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeSingVmVoiceLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeSingVmGraphData((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeSingVmCommentCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeSingVmSearchListEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSingVmIsFavoriteOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeSingVmBookingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeSingVmPlayAfterFiveSecond((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeSingVmIsRecording((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeSongListVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 26 :
                return onChangeSongListVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 27 :
                return onChangeSongListVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeSingVmIsMusicPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeSingVmIsOnclickFavoriteBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeSingVmSongTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeSingVmIsNextJumpEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeSingVmShowBGSelectList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeSingVmNextJump((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeSingVmIsCustomPlayer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeSingVmIsShowScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeSingVmIsHistoryOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeSingVmTextSize((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 39 :
                return onChangeSingVmPitchLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeSingVmTempoLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 41 :
                return onChangeSongListVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 42 :
                return onChangeSingVmSongCurrentGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeSingVmSyncLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 44 :
                return onChangeSingVmIsNextSongEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 45 :
                return onChangeSingVmPlayerCurrentChangePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notice an ObservableField sends from set(), marks the bit;
     * any other fieldId returns false and leaves mDirtyFlags untouched. The same pattern holds for
     * every handler below. This one leads the next pass to restyle searchOptionRecommend through
     * searchOptionClick.
     */
    private boolean onChangeSingVmIsRecentOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsRecentOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the empty-list flag, so the next pass recomputes searchListEmptyView's visibility:
     * VISIBLE for true, GONE for false or for a null value.
     */
    private boolean onChangeSingVmIsSearchListEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsSearchListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the verse-jump value, which the next pass hands to SingViewModel.setVerseJump for
     * singPitchPlayerView.
     */
    private boolean onChangeSingVmVerseJump(androidx.databinding.ObservableField<java.lang.Integer> SingVmVerseJump, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the search text, which the next pass pushes into searchFragmentSearchText. This is
     * also the return leg of the two-way search binding.
     */
    private boolean onChangeSingVmSearchText(androidx.databinding.ObservableField<java.lang.String> SingVmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the play-before flag, so the next pass calls changePlayBefore on singPitchPlayerView
     * with the field.
     */
    private boolean onChangeSingVmPlayBeforeFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayBeforeFiveSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the release flag, so the next pass calls releasePitchPlayer on singPitchPlayerView
     * with the field.
     */
    private boolean onChangeSingVmIsMusicRelease(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsMusicRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the popular-option flag, so the next pass restyles searchOptionPopular through
     * searchOptionClick.
     */
    private boolean onChangeSingVmIsPopularOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsPopularOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the playback position, so the next pass calls checkCurrentPosition on
     * singPitchPlayerView. Each set() on this field costs one more pass that covers only this one
     * block.
     */
    private boolean onChangeSingVmPlayerCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the default pitch, so the next pass unboxes it and calls setDefaultPitch directly on
     * the view; a null value arrives as 0.
     */
    private boolean onChangeSingVmDefaultPitchLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmDefaultPitchLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A song-list field: any of its nine fields marks the whole song-list block, and the next pass
     * calls setItems with all of them again.
     */
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the marquee flag for bookingListTitle. It is kept apart from the title text, so
     * changing one does not re-run the other.
     */
    private boolean onChangeSingVmIsBookingTitleMarquee(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsBookingTitleMarquee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the verse-jump enable flag, so the next pass updates verseJumpBtn through
     * setVerseJumpVisibility.
     */
    private boolean onChangeSingVmIsVerseJumpEnable(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsVerseJumpEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an ObservableArrayList, adds, removes and replacements inside the list are also reported
     * with fieldId 0, so any list edit marks this bit. The next pass refreshes bookingListArrow,
     * bookingRecyclerview and nextSongBtnLand.
     */
    private boolean onChangeSingVmBookingListitems(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel> SingVmBookingListitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Song-list style flag; like the other song-list fields, it leads to a full setItems call on
     * searchList.
     */
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Song-list colour-mode flag; it also leads to a full setItems call on searchList.
     */
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the background number, so the next pass calls setBackgroundNo on singPitchPlayerView.
     */
    private boolean onChangeSingVmPlayerBackgroundNo(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerBackgroundNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the voice level, so the next pass refreshes voicelevelCnt's text and both voice level
     * buttons.
     */
    private boolean onChangeSingVmVoiceLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmVoiceLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any edit inside the graph list marks this bit, and the next pass passes the list to addVale
     * for audioRecordView.
     */
    private boolean onChangeSingVmGraphData(androidx.databinding.ObservableArrayList<java.lang.Integer> SingVmGraphData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the comment count string, so the next pass sets it as commentTv's text.
     */
    private boolean onChangeSingVmCommentCnt(androidx.databinding.ObservableField<java.lang.String> SingVmCommentCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Song-list item-size flag; it leads to a full setItems call on searchList.
     */
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the empty-list title, so the next pass sets it as searchListEmptyView's text. Its
     * visibility is handled apart from this, by the empty-list flag.
     */
    private boolean onChangeSingVmSearchListEmptyTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSearchListEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the favorite-option flag, so the next pass restyles searchOptionFavorite.
     */
    private boolean onChangeSingVmIsFavoriteOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsFavoriteOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the booking title text, so the next pass sets it on bookingListTitle.
     */
    private boolean onChangeSingVmBookingTitle(androidx.databinding.ObservableField<java.lang.String> SingVmBookingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the play-after flag, so the next pass calls changePlayAfter on singPitchPlayerView.
     */
    private boolean onChangeSingVmPlayAfterFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayAfterFiveSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the recording flag, so the next pass updates six views together: audioRecordView,
     * recordBtn, recordBtnLand, recordControlBtnLand, recordControlIvLand and singPitchPlayerView.
     */
    private boolean onChangeSingVmIsRecording(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The song-list click-handler holder; replacing the handler inside it leads to a full setItems
     * call so the list gets the new handler.
     */
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any edit to the song-list item list marks this bit and leads to a full setItems call on
     * searchList.
     */
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Song-list activity flag; it leads to a full setItems call on searchList.
     */
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the playing flag, so the next pass calls musicContrlPitchView on singPitchPlayerView.
     */
    private boolean onChangeSingVmIsMusicPlaying(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsMusicPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the favorite-button state, so the next pass calls favoriteBtnStatusChange on
     * favoriteBtn.
     */
    private boolean onChangeSingVmIsOnclickFavoriteBtn(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsOnclickFavoriteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the song title, so the next pass sets it as actionBarTitle's text.
     */
    private boolean onChangeSingVmSongTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSongTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the next-jump enable flag, so the next pass calls setNextJumpBackground on
     * nextJumpBtn.
     */
    private boolean onChangeSingVmIsNextJumpEnable(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsNextJumpEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the background-list flag, which drives both the landscape list content (setBgList) and
     * its wrapper (visibleBgList).
     */
    private boolean onChangeSingVmShowBGSelectList(androidx.databinding.ObservableField<java.lang.Boolean> SingVmShowBGSelectList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the next-jump value, so the next pass calls setNextJump on singPitchPlayerView.
     */
    private boolean onChangeSingVmNextJump(androidx.databinding.ObservableField<java.lang.Boolean> SingVmNextJump, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Song-list ad flag; it leads to a full setItems call on searchList.
     */
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the custom-player flag, so the next pass runs initPitchPlayer and sets
     * singPitchPlayerView's visibility: VISIBLE for true, GONE for false or null.
     */
    private boolean onChangeSingVmIsCustomPlayer(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsCustomPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the score flag, so the next pass calls setShowScoreBtn on scoreBtn.
     */
    private boolean onChangeSingVmIsShowScore(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the history-option flag, which is bound to the view named searchOptionRecent.
     */
    private boolean onChangeSingVmIsHistoryOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsHistoryOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the lyric text size, so the next pass calls setLyricSize on singPitchPlayerView.
     */
    private boolean onChangeSingVmTextSize(androidx.databinding.ObservableField<java.lang.Float> SingVmTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the pitch level, which updates five views: pitchCnt, pitchMinus, pitchPlus,
     * pitchTextLand and singPitchPlayerView.
     */
    private boolean onChangeSingVmPitchLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmPitchLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the tempo level, which updates five views: singPitchPlayerView, tempoCnt, tempoMinus,
     * tempoPlus and tempoTextLand.
     */
    private boolean onChangeSingVmTempoLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmTempoLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Song-list end-of-list listener holder; a change leads to a full setItems call so the list
     * gets the new listener.
     */
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the current gender string, so the next pass updates both genderBtn and genderTv.
     */
    private boolean onChangeSingVmSongCurrentGender(androidx.databinding.ObservableField<java.lang.String> SingVmSongCurrentGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the sync level, so the next pass refreshes syncCnt and both sync buttons.
     */
    private boolean onChangeSingVmSyncLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmSyncLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the next-song enable flag, which only drives nextSongBtn; the landscape next-song
     * button follows the booking list instead.
     */
    private boolean onChangeSingVmIsNextSongEnable(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsNextSongEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the change position, so the next pass calls setCurrentChange on singPitchPlayerView.
     */
    private boolean onChangeSingVmPlayerCurrentChangePosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerCurrentChangePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears mDirtyFlags under the lock. A change arriving while this pass runs
        // sets a fresh bit in the cleared field and schedules another pass, instead of being wiped
        // when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local, so a setter running during the pass cannot
        // mix two models within one pass.
        TabViewModel rankingTabvm = mRankingTabvm;
        MusicListViewModel songListVm = mSongListVm;
        SingViewModel singVm = mSingVm;
        // Every local starts as null, 0 or false. When a view model or one of its fields is null,
        // these defaults are exactly what the views receive below.
        TabLayout.ViewPagerOnTabSelectedListener rankingTabvmViewPagerOnTabSelectedListener = null;
        TabLayout.TabLayoutOnPageChangeListener rankingTabvmTabLayoutOnPageChangeListener = null;
        FragmentStatePagerAdapter rankingTabvmViewPagerAdapter = null;

        ObservableArrayList<MusicListItemViewModel> songListVmListItemViewModels = null;
        ObservableField<Boolean> songListVmIsSingActivity = null;
        ObservableField<Boolean> songListVmIsShowAdView = null;
        ObservableField<Boolean> songListVmIsWhiteMode = null;
        ObservableField<VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        ObservableField<Boolean> songListVmIsSmallSizeItem = null;
        ObservableField<VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        ObservableField<Boolean> songListVmIsRefresh = null;
        ObservableField<Boolean> songListVmIsBoldNBig = null;
        boolean songListVmIsScrolling = false;
        int songListVmLengthAndWidth = 0;

        ObservableField<Boolean> singVmIsRecentOption = null;
        ObservableField<Boolean> singVmIsSearchListEmpty = null;
        int singVmSearchListEmptyVisibility = 0;
        ObservableField<Integer> singVmVerseJump = null;
        ObservableField<String> singVmSearchText = null;
        String singVmSearchTextValue = null;
        ObservableField<Boolean> singVmPlayBeforeFiveSecond = null;
        ObservableField<Boolean> singVmIsMusicRelease = null;
        ObservableField<Boolean> singVmIsPopularOption = null;
        ObservableField<Integer> singVmPlayerCurrentPosition = null;
        ObservableField<Integer> singVmDefaultPitchLevel = null;
        int singVmDefaultPitchLevelValue = 0;
        ObservableField<Boolean> singVmIsBookingTitleMarquee = null;
        ObservableField<Boolean> singVmIsVerseJumpEnable = null;
        ObservableArrayList<BookingListItemViewModel> singVmBookingListitems = null;
        ObservableField<Integer> singVmPlayerBackgroundNo = null;
        ObservableField<Integer> singVmVoiceLevel = null;
        ObservableArrayList<Integer> singVmGraphData = null;
        ObservableField<String> singVmCommentCnt = null;
        String singVmCommentCntValue = null;
        ObservableField<String> singVmSearchListEmptyTitle = null;
        String singVmSearchListEmptyTitleValue = null;
        ObservableField<Boolean> singVmIsFavoriteOption = null;
        ObservableField<String> singVmBookingTitle = null;
        String singVmBookingTitleValue = null;
        ObservableField<Boolean> singVmPlayAfterFiveSecond = null;
        ObservableField<Boolean> singVmIsRecording = null;
        ObservableField<Boolean> singVmIsMusicPlaying = null;
        ObservableField<Boolean> singVmIsOnclickFavoriteBtn = null;
        ObservableField<String> singVmSongTitle = null;
        String singVmSongTitleValue = null;
        ObservableField<Boolean> singVmIsNextJumpEnable = null;
        ObservableField<Boolean> singVmShowBGSelectList = null;
        ObservableField<Boolean> singVmNextJump = null;
        ObservableField<Boolean> singVmIsCustomPlayer = null;
        int singVmIsCustomPlayerVisibility = 0;
        ObservableField<Boolean> singVmIsShowScore = null;
        ObservableField<Boolean> singVmIsHistoryOption = null;
        ObservableField<Float> singVmTextSize = null;
        ObservableField<Integer> singVmPitchLevel = null;
        ObservableField<Integer> singVmTempoLevel = null;
        ObservableField<String> singVmSongCurrentGender = null;
        ObservableField<Integer> singVmSyncLevel = null;
        ObservableField<Boolean> singVmIsNextSongEnable = null;
        ObservableField<Integer> singVmPlayerCurrentChangePosition = null;

        // Mask 0x2400000000000 is bit 49 or bit 46. The three tab objects are fetched only on a
        // full pass or after setRankingTabvm, and stay null when rankingTabvm is null.
        if ((dirtyFlags & 0x2400000000000L) != 0 && rankingTabvm != null) {
            rankingTabvmViewPagerOnTabSelectedListener = rankingTabvm.getViewPagerOnTabSelectedListener();
            rankingTabvmViewPagerAdapter = rankingTabvm.getViewPagerAdapter();
            rankingTabvmTabLayoutOnPageChangeListener = rankingTabvm.getTabLayoutOnPageChangeListener();
        }

        // Mask 0x282040e086200 combines bits 9, 13, 14, 19, 25, 26, 27, 34 and 41 (the nine
        // song-list fields), bit 47 (songListVm itself) and bit 49. If any one is set, all nine
        // fields are re-fetched together.
        if ((dirtyFlags & 0x282040e086200L) != 0) {
            if (songListVm != null) {
                songListVmIsRefresh = songListVm.getIsRefresh();
                songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                // lengthAndWidth and isScrolling are plain values with no registration. A change
                // to them alone starts no pass; they are picked up only when another song-list bit
                // is set.
                songListVmLengthAndWidth = songListVm.getLengthAndWidth();
                songListVmIsSmallSizeItem = songListVm.getIsSmallSizeItem();
                songListVmOnClickItem = songListVm.getOnClickItem();
                songListVmListItemViewModels = songListVm.getListItemViewModels();
                songListVmIsSingActivity = songListVm.getIsSingActivity();
                songListVmIsShowAdView = songListVm.getIsShowAdView();
                songListVmLastItemReachedListener = songListVm.getLastItemReachedListener();
                songListVmIsScrolling = songListVm.isScrolling();
            }
            // These calls run even when songListVm is null. Passing null drops the old observer
            // for that slot, so a removed view model stops starting passes.
            updateRegistration(9, songListVmIsRefresh);
            updateRegistration(13, songListVmIsBoldNBig);
            updateRegistration(14, songListVmIsWhiteMode);
            updateRegistration(19, songListVmIsSmallSizeItem);
            updateRegistration(25, songListVmOnClickItem);
            updateRegistration(26, songListVmListItemViewModels);
            updateRegistration(27, songListVmIsSingActivity);
            updateRegistration(34, songListVmIsShowAdView);
            updateRegistration(41, songListVmLastItemReachedListener);
            if ((dirtyFlags & 0x2800000000200L) != 0 && songListVmIsRefresh != null) {
                songListVmIsRefresh.get();
            }
            if ((dirtyFlags & 0x2800000002000L) != 0 && songListVmIsBoldNBig != null) {
                songListVmIsBoldNBig.get();
            }
            if ((dirtyFlags & 0x2800000004000L) != 0 && songListVmIsWhiteMode != null) {
                songListVmIsWhiteMode.get();
            }
            if ((dirtyFlags & 0x2800000080000L) != 0 && songListVmIsSmallSizeItem != null) {
                songListVmIsSmallSizeItem.get();
            }
            if ((dirtyFlags & 0x2800002000000L) != 0 && songListVmOnClickItem != null) {
                songListVmOnClickItem.get();
            }
            if ((dirtyFlags & 0x2800008000000L) != 0 && songListVmIsSingActivity != null) {
                songListVmIsSingActivity.get();
            }
            if ((dirtyFlags & 0x2800400000000L) != 0 && songListVmIsShowAdView != null) {
                songListVmIsShowAdView.get();
            }
            if ((dirtyFlags & 0x2820000000000L) != 0 && songListVmLastItemReachedListener != null) {
                songListVmLastItemReachedListener.get();
            }
        }

        // Mask 0x33dfbf1f79dffL covers every SingViewModel field bit plus bits 48 and 49. It
        // excludes the song-list and tab bits, so a change there skips this whole section.
        if ((dirtyFlags & 0x33dfbf1f79dffL) != 0) {
            // Each sub-block tests its own field bit together with 0x3000000000000 (bits 48 and
            // 49). For example, an isRecording change sets only 0x1000000, so just that block and
            // the recording view updates run.
            if ((dirtyFlags & 0x3000000000001L) != 0) {
                if (singVm != null) {
                    singVmIsRecentOption = singVm.getIsRecentOption();
                }
                updateRegistration(0, singVmIsRecentOption);
                if (singVmIsRecentOption != null) {
                    singVmIsRecentOption.get();
                }
            }
            // Empty-list example: a field holding null unboxes through safeUnbox to false, giving
            // View.GONE; only a stored true gives View.VISIBLE.
            if ((dirtyFlags & 0x3000000000002L) != 0) {
                if (singVm != null) {
                    singVmIsSearchListEmpty = singVm.getIsSearchListEmpty();
                }
                updateRegistration(1, singVmIsSearchListEmpty);
                boolean singVmIsSearchListEmptyValue = ViewDataBinding.safeUnbox(singVmIsSearchListEmpty != null ? singVmIsSearchListEmpty.get() : null);
                // The chosen-branch bit, 53 for true and 52 for false, is ORed into this local
                // copy only; mDirtyFlags itself is unchanged.
                dirtyFlags |= singVmIsSearchListEmptyValue ? 0x20000000000000L : 0x10000000000000L;
                singVmSearchListEmptyVisibility = singVmIsSearchListEmptyValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3000000000004L) != 0) {
                if (singVm != null) {
                    singVmVerseJump = singVm.getVerseJump();
                }
                updateRegistration(2, singVmVerseJump);
                if (singVmVerseJump != null) {
                    singVmVerseJump.get();
                }
            }
            // Only the String value is kept here; it feeds setText on the search EditText below.
            if ((dirtyFlags & 0x3000000000008L) != 0) {
                if (singVm != null) {
                    singVmSearchText = singVm.getSearchText();
                }
                updateRegistration(3, singVmSearchText);
                if (singVmSearchText != null) {
                    singVmSearchTextValue = singVmSearchText.get();
                }
            }
            if ((dirtyFlags & 0x3000000000010L) != 0) {
                if (singVm != null) {
                    singVmPlayBeforeFiveSecond = singVm.getPlayBeforeFiveSecond();
                }
                updateRegistration(4, singVmPlayBeforeFiveSecond);
                if (singVmPlayBeforeFiveSecond != null) {
                    singVmPlayBeforeFiveSecond.get();
                }
            }
            if ((dirtyFlags & 0x3000000000020L) != 0) {
                if (singVm != null) {
                    singVmIsMusicRelease = singVm.getIsMusicRelease();
                }
                updateRegistration(5, singVmIsMusicRelease);
                if (singVmIsMusicRelease != null) {
                    singVmIsMusicRelease.get();
                }
            }
            if ((dirtyFlags & 0x3000000000040L) != 0) {
                if (singVm != null) {
                    singVmIsPopularOption = singVm.getIsPopularOption();
                }
                updateRegistration(6, singVmIsPopularOption);
                if (singVmIsPopularOption != null) {
                    singVmIsPopularOption.get();
                }
            }
            if ((dirtyFlags & 0x3000000000080L) != 0) {
                if (singVm != null) {
                    singVmPlayerCurrentPosition = singVm.getPlayerCurrentPosition();
                }
                updateRegistration(7, singVmPlayerCurrentPosition);
                if (singVmPlayerCurrentPosition != null) {
                    singVmPlayerCurrentPosition.get();
                }
            }
            if ((dirtyFlags & 0x3000000000100L) != 0) {
                if (singVm != null) {
                    singVmDefaultPitchLevel = singVm.getDefaultPitchLevel();
                }
                updateRegistration(8, singVmDefaultPitchLevel);
                // The Integer is unboxed here because setDefaultPitch is called directly on the
                // view; a null field or null value becomes 0.
                singVmDefaultPitchLevelValue = ViewDataBinding.safeUnbox(singVmDefaultPitchLevel != null ? singVmDefaultPitchLevel.get() : null);
            }
            if ((dirtyFlags & 0x3000000000400L) != 0) {
                if (singVm != null) {
                    singVmIsBookingTitleMarquee = singVm.getIsBookingTitleMarquee();
                }
                updateRegistration(10, singVmIsBookingTitleMarquee);
                if (singVmIsBookingTitleMarquee != null) {
                    singVmIsBookingTitleMarquee.get();
                }
            }
            if ((dirtyFlags & 0x3000000000800L) != 0) {
                if (singVm != null) {
                    singVmIsVerseJumpEnable = singVm.getIsVerseJumpEnable();
                }
                updateRegistration(11, singVmIsVerseJumpEnable);
                if (singVmIsVerseJumpEnable != null) {
                    singVmIsVerseJumpEnable.get();
                }
            }
            // The booking list is registered but not read. The list object itself goes to three
            // static helpers, and the registration makes edits inside the list mark bit 12.
            if ((dirtyFlags & 0x3000000001000L) != 0) {
                if (singVm != null) {
                    singVmBookingListitems = singVm.getBookingListitems();
                }
                updateRegistration(12, singVmBookingListitems);
            }
            if ((dirtyFlags & 0x3000000008000L) != 0) {
                if (singVm != null) {
                    singVmPlayerBackgroundNo = singVm.getPlayerBackgroundNo();
                }
                updateRegistration(15, singVmPlayerBackgroundNo);
                if (singVmPlayerBackgroundNo != null) {
                    singVmPlayerBackgroundNo.get();
                }
            }
            if ((dirtyFlags & 0x3000000010000L) != 0) {
                if (singVm != null) {
                    singVmVoiceLevel = singVm.getVoiceLevel();
                }
                updateRegistration(16, singVmVoiceLevel);
                if (singVmVoiceLevel != null) {
                    singVmVoiceLevel.get();
                }
            }
            // The graph list is handled the same way: registered under slot 17, then passed whole
            // to addVale.
            if ((dirtyFlags & 0x3000000020000L) != 0) {
                if (singVm != null) {
                    singVmGraphData = singVm.getGraphData();
                }
                updateRegistration(17, singVmGraphData);
            }
            // Only the comment count String is kept; a null field leaves it null for commentTv.
            if ((dirtyFlags & 0x3000000040000L) != 0) {
                if (singVm != null) {
                    singVmCommentCnt = singVm.getCommentCnt();
                }
                updateRegistration(18, singVmCommentCnt);
                if (singVmCommentCnt != null) {
                    singVmCommentCntValue = singVmCommentCnt.get();
                }
            }
            if ((dirtyFlags & 0x3000000100000L) != 0) {
                if (singVm != null) {
                    singVmSearchListEmptyTitle = singVm.getSearchListEmptyTitle();
                }
                updateRegistration(20, singVmSearchListEmptyTitle);
                if (singVmSearchListEmptyTitle != null) {
                    singVmSearchListEmptyTitleValue = singVmSearchListEmptyTitle.get();
                }
            }
            if ((dirtyFlags & 0x3000000200000L) != 0) {
                if (singVm != null) {
                    singVmIsFavoriteOption = singVm.getIsFavoriteOption();
                }
                updateRegistration(21, singVmIsFavoriteOption);
                if (singVmIsFavoriteOption != null) {
                    singVmIsFavoriteOption.get();
                }
            }
            if ((dirtyFlags & 0x3000000400000L) != 0) {
                if (singVm != null) {
                    singVmBookingTitle = singVm.getBookingTitle();
                }
                updateRegistration(22, singVmBookingTitle);
                if (singVmBookingTitle != null) {
                    singVmBookingTitleValue = singVmBookingTitle.get();
                }
            }
            if ((dirtyFlags & 0x3000000800000L) != 0) {
                if (singVm != null) {
                    singVmPlayAfterFiveSecond = singVm.getPlayAfterFiveSecond();
                }
                updateRegistration(23, singVmPlayAfterFiveSecond);
                if (singVmPlayAfterFiveSecond != null) {
                    singVmPlayAfterFiveSecond.get();
                }
            }
            if ((dirtyFlags & 0x3000001000000L) != 0) {
                if (singVm != null) {
                    singVmIsRecording = singVm.getIsRecording();
                }
                updateRegistration(24, singVmIsRecording);
                if (singVmIsRecording != null) {
                    singVmIsRecording.get();
                }
            }
            if ((dirtyFlags & 0x3000010000000L) != 0) {
                if (singVm != null) {
                    singVmIsMusicPlaying = singVm.getIsMusicPlaying();
                }
                updateRegistration(28, singVmIsMusicPlaying);
                if (singVmIsMusicPlaying != null) {
                    singVmIsMusicPlaying.get();
                }
            }
            if ((dirtyFlags & 0x3000020000000L) != 0) {
                if (singVm != null) {
                    singVmIsOnclickFavoriteBtn = singVm.getIsOnclickFavoriteBtn();
                }
                updateRegistration(29, singVmIsOnclickFavoriteBtn);
                if (singVmIsOnclickFavoriteBtn != null) {
                    singVmIsOnclickFavoriteBtn.get();
                }
            }
            if ((dirtyFlags & 0x3000040000000L) != 0) {
                if (singVm != null) {
                    singVmSongTitle = singVm.getSongTitle();
                }
                updateRegistration(30, singVmSongTitle);
                if (singVmSongTitle != null) {
                    singVmSongTitleValue = singVmSongTitle.get();
                }
            }
            if ((dirtyFlags & 0x3000080000000L) != 0) {
                if (singVm != null) {
                    singVmIsNextJumpEnable = singVm.getIsNextJumpEnable();
                }
                updateRegistration(31, singVmIsNextJumpEnable);
                if (singVmIsNextJumpEnable != null) {
                    singVmIsNextJumpEnable.get();
                }
            }
            if ((dirtyFlags & 0x3000100000000L) != 0) {
                if (singVm != null) {
                    singVmShowBGSelectList = singVm.getShowBGSelectList();
                }
                updateRegistration(32, singVmShowBGSelectList);
                if (singVmShowBGSelectList != null) {
                    singVmShowBGSelectList.get();
                }
            }
            if ((dirtyFlags & 0x3000200000000L) != 0) {
                if (singVm != null) {
                    singVmNextJump = singVm.getNextJump();
                }
                updateRegistration(33, singVmNextJump);
                if (singVmNextJump != null) {
                    singVmNextJump.get();
                }
            }
            // The custom-player flag is unboxed to pick VISIBLE or GONE for singPitchPlayerView,
            // and the field itself still goes to initPitchPlayer.
            if ((dirtyFlags & 0x3000800000000L) != 0) {
                if (singVm != null) {
                    singVmIsCustomPlayer = singVm.getIsCustomPlayer();
                }
                updateRegistration(35, singVmIsCustomPlayer);
                boolean singVmIsCustomPlayerValue = ViewDataBinding.safeUnbox(singVmIsCustomPlayer != null ? singVmIsCustomPlayer.get() : null);
                dirtyFlags |= singVmIsCustomPlayerValue ? 0x8000000000000L : 0x4000000000000L;
                singVmIsCustomPlayerVisibility = singVmIsCustomPlayerValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3001000000000L) != 0) {
                if (singVm != null) {
                    singVmIsShowScore = singVm.getIsShowScore();
                }
                updateRegistration(36, singVmIsShowScore);
                if (singVmIsShowScore != null) {
                    singVmIsShowScore.get();
                }
            }
            if ((dirtyFlags & 0x3002000000000L) != 0) {
                if (singVm != null) {
                    singVmIsHistoryOption = singVm.getIsHistoryOption();
                }
                updateRegistration(37, singVmIsHistoryOption);
                if (singVmIsHistoryOption != null) {
                    singVmIsHistoryOption.get();
                }
            }
            if ((dirtyFlags & 0x3004000000000L) != 0) {
                if (singVm != null) {
                    singVmTextSize = singVm.getTextSize();
                }
                updateRegistration(38, singVmTextSize);
                if (singVmTextSize != null) {
                    singVmTextSize.get();
                }
            }
            if ((dirtyFlags & 0x3008000000000L) != 0) {
                if (singVm != null) {
                    singVmPitchLevel = singVm.getPitchLevel();
                }
                updateRegistration(39, singVmPitchLevel);
                if (singVmPitchLevel != null) {
                    singVmPitchLevel.get();
                }
            }
            if ((dirtyFlags & 0x3010000000000L) != 0) {
                if (singVm != null) {
                    singVmTempoLevel = singVm.getTempoLevel();
                }
                updateRegistration(40, singVmTempoLevel);
                if (singVmTempoLevel != null) {
                    singVmTempoLevel.get();
                }
            }
            if ((dirtyFlags & 0x3040000000000L) != 0) {
                if (singVm != null) {
                    singVmSongCurrentGender = singVm.getSongCurrentGender();
                }
                updateRegistration(42, singVmSongCurrentGender);
                if (singVmSongCurrentGender != null) {
                    singVmSongCurrentGender.get();
                }
            }
            if ((dirtyFlags & 0x3080000000000L) != 0) {
                if (singVm != null) {
                    singVmSyncLevel = singVm.getSyncLevel();
                }
                updateRegistration(43, singVmSyncLevel);
                if (singVmSyncLevel != null) {
                    singVmSyncLevel.get();
                }
            }
            if ((dirtyFlags & 0x3100000000000L) != 0) {
                if (singVm != null) {
                    singVmIsNextSongEnable = singVm.getIsNextSongEnable();
                }
                updateRegistration(44, singVmIsNextSongEnable);
                if (singVmIsNextSongEnable != null) {
                    singVmIsNextSongEnable.get();
                }
            }
            if ((dirtyFlags & 0x3200000000000L) != 0) {
                if (singVm != null) {
                    singVmPlayerCurrentChangePosition = singVm.getPlayerCurrentChangePosition();
                }
                updateRegistration(45, singVmPlayerCurrentChangePosition);
                if (singVmPlayerCurrentChangePosition != null) {
                    singVmPlayerCurrentChangePosition.get();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x3000040000000L) != 0) {
            // From here on, each view update re-tests the same mask as the read that produced its
            // value. A view is therefore touched only when its source changed or on a full pass.
            TextViewBindingAdapter.setText(this.actionBarTitle, singVmSongTitleValue);
        }
        if ((dirtyFlags & 0x3000001000000L) != 0) {
            // One recording field drives six views. The object passed is the ObservableField
            // itself, not its value, so each helper reads the current state.
            SingViewModel.voiceLineInit(this.audioRecordView, singVmIsRecording);
            SingViewModel.setRecordingButton(this.recordBtn, singVmIsRecording);
            SingViewModel.reocrdBtnTextConrol(this.recordBtnLand, singVmIsRecording);
            SingViewModel.recordBtnControl(this.recordControlBtnLand, singVmIsRecording);
            SingViewModel.recordIvControl(this.recordControlIvLand, singVmIsRecording);
            SingViewModel.recordingObserver(this.singPitchPlayerView, singVmIsRecording);
        }
        if ((dirtyFlags & 0x3000000020000L) != 0) {
            // addVale receives the whole graph list, or null when singVm or the list is missing.
            SingViewModel.addVale(this.audioRecordView, singVmGraphData);
        }
        if ((dirtyFlags & 0x3000100000000L) != 0) {
            // The background-list flag updates both the landscape list and its wrapper in the same
            // pass.
            SingViewModel.setBgList(this.bgSelectRecyclerViewLand, singVmShowBGSelectList);
            SingViewModel.visibleBgList(this.bgSelectViewLand, singVmShowBGSelectList);
        }
        if ((dirtyFlags & 0x3000000001000L) != 0) {
            // The booking list drives the arrow, the recycler view's items and the landscape
            // next-song button's visibility, all from one list object.
            SingViewModel.setBookingListArrow(this.bookingListArrow, singVmBookingListitems);
            SingViewModel.setBookingItems(this.bookingRecyclerview, singVmBookingListitems);
            SingViewModel.setNextSongBtnVisible(this.nextSongBtnLand, singVmBookingListitems);
        }
        if ((dirtyFlags & 0x3000000400000L) != 0) {
            // The title text and the marquee setting use separate bits (22 and 10), so each can
            // update without redoing the other.
            TextViewBindingAdapter.setText(this.bookingListTitle, singVmBookingTitleValue);
        }
        if ((dirtyFlags & 0x3000000000400L) != 0) {
            SingViewModel.setMarqueeBookingTitle(this.bookingListTitle, singVmIsBookingTitleMarquee);
        }
        if ((dirtyFlags & 0x3000000040000L) != 0) {
            // Sets commentTv's text to the comment count String, null included.
            TextViewBindingAdapter.setText(this.commentTv, singVmCommentCntValue);
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Bit 49 comes only from invalidateAll, so listeners and the text watcher are attached
            // on full passes only. The setters never need to re-attach them, because every click
            // reads mSingVm when it happens.
            this.favoriteBtn.setOnClickListener(mCallback217);
            this.genderBtn.setOnClickListener(mCallback234);
            this.jumpAfterLand.setOnClickListener(mCallback252);
            this.lyricSizeBtn.setOnClickListener(mCallback236);
            this.nextJumpBtn.setOnClickListener(mCallback233);
            this.nextSongBtn.setOnClickListener(mCallback237);
            this.nextSongBtnLand.setOnClickListener(mCallback246);
            this.pitchCnt.setOnClickListener(mCallback220);
            this.pitchDownLand.setOnClickListener(mCallback248);
            this.pitchMinus.setOnClickListener(mCallback219);
            this.pitchPlus.setOnClickListener(mCallback221);
            this.pitchUpLand.setOnClickListener(mCallback247);
            this.recordBtn.setOnClickListener(mCallback238);
            this.recordBtnLand.setOnClickListener(mCallback249);
            this.scoreBtn.setOnClickListener(mCallback235);
            this.searchFragmentInputSearchBtn.setOnClickListener(mCallback240);
            // Only the after-change slot gets a listener, the inverse listener that writes the
            // text back to singVm.searchText; the before- and on-change slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.searchFragmentSearchText, null, null, null, searchFragmentSearchTextandroidTextAttrChanged);
            this.searchOptionFavorite.setOnClickListener(mCallback244);
            this.searchOptionPopular.setOnClickListener(mCallback241);
            this.searchOptionRecent.setOnClickListener(mCallback243);
            this.searchOptionRecommend.setOnClickListener(mCallback242);
            this.second10BeforeJumpBtn.setOnClickListener(mCallback231);
            this.second10JumpBtn.setOnClickListener(mCallback232);
            this.selectBgBtnLand.setOnClickListener(mCallback245);
            this.syncCnt.setOnClickListener(mCallback229);
            this.syncMinus.setOnClickListener(mCallback228);
            this.syncPlus.setOnClickListener(mCallback230);
            this.tempoCnt.setOnClickListener(mCallback223);
            this.tempoDownLand.setOnClickListener(mCallback251);
            this.tempoMinus.setOnClickListener(mCallback222);
            this.tempoPlus.setOnClickListener(mCallback224);
            this.tempoUpLand.setOnClickListener(mCallback250);
            this.verseJumpBtn.setOnClickListener(mCallback218);
            this.voicelevelCnt.setOnClickListener(mCallback226);
            this.voicelevelMinus.setOnClickListener(mCallback225);
            this.voicelevelPlus.setOnClickListener(mCallback227);
            this.volumeInitBtn.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x3000020000000L) != 0) {
            // favoriteBtnStatusChange receives the field itself, so the button reflects the
            // current favorite state.
            SingViewModel.favoriteBtnStatusChange(this.favoriteBtn, singVmIsOnclickFavoriteBtn);
        }
        if ((dirtyFlags & 0x3040000000000L) != 0) {
            // The gender string drives both the button and the text view next to it.
            SingViewModel.setGenderBtn(this.genderBtn, singVmSongCurrentGender);
            SingViewModel.setGenderTv(this.genderTv, singVmSongCurrentGender);
        }
        if ((dirtyFlags & 0x3000080000000L) != 0) {
            // setNextJumpBackground receives the enable field for nextJumpBtn.
            SingViewModel.setNextJumpBackground(this.nextJumpBtn, singVmIsNextJumpEnable);
        }
        if ((dirtyFlags & 0x3100000000000L) != 0) {
            // Only the portrait next-song button follows the enable flag here; nextSongBtnLand's
            // visibility comes from the booking list instead.
            SingViewModel.setNextSong(this.nextSongBtn, singVmIsNextSongEnable);
        }
        if ((dirtyFlags & 0x3008000000000L) != 0) {
            // One pitch field updates five views, two of which are text views sharing
            // changePitchLevelText.
            SingViewModel.changePitchLevelText(this.pitchCnt, singVmPitchLevel);
            SingViewModel.changePitchLevelMinusBtn(this.pitchMinus, singVmPitchLevel);
            SingViewModel.changePitchLevelUpBtn(this.pitchPlus, singVmPitchLevel);
            SingViewModel.changePitchLevelText(this.pitchTextLand, singVmPitchLevel);
            SingViewModel.changePitchLevel(this.singPitchPlayerView, singVmPitchLevel);
        }
        if ((dirtyFlags & 0x2400000000000L) != 0) {
            // With a null rankingTabvm, these receive null for the adapter and both listeners.
            this.rankingFragmentTablayout.addOnTabSelectedListener(rankingTabvmViewPagerOnTabSelectedListener);
            this.rankingFragmentViewPager.setAdapter(rankingTabvmViewPagerAdapter);
            this.rankingFragmentViewPager.addOnPageChangeListener(rankingTabvmTabLayoutOnPageChangeListener);
        }
        if ((dirtyFlags & 0x3001000000000L) != 0) {
            // setShowScoreBtn receives the score field for scoreBtn.
            SingViewModel.setShowScoreBtn(this.scoreBtn, singVmIsShowScore);
        }
        if ((dirtyFlags & 0x3000000000008L) != 0) {
            // Pushes the model's search text into the EditText. Equal text is skipped by the
            // adapter, so typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.searchFragmentSearchText, singVmSearchTextValue);
        }
        if ((dirtyFlags & 0x282040e086200L) != 0) {
            // setItems receives the observable fields themselves plus lengthAndWidth and
            // isScrolling. It runs whenever any of the eleven song-list bits is set.
            MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmIsScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        if ((dirtyFlags & 0x3000000100000L) != 0) {
            TextViewBindingAdapter.setText(this.searchListEmptyView, singVmSearchListEmptyTitleValue);
        }
        if ((dirtyFlags & 0x3000000000002L) != 0) {
            // Applies the visibility worked out in the first phase: GONE unless the empty flag
            // holds true.
            this.searchListEmptyView.setVisibility(singVmSearchListEmptyVisibility);
        }
        if ((dirtyFlags & 0x3000000200000L) != 0) {
            // The option views and flags pair up as follows: Favorite with isFavoriteOption,
            // Popular with isPopularOption, Recent with isHistoryOption and Recommend with
            // isRecentOption. The click cases use the same pairing.
            SingViewModel.searchOptionClick(this.searchOptionFavorite, singVmIsFavoriteOption);
        }
        if ((dirtyFlags & 0x3000000000040L) != 0) {
            SingViewModel.searchOptionClick(this.searchOptionPopular, singVmIsPopularOption);
        }
        if ((dirtyFlags & 0x3002000000000L) != 0) {
            // The view named searchOptionRecent is bound to isHistoryOption, matching its click
            // case 27, onClickHistoryOption.
            SingViewModel.searchOptionClick(this.searchOptionRecent, singVmIsHistoryOption);
        }
        if ((dirtyFlags & 0x3000000000001L) != 0) {
            // The view named searchOptionRecommend is bound to isRecentOption, matching its click
            // case 26, onClickRecentOption.
            SingViewModel.searchOptionClick(this.searchOptionRecommend, singVmIsRecentOption);
        }
        if ((dirtyFlags & 0x3000000008000L) != 0) {
            // On a full pass, the player view receives these calls in source order: background,
            // lyric size, release, play-after, play-before, change position, current position,
            // tempo and playing, and only then initPitchPlayer. Moving a call changes what the
            // view has before its init runs.
            SingViewModel.setBackgroundNo(this.singPitchPlayerView, singVmPlayerBackgroundNo);
        }
        if ((dirtyFlags & 0x3004000000000L) != 0) {
            SingViewModel.setLyricSize(this.singPitchPlayerView, singVmTextSize);
        }
        if ((dirtyFlags & 0x3000000000020L) != 0) {
            // releasePitchPlayer receives the release field for the player view.
            SingViewModel.releasePitchPlayer(this.singPitchPlayerView, singVmIsMusicRelease);
        }
        if ((dirtyFlags & 0x3000000800000L) != 0) {
            SingViewModel.changePlayAfter(this.singPitchPlayerView, singVmPlayAfterFiveSecond);
        }
        if ((dirtyFlags & 0x3000000000010L) != 0) {
            SingViewModel.changePlayBefore(this.singPitchPlayerView, singVmPlayBeforeFiveSecond);
        }
        if ((dirtyFlags & 0x3200000000000L) != 0) {
            // setCurrentChange receives the change position field for singPitchPlayerView.
            SingViewModel.setCurrentChange(this.singPitchPlayerView, singVmPlayerCurrentChangePosition);
        }
        if ((dirtyFlags & 0x3000000000080L) != 0) {
            // checkCurrentPosition receives the position field for singPitchPlayerView.
            SingViewModel.checkCurrentPosition(this.singPitchPlayerView, singVmPlayerCurrentPosition);
        }
        if ((dirtyFlags & 0x3010000000000L) != 0) {
            // One tempo field updates the player and four controls, two of which share
            // changeTempoLevelText.
            SingViewModel.changeTempoLevel(this.singPitchPlayerView, singVmTempoLevel);
            SingViewModel.changeTempoLevelText(this.tempoCnt, singVmTempoLevel);
            SingViewModel.changeTempoLevelMinusBtn(this.tempoMinus, singVmTempoLevel);
            SingViewModel.changeTempoLevelUpBtn(this.tempoPlus, singVmTempoLevel);
            SingViewModel.changeTempoLevelText(this.tempoTextLand, singVmTempoLevel);
        }
        if ((dirtyFlags & 0x3000010000000L) != 0) {
            // musicContrlPitchView receives the playing field for singPitchPlayerView.
            SingViewModel.musicContrlPitchView(this.singPitchPlayerView, singVmIsMusicPlaying);
        }
        if ((dirtyFlags & 0x3000800000000L) != 0) {
            // initPitchPlayer runs before the visibility change; a false or null flag then hides
            // the view with GONE.
            SingViewModel.initPitchPlayer(this.singPitchPlayerView, singVmIsCustomPlayer);
            this.singPitchPlayerView.setVisibility(singVmIsCustomPlayerVisibility);
        }
        if ((dirtyFlags & 0x3000000000100L) != 0) {
            // Receives the unboxed default pitch from the first phase, 0 when the field or its
            // value is null.
            this.singPitchPlayerView.setDefaultPitch(singVmDefaultPitchLevelValue);
        }
        if ((dirtyFlags & 0x3000000000004L) != 0) {
            // setVerseJump receives the verse-jump field for singPitchPlayerView.
            SingViewModel.setVerseJump(this.singPitchPlayerView, singVmVerseJump);
        }
        if ((dirtyFlags & 0x3000200000000L) != 0) {
            SingViewModel.setNextJump(this.singPitchPlayerView, singVmNextJump);
        }
        if ((dirtyFlags & 0x3080000000000L) != 0) {
            // One sync field updates the count text and both sync buttons.
            SingViewModel.changeSyncLevelText(this.syncCnt, singVmSyncLevel);
            SingViewModel.changeSyncLevelMinusBtn(this.syncMinus, singVmSyncLevel);
            SingViewModel.changeSyncLevelUpBtn(this.syncPlus, singVmSyncLevel);
        }
        if ((dirtyFlags & 0x3000000000800L) != 0) {
            // setVerseJumpVisibility receives the enable field for verseJumpBtn.
            SingViewModel.setVerseJumpVisibility(this.verseJumpBtn, singVmIsVerseJumpEnable);
        }
        if ((dirtyFlags & 0x3000000010000L) != 0) {
            // One voice field updates the count text and both voice level buttons.
            SingViewModel.changeVoiceLevelText(this.voicelevelCnt, singVmVoiceLevel);
            SingViewModel.changeVoiceLevelMinusBtn(this.voicelevelMinus, singVmVoiceLevel);
            SingViewModel.changeVoiceLevelUpBtn(this.voicelevelPlus, singVmVoiceLevel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, and the case order does
        // not matter. Each case reads mSingVm once and calls one method, doing nothing when it is
        // null. Several ids share a method: 3 and 32 call onClickPitchDown, 5 and 31
        // onClickPitchUp, 6 and 35 onClickTempoDown, 8 and 34 onClickTempoUp, 10 and 23
        // onClickVoiceLevelInit, 16 and 36 onClickFiveAfter, and 22 and 33 onClickRecordBtn. Any
        // other id does nothing.
        switch(sourceId) {
            // Id 1 comes from favoriteBtn through mCallback217.
            case 1: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickFavoriteBtn();
                }
                break;
            }
            // Id 13 comes from syncCnt through mCallback229, so tapping the sync count calls
            // onClickSyncLevelInit.
            case 13: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickSyncLevelInit();
                }
                break;
            }
            // Id 34 comes from tempoUpLand through mCallback250; it calls the same method as
            // tempoPlus.
            case 34: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickTempoUp();
                }
                break;
            }
            // Id 2 comes from verseJumpBtn through mCallback218.
            case 2: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickVerseJump();
                }
                break;
            }
            // Id 11 comes from voicelevelPlus through mCallback227.
            case 11: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickVoiceLevelUp();
                }
                break;
            }
            // Id 23 comes from volumeInitBtn through mCallback239; it calls the same method as
            // tapping voicelevelCnt.
            case 23: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 12 comes from syncMinus through mCallback228.
            case 12: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickSyncLevelDown();
                }
                break;
            }
            // Id 25 comes from searchOptionPopular through mCallback241.
            case 25: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickPopularOption();
                }
                break;
            }
            // Id 14 comes from syncPlus through mCallback230.
            case 14: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickSyncLevelUp();
                }
                break;
            }
            // Id 26 comes from the view named searchOptionRecommend through mCallback242, and it
            // calls onClickRecentOption.
            case 26: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickRecentOption();
                }
                break;
            }
            // Id 35 comes from tempoDownLand through mCallback251; it calls the same method as
            // tempoMinus.
            case 35: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickTempoDown();
                }
                break;
            }
            // Id 3 comes from pitchMinus through mCallback219.
            case 3: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickPitchDown();
                }
                break;
            }
            // Id 36 comes from jumpAfterLand through mCallback252; it calls the same method as
            // second10JumpBtn.
            case 36: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickFiveAfter();
                }
                break;
            }
            // Id 24 comes from searchFragmentInputSearchBtn through mCallback240. The text watcher
            // has already written each edit into singVm.searchText, so onClickSearch can use the
            // latest typed text from there.
            case 24: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickSearch();
                }
                break;
            }
            // Id 29 comes from selectBgBtnLand through mCallback245.
            case 29: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickSelectBg();
                }
                break;
            }
            // Id 5 comes from pitchPlus through mCallback221.
            case 5: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickPitchUp();
                }
                break;
            }
            // Id 17 comes from nextJumpBtn through mCallback233.
            case 17: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickNextJump();
                }
                break;
            }
            // Id 6 comes from tempoMinus through mCallback222.
            case 6: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickTempoDown();
                }
                break;
            }
            // Id 27 comes from the view named searchOptionRecent through mCallback243, and it
            // calls onClickHistoryOption.
            case 27: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickHistoryOption();
                }
                break;
            }
            // Id 15 comes from second10BeforeJumpBtn through mCallback231, and it calls
            // onClickFiveBefore.
            case 15: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickFiveBefore();
                }
                break;
            }
            // Id 16 comes from second10JumpBtn through mCallback232, and it calls
            // onClickFiveAfter.
            case 16: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickFiveAfter();
                }
                break;
            }
            // Id 28 comes from searchOptionFavorite through mCallback244.
            case 28: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickFavoriteOption();
                }
                break;
            }
            // Id 7 comes from tempoCnt through mCallback223, so tapping the tempo count calls
            // onClickTempoLevelInit.
            case 7: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickTempoLevelInit();
                }
                break;
            }
            // Id 31 comes from pitchUpLand through mCallback247; it calls the same method as
            // pitchPlus.
            case 31: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickPitchUp();
                }
                break;
            }
            // Id 10 comes from voicelevelCnt through mCallback226, so tapping the voice count
            // calls onClickVoiceLevelInit.
            case 10: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 33 comes from recordBtnLand through mCallback249; it calls the same method as
            // recordBtn.
            case 33: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 8 comes from tempoPlus through mCallback224.
            case 8: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickTempoUp();
                }
                break;
            }
            // Id 32 comes from pitchDownLand through mCallback248; it calls the same method as
            // pitchMinus.
            case 32: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickPitchDown();
                }
                break;
            }
            // Id 4 comes from pitchCnt through mCallback220, so tapping the pitch count calls
            // onClickPitchLevelInit.
            case 4: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickPitchLevelInit();
                }
                break;
            }
            // Id 9 comes from voicelevelMinus through mCallback225.
            case 9: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickVoiceLevelDown();
                }
                break;
            }
            // Id 21 comes from the portrait nextSongBtn through mCallback237, and it calls
            // onClickNextSong.
            case 21: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickNextSong();
                }
                break;
            }
            // Id 22 comes from recordBtn through mCallback238.
            case 22: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 19 comes from scoreBtn through mCallback235.
            case 19: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickShowScoreBtn();
                }
                break;
            }
            // Id 20 comes from lyricSizeBtn through mCallback236.
            case 20: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickLyricSize();
                }
                break;
            }
            // Id 30 comes from nextSongBtnLand through mCallback246. It calls startNextSing, a
            // different method from the portrait next-song button's onClickNextSong.
            case 30: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.startNextSing();
                }
                break;
            }
            // Id 18 comes from genderBtn through mCallback234.
            case 18: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {


                    singVm.onClickGenderBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singVm.isRecentOption
        flag 1 (0x2L): singVm.isSearchListEmpty
        flag 2 (0x4L): singVm.verseJump
        flag 3 (0x8L): singVm.searchText
        flag 4 (0x10L): singVm.playBeforeFiveSecond
        flag 5 (0x20L): singVm.isMusicRelease
        flag 6 (0x40L): singVm.isPopularOption
        flag 7 (0x80L): singVm.playerCurrentPosition
        flag 8 (0x100L): singVm.defaultPitchLevel
        flag 9 (0x200L): songListVm.isRefresh
        flag 10 (0x400L): singVm.isBookingTitleMarquee
        flag 11 (0x800L): singVm.isVerseJumpEnable
        flag 12 (0x1000L): singVm.bookingListitems
        flag 13 (0x2000L): songListVm.isBoldNBig
        flag 14 (0x4000L): songListVm.isWhiteMode
        flag 15 (0x8000L): singVm.playerBackgroundNo
        flag 16 (0x10000L): singVm.voiceLevel
        flag 17 (0x20000L): singVm.graphData
        flag 18 (0x40000L): singVm.commentCnt
        flag 19 (0x80000L): songListVm.isSmallSizeItem
        flag 20 (0x100000L): singVm.searchListEmptyTitle
        flag 21 (0x200000L): singVm.isFavoriteOption
        flag 22 (0x400000L): singVm.bookingTitle
        flag 23 (0x800000L): singVm.playAfterFiveSecond
        flag 24 (0x1000000L): singVm.isRecording
        flag 25 (0x2000000L): songListVm.onClickItem
        flag 26 (0x4000000L): songListVm.listItemViewModels
        flag 27 (0x8000000L): songListVm.isSingActivity
        flag 28 (0x10000000L): singVm.isMusicPlaying
        flag 29 (0x20000000L): singVm.isOnclickFavoriteBtn
        flag 30 (0x40000000L): singVm.songTitle
        flag 31 (0x80000000L): singVm.isNextJumpEnable
        flag 32 (0x100000000L): singVm.showBGSelectList
        flag 33 (0x200000000L): singVm.nextJump
        flag 34 (0x400000000L): songListVm.isShowAdView
        flag 35 (0x800000000L): singVm.isCustomPlayer
        flag 36 (0x1000000000L): singVm.isShowScore
        flag 37 (0x2000000000L): singVm.isHistoryOption
        flag 38 (0x4000000000L): singVm.textSize
        flag 39 (0x8000000000L): singVm.pitchLevel
        flag 40 (0x10000000000L): singVm.tempoLevel
        flag 41 (0x20000000000L): songListVm.lastItemReachedListener
        flag 42 (0x40000000000L): singVm.songCurrentGender
        flag 43 (0x80000000000L): singVm.syncLevel
        flag 44 (0x100000000000L): singVm.isNextSongEnable
        flag 45 (0x200000000000L): singVm.playerCurrentChangePosition
        flag 46 (0x400000000000L): rankingTabvm
        flag 47 (0x800000000000L): songListVm
        flag 48 (0x1000000000000L): singVm
        flag 49 (0x2000000000000L): invalidateAll
        flag 50 (0x4000000000000L): singVm.isCustomPlayer false
        flag 51 (0x8000000000000L): singVm.isCustomPlayer true
        flag 52 (0x10000000000000L): singVm.isSearchListEmpty false
        flag 53 (0x20000000000000L): singVm.isSearchListEmpty true
    flag mapping end*/
}
