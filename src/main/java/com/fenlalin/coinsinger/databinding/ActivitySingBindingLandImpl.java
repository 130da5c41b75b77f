/*
 * Binds the sing screen's layout variant that has Land-suffixed controls to three view models
 * through the Android data binding library. SingViewModel supplies playback, recording, search and
 * booking state, MusicListViewModel supplies the search result list, and TabViewModel supplies the
 * ranking pager. Each observable field is registered under a local id from 0 to 45. A change sets
 * bit 1 << id in mDirtyFlags and schedules a rebind; executeBindings then snapshots and clears the
 * bits and pushes only the dirty values into views. Click listeners carry numeric source ids that
 * _internalCallbackOnClick maps to SingViewModel calls, and the search box writes typed text back
 * into singVm.searchText.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.view.MarqueeTextView;
import com.fenlalin.coinsinger.view.NonSwipeViewPager;
import com.fenlalin.coinsinger.view.PitchPlayerView;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

/**
 * Implements the callback OnClickListener's Listener interface. Each listener built in the
 * constructor can then hand its click back here, together with the source id it was created with,
 * instead of holding its own reference to a view model. Every view field used below is declared in
 * ActivitySingBinding and filled by the superclass constructor call.
 */
public class ActivitySingBindingLandImpl extends ActivitySingBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so sIncludes stays null and mapBindings only collects
     * views that belong directly to this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. The entries here
     * cover slots 57 to 127. These are views the code reaches only as superclass fields; none of
     * them appears in executeBindings. Slots 0 to 56 belong to the views that executeBindings
     * updates or wires, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // actionBar takes slot 57, the first slot past the views that executeBindings uses. The
        // constructor passes bindings[57] as the first view argument to the superclass, so the
        // slot numbers here and the casts there must stay in step.
        sViewsWithIds.put(R.id.actionBar, 57);
        sViewsWithIds.put(R.id.top_action_bar_view, 58);
        sViewsWithIds.put(R.id.action_bar_main_back_button, 59);
        sViewsWithIds.put(R.id.sing_player_view_wrapper, 60);
        sViewsWithIds.put(R.id.control_wrapper, 61);
        sViewsWithIds.put(R.id.full_screen_btn_portrait, 62);
        sViewsWithIds.put(R.id.adLayout, 63);
        sViewsWithIds.put(R.id.adView, 64);
        sViewsWithIds.put(R.id.adCloseBtn, 65);
        sViewsWithIds.put(R.id.total_controller_wrapper, 66);
        sViewsWithIds.put(R.id.booking_list_wrapper, 67);
        sViewsWithIds.put(R.id.booking_wrapper_linear, 68);
        sViewsWithIds.put(R.id.search_text_wrapper, 69);
        sViewsWithIds.put(R.id.search_text, 70);
        sViewsWithIds.put(R.id.input_search_btn, 71);
        sViewsWithIds.put(R.id.perfectscore_wrapper, 72);
        sViewsWithIds.put(R.id.perfectscore_btn, 73);
        sViewsWithIds.put(R.id.controller_divide_line, 74);
        sViewsWithIds.put(R.id.sing_player_menu_controller_first_line, 75);
        sViewsWithIds.put(R.id.sing_player_pitch_controller_wrapper, 76);
        sViewsWithIds.put(R.id.pitch_text, 77);
        sViewsWithIds.put(R.id.sing_player_tempo_controller_wrapper, 78);
        sViewsWithIds.put(R.id.tempo_text, 79);
        sViewsWithIds.put(R.id.sing_player_menu_controller_second_line, 80);
        sViewsWithIds.put(R.id.sing_player_voicelevel_controller_wrapper, 81);
        sViewsWithIds.put(R.id.voicelevel_text, 82);
        sViewsWithIds.put(R.id.sing_player_sync_controller_wrapper, 83);
        sViewsWithIds.put(R.id.sync_text, 84);
        sViewsWithIds.put(R.id.sing_player_menu_controller_third_line, 85);
        sViewsWithIds.put(R.id.second_10_jump_tv, 86);
        sViewsWithIds.put(R.id.second_10_before_jump_tv, 87);
        sViewsWithIds.put(R.id.verse_jump_tv, 88);
        sViewsWithIds.put(R.id.next_jump_tv, 89);
        sViewsWithIds.put(R.id.remove_ad_btn, 90);
        sViewsWithIds.put(R.id.remove_ad_tv, 91);
        sViewsWithIds.put(R.id.sing_player_menu_controller_fourth_line, 92);
        sViewsWithIds.put(R.id.score_tv, 93);
        sViewsWithIds.put(R.id.lyric_size_tv, 94);
        sViewsWithIds.put(R.id.next_song_tv, 95);
        sViewsWithIds.put(R.id.sing_player_controller_fifth_line, 96);
        sViewsWithIds.put(R.id.background_btn, 97);
        sViewsWithIds.put(R.id.background_tv, 98);
        sViewsWithIds.put(R.id.drivingmode_btn, 99);
        sViewsWithIds.put(R.id.drivingmode_tv, 100);
        sViewsWithIds.put(R.id.ranking_btn, 101);
        sViewsWithIds.put(R.id.ranking_tv, 102);
        sViewsWithIds.put(R.id.comment_btn, 103);
        sViewsWithIds.put(R.id.controller_bottom_divide_line, 104);
        sViewsWithIds.put(R.id.record_tv, 105);
        sViewsWithIds.put(R.id.volume_init_tv, 106);
        sViewsWithIds.put(R.id.comment_fragment, 107);
        sViewsWithIds.put(R.id.search_fragment_wrapper, 108);
        sViewsWithIds.put(R.id.search_fragment_title, 109);
        sViewsWithIds.put(R.id.search_fragment_exit_btn, 110);
        sViewsWithIds.put(R.id.search_fragment_search_text_wrapper, 111);
        sViewsWithIds.put(R.id.devide_line_popular_recommend, 112);
        sViewsWithIds.put(R.id.devide_line_recommend_recent, 113);
        sViewsWithIds.put(R.id.devide_line_recent_favorite, 114);
        sViewsWithIds.put(R.id.booking_fragment_wrapper, 115);
        sViewsWithIds.put(R.id.booking_fragment_title, 116);
        sViewsWithIds.put(R.id.booking_fragment_exit_btn, 117);
        sViewsWithIds.put(R.id.background_fragment_wrapper, 118);
        sViewsWithIds.put(R.id.background_fragment_title, 119);
        sViewsWithIds.put(R.id.background_fragment_exit_btn, 120);
        sViewsWithIds.put(R.id.grid_view, 121);
        sViewsWithIds.put(R.id.ranking_fragment_wrapper, 122);
        sViewsWithIds.put(R.id.ranking_fragment_title, 123);
        sViewsWithIds.put(R.id.ranking_fragment_exit_btn, 124);
        sViewsWithIds.put(R.id.land_control_wrapper, 125);
        sViewsWithIds.put(R.id.land_bottom_control_wrapper, 126);
        // full_screen_btn_land takes slot 127, the highest slot. This is why both constructors
        // work with an array of 128 entries; a new id entry beyond 127 would need a larger size in
        // the mapBindings call.
        sViewsWithIds.put(R.id.full_screen_btn_land, 127);
    }
    // views
    private final ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback302;
    /**
     * Each of these final listeners wraps this binding with a fixed source id equal to the number
     * in its name minus 266. For example, mCallback285 carries id 19, which genderBtn gets and
     * which case 19 turns into onClickGenderBtn. They are built once so that executeBindings can
     * attach the same instances on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback297;
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback303;
    private final android.view.View.OnClickListener mCallback298;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback286;
    private final android.view.View.OnClickListener mCallback300;
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback301;
    private final android.view.View.OnClickListener mCallback296;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback284;
    private final android.view.View.OnClickListener mCallback289;
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback299;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback288;
    private final android.view.View.OnClickListener mCallback269;
    private final android.view.View.OnClickListener mCallback290;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback294;
    private final android.view.View.OnClickListener mCallback270;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback291;
    private final android.view.View.OnClickListener mCallback292;
    private final android.view.View.OnClickListener mCallback280;

    // Inverse Binding Event Handlers
    private InverseBindingListener searchFragmentSearchTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the search EditText's text changes, through the TextWatcher that
        // executeBindings attaches on a full rebind. This is the reverse half of the two-way
        // searchText binding, and it runs on every edit, including text that executeBindings
        // itself sets.
        @Override
        public void onChange() {
            // pushes the edited search text back into singVm.searchText
            String searchFragmentSearchTextText = TextViewBindingAdapter.getTextString(searchFragmentSearchText);
            // Reads mSingVm once into a local so that a concurrent setSingVm cannot swap it
            // between the null check and the write. With no view model, or with a model whose
            // searchText field is null, the typed text is simply dropped and the model is left
            // unchanged.
            SingViewModel singVm = mSingVm;
            if (singVm != null) {
                ObservableField<String> singVmSearchText = singVm.getSearchText();
                if (singVmSearchText != null) {
                    // Setting the field notifies this binding through registration 3, which sets
                    // bit 0x8. The next executeBindings then writes the stored text back into the
                    // same EditText, which closes the round trip between the view and the model.
                    singVmSearchText.set(searchFragmentSearchTextText);
                }
            }
        }
    };

    /**
     * Public entry for an inflated root view. mapBindings walks the view tree and fills an array
     * of 128 slots, enough for the highest slot, 127, listed in sViewsWithIds. The private
     * constructor below then unpacks that array into typed fields.
     */
    public ActivitySingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 128, sIncludes, sViewsWithIds));
    }
    private ActivitySingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 46 is the number of local observable ids, 0 to 45, which matches the cases in
        // onFieldChange and the indices passed to updateRegistration. Each cast below must match
        // the view type found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 46
            , (ConstraintLayout) bindings[57]
            , (ImageView) bindings[59]
            , (TextView) bindings[1]
            , (ImageView) bindings[65]
            , (ConstraintLayout) bindings[63]
            , (WebView) bindings[64]
            , (VoiceLineView) bindings[31]
            , (Button) bindings[97]
            , (ImageView) bindings[120]
            , (TextView) bindings[119]
            , (ConstraintLayout) bindings[118]
            , (TextView) bindings[98]
            , (RecyclerView) bindings[56]
            , (ConstraintLayout) bindings[55]
            , (ImageView) bindings[117]
            , (TextView) bindings[116]
            , (ConstraintLayout) bindings[115]
            , (TextView) bindings[6]
            , (MarqueeTextView) bindings[5]
            , (ConstraintLayout) bindings[67]
            , (RecyclerView) bindings[40]
            , (LinearLayout) bindings[68]
            , (Button) bindings[103]
            , (FrameLayout) bindings[107]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[61]
            , (View) bindings[104]
            , (View) bindings[74]
            , (View) bindings[112]
            , (View) bindings[114]
            , (View) bindings[113]
            , (Button) bindings[99]
            , (TextView) bindings[100]
            , (ImageView) bindings[3]
            , (ImageView) bindings[127]
            , (ImageView) bindings[62]
            , (Button) bindings[23]
            , (TextView) bindings[24]
            , (GridView) bindings[121]
            , (ImageView) bindings[71]
            , (TextView) bindings[54]
            , (ConstraintLayout) bindings[126]
            , (ConstraintLayout) bindings[125]
            , (TextView) bindings[26]
            , (TextView) bindings[94]
            , (Button) bindings[22]
            , (TextView) bindings[89]
            , (Button) bindings[27]
            , (TextView) bindings[44]
            , (TextView) bindings[95]
            , (Button) bindings[73]
            , (ConstraintLayout) bindings[72]
            , (TextView) bindings[8]
            , (Button) bindings[47]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[77]
            , (Button) bindings[46]
            , (Button) bindings[45]
            , (Button) bindings[101]
            , (ImageView) bindings[124]
            , (TabLayout) bindings[41]
            , (TextView) bindings[123]
            , (NonSwipeViewPager) bindings[42]
            , (ConstraintLayout) bindings[122]
            , (TextView) bindings[102]
            , (TextView) bindings[29]
            , (ConstraintLayout) bindings[48]
            , (TextView) bindings[50]
            , (ImageView) bindings[49]
            , (TextView) bindings[105]
            , (ImageView) bindings[90]
            , (TextView) bindings[91]
            , (Button) bindings[25]
            , (TextView) bindings[93]
            , (ImageView) bindings[110]
            , (ImageView) bindings[33]
            , (EditText) bindings[32]
            , (ConstraintLayout) bindings[111]
            , (TextView) bindings[109]
            , (ConstraintLayout) bindings[108]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[70]
            , (ConstraintLayout) bindings[69]
            , (Button) bindings[19]
            , (TextView) bindings[87]
            , (Button) bindings[20]
            , (TextView) bindings[86]
            , (TextView) bindings[43]
            , (PitchPlayerView) bindings[2]
            , (ConstraintLayout) bindings[96]
            , (ConstraintLayout) bindings[75]
            , (ConstraintLayout) bindings[92]
            , (ConstraintLayout) bindings[80]
            , (ConstraintLayout) bindings[85]
            , (ConstraintLayout) bindings[76]
            , (ConstraintLayout) bindings[83]
            , (ConstraintLayout) bindings[78]
            , (ConstraintLayout) bindings[60]
            , (ConstraintLayout) bindings[81]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[84]
            , (TextView) bindings[11]
            , (Button) bindings[53]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[79]
            , (Button) bindings[52]
            , (Button) bindings[51]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[66]
            , (Button) bindings[4]
            , (Button) bindings[21]
            , (TextView) bindings[88]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[82]
            , (TextView) bindings[30]
            , (TextView) bindings[106]
            );
        // Clears the binding markers that mapBindings used to locate these views, which leaves
        // each view's tag free for other uses. The list covers slots 0 to 56, the views that
        // executeBindings writes to or attaches listeners to.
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
        // The root ConstraintLayout at slot 0 has no field in the superclass argument list, so it
        // is kept in a private final field here. Its tag is cleared like the others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        this.verseJumpBtn1.setTag(null);
        this.voicelevelCnt.setTag(null);
        this.voicelevelMinus.setTag(null);
        this.voicelevelPlus.setTag(null);
        this.volumeInitBtn.setTag(null);
        // Stores this binding on the root view so that the library can later find the binding from
        // the view alone.
        setRootTag(root);
        // listeners
        mCallback302 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 36);
        // The second argument is the source id that _internalCallbackOnClick switches on. All
        // listeners are created before invalidateAll schedules the first rebind, and that rebind
        // is where they get attached to their views.
        mCallback285 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        mCallback297 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 31);
        mCallback273 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        mCallback303 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 37);
        mCallback298 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 32);
        mCallback274 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        mCallback286 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        mCallback300 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 34);
        mCallback283 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback295 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 29);
        mCallback271 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback301 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 35);
        mCallback296 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 30);
        mCallback272 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback284 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 18);
        mCallback289 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 23);
        mCallback277 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 11);
        mCallback278 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 12);
        mCallback287 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback299 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 33);
        mCallback275 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        mCallback276 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 10);
        mCallback288 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 22);
        mCallback269 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback290 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 24);
        mCallback267 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback279 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback268 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback281 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 15);
        mCallback293 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 27);
        mCallback294 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 28);
        mCallback270 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback282 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        mCallback291 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 25);
        mCallback292 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 26);
        mCallback280 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, the onFieldChange handlers and
        // executeBindings all read or modify under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2000000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setRankingTabvm(com.fenlalin.coinsinger.viewmodel.TabViewModel RankingTabvm) {
        // Stores the model and sets bit 46 (0x400000000000), which only the ranking block's mask
        // includes. It then announces property 2 and schedules a rebind. Passing null makes the
        // next rebind call setAdapter(null) on the ranking pager, because the values fetched for a
        // null model are all null.
        this.mRankingTabvm = RankingTabvm;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSongListVm(com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        // Stores the model and sets bit 47 (0x800000000000), which sits in the song list mask
        // 0x282040e086200. The next rebind therefore refetches all list values and re-registers
        // ids 9, 13, 14, 19, 25, 26, 27, 34 and 41 against the new model's observables.
        this.mSongListVm = SongListVm;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSingVm(com.fenlalin.coinsinger.viewmodel.SingViewModel SingVm) {
        // Stores the model and sets bit 48 (0x1000000000000). Every singVm block mask has the form
        // 0x3...L, which includes bits 48 and 49. A new SingViewModel therefore refreshes every
        // singVm-driven view and re-registers all 37 of its observables. Clicks use the new model
        // at once, because the callbacks read mSingVm at click time.
        this.mSingVm = SingVm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast assumes that the object registered under this id in executeBindings
                // has this exact generic type. Changing a getter's return type without updating
                // both places would break here at runtime rather than at compile time.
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
                // Ids 12, 17 and 26 hold ObservableArrayList instances rather than fields. Adding
                // or removing items therefore reaches this switch just as replacing a field value
                // does.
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
                // Ids 25 and 41 hold listener objects for the song list adapter inside
                // ObservableField. Swapping in a different listener triggers a rebind that passes
                // the new field to MusicListViewModel.setItems.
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
     * Each handler below follows one pattern: only fieldId 0, the id for a change to the whole
     * object, sets the bit 1 << localFieldId. Here id 0 gives 0x1. Any other field id returns
     * false, so no rebind is requested.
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
     * Id 1 sets 0x2. That bit drives both the registration of isSearchListEmpty and the visibility
     * of searchListEmptyView, because they share mask 0x3000000000002.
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
     * Id 3 sets 0x8. This is also the path that edits written by the search box's inverse listener
     * take, which is how typed text comes back through executeBindings.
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
    private boolean onChangeSingVmPlayBeforeFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayBeforeFiveSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsMusicRelease(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsMusicRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
     * Id 7 sets 0x80. Each new player position stored in the field therefore causes a rebind that
     * passes the field to checkCurrentPosition on the pitch player view.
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
    private boolean onChangeSingVmDefaultPitchLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmDefaultPitchLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsBookingTitleMarquee(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsBookingTitleMarquee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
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
     * Id 12 sets 0x1000. A change to the booking list refreshes the booking arrow, the booking
     * RecyclerView and the land next-song button together, since all three share that mask.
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
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmPlayerBackgroundNo(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerBackgroundNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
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
     * Id 17 sets 0x20000. Each change to the graph data list leads to one addVale call with the
     * audio record view on the next rebind.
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
    private boolean onChangeSingVmCommentCnt(androidx.databinding.ObservableField<java.lang.String> SingVmCommentCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmSearchListEmptyTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSearchListEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsFavoriteOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsFavoriteOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmBookingTitle(androidx.databinding.ObservableField<java.lang.String> SingVmBookingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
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
     * Id 24 sets 0x1000000. A single isRecording change fans out to six adapter calls on the next
     * rebind.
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
     * Id 26 sets 0x4000000, one of the bits in the song list mask. Any list edit therefore reruns
     * MusicListViewModel.setItems with all eleven list values, not only the item list.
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
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsMusicPlaying(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsMusicPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsOnclickFavoriteBtn(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsOnclickFavoriteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmSongTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSongTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsNextJumpEnable(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsNextJumpEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmShowBGSelectList(androidx.databinding.ObservableField<java.lang.Boolean> SingVmShowBGSelectList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmNextJump(androidx.databinding.ObservableField<java.lang.Boolean> SingVmNextJump, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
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
     * Id 35 sets 0x800000000. That change recomputes the pitch player view's visibility and calls
     * initPitchPlayer again.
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
    private boolean onChangeSingVmIsShowScore(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsHistoryOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsHistoryOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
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
     * Id 39 sets 0x8000000000. A pitch change updates five views: the pitch count text, the minus
     * and plus buttons, the land pitch text and the pitch player.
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
    private boolean onChangeSingVmTempoLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmTempoLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmSongCurrentGender(androidx.databinding.ObservableField<java.lang.String> SingVmSongCurrentGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmSyncLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmSyncLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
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
     * Id 45 sets 0x200000000000, the highest observable bit. Bits 46 to 48 are taken by the three
     * variables and bit 49 by invalidate-all, so a new observable would need bit 50 or above and
     * new masks.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three model fields once into locals. A setter running during this pass cannot
        // then mix values from an old and a new model.
        TabViewModel rankingTabvm = mRankingTabvm;
        MusicListViewModel songListVm = mSongListVm;
        SingViewModel singVm = mSingVm;
        TabLayout.ViewPagerOnTabSelectedListener rankingTabvmViewPagerOnTabSelectedListener;
        TabLayout.TabLayoutOnPageChangeListener rankingTabvmTabLayoutOnPageChangeListener;
        FragmentStatePagerAdapter rankingTabvmViewPagerAdapter;
        // The ranking mask 0x2400000000000 is bit 49 plus bit 46. The tab model exposes plain
        // getters rather than observables, so these three values are read again only after the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x2400000000000L) != 0 && rankingTabvm != null) {
            rankingTabvmViewPagerOnTabSelectedListener = rankingTabvm.getViewPagerOnTabSelectedListener();
            rankingTabvmViewPagerAdapter = rankingTabvm.getViewPagerAdapter();
            rankingTabvmTabLayoutOnPageChangeListener = rankingTabvm.getTabLayoutOnPageChangeListener();
        } else {
            rankingTabvmTabLayoutOnPageChangeListener = null;
            rankingTabvmViewPagerOnTabSelectedListener = null;
            rankingTabvmViewPagerAdapter = null;
        }

        ObservableArrayList<MusicListItemViewModel> songListVmListItemViewModels;
        ObservableField<Boolean> songListVmIsSingActivity;
        ObservableField<Boolean> songListVmIsShowAdView;
        ObservableField<Boolean> songListVmIsWhiteMode;
        ObservableField<VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener;
        ObservableField<Boolean> songListVmIsSmallSizeItem;
        ObservableField<VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem;
        ObservableField<Boolean> songListVmIsRefresh;
        ObservableField<Boolean> songListVmIsBoldNBig;
        boolean songListVmIsScrolling;
        int songListVmLengthAndWidth;
        // The song list mask 0x282040e086200 combines bits 9, 13, 14, 19, 25, 26, 27, 34 and 41
        // (the list model's observables) with bits 47 (songListVm) and 49. Any one of these
        // refetches all eleven values, because MusicListViewModel.setItems takes them together in
        // a single call.
        if ((dirtyFlags & 0x282040e086200L) != 0) {
            if (songListVm != null) {
                songListVmIsRefresh = songListVm.getIsRefresh();
                songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                // getLengthAndWidth and isScrolling return plain values and have no registration.
                // A change to either one alone does not trigger a rebind; the new value is only
                // picked up when another bit in this group is set.
                songListVmLengthAndWidth = songListVm.getLengthAndWidth();
                songListVmIsSmallSizeItem = songListVm.getIsSmallSizeItem();
                songListVmOnClickItem = songListVm.getOnClickItem();
                songListVmListItemViewModels = songListVm.getListItemViewModels();
                songListVmIsSingActivity = songListVm.getIsSingActivity();
                songListVmIsShowAdView = songListVm.getIsShowAdView();
                songListVmLastItemReachedListener = songListVm.getLastItemReachedListener();
                songListVmIsScrolling = songListVm.isScrolling();
            } else {
                // A null model yields null observables, 0 and false. The updateRegistration calls
                // below then drop any subscription that was held on the previous model's fields.
                songListVmListItemViewModels = null;
                songListVmIsSingActivity = null;
                songListVmIsShowAdView = null;
                songListVmIsWhiteMode = null;
                songListVmLastItemReachedListener = null;
                songListVmIsSmallSizeItem = null;
                songListVmOnClickItem = null;
                songListVmIsRefresh = null;
                songListVmIsBoldNBig = null;
                songListVmIsScrolling = false;
                songListVmLengthAndWidth = 0;
            }
            // Registers each observable under its fixed local id, so that later changes call
            // onFieldChange with that id. For example, isRefresh is registered at id 9 and a
            // change to it sets bit 0x200. Passing null for an id removes whatever was registered
            // there before.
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
                Boolean songListVmIsRefreshGet = songListVmIsRefresh.get();
            }
            if ((dirtyFlags & 0x2800000002000L) != 0 && songListVmIsBoldNBig != null) {
                Boolean songListVmIsBoldNBigGet = songListVmIsBoldNBig.get();
            }
            if ((dirtyFlags & 0x2800000004000L) != 0 && songListVmIsWhiteMode != null) {
                Boolean songListVmIsWhiteModeGet = songListVmIsWhiteMode.get();
            }
            if ((dirtyFlags & 0x2800000080000L) != 0 && songListVmIsSmallSizeItem != null) {
                Boolean songListVmIsSmallSizeItemGet = songListVmIsSmallSizeItem.get();
            }
            if ((dirtyFlags & 0x2800002000000L) != 0 && songListVmOnClickItem != null) {
                VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = songListVmOnClickItem.get();
            }
            if ((dirtyFlags & 0x2800008000000L) != 0 && songListVmIsSingActivity != null) {
                Boolean songListVmIsSingActivityGet = songListVmIsSingActivity.get();
            }
            if ((dirtyFlags & 0x2800400000000L) != 0 && songListVmIsShowAdView != null) {
                Boolean songListVmIsShowAdViewGet = songListVmIsShowAdView.get();
            }
            if ((dirtyFlags & 0x2820000000000L) != 0 && songListVmLastItemReachedListener != null) {
                VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = songListVmLastItemReachedListener.get();
            }
        } else {
            // When the group is not dirty these are placeholders only. The setItems call below is
            // skipped because it is guarded by the same mask.
            songListVmListItemViewModels = null;
            songListVmLengthAndWidth = 0;
            songListVmIsScrolling = false;
            songListVmLastItemReachedListener = null;
            songListVmOnClickItem = null;
            songListVmIsShowAdView = null;
            songListVmIsSingActivity = null;
            songListVmIsRefresh = null;
            songListVmIsSmallSizeItem = null;
            songListVmIsBoldNBig = null;
            songListVmIsWhiteMode = null;
        }

        ObservableField<Boolean> singVmIsShowScore;
        ObservableField<Boolean> singVmIsHistoryOption;
        int singVmSearchListEmptyVisibility;
        ObservableField<Integer> singVmVerseJump;
        String singVmSearchTextGet;
        ObservableField<Boolean> singVmPlayBeforeFiveSecond;
        int singVmDefaultPitchLevelGet;
        ObservableField<Boolean> singVmIsBookingTitleMarquee;
        ObservableField<Boolean> singVmIsMusicRelease;
        int singVmIsCustomPlayerVisibility;
        ObservableField<Boolean> singVmIsPopularOption;
        ObservableArrayList<BookingListItemViewModel> singVmBookingListitems;
        ObservableField<Integer> singVmPlayerBackgroundNo;
        String singVmCommentCntGet;
        String singVmSearchListEmptyTitleGet;
        ObservableField<Boolean> singVmIsFavoriteOption;
        String singVmBookingTitleGet;
        ObservableField<Boolean> singVmPlayAfterFiveSecond;
        ObservableField<Boolean> singVmIsMusicPlaying;
        ObservableField<Boolean> singVmIsOnclickFavoriteBtn;
        ObservableField<Boolean> singVmIsNextJumpEnable;
        ObservableField<Boolean> singVmNextJump;
        ObservableField<Integer> singVmPlayerCurrentPosition;
        ObservableField<Boolean> singVmIsCustomPlayer;
        ObservableField<Float> singVmTextSize;
        ObservableField<Integer> singVmPitchLevel;
        ObservableField<String> singVmSongCurrentGender;
        ObservableField<Integer> singVmPlayerCurrentChangePosition;
        ObservableField<Boolean> singVmIsNextSongEnable;
        ObservableField<Boolean> singVmIsRecentOption;
        String singVmSongTitleGet;
        ObservableField<Boolean> singVmShowBGSelectList;
        ObservableArrayList<Integer> singVmGraphData;
        ObservableField<Boolean> singVmIsRecording;
        ObservableField<Integer> singVmTempoLevel;
        ObservableField<Integer> singVmSyncLevel;
        ObservableField<Boolean> singVmIsVerseJumpEnable;
        ObservableField<Integer> singVmVoiceLevel;
        // The SingViewModel mask 0x33dfbf1f79dff covers bits 48 and 49 plus every id from 0 to 45
        // that belongs to singVm, leaving out the song list ids. Each inner block narrows this to
        // one observable id, always combined with bits 48 and 49.
        if ((dirtyFlags & 0x33dfbf1f79dffL) != 0) {
            // Mask 0x3000000000001 means field id 0 or a new singVm or a full rebind. Every block
            // below has the same shape; for example, isRecording at id 24 uses 0x3000001000000.
            if ((dirtyFlags & 0x3000000000001L) != 0) {
                if (singVm != null) {
                    singVmIsRecentOption = singVm.getIsRecentOption();
                } else {
                    singVmIsRecentOption = null;
                }
                updateRegistration(0, singVmIsRecentOption);
                if (singVmIsRecentOption != null) {
                    Boolean singVmIsRecentOptionGet = singVmIsRecentOption.get();
                }
            } else {
                singVmIsRecentOption = null;
            }
            // Kept in a local because the same masked value decides both whether this block runs
            // and whether the branch bits below are recorded.
            long searchListEmptyDirty = dirtyFlags & 0x3000000000002L;
            if (searchListEmptyDirty != 0) {
                ObservableField<Boolean> singVmIsSearchListEmpty;
                if (singVm != null) {
                    singVmIsSearchListEmpty = singVm.getIsSearchListEmpty();
                } else {
                    singVmIsSearchListEmpty = null;
                }
                updateRegistration(1, singVmIsSearchListEmpty);
                // safeUnbox turns a missing field or a null value into false. A null model
                // therefore gives visibility 8 (View.GONE) for the empty view, while true gives 0
                // (View.VISIBLE).
                boolean singVmIsSearchListEmptyGet = ViewDataBinding.safeUnbox(singVmIsSearchListEmpty != null ? singVmIsSearchListEmpty.get() : null);
                if (searchListEmptyDirty != 0) {
                    // Records which branch the visibility took in the local snapshot: bit 53 for
                    // true and bit 52 for false.
                    dirtyFlags |= singVmIsSearchListEmptyGet ? 0x20000000000000L : 0x10000000000000L;
                }
                // the empty view is only shown while the search list is empty
                if (!singVmIsSearchListEmptyGet) {
                    singVmSearchListEmptyVisibility = 8;
                } else {
                    singVmSearchListEmptyVisibility = 0;
                }
            } else {
                // A placeholder only; the setVisibility call below is guarded by mask
                // 0x3000000000002 and is skipped here.
                singVmSearchListEmptyVisibility = 0;
            }
            if ((dirtyFlags & 0x3000000000004L) != 0) {
                if (singVm != null) {
                    singVmVerseJump = singVm.getVerseJump();
                } else {
                    singVmVerseJump = null;
                }
                updateRegistration(2, singVmVerseJump);
                if (singVmVerseJump != null) {
                    Integer singVmVerseJumpGet = singVmVerseJump.get();
                }
            } else {
                singVmVerseJump = null;
            }
            if ((dirtyFlags & 0x3000000000008L) != 0) {
                ObservableField<String> singVmSearchText;
                if (singVm != null) {
                    singVmSearchText = singVm.getSearchText();
                } else {
                    singVmSearchText = null;
                }
                // Registered at id 3. Both model-side changes and edits written by the inverse
                // listener arrive through this registration.
                updateRegistration(3, singVmSearchText);
                if (singVmSearchText != null) {
                    singVmSearchTextGet = singVmSearchText.get();
                } else {
                    singVmSearchTextGet = null;
                }
            } else {
                singVmSearchTextGet = null;
            }
            if ((dirtyFlags & 0x3000000000010L) != 0) {
                if (singVm != null) {
                    singVmPlayBeforeFiveSecond = singVm.getPlayBeforeFiveSecond();
                } else {
                    singVmPlayBeforeFiveSecond = null;
                }
                updateRegistration(4, singVmPlayBeforeFiveSecond);
                if (singVmPlayBeforeFiveSecond != null) {
                    Boolean singVmPlayBeforeFiveSecondGet = singVmPlayBeforeFiveSecond.get();
                }
            } else {
                singVmPlayBeforeFiveSecond = null;
            }
            if ((dirtyFlags & 0x3000000000020L) != 0) {
                if (singVm != null) {
                    singVmIsMusicRelease = singVm.getIsMusicRelease();
                } else {
                    singVmIsMusicRelease = null;
                }
                updateRegistration(5, singVmIsMusicRelease);
                if (singVmIsMusicRelease != null) {
                    Boolean singVmIsMusicReleaseGet = singVmIsMusicRelease.get();
                }
            } else {
                singVmIsMusicRelease = null;
            }
            if ((dirtyFlags & 0x3000000000040L) != 0) {
                if (singVm != null) {
                    singVmIsPopularOption = singVm.getIsPopularOption();
                } else {
                    singVmIsPopularOption = null;
                }
                updateRegistration(6, singVmIsPopularOption);
                if (singVmIsPopularOption != null) {
                    Boolean singVmIsPopularOptionGet = singVmIsPopularOption.get();
                }
            } else {
                singVmIsPopularOption = null;
            }
            if ((dirtyFlags & 0x3000000000080L) != 0) {
                if (singVm != null) {
                    singVmPlayerCurrentPosition = singVm.getPlayerCurrentPosition();
                } else {
                    singVmPlayerCurrentPosition = null;
                }
                updateRegistration(7, singVmPlayerCurrentPosition);
                if (singVmPlayerCurrentPosition != null) {
                    Integer singVmPlayerCurrentPositionGet = singVmPlayerCurrentPosition.get();
                }
            } else {
                singVmPlayerCurrentPosition = null;
            }
            if ((dirtyFlags & 0x3000000000100L) != 0) {
                ObservableField<Integer> singVmDefaultPitchLevel;
                if (singVm != null) {
                    singVmDefaultPitchLevel = singVm.getDefaultPitchLevel();
                } else {
                    singVmDefaultPitchLevel = null;
                }
                updateRegistration(8, singVmDefaultPitchLevel);
                // Unboxed because setDefaultPitch takes an int. A null model, a null field or a
                // null value all become 0.
                singVmDefaultPitchLevelGet = ViewDataBinding.safeUnbox(singVmDefaultPitchLevel != null ? singVmDefaultPitchLevel.get() : null);
            } else {
                singVmDefaultPitchLevelGet = 0;
            }
            if ((dirtyFlags & 0x3000000000400L) != 0) {
                if (singVm != null) {
                    singVmIsBookingTitleMarquee = singVm.getIsBookingTitleMarquee();
                } else {
                    singVmIsBookingTitleMarquee = null;
                }
                updateRegistration(10, singVmIsBookingTitleMarquee);
                if (singVmIsBookingTitleMarquee != null) {
                    Boolean singVmIsBookingTitleMarqueeGet = singVmIsBookingTitleMarquee.get();
                }
            } else {
                singVmIsBookingTitleMarquee = null;
            }
            if ((dirtyFlags & 0x3000000000800L) != 0) {
                if (singVm != null) {
                    singVmIsVerseJumpEnable = singVm.getIsVerseJumpEnable();
                } else {
                    singVmIsVerseJumpEnable = null;
                }
                updateRegistration(11, singVmIsVerseJumpEnable);
                if (singVmIsVerseJumpEnable != null) {
                    Boolean singVmIsVerseJumpEnableGet = singVmIsVerseJumpEnable.get();
                }
            } else {
                singVmIsVerseJumpEnable = null;
            }
            if ((dirtyFlags & 0x3000000001000L) != 0) {
                if (singVm != null) {
                    singVmBookingListitems = singVm.getBookingListitems();
                } else {
                    singVmBookingListitems = null;
                }
                // The list itself is registered rather than an element of it. Adds and removes
                // therefore set bit 12, and the adapters get the list object directly, with no
                // get() call.
                updateRegistration(12, singVmBookingListitems);
            } else {
                singVmBookingListitems = null;
            }
            if ((dirtyFlags & 0x3000000008000L) != 0) {
                if (singVm != null) {
                    singVmPlayerBackgroundNo = singVm.getPlayerBackgroundNo();
                } else {
                    singVmPlayerBackgroundNo = null;
                }
                updateRegistration(15, singVmPlayerBackgroundNo);
                if (singVmPlayerBackgroundNo != null) {
                    Integer singVmPlayerBackgroundNoGet = singVmPlayerBackgroundNo.get();
                }
            } else {
                singVmPlayerBackgroundNo = null;
            }
            if ((dirtyFlags & 0x3000000010000L) != 0) {
                if (singVm != null) {
                    singVmVoiceLevel = singVm.getVoiceLevel();
                } else {
                    singVmVoiceLevel = null;
                }
                updateRegistration(16, singVmVoiceLevel);
                if (singVmVoiceLevel != null) {
                    Integer singVmVoiceLevelGet = singVmVoiceLevel.get();
                }
            } else {
                singVmVoiceLevel = null;
            }
            if ((dirtyFlags & 0x3000000020000L) != 0) {
                if (singVm != null) {
                    singVmGraphData = singVm.getGraphData();
                } else {
                    singVmGraphData = null;
                }
                // addVale receives the whole list each time bit 17 is set; no single element is
                // singled out.
                updateRegistration(17, singVmGraphData);
            } else {
                singVmGraphData = null;
            }
            if ((dirtyFlags & 0x3000000040000L) != 0) {
                ObservableField<String> singVmCommentCnt;
                if (singVm != null) {
                    singVmCommentCnt = singVm.getCommentCnt();
                } else {
                    singVmCommentCnt = null;
                }
                updateRegistration(18, singVmCommentCnt);
                if (singVmCommentCnt != null) {
                    singVmCommentCntGet = singVmCommentCnt.get();
                } else {
                    singVmCommentCntGet = null;
                }
            } else {
                singVmCommentCntGet = null;
            }
            if ((dirtyFlags & 0x3000000100000L) != 0) {
                ObservableField<String> singVmSearchListEmptyTitle;
                if (singVm != null) {
                    singVmSearchListEmptyTitle = singVm.getSearchListEmptyTitle();
                } else {
                    singVmSearchListEmptyTitle = null;
                }
                updateRegistration(20, singVmSearchListEmptyTitle);
                if (singVmSearchListEmptyTitle != null) {
                    singVmSearchListEmptyTitleGet = singVmSearchListEmptyTitle.get();
                } else {
                    singVmSearchListEmptyTitleGet = null;
                }
            } else {
                singVmSearchListEmptyTitleGet = null;
            }
            if ((dirtyFlags & 0x3000000200000L) != 0) {
                if (singVm != null) {
                    singVmIsFavoriteOption = singVm.getIsFavoriteOption();
                } else {
                    singVmIsFavoriteOption = null;
                }
                updateRegistration(21, singVmIsFavoriteOption);
                if (singVmIsFavoriteOption != null) {
                    Boolean singVmIsFavoriteOptionGet = singVmIsFavoriteOption.get();
                }
            } else {
                singVmIsFavoriteOption = null;
            }
            if ((dirtyFlags & 0x3000000400000L) != 0) {
                ObservableField<String> singVmBookingTitle;
                if (singVm != null) {
                    singVmBookingTitle = singVm.getBookingTitle();
                } else {
                    singVmBookingTitle = null;
                }
                updateRegistration(22, singVmBookingTitle);
                if (singVmBookingTitle != null) {
                    singVmBookingTitleGet = singVmBookingTitle.get();
                } else {
                    singVmBookingTitleGet = null;
                }
            } else {
                singVmBookingTitleGet = null;
            }
            if ((dirtyFlags & 0x3000000800000L) != 0) {
                if (singVm != null) {
                    singVmPlayAfterFiveSecond = singVm.getPlayAfterFiveSecond();
                } else {
                    singVmPlayAfterFiveSecond = null;
                }
                updateRegistration(23, singVmPlayAfterFiveSecond);
                if (singVmPlayAfterFiveSecond != null) {
                    Boolean singVmPlayAfterFiveSecondGet = singVmPlayAfterFiveSecond.get();
                }
            } else {
                singVmPlayAfterFiveSecond = null;
            }
            if ((dirtyFlags & 0x3000001000000L) != 0) {
                if (singVm != null) {
                    singVmIsRecording = singVm.getIsRecording();
                } else {
                    singVmIsRecording = null;
                }
                updateRegistration(24, singVmIsRecording);
                if (singVmIsRecording != null) {
                    Boolean singVmIsRecordingGet = singVmIsRecording.get();
                }
            } else {
                singVmIsRecording = null;
            }
            if ((dirtyFlags & 0x3000010000000L) != 0) {
                if (singVm != null) {
                    singVmIsMusicPlaying = singVm.getIsMusicPlaying();
                } else {
                    singVmIsMusicPlaying = null;
                }
                updateRegistration(28, singVmIsMusicPlaying);
                if (singVmIsMusicPlaying != null) {
                    Boolean singVmIsMusicPlayingGet = singVmIsMusicPlaying.get();
                }
            } else {
                singVmIsMusicPlaying = null;
            }
            if ((dirtyFlags & 0x3000020000000L) != 0) {
                if (singVm != null) {
                    singVmIsOnclickFavoriteBtn = singVm.getIsOnclickFavoriteBtn();
                } else {
                    singVmIsOnclickFavoriteBtn = null;
                }
                updateRegistration(29, singVmIsOnclickFavoriteBtn);
                if (singVmIsOnclickFavoriteBtn != null) {
                    Boolean singVmIsOnclickFavoriteBtnGet = singVmIsOnclickFavoriteBtn.get();
                }
            } else {
                singVmIsOnclickFavoriteBtn = null;
            }
            if ((dirtyFlags & 0x3000040000000L) != 0) {
                ObservableField<String> singVmSongTitle;
                if (singVm != null) {
                    singVmSongTitle = singVm.getSongTitle();
                } else {
                    singVmSongTitle = null;
                }
                updateRegistration(30, singVmSongTitle);
                if (singVmSongTitle != null) {
                    singVmSongTitleGet = singVmSongTitle.get();
                } else {
                    singVmSongTitleGet = null;
                }
            } else {
                singVmSongTitleGet = null;
            }
            if ((dirtyFlags & 0x3000080000000L) != 0) {
                if (singVm != null) {
                    singVmIsNextJumpEnable = singVm.getIsNextJumpEnable();
                } else {
                    singVmIsNextJumpEnable = null;
                }
                updateRegistration(31, singVmIsNextJumpEnable);
                if (singVmIsNextJumpEnable != null) {
                    Boolean singVmIsNextJumpEnableGet = singVmIsNextJumpEnable.get();
                }
            } else {
                singVmIsNextJumpEnable = null;
            }
            if ((dirtyFlags & 0x3000100000000L) != 0) {
                if (singVm != null) {
                    singVmShowBGSelectList = singVm.getShowBGSelectList();
                } else {
                    singVmShowBGSelectList = null;
                }
                updateRegistration(32, singVmShowBGSelectList);
                if (singVmShowBGSelectList != null) {
                    Boolean singVmShowBGSelectListGet = singVmShowBGSelectList.get();
                }
            } else {
                singVmShowBGSelectList = null;
            }
            if ((dirtyFlags & 0x3000200000000L) != 0) {
                if (singVm != null) {
                    singVmNextJump = singVm.getNextJump();
                } else {
                    singVmNextJump = null;
                }
                updateRegistration(33, singVmNextJump);
                if (singVmNextJump != null) {
                    Boolean singVmNextJumpGet = singVmNextJump.get();
                }
            } else {
                singVmNextJump = null;
            }
            // Kept in a local because the same masked value is tested again before the branch bits
            // are recorded.
            long customPlayerDirty = dirtyFlags & 0x3000800000000L;
            if (customPlayerDirty != 0) {
                if (singVm != null) {
                    singVmIsCustomPlayer = singVm.getIsCustomPlayer();
                } else {
                    singVmIsCustomPlayer = null;
                }
                updateRegistration(35, singVmIsCustomPlayer);
                // A null model or null value unboxes to false. For example, false gives visibility
                // 8 (View.GONE) for the pitch player, and true gives 0.
                boolean singVmIsCustomPlayerGet = ViewDataBinding.safeUnbox(singVmIsCustomPlayer != null ? singVmIsCustomPlayer.get() : null);
                if (customPlayerDirty != 0) {
                    // Records the branch in the local snapshot: bit 51 when the custom player flag
                    // is true and bit 50 when it is false.
                    dirtyFlags |= singVmIsCustomPlayerGet ? 0x8000000000000L : 0x4000000000000L;
                }
                if (!singVmIsCustomPlayerGet) {
                    singVmIsCustomPlayerVisibility = 8;
                } else {
                    singVmIsCustomPlayerVisibility = 0;
                }
            } else {
                singVmIsCustomPlayer = null;
                singVmIsCustomPlayerVisibility = 0;
            }
            if ((dirtyFlags & 0x3001000000000L) != 0) {
                if (singVm != null) {
                    singVmIsShowScore = singVm.getIsShowScore();
                } else {
                    singVmIsShowScore = null;
                }
                updateRegistration(36, singVmIsShowScore);
                if (singVmIsShowScore != null) {
                    Boolean singVmIsShowScoreGet = singVmIsShowScore.get();
                }
            } else {
                singVmIsShowScore = null;
            }
            if ((dirtyFlags & 0x3002000000000L) != 0) {
                if (singVm != null) {
                    singVmIsHistoryOption = singVm.getIsHistoryOption();
                } else {
                    singVmIsHistoryOption = null;
                }
                updateRegistration(37, singVmIsHistoryOption);
                if (singVmIsHistoryOption != null) {
                    Boolean singVmIsHistoryOptionGet = singVmIsHistoryOption.get();
                }
            } else {
                singVmIsHistoryOption = null;
            }
            if ((dirtyFlags & 0x3004000000000L) != 0) {
                if (singVm != null) {
                    singVmTextSize = singVm.getTextSize();
                } else {
                    singVmTextSize = null;
                }
                updateRegistration(38, singVmTextSize);
                if (singVmTextSize != null) {
                    Float singVmTextSizeGet = singVmTextSize.get();
                }
            } else {
                singVmTextSize = null;
            }
            if ((dirtyFlags & 0x3008000000000L) != 0) {
                if (singVm != null) {
                    singVmPitchLevel = singVm.getPitchLevel();
                } else {
                    singVmPitchLevel = null;
                }
                updateRegistration(39, singVmPitchLevel);
                if (singVmPitchLevel != null) {
                    Integer singVmPitchLevelGet = singVmPitchLevel.get();
                }
            } else {
                singVmPitchLevel = null;
            }
            if ((dirtyFlags & 0x3010000000000L) != 0) {
                if (singVm != null) {
                    singVmTempoLevel = singVm.getTempoLevel();
                } else {
                    singVmTempoLevel = null;
                }
                updateRegistration(40, singVmTempoLevel);
                if (singVmTempoLevel != null) {
                    Integer singVmTempoLevelGet = singVmTempoLevel.get();
                }
            } else {
                singVmTempoLevel = null;
            }
            if ((dirtyFlags & 0x3040000000000L) != 0) {
                if (singVm != null) {
                    singVmSongCurrentGender = singVm.getSongCurrentGender();
                } else {
                    singVmSongCurrentGender = null;
                }
                updateRegistration(42, singVmSongCurrentGender);
                if (singVmSongCurrentGender != null) {
                    String singVmSongCurrentGenderGet = singVmSongCurrentGender.get();
                }
            } else {
                singVmSongCurrentGender = null;
            }
            if ((dirtyFlags & 0x3080000000000L) != 0) {
                if (singVm != null) {
                    singVmSyncLevel = singVm.getSyncLevel();
                } else {
                    singVmSyncLevel = null;
                }
                updateRegistration(43, singVmSyncLevel);
                if (singVmSyncLevel != null) {
                    Integer singVmSyncLevelGet = singVmSyncLevel.get();
                }
            } else {
                singVmSyncLevel = null;
            }
            if ((dirtyFlags & 0x3100000000000L) != 0) {
                if (singVm != null) {
                    singVmIsNextSongEnable = singVm.getIsNextSongEnable();
                } else {
                    singVmIsNextSongEnable = null;
                }
                updateRegistration(44, singVmIsNextSongEnable);
                if (singVmIsNextSongEnable != null) {
                    Boolean singVmIsNextSongEnableGet = singVmIsNextSongEnable.get();
                }
            } else {
                singVmIsNextSongEnable = null;
            }
            if ((dirtyFlags & 0x3200000000000L) != 0) {
                if (singVm != null) {
                    singVmPlayerCurrentChangePosition = singVm.getPlayerCurrentChangePosition();
                } else {
                    singVmPlayerCurrentChangePosition = null;
                }
                updateRegistration(45, singVmPlayerCurrentChangePosition);
                if (singVmPlayerCurrentChangePosition != null) {
                    Integer singVmPlayerCurrentChangePositionGet = singVmPlayerCurrentChangePosition.get();
                }
            } else {
                singVmPlayerCurrentChangePosition = null;
            }
        } else {
            // No singVm group bit is set, so every value takes its default. None of the
            // singVm-driven view updates below run, since each one is guarded by a mask that lies
            // inside this group.
            singVmSongTitleGet = null;
            singVmIsRecording = null;
            singVmGraphData = null;
            singVmShowBGSelectList = null;
            singVmBookingTitleGet = null;
            singVmCommentCntGet = null;
            singVmIsOnclickFavoriteBtn = null;
            singVmIsBookingTitleMarquee = null;
            singVmPitchLevel = null;
            singVmIsNextSongEnable = null;
            singVmIsNextJumpEnable = null;
            singVmSongCurrentGender = null;
            singVmBookingListitems = null;
            singVmPlayerCurrentChangePosition = null;
            singVmIsShowScore = null;
            singVmTextSize = null;
            singVmPlayerBackgroundNo = null;
            singVmIsRecentOption = null;
            singVmSearchListEmptyTitleGet = null;
            singVmTempoLevel = null;
            singVmSyncLevel = null;
            singVmIsVerseJumpEnable = null;
            singVmIsFavoriteOption = null;
            singVmIsPopularOption = null;
            singVmPlayAfterFiveSecond = null;
            singVmIsMusicPlaying = null;
            singVmIsCustomPlayer = null;
            singVmNextJump = null;
            singVmVoiceLevel = null;
            singVmIsHistoryOption = null;
            singVmPlayerCurrentPosition = null;
            singVmVerseJump = null;
            singVmSearchTextGet = null;
            singVmPlayBeforeFiveSecond = null;
            singVmSearchListEmptyVisibility = 0;
            singVmIsCustomPlayerVisibility = 0;
            singVmDefaultPitchLevelGet = 0;
            singVmIsMusicRelease = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3000040000000L) != 0) {
            // The song title string goes to the action bar title whenever bit 30, bit 48 or bit 49
            // is set. A null title is passed on as null.
            TextViewBindingAdapter.setText(this.actionBarTitle, singVmSongTitleGet);
        }
        if ((dirtyFlags & 0x3000001000000L) != 0) {
            // One isRecording change fans out to six static SingViewModel calls covering the voice
            // line view, both record buttons, the land record control text and icon, and the pitch
            // player. Each call gets the ObservableField itself rather than its value, so a null
            // model passes null.
            SingViewModel.voiceLineInit(this.audioRecordView, singVmIsRecording);
            SingViewModel.setRecordingButton(this.recordBtn, singVmIsRecording);
            SingViewModel.reocrdBtnTextConrol(this.recordBtnLand, singVmIsRecording);
            SingViewModel.recordBtnControl(this.recordControlBtnLand, singVmIsRecording);
            SingViewModel.recordIvControl(this.recordControlIvLand, singVmIsRecording);
            SingViewModel.recordingObserver(this.singPitchPlayerView, singVmIsRecording);
        }
        if ((dirtyFlags & 0x3000000020000L) != 0) {
            // Passes the whole graph data list to the audio record view. This shares a view with
            // voiceLineInit above but runs under its own bit, 17.
            SingViewModel.addVale(this.audioRecordView, singVmGraphData);
        }
        if ((dirtyFlags & 0x3000100000000L) != 0) {
            // showBGSelectList goes to two views, the land background RecyclerView and its
            // wrapper, through separate static calls that receive the same field.
            SingViewModel.setBgList(this.bgSelectRecyclerViewLand, singVmShowBGSelectList);
            SingViewModel.visibleBgList(this.bgSelectViewLand, singVmShowBGSelectList);
        }
        if ((dirtyFlags & 0x3000000001000L) != 0) {
            // The booking list goes to three views: the arrow, the booking RecyclerView and the
            // land next-song button. A null model passes null to all three.
            SingViewModel.setBookingListArrow(this.bookingListArrow, singVmBookingListitems);
            SingViewModel.setBookingItems(this.bookingRecyclerview, singVmBookingListitems);
            SingViewModel.setNextSongBtnVisible(this.nextSongBtnLand, singVmBookingListitems);
        }
        if ((dirtyFlags & 0x3000000400000L) != 0) {
            // On a full rebind the booking title text is set before the marquee call that follows,
            // because both blocks run in this fixed order.
            TextViewBindingAdapter.setText(this.bookingListTitle, singVmBookingTitleGet);
        }
        if ((dirtyFlags & 0x3000000000400L) != 0) {
            SingViewModel.setMarqueeBookingTitle(this.bookingListTitle, singVmIsBookingTitleMarquee);
        }
        if ((dirtyFlags & 0x3000000040000L) != 0) {
            // The comment count arrives as a string and is set as-is; no number formatting happens
            // here.
            TextViewBindingAdapter.setText(this.commentTv, singVmCommentCntGet);
        }
        // Runs only when bit 49 is set, which happens after invalidateAll or from the all-ones
        // starting value. Listeners are therefore attached once per full bind, and swapping a
        // model does not reattach them. Each listener looks up the current mSingVm at click time,
        // so no reattachment is needed.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            this.favoriteBtn.setOnClickListener(mCallback267);
            this.genderBtn.setOnClickListener(mCallback285);
            // jumpAfterLand gets mCallback303, which carries source id 37 and leads to
            // onClickFiveAfter. That is the same method second10JumpBtn reaches through id 16.
            this.jumpAfterLand.setOnClickListener(mCallback303);
            this.lyricSizeBtn.setOnClickListener(mCallback287);
            this.nextJumpBtn.setOnClickListener(mCallback284);
            this.nextSongBtn.setOnClickListener(mCallback288);
            this.nextSongBtnLand.setOnClickListener(mCallback297);
            this.pitchCnt.setOnClickListener(mCallback270);
            this.pitchDownLand.setOnClickListener(mCallback299);
            // pitchMinus gets mCallback269 (id 3), and pitchDownLand further down gets
            // mCallback299 (id 33). Both ids end in onClickPitchDown.
            this.pitchMinus.setOnClickListener(mCallback269);
            this.pitchPlus.setOnClickListener(mCallback271);
            this.pitchUpLand.setOnClickListener(mCallback298);
            // recordBtn gets id 23, and recordBtnLand on the next line gets id 34. Both call
            // onClickRecordBtn.
            this.recordBtn.setOnClickListener(mCallback289);
            this.recordBtnLand.setOnClickListener(mCallback300);
            this.scoreBtn.setOnClickListener(mCallback286);
            this.searchFragmentInputSearchBtn.setOnClickListener(mCallback291);
            // Attaches the inverse listener with no before, on or after text callbacks. Every text
            // change calls its onChange, which writes the text into singVm.searchText.
            TextViewBindingAdapter.setTextWatcher(this.searchFragmentSearchText, null, null, null,
                    searchFragmentSearchTextandroidTextAttrChanged);
            this.searchOptionFavorite.setOnClickListener(mCallback295);
            this.searchOptionPopular.setOnClickListener(mCallback292);
            this.searchOptionRecent.setOnClickListener(mCallback294);
            this.searchOptionRecommend.setOnClickListener(mCallback293);
            this.second10BeforeJumpBtn.setOnClickListener(mCallback281);
            this.second10JumpBtn.setOnClickListener(mCallback282);
            this.selectBgBtnLand.setOnClickListener(mCallback296);
            this.syncCnt.setOnClickListener(mCallback279);
            this.syncMinus.setOnClickListener(mCallback278);
            this.syncPlus.setOnClickListener(mCallback280);
            this.tempoCnt.setOnClickListener(mCallback273);
            this.tempoDownLand.setOnClickListener(mCallback302);
            this.tempoMinus.setOnClickListener(mCallback272);
            this.tempoPlus.setOnClickListener(mCallback274);
            this.tempoUpLand.setOnClickListener(mCallback301);
            // verseJumpBtn gets id 2, and verseJumpBtn1 on the next line gets id 17. Both ids call
            // onClickVerseJump.
            this.verseJumpBtn.setOnClickListener(mCallback268);
            this.verseJumpBtn1.setOnClickListener(mCallback283);
            this.voicelevelCnt.setOnClickListener(mCallback276);
            this.voicelevelMinus.setOnClickListener(mCallback275);
            this.voicelevelPlus.setOnClickListener(mCallback277);
            // volumeInitBtn gets id 24, which calls onClickVoiceLevelInit, the same method
            // voicelevelCnt reaches through id 10.
            this.volumeInitBtn.setOnClickListener(mCallback290);
        }
        if ((dirtyFlags & 0x3000020000000L) != 0) {
            // Passes the isOnclickFavoriteBtn field to the favorite button when bit 29 is set; the
            // click on that button is handled separately through id 1.
            SingViewModel.favoriteBtnStatusChange(this.favoriteBtn, singVmIsOnclickFavoriteBtn);
        }
        if ((dirtyFlags & 0x3040000000000L) != 0) {
            // The current gender string field goes to both the gender button and the gender text.
            // They share bit 42, so the two views are always refreshed together.
            SingViewModel.setGenderBtn(this.genderBtn, singVmSongCurrentGender);
            SingViewModel.setGenderTv(this.genderTv, singVmSongCurrentGender);
        }
        if ((dirtyFlags & 0x3000080000000L) != 0) {
            SingViewModel.setNextJumpBackground(this.nextJumpBtn, singVmIsNextJumpEnable);
        }
        if ((dirtyFlags & 0x3100000000000L) != 0) {
            SingViewModel.setNextSong(this.nextSongBtn, singVmIsNextSongEnable);
        }
        if ((dirtyFlags & 0x3008000000000L) != 0) {
            // The pitch level field goes to five views: the count text, the minus and plus
            // buttons, the land pitch text and the pitch player. The land text reuses the same
            // text method as the count.
            SingViewModel.changePitchLevelText(this.pitchCnt, singVmPitchLevel);
            SingViewModel.changePitchLevelMinusBtn(this.pitchMinus, singVmPitchLevel);
            SingViewModel.changePitchLevelUpBtn(this.pitchPlus, singVmPitchLevel);
            SingViewModel.changePitchLevelText(this.pitchTextLand, singVmPitchLevel);
            SingViewModel.changePitchLevel(this.singPitchPlayerView, singVmPitchLevel);
        }
        if ((dirtyFlags & 0x2400000000000L) != 0) {
            // Attaches the ranking model's tab listener and page listener and sets the pager
            // adapter. With a null model all three values are null.
            this.rankingFragmentTablayout.addOnTabSelectedListener(rankingTabvmViewPagerOnTabSelectedListener);
            this.rankingFragmentViewPager.setAdapter(rankingTabvmViewPagerAdapter);
            this.rankingFragmentViewPager.addOnPageChangeListener(rankingTabvmTabLayoutOnPageChangeListener);
        }
        if ((dirtyFlags & 0x3001000000000L) != 0) {
            SingViewModel.setShowScoreBtn(this.scoreBtn, singVmIsShowScore);
        }
        if ((dirtyFlags & 0x3000000000008L) != 0) {
            // Writes the search string into the EditText. This is also the step that echoes text
            // the inverse listener stored back into the model.
            TextViewBindingAdapter.setText(this.searchFragmentSearchText, singVmSearchTextGet);
        }
        if ((dirtyFlags & 0x282040e086200L) != 0) {
            // Hands all eleven song list values to one static call on MusicListViewModel. The
            // observables are passed as fields rather than unwrapped values, while the size and
            // scrolling values are passed as plain values.
            MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmIsScrolling,
                    songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity,
                    songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        if ((dirtyFlags & 0x3000000100000L) != 0) {
            // Sets the empty view's text when bit 20 is set. Its visibility is handled separately,
            // under bit 1.
            TextViewBindingAdapter.setText(this.searchListEmptyView, singVmSearchListEmptyTitleGet);
        }
        if ((dirtyFlags & 0x3000000000002L) != 0) {
            // Applies 0 or 8 as computed above. For example, a search that leaves the list empty
            // sets isSearchListEmpty to true, which gives 0 and shows the view.
            this.searchListEmptyView.setVisibility(singVmSearchListEmptyVisibility);
        }
        if ((dirtyFlags & 0x3000000200000L) != 0) {
            // The four search option buttons share one static method, each with its own field.
            // searchOptionRecent receives isHistoryOption and searchOptionRecommend receives
            // isRecentOption, which matches their click ids 28 and 27.
            SingViewModel.searchOptionClick(this.searchOptionFavorite, singVmIsFavoriteOption);
        }
        if ((dirtyFlags & 0x3000000000040L) != 0) {
            SingViewModel.searchOptionClick(this.searchOptionPopular, singVmIsPopularOption);
        }
        if ((dirtyFlags & 0x3002000000000L) != 0) {
            SingViewModel.searchOptionClick(this.searchOptionRecent, singVmIsHistoryOption);
        }
        if ((dirtyFlags & 0x3000000000001L) != 0) {
            SingViewModel.searchOptionClick(this.searchOptionRecommend, singVmIsRecentOption);
        }
        if ((dirtyFlags & 0x3000000008000L) != 0) {
            // On a full rebind the pitch player receives, in this order: background number, lyric
            // size, release, play-after and play-before flags, change position, current position,
            // tempo, play state, init plus visibility, default pitch, verse jump and next jump.
            SingViewModel.setBackgroundNo(this.singPitchPlayerView, singVmPlayerBackgroundNo);
        }
        if ((dirtyFlags & 0x3004000000000L) != 0) {
            SingViewModel.setLyricSize(this.singPitchPlayerView, singVmTextSize);
        }
        if ((dirtyFlags & 0x3000000000020L) != 0) {
            SingViewModel.releasePitchPlayer(this.singPitchPlayerView, singVmIsMusicRelease);
        }
        if ((dirtyFlags & 0x3000000800000L) != 0) {
            SingViewModel.changePlayAfter(this.singPitchPlayerView, singVmPlayAfterFiveSecond);
        }
        if ((dirtyFlags & 0x3000000000010L) != 0) {
            SingViewModel.changePlayBefore(this.singPitchPlayerView, singVmPlayBeforeFiveSecond);
        }
        if ((dirtyFlags & 0x3200000000000L) != 0) {
            SingViewModel.setCurrentChange(this.singPitchPlayerView, singVmPlayerCurrentChangePosition);
        }
        if ((dirtyFlags & 0x3000000000080L) != 0) {
            SingViewModel.checkCurrentPosition(this.singPitchPlayerView, singVmPlayerCurrentPosition);
        }
        if ((dirtyFlags & 0x3010000000000L) != 0) {
            // The tempo level field goes to five views. The pitch player is updated first,
            // followed by the count text, the minus and plus buttons and the land tempo text.
            SingViewModel.changeTempoLevel(this.singPitchPlayerView, singVmTempoLevel);
            SingViewModel.changeTempoLevelText(this.tempoCnt, singVmTempoLevel);
            SingViewModel.changeTempoLevelMinusBtn(this.tempoMinus, singVmTempoLevel);
            SingViewModel.changeTempoLevelUpBtn(this.tempoPlus, singVmTempoLevel);
            SingViewModel.changeTempoLevelText(this.tempoTextLand, singVmTempoLevel);
        }
        if ((dirtyFlags & 0x3000010000000L) != 0) {
            SingViewModel.musicContrlPitchView(this.singPitchPlayerView, singVmIsMusicPlaying);
        }
        if ((dirtyFlags & 0x3000800000000L) != 0) {
            SingViewModel.initPitchPlayer(this.singPitchPlayerView, singVmIsCustomPlayer);
            // Visibility is applied right after initPitchPlayer, using the value computed from the
            // same field in this pass.
            this.singPitchPlayerView.setVisibility(singVmIsCustomPlayerVisibility);
        }
        if ((dirtyFlags & 0x3000000000100L) != 0) {
            // Receives the unboxed default pitch, which is 0 for a null model or a null value.
            this.singPitchPlayerView.setDefaultPitch(singVmDefaultPitchLevelGet);
        }
        if ((dirtyFlags & 0x3000000000004L) != 0) {
            SingViewModel.setVerseJump(this.singPitchPlayerView, singVmVerseJump);
        }
        if ((dirtyFlags & 0x3000200000000L) != 0) {
            SingViewModel.setNextJump(this.singPitchPlayerView, singVmNextJump);
        }
        if ((dirtyFlags & 0x3080000000000L) != 0) {
            // The sync level field goes to three views, the count text and the minus and plus
            // buttons, all under bit 43.
            SingViewModel.changeSyncLevelText(this.syncCnt, singVmSyncLevel);
            SingViewModel.changeSyncLevelMinusBtn(this.syncMinus, singVmSyncLevel);
            SingViewModel.changeSyncLevelUpBtn(this.syncPlus, singVmSyncLevel);
        }
        if ((dirtyFlags & 0x3000000000800L) != 0) {
            // isVerseJumpEnable feeds two calls: a visibility method for verseJumpBtn and a
            // background method for verseJumpBtn1.
            SingViewModel.setVerseJumpVisibility(this.verseJumpBtn, singVmIsVerseJumpEnable);
            SingViewModel.setVerseJumpBackground(this.verseJumpBtn1, singVmIsVerseJumpEnable);
        }
        if ((dirtyFlags & 0x3000000010000L) != 0) {
            // The voice level field goes to the count text and the minus and plus buttons, all
            // under bit 16.
            SingViewModel.changeVoiceLevelText(this.voicelevelCnt, singVmVoiceLevel);
            SingViewModel.changeVoiceLevelMinusBtn(this.voicelevelMinus, singVmVoiceLevel);
            SingViewModel.changeVoiceLevelUpBtn(this.voicelevelPlus, singVmVoiceLevel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
        // Each case number is the source id given to one listener in the constructor. For example,
        // id 19 comes from mCallback285 on genderBtn. A null singVm makes every click a no-op, and
        // an unknown id falls through to the empty default.
        switch(sourceId) {
            case 1: {
                if (singVm != null) {
                    // Id 1 comes from favoriteBtn through mCallback267, the lowest-numbered
                    // listener.
                    singVm.onClickFavoriteBtn();
                }
                break;
            }
            case 2: {
                if (singVm != null) {
                    singVm.onClickVerseJump();
                }
                break;
            }
            case 3: {
                if (singVm != null) {
                    // Id 3 comes from pitchMinus. Case 33 calls the same method for pitchDownLand.
                    singVm.onClickPitchDown();
                }
                break;
            }
            case 4: {
                if (singVm != null) {
                    // Id 4 comes from a click on the pitch count text itself, through
                    // mCallback270.
                    singVm.onClickPitchLevelInit();
                }
                break;
            }
            case 5: {
                if (singVm != null) {
                    singVm.onClickPitchUp();
                }
                break;
            }
            case 6: {
                if (singVm != null) {
                    singVm.onClickTempoDown();
                }
                break;
            }
            case 7: {
                if (singVm != null) {
                    singVm.onClickTempoLevelInit();
                }
                break;
            }
            case 8: {
                if (singVm != null) {
                    singVm.onClickTempoUp();
                }
                break;
            }
            case 9: {
                if (singVm != null) {
                    singVm.onClickVoiceLevelDown();
                }
                break;
            }
            case 10: {
                if (singVm != null) {
                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            case 11: {
                if (singVm != null) {
                    singVm.onClickVoiceLevelUp();
                }
                break;
            }
            case 12: {
                if (singVm != null) {
                    singVm.onClickSyncLevelDown();
                }
                break;
            }
            case 13: {
                if (singVm != null) {
                    singVm.onClickSyncLevelInit();
                }
                break;
            }
            case 14: {
                if (singVm != null) {
                    singVm.onClickSyncLevelUp();
                }
                break;
            }
            case 15: {
                if (singVm != null) {
                    // Id 15 comes from second10BeforeJumpBtn, the only view wired to
                    // onClickFiveBefore.
                    singVm.onClickFiveBefore();
                }
                break;
            }
            case 16: {
                if (singVm != null) {
                    singVm.onClickFiveAfter();
                }
                break;
            }
            case 17: {
                if (singVm != null) {
                    singVm.onClickVerseJump();
                }
                break;
            }
            case 18: {
                if (singVm != null) {
                    singVm.onClickNextJump();
                }
                break;
            }
            case 19: {
                if (singVm != null) {
                    singVm.onClickGenderBtn();
                }
                break;
            }
            case 20: {
                if (singVm != null) {
                    singVm.onClickShowScoreBtn();
                }
                break;
            }
            case 21: {
                if (singVm != null) {
                    singVm.onClickLyricSize();
                }
                break;
            }
            case 22: {
                if (singVm != null) {
                    // Id 22 comes from nextSongBtn and calls onClickNextSong. nextSongBtnLand uses
                    // id 31, which calls startNextSing instead.
                    singVm.onClickNextSong();
                }
                break;
            }
            case 23: {
                if (singVm != null) {
                    singVm.onClickRecordBtn();
                }
                break;
            }
            case 24: {
                if (singVm != null) {
                    // Id 24 comes from volumeInitBtn. It reaches the same method as id 10, which
                    // comes from voicelevelCnt.
                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            case 25: {
                if (singVm != null) {
                    // Id 25 comes from the search fragment's input search button.
                    singVm.onClickSearch();
                }
                break;
            }
            case 26: {
                if (singVm != null) {
                    singVm.onClickPopularOption();
                }
                break;
            }
            case 27: {
                if (singVm != null) {
                    // Id 27 comes from searchOptionRecommend and calls onClickRecentOption. That
                    // matches the isRecentOption field the same button displays.
                    singVm.onClickRecentOption();
                }
                break;
            }
            case 28: {
                if (singVm != null) {
                    // Id 28 comes from searchOptionRecent and calls onClickHistoryOption. That
                    // matches the isHistoryOption field the same button displays.
                    singVm.onClickHistoryOption();
                }
                break;
            }
            case 29: {
                if (singVm != null) {
                    singVm.onClickFavoriteOption();
                }
                break;
            }
            case 30: {
                if (singVm != null) {
                    // Id 30 comes from selectBgBtnLand. The list it shows or hides is driven by
                    // showBGSelectList in executeBindings.
                    singVm.onClickSelectBg();
                }
                break;
            }
            case 31: {
                if (singVm != null) {
                    // Id 31 comes from nextSongBtnLand. This is the only case that calls
                    // startNextSing.
                    singVm.startNextSing();
                }
                break;
            }
            case 32: {
                if (singVm != null) {
                    // Id 32 comes from pitchUpLand. It shares onClickPitchUp with pitchPlus, which
                    // uses id 5.
                    singVm.onClickPitchUp();
                }
                break;
            }
            case 33: {
                if (singVm != null) {
                    singVm.onClickPitchDown();
                }
                break;
            }
            case 34: {
                if (singVm != null) {
                    singVm.onClickRecordBtn();
                }
                break;
            }
            case 35: {
                if (singVm != null) {
                    singVm.onClickTempoUp();
                }
                break;
            }
            case 36: {
                if (singVm != null) {
                    singVm.onClickTempoDown();
                }
                break;
            }
            case 37: {
                if (singVm != null) {
                    // Id 37 comes from jumpAfterLand. It shares onClickFiveAfter with
                    // second10JumpBtn, which uses id 16.
                    singVm.onClickFiveAfter();
                }
                break;
            }
            // Ids outside 1 to 37 do nothing. No listener in the constructor is created with such
            // an id.
            default: {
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
        flag 9 (0x200L): songListVm.IsRefresh
        flag 10 (0x400L): singVm.isBookingTitleMarquee
        flag 11 (0x800L): singVm.isVerseJumpEnable
        flag 12 (0x1000L): singVm.bookingListitems
        flag 13 (0x2000L): songListVm.IsBoldNBig
        flag 14 (0x4000L): songListVm.IsWhiteMode
        flag 15 (0x8000L): singVm.playerBackgroundNo
        flag 16 (0x10000L): singVm.voiceLevel
        flag 17 (0x20000L): singVm.graphData
        flag 18 (0x40000L): singVm.commentCnt
        flag 19 (0x80000L): songListVm.IsSmallSizeItem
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
        flag 49 (0x2000000000000L): null
        flag 50 (0x4000000000000L): singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
        flag 51 (0x8000000000000L): singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
        flag 52 (0x10000000000000L): singVm.isSearchListEmpty.get() ? View.VISIBLE : View.GONE
        flag 53 (0x20000000000000L): singVm.isSearchListEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
