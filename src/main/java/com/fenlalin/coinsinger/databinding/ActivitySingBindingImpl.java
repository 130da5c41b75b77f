/*
 * Binds a layout of 126 looked-up views to three view models: a tab model, a music-list model and
 * a sing model. Setters and field-change callbacks set bits in a 64-bit mask, mDirtyFlags, under
 * the object lock and ask for a rebind. executeBindings then takes and clears that mask, re-reads
 * only the flagged fields, re-registers their observers and pushes the values into views through
 * static adapter methods, mostly on SingViewModel. Clicks flow the other way: 36 listeners carry a
 * source id into _internalCallbackOnClick, which calls a SingViewModel action, and text typed into
 * the search box is copied into singVm.searchText.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

/**
 * Implements the click-listener callback interface so that each of the 36 per-view listeners can
 * call back into this one object with its own source id. The view fields it fills and the
 * mRankingTabvm, mSongListVm and mSingVm fields it reads are not declared in this class, so they
 * come from ActivitySingBinding, whose constructor receives the cast views below.
 */
public class ActivitySingBindingImpl extends ActivitySingBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layout bindings are handed to mapBindings, so every slot in the bindings
     * array is a plain view of this layout and no child binding objects are created for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by resource id alone, as opposed to the views tagged for
     * binding expressions. The tagged views take slots 0 to 55 and this table fills slots 56 to
     * 125, so the two ranges must not overlap or one view would overwrite another in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a resource id with an array slot. For example, R.id.actionBar lands in
        // slot 56, which the private constructor casts to ConstraintLayout and passes as the first
        // view argument to the superclass constructor. Changing a number here without changing the
        // matching bindings[...] cast would hand the superclass the wrong view or fail the cast at
        // runtime.
        sViewsWithIds.put(R.id.actionBar, 56);
        sViewsWithIds.put(R.id.top_action_bar_view, 57);
        // Slot 58 is cast to ImageView, so the view with this id in the layout has to be an
        // ImageView or a subclass of it.
        sViewsWithIds.put(R.id.action_bar_main_back_button, 58);
        sViewsWithIds.put(R.id.sing_player_view_wrapper, 59);
        sViewsWithIds.put(R.id.control_wrapper, 60);
        sViewsWithIds.put(R.id.full_screen_btn_portrait, 61);
        // Slots 62, 63 and 64 are cast to ConstraintLayout, WebView and ImageView in that order,
        // so their layout types are fixed by these casts.
        sViewsWithIds.put(R.id.adLayout, 62);
        sViewsWithIds.put(R.id.adView, 63);
        sViewsWithIds.put(R.id.adCloseBtn, 64);
        sViewsWithIds.put(R.id.total_controller_wrapper, 65);
        // Slot 66 is cast to ConstraintLayout and slot 67 to LinearLayout. Swapping these two
        // numbers would make both casts fail.
        sViewsWithIds.put(R.id.booking_list_wrapper, 66);
        sViewsWithIds.put(R.id.booking_wrapper_linear, 67);
        sViewsWithIds.put(R.id.search_text_wrapper, 68);
        sViewsWithIds.put(R.id.search_text, 69);
        sViewsWithIds.put(R.id.input_search_btn, 70);
        // The wrapper and the button take slots 71 and 72, and the constructor passes them to the
        // superclass as a ConstraintLayout and a Button, in the reverse of the order used here.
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
        // The three jump text labels take slots 85 to 87 and are all cast to TextView. The
        // matching jump buttons are tagged views in the lower slots, not entries in this table.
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
        // Slot 105 is the only FrameLayout cast in the constructor, and it is used here as a
        // fragment host.
        sViewsWithIds.put(R.id.comment_fragment, 105);
        sViewsWithIds.put(R.id.search_fragment_wrapper, 106);
        sViewsWithIds.put(R.id.search_fragment_title, 107);
        sViewsWithIds.put(R.id.search_fragment_exit_btn, 108);
        sViewsWithIds.put(R.id.search_fragment_search_text_wrapper, 109);
        sViewsWithIds.put(R.id.devide_line_popular_recommend, 110);
        sViewsWithIds.put(R.id.devide_line_recommend_recent, 111);
        sViewsWithIds.put(R.id.devide_line_recent_favorite, 112);
        // The search, booking, background and ranking panels each add a wrapper, a title and an
        // exit button as three consecutive slots (106 to 122). Their casts run in the order exit
        // button, title, wrapper.
        sViewsWithIds.put(R.id.booking_fragment_wrapper, 113);
        sViewsWithIds.put(R.id.booking_fragment_title, 114);
        sViewsWithIds.put(R.id.booking_fragment_exit_btn, 115);
        sViewsWithIds.put(R.id.background_fragment_wrapper, 116);
        sViewsWithIds.put(R.id.background_fragment_title, 117);
        sViewsWithIds.put(R.id.background_fragment_exit_btn, 118);
        // Slot 119 is the only GridView slot, so a different widget type at this id would throw at
        // the cast.
        sViewsWithIds.put(R.id.grid_view, 119);
        sViewsWithIds.put(R.id.ranking_fragment_wrapper, 120);
        sViewsWithIds.put(R.id.ranking_fragment_title, 121);
        sViewsWithIds.put(R.id.ranking_fragment_exit_btn, 122);
        sViewsWithIds.put(R.id.land_control_wrapper, 123);
        sViewsWithIds.put(R.id.land_bottom_control_wrapper, 124);
        // Slot 125 is the highest one used, which is why the public constructor asks mapBindings
        // for 126 slots. Adding an entry here with a higher number would also need a larger count
        // there.
        sViewsWithIds.put(R.id.full_screen_btn_land, 125);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each listener field wraps this binding together with a fixed source id equal to its own
     * number minus 66, so mCallback70 carries id 4. _internalCallbackOnClick tells clicks apart by
     * that id alone. The fields are final and built once, so every later attach reuses the same
     * objects.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Walks the root view once with mapBindings to fill a 126-element array, combining tagged
     * views and the sViewsWithIds table, and then delegates to the private constructor, which
     * casts each slot.
     */
    public ActivitySingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 46 as the count of observable field slots, 0 to 45, that updateRegistration and
     * onFieldChange share. The view arguments follow the superclass's parameter order, not slot
     * order, and two near the end are passed as null, so those superclass fields have no view
     * here. Casting happens once, and every later access uses the typed fields.
     */
    private ActivitySingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag that mapBindings used to find each bound view. This runs after the
        // superclass already holds the typed references, so the tags are no longer needed.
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
        // Slot 0 is the root, and it has to be assigned before its tag is cleared on the next
        // line.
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
        // Stores this binding on the root view's tag, so code that starts from the view can look
        // the binding up again.
        setRootTag(root);
        // listeners
        mCallback94 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 28);
        // Source ids run from 1 to 36 with no gaps. Every id needs a case in
        // _internalCallbackOnClick; without one, a click on that view does nothing.
        mCallback70 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        mCallback83 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback95 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 29);
        mCallback71 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback92 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 26);
        mCallback80 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        mCallback81 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 15);
        mCallback93 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 27);
        mCallback90 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 24);
        mCallback91 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 25);
        mCallback69 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        // Id 1 ends up on favoriteBtn when listeners are attached and leads to onClickFavoriteBtn.
        mCallback67 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback100 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 34);
        mCallback68 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 35);
        mCallback89 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 23);
        // Id 11 is attached to voicelevelPlus and leads to onClickVoiceLevelUp, while id 9
        // (mCallback75) is the matching down button on voicelevelMinus.
        mCallback77 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 11);
        mCallback78 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 12);
        mCallback87 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback99 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 33);
        mCallback74 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        mCallback86 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        mCallback76 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 10);
        mCallback88 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 22);
        mCallback75 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        // Id 36 goes to jumpAfterLand and calls onClickFiveAfter, the same action as id 16 on
        // second10JumpBtn, so the two views trigger identical behaviour.
        mCallback102 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 36);
        mCallback96 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 30);
        mCallback72 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 18);
        mCallback98 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 32);
        mCallback85 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        // Id 31 goes to pitchUpLand and id 5 to pitchPlus. Both end in onClickPitchUp, so
        // landscape and portrait controls share one action.
        mCallback97 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 31);
        mCallback73 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        // Runs last so that every field and listener above is already assigned when the first pass
        // executes. It sets the full-rebind bit and schedules that pass.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 49 alone instead of OR-ing it in. Every gate in executeBindings
     * includes bit 49, so one pass refreshes every view, and the click-listener block, which tests
     * bit 49 and nothing else, attaches its listeners only after this call.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings holds while it copies and zeroes the mask, so
        // this write lands wholly before or wholly after a pass takes its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x2000000000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any bit of mDirtyFlags is set. That includes bits from setters,
     * from field-change callbacks and from invalidateAll that executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts, even derived bits, so one set flag is enough for true. The
            // answer can change as soon as the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id: 2 sets the ranking tab model, 6 the music-list
     * model and 5 the sing model. Any other id leaves state untouched and returns false, so the
     * caller can tell the value was not applied. A value of the wrong type under a known id throws
     * ClassCastException at the cast.
     */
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

    /**
     * Stores the tab model, sets bit 46 and queues a pass. Only the ranking gate
     * (0x2400000000000L, bits 46 and 49) includes bit 46, so just the tab layout and pager are
     * refreshed. A null model leaves all three ranking locals null, and the pager then receives a
     * null adapter.
     */
    public void setRankingTabvm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel RankingTabvm) {
        this.mRankingTabvm = RankingTabvm;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        // Tells this binding's property-change listeners that variable id 2 changed, before the
        // rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 47, which appears only in the song-list gate (0x282040e086200L). A new list model
     * therefore makes the pass read all eleven of its properties, re-register its nine observable
     * fields and call MusicListViewModel.setItems once, while every singVm view stays untouched.
     */
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        this.mSongListVm = SongListVm;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 48, which is in every sing-model gate. Swapping the model re-reads every singVm
     * field, and each updateRegistration call moves its observer from the old model's field to the
     * new one. With null, every read stays null and those registrations are released.
     */
    public void setSingVm(@Nullable com.fenlalin.coinsinger.viewmodel.SingViewModel SingVm) {
        this.mSingVm = SingVm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot that was given
     * to updateRegistration, so these cases have to keep the same numbering as the registration
     * calls in executeBindings. A true result means a dirty bit was set and the binding will
     * request a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers equal bit positions: slot 0 sets 0x1L and slot 45 sets
                // 0x200000000000L. A new field needs a slot and a bit that no other field uses.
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
                // Slots 12, 17 and 26 hold ObservableArrayList objects rather than
                // ObservableField. The casts depend on the type that was registered under each
                // slot.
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
                // Slots 25 and 41 observe fields that hold callback objects rather than display
                // values. A new listener set on the model therefore reopens the whole song-list
                // block.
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
     * Bit 0 reopens the isRecentOption read and the searchOptionClick call on
     * searchOptionRecommend.
     */
    private boolean onChangeSingVmIsRecentOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsRecentOption, int fieldId) {
        // Only fieldId 0, which an observable reports for a whole-value change, marks the bit. Any
        // other id returns false, and no rebind is queued for it. Every handler below follows this
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 recomputes whether searchListEmptyView is VISIBLE or GONE.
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
     * Bit 2 passes the verseJump field to setVerseJump on singPitchPlayerView.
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
     * Bit 3 re-reads the search text and writes it into searchFragmentSearchText. Typing in that
     * box also lands here, through the inverse listener that sets this field.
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
     * Bit 4 drives changePlayBefore on singPitchPlayerView.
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
     * Bit 5 drives releasePitchPlayer on singPitchPlayerView.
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
     * Bit 6 updates the selected look of searchOptionPopular through searchOptionClick.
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
     * Bit 7 hands the playback position field to checkCurrentPosition on the player view.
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
     * Bit 8 re-reads the default pitch and passes it to setDefaultPitch as an int, which is 0 when
     * the value is null.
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
     * Bit 9 belongs to the music-list model, so it opens the whole song-list block and leads to
     * one setItems call with all twelve arguments.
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
     * Bit 10 re-applies setMarqueeBookingTitle on bookingListTitle, separately from the title text
     * (bit 22).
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
     * Bit 11 drives setVerseJumpVisibility on verseJumpBtn.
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
     * Bit 12 fires on list changes and updates bookingListArrow, bookingRecyclerview and
     * nextSongBtnLand together from the same list.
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
     * Bit 13 is a music-list flag, so it reopens the whole song-list block like bit 9 does.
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
     * Bit 14 is another music-list flag that leads to a full setItems call.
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
     * Bit 15 passes the background number field to setBackgroundNo on the player view.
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
     * Bit 16 refreshes the voice level text and both of its step buttons.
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
     * Bit 17 fires when the graph data list changes and calls addVale on audioRecordView with the
     * list.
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
     * Bit 18 re-reads the comment count string and sets it on commentTv.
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
     * Bit 19 is a music-list flag that leads to a full setItems call.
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
     * Bit 20 sets the text of searchListEmptyView. Its visibility is driven separately by bit 1.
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
     * Bit 21 updates searchOptionFavorite through searchOptionClick.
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
     * Bit 22 sets the bookingListTitle text from the booking title string.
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
     * Bit 23 drives changePlayAfter on the player view.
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
     * Bit 24 fans out to six adapter calls: the voice line view, the portrait record button, three
     * landscape record controls and the player view.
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
     * Bit 25 holds the item click callback of the music list. A change to it re-sends every list
     * argument.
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
     * Bit 26 fires when the music list's item list changes and leads to a setItems call.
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
     * Bit 27 is a music-list flag that leads to a full setItems call.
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
     * Bit 28 drives musicContrlPitchView on the player view.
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
     * Bit 29 drives favoriteBtnStatusChange on favoriteBtn.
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
     * Bit 30 re-reads the song title and writes it to actionBarTitle.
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
     * Bit 31 drives setNextJumpBackground on nextJumpBtn.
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
     * Bit 32 updates both the landscape background list and its container view.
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
     * Bit 33 passes the nextJump field to setNextJump on the player view.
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
     * Bit 34 is a music-list flag that leads to a full setItems call.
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
     * Bit 35 re-runs initPitchPlayer and recomputes the player view's visibility in the same
     * block.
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
     * Bit 36 drives setShowScoreBtn on scoreBtn.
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
     * Bit 37 updates searchOptionRecent through searchOptionClick.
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
     * Bit 38 passes the text size field to setLyricSize on the player view.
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
     * Bit 39 updates five views from one pitch field: the pitch count, the minus and plus buttons,
     * the landscape pitch label and the player view.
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
     * Bit 40 updates the player view, the tempo count, both tempo step buttons and the landscape
     * tempo label.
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
     * Bit 41 holds the music list's last-item listener. A change to it re-sends every list
     * argument.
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
     * Bit 42 updates genderBtn and genderTv from the same gender string field.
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
     * Bit 43 refreshes the sync level text and both of its step buttons.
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
     * Bit 44 drives setNextSong on nextSongBtn.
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
     * Bit 45 passes the change-position field to setCurrentChange on the player view.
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

    /**
     * Works in two phases. First it re-reads only the fields whose bits are set, registering their
     * observers as it goes. Then it pushes those values into views, gated bit by bit. Each
     * sing-model gate is one field bit plus bits 48 and 49, so 0x3000000000001L opens for a change
     * to isRecentOption (bit 0), a new singVm (bit 48) or a full invalidation (bit 49).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a field that changes while views
        // are being updated sets a fresh bit. That bit then gets a later pass of its own instead
        // of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A view whose source is absent, because the model
        // or the field is null, receives those defaults rather than keeping its old value.
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsRecentOption = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsSearchListEmpty = null;
        java.lang.Boolean singVmIsSearchListEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSingVmIsSearchListEmpty = false;
        androidx.databinding.ObservableField<java.lang.Integer> singVmVerseJump = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSearchText = null;
        java.lang.String singVmSearchTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSingVmIsCustomPlayer = false;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmPlayBeforeFiveSecond = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsMusicRelease = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsPopularOption = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerCurrentPosition = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmDefaultPitchLevel = null;
        java.lang.Integer singVmDefaultPitchLevelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSingVmDefaultPitchLevel = 0;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> songListVmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsBookingTitleMarquee = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsVerseJumpEnable = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel> singVmBookingListitems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsBoldNBig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsWhiteMode = null;
        int songListVmLengthAndWidth = 0;
        boolean songListVmScrolling = false;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerBackgroundNo = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmVoiceLevel = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> singVmGraphData = null;
        androidx.databinding.ObservableField<java.lang.String> singVmCommentCnt = null;
        java.lang.String singVmCommentCntGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSearchListEmptyTitle = null;
        java.lang.String singVmSearchListEmptyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsFavoriteOption = null;
        androidx.databinding.ObservableField<java.lang.String> singVmBookingTitle = null;
        java.lang.String singVmBookingTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmPlayAfterFiveSecond = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsRecording = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSingActivity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsMusicPlaying = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsOnclickFavoriteBtn = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSongTitle = null;
        java.lang.String singVmSongTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsNextJumpEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmShowBGSelectList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmNextJump = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsShowAdView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsCustomPlayer = null;
        java.lang.Boolean singVmIsCustomPlayerGet = null;
        int singVmIsCustomPlayerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsShowScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsHistoryOption = null;
        androidx.databinding.ObservableField<java.lang.Float> singVmTextSize = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPitchLevel = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmTempoLevel = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSongCurrentGender = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmSyncLevel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsNextSongEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerCurrentChangePosition = null;
        // The three model fields are read once, so the whole pass works against one consistent set
        // of models even if a setter replaces one of them meanwhile.
        com.fenlalin.coinsinger.viewmodel.TabViewModel rankingTabvm = mRankingTabvm;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener rankingTabvmViewPagerOnTabSelectedListener = null;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel songListVm = mSongListVm;
        androidx.fragment.app.FragmentStatePagerAdapter rankingTabvmViewPagerAdapter = null;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener rankingTabvmTabLayoutOnPageChangeListener = null;
        com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;

        // This mask is every sing-model field bit plus 48 and 49. The music-list bits 9, 13, 14,
        // 19, 25, 26, 27, 34 and 41 and the setter bits 46 and 47 are left out, so a change that
        // touches only the list or the tab model skips all of these reads.
        if ((dirtyFlags & 0x33dfbf1f79dffL) != 0) {

            // Each sub-block has the same shape: fetch the ObservableField from singVm if there is
            // one, register it under its slot so later changes reach onFieldChange, and then read
            // its value.
            if ((dirtyFlags & 0x3000000000001L) != 0) {
                if (singVm != null) {
                    // read singVm.isRecentOption
                    singVmIsRecentOption = singVm.getIsRecentOption();
                }
                // With singVm null this passes null, which releases whatever was registered in
                // slot 0 before. A discarded model's field then stops causing rebinds.
                updateRegistration(0, singVmIsRecentOption);
                // The value read in this block stays inside it. The view adapter further down is
                // handed the field object singVmIsRecentOption, not this Boolean.
                if (singVmIsRecentOption != null) {
                    // read singVm.isRecentOption.get()
                    java.lang.Boolean singVmIsRecentOptionGet = singVmIsRecentOption.get();
                }
            }
            // Unlike most flags, this one is unboxed and kept, because the empty view's visibility
            // is set directly from it.
            if ((dirtyFlags & 0x3000000000002L) != 0) {
                if (singVm != null) {
                    // read singVm.isSearchListEmpty
                    singVmIsSearchListEmpty = singVm.getIsSearchListEmpty();
                }
                // Registration happens before the read, so a change that arrives right after this
                // line still sets bit 1 for the next pass.
                updateRegistration(1, singVmIsSearchListEmpty);
                if (singVmIsSearchListEmpty != null) {
                    // read singVm.isSearchListEmpty.get()
                    singVmIsSearchListEmptyGet = singVmIsSearchListEmpty.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(singVm.isSearchListEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxSingVmIsSearchListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(singVmIsSearchListEmptyGet);
                // Records the branch taken in the local copy only: true sets bit 53 and false sets
                // bit 52, and mDirtyFlags is left alone. With a null Boolean, safeUnbox gives
                // false, so bit 52 is set and the empty view becomes GONE.
                if((dirtyFlags & 0x3000000000002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSingVmIsSearchListEmpty) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            // The Integer read here is not passed on. setVerseJump later receives the field object
            // itself.
            if ((dirtyFlags & 0x3000000000004L) != 0) {
                if (singVm != null) {
                    // read singVm.verseJump
                    singVmVerseJump = singVm.getVerseJump();
                }
                updateRegistration(2, singVmVerseJump);
                if (singVmVerseJump != null) {
                    // read singVm.verseJump.get()
                    java.lang.Integer singVmVerseJumpGet = singVmVerseJump.get();
                }
            }
            // The string value is kept in singVmSearchTextGet because the standard text adapter
            // below needs the plain value.
            if ((dirtyFlags & 0x3000000000008L) != 0) {
                if (singVm != null) {
                    // read singVm.searchText
                    singVmSearchText = singVm.getSearchText();
                }
                updateRegistration(3, singVmSearchText);
                if (singVmSearchText != null) {
                    // read singVm.searchText.get()
                    singVmSearchTextGet = singVmSearchText.get();
                }
            }
            // Like the other player-control flags, only the field object travels on to the player
            // view adapter.
            if ((dirtyFlags & 0x3000000000010L) != 0) {
                if (singVm != null) {
                    // read singVm.playBeforeFiveSecond
                    singVmPlayBeforeFiveSecond = singVm.getPlayBeforeFiveSecond();
                }
                updateRegistration(4, singVmPlayBeforeFiveSecond);
                if (singVmPlayBeforeFiveSecond != null) {
                    // read singVm.playBeforeFiveSecond.get()
                    java.lang.Boolean singVmPlayBeforeFiveSecondGet = singVmPlayBeforeFiveSecond.get();
                }
            }
            // Slot 5 is registered even when singVm is null, which releases the previous model's
            // field.
            if ((dirtyFlags & 0x3000000000020L) != 0) {
                if (singVm != null) {
                    // read singVm.isMusicRelease
                    singVmIsMusicRelease = singVm.getIsMusicRelease();
                }
                updateRegistration(5, singVmIsMusicRelease);
                if (singVmIsMusicRelease != null) {
                    // read singVm.isMusicRelease.get()
                    java.lang.Boolean singVmIsMusicReleaseGet = singVmIsMusicRelease.get();
                }
            }
            if ((dirtyFlags & 0x3000000000040L) != 0) {
                if (singVm != null) {
                    // read singVm.isPopularOption
                    singVmIsPopularOption = singVm.getIsPopularOption();
                }
                updateRegistration(6, singVmIsPopularOption);
                if (singVmIsPopularOption != null) {
                    // read singVm.isPopularOption.get()
                    java.lang.Boolean singVmIsPopularOptionGet = singVmIsPopularOption.get();
                }
            }
            // Slot 7 tracks the playback position field. Each change to it opens only this block
            // and the checkCurrentPosition call.
            if ((dirtyFlags & 0x3000000000080L) != 0) {
                if (singVm != null) {
                    // read singVm.playerCurrentPosition
                    singVmPlayerCurrentPosition = singVm.getPlayerCurrentPosition();
                }
                updateRegistration(7, singVmPlayerCurrentPosition);
                if (singVmPlayerCurrentPosition != null) {
                    // read singVm.playerCurrentPosition.get()
                    java.lang.Integer singVmPlayerCurrentPositionGet = singVmPlayerCurrentPosition.get();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing default pitch is sent to the
            // player view as 0 rather than causing a NullPointerException.
            if ((dirtyFlags & 0x3000000000100L) != 0) {
                if (singVm != null) {
                    // read singVm.defaultPitchLevel
                    singVmDefaultPitchLevel = singVm.getDefaultPitchLevel();
                }
                updateRegistration(8, singVmDefaultPitchLevel);
                if (singVmDefaultPitchLevel != null) {
                    // read singVm.defaultPitchLevel.get()
                    singVmDefaultPitchLevelGet = singVmDefaultPitchLevel.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(singVm.defaultPitchLevel.get())
                androidxDatabindingViewDataBindingSafeUnboxSingVmDefaultPitchLevel = androidx.databinding.ViewDataBinding.safeUnbox(singVmDefaultPitchLevelGet);
            }
            // Slot 9 is skipped in this block because bit 9 belongs to the music-list model and is
            // handled in the song-list block.
            if ((dirtyFlags & 0x3000000000400L) != 0) {
                if (singVm != null) {
                    // read singVm.isBookingTitleMarquee
                    singVmIsBookingTitleMarquee = singVm.getIsBookingTitleMarquee();
                }
                updateRegistration(10, singVmIsBookingTitleMarquee);
                if (singVmIsBookingTitleMarquee != null) {
                    // read singVm.isBookingTitleMarquee.get()
                    java.lang.Boolean singVmIsBookingTitleMarqueeGet = singVmIsBookingTitleMarquee.get();
                }
            }
            if ((dirtyFlags & 0x3000000000800L) != 0) {
                if (singVm != null) {
                    // read singVm.isVerseJumpEnable
                    singVmIsVerseJumpEnable = singVm.getIsVerseJumpEnable();
                }
                updateRegistration(11, singVmIsVerseJumpEnable);
                if (singVmIsVerseJumpEnable != null) {
                    // read singVm.isVerseJumpEnable.get()
                    java.lang.Boolean singVmIsVerseJumpEnableGet = singVmIsVerseJumpEnable.get();
                }
            }
            // List slots are only registered, not read with get(). The adapters below receive the
            // list itself.
            if ((dirtyFlags & 0x3000000001000L) != 0) {
                if (singVm != null) {
                    // read singVm.bookingListitems
                    singVmBookingListitems = singVm.getBookingListitems();
                }
                updateRegistration(12, singVmBookingListitems);
            }
            // Slots 13 and 14 are skipped here because they are music-list flags.
            if ((dirtyFlags & 0x3000000008000L) != 0) {
                if (singVm != null) {
                    // read singVm.playerBackgroundNo
                    singVmPlayerBackgroundNo = singVm.getPlayerBackgroundNo();
                }
                updateRegistration(15, singVmPlayerBackgroundNo);
                if (singVmPlayerBackgroundNo != null) {
                    // read singVm.playerBackgroundNo.get()
                    java.lang.Integer singVmPlayerBackgroundNoGet = singVmPlayerBackgroundNo.get();
                }
            }
            // The voice level value is not unboxed here. All three voice adapters take the field
            // object.
            if ((dirtyFlags & 0x3000000010000L) != 0) {
                if (singVm != null) {
                    // read singVm.voiceLevel
                    singVmVoiceLevel = singVm.getVoiceLevel();
                }
                updateRegistration(16, singVmVoiceLevel);
                if (singVmVoiceLevel != null) {
                    // read singVm.voiceLevel.get()
                    java.lang.Integer singVmVoiceLevelGet = singVmVoiceLevel.get();
                }
            }
            // Registering the graph list means each list mutation reaches onFieldChange slot 17
            // and queues another pass that calls addVale.
            if ((dirtyFlags & 0x3000000020000L) != 0) {
                if (singVm != null) {
                    // read singVm.graphData
                    singVmGraphData = singVm.getGraphData();
                }
                updateRegistration(17, singVmGraphData);
            }
            // Keeps the comment count string for the commentTv text update.
            if ((dirtyFlags & 0x3000000040000L) != 0) {
                if (singVm != null) {
                    // read singVm.commentCnt
                    singVmCommentCnt = singVm.getCommentCnt();
                }
                updateRegistration(18, singVmCommentCnt);
                if (singVmCommentCnt != null) {
                    // read singVm.commentCnt.get()
                    singVmCommentCntGet = singVmCommentCnt.get();
                }
            }
            // Slot 19 is skipped because it belongs to the music list. The empty-list title string
            // is kept for searchListEmptyView.
            if ((dirtyFlags & 0x3000000100000L) != 0) {
                if (singVm != null) {
                    // read singVm.searchListEmptyTitle
                    singVmSearchListEmptyTitle = singVm.getSearchListEmptyTitle();
                }
                updateRegistration(20, singVmSearchListEmptyTitle);
                if (singVmSearchListEmptyTitle != null) {
                    // read singVm.searchListEmptyTitle.get()
                    singVmSearchListEmptyTitleGet = singVmSearchListEmptyTitle.get();
                }
            }
            // Feeds the favorite search option. The popular, recent and recommend options each
            // have a block of their own.
            if ((dirtyFlags & 0x3000000200000L) != 0) {
                if (singVm != null) {
                    // read singVm.isFavoriteOption
                    singVmIsFavoriteOption = singVm.getIsFavoriteOption();
                }
                updateRegistration(21, singVmIsFavoriteOption);
                if (singVmIsFavoriteOption != null) {
                    // read singVm.isFavoriteOption.get()
                    java.lang.Boolean singVmIsFavoriteOptionGet = singVmIsFavoriteOption.get();
                }
            }
            // Keeps the booking title string for bookingListTitle.
            if ((dirtyFlags & 0x3000000400000L) != 0) {
                if (singVm != null) {
                    // read singVm.bookingTitle
                    singVmBookingTitle = singVm.getBookingTitle();
                }
                updateRegistration(22, singVmBookingTitle);
                if (singVmBookingTitle != null) {
                    // read singVm.bookingTitle.get()
                    singVmBookingTitleGet = singVmBookingTitle.get();
                }
            }
            // Slot 23 pairs with slot 4: after and before jumps reach the player view through
            // separate adapters.
            if ((dirtyFlags & 0x3000000800000L) != 0) {
                if (singVm != null) {
                    // read singVm.playAfterFiveSecond
                    singVmPlayAfterFiveSecond = singVm.getPlayAfterFiveSecond();
                }
                updateRegistration(23, singVmPlayAfterFiveSecond);
                if (singVmPlayAfterFiveSecond != null) {
                    // read singVm.playAfterFiveSecond.get()
                    java.lang.Boolean singVmPlayAfterFiveSecondGet = singVmPlayAfterFiveSecond.get();
                }
            }
            // Slots 25 to 27 are skipped here because they belong to the music list. This field
            // feeds six adapters.
            if ((dirtyFlags & 0x3000001000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isRecording
                    singVmIsRecording = singVm.getIsRecording();
                }
                updateRegistration(24, singVmIsRecording);
                if (singVmIsRecording != null) {
                    // read singVm.isRecording.get()
                    java.lang.Boolean singVmIsRecordingGet = singVmIsRecording.get();
                }
            }
            // Slot 28 feeds only musicContrlPitchView.
            if ((dirtyFlags & 0x3000010000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isMusicPlaying
                    singVmIsMusicPlaying = singVm.getIsMusicPlaying();
                }
                updateRegistration(28, singVmIsMusicPlaying);
                if (singVmIsMusicPlaying != null) {
                    // read singVm.isMusicPlaying.get()
                    java.lang.Boolean singVmIsMusicPlayingGet = singVmIsMusicPlaying.get();
                }
            }
            // Slot 29 feeds only favoriteBtnStatusChange.
            if ((dirtyFlags & 0x3000020000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isOnclickFavoriteBtn
                    singVmIsOnclickFavoriteBtn = singVm.getIsOnclickFavoriteBtn();
                }
                updateRegistration(29, singVmIsOnclickFavoriteBtn);
                if (singVmIsOnclickFavoriteBtn != null) {
                    // read singVm.isOnclickFavoriteBtn.get()
                    java.lang.Boolean singVmIsOnclickFavoriteBtnGet = singVmIsOnclickFavoriteBtn.get();
                }
            }
            // Keeps the title string so actionBarTitle can be set from the plain value.
            if ((dirtyFlags & 0x3000040000000L) != 0) {
                if (singVm != null) {
                    // read singVm.songTitle
                    singVmSongTitle = singVm.getSongTitle();
                }
                updateRegistration(30, singVmSongTitle);
                if (singVmSongTitle != null) {
                    // read singVm.songTitle.get()
                    singVmSongTitleGet = singVmSongTitle.get();
                }
            }
            // Feeds the background choice of nextJumpBtn.
            if ((dirtyFlags & 0x3000080000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isNextJumpEnable
                    singVmIsNextJumpEnable = singVm.getIsNextJumpEnable();
                }
                updateRegistration(31, singVmIsNextJumpEnable);
                if (singVmIsNextJumpEnable != null) {
                    // read singVm.isNextJumpEnable.get()
                    java.lang.Boolean singVmIsNextJumpEnableGet = singVmIsNextJumpEnable.get();
                }
            }
            // Feeds both the landscape background list and its container.
            if ((dirtyFlags & 0x3000100000000L) != 0) {
                if (singVm != null) {
                    // read singVm.showBGSelectList
                    singVmShowBGSelectList = singVm.getShowBGSelectList();
                }
                updateRegistration(32, singVmShowBGSelectList);
                if (singVmShowBGSelectList != null) {
                    // read singVm.showBGSelectList.get()
                    java.lang.Boolean singVmShowBGSelectListGet = singVmShowBGSelectList.get();
                }
            }
            // Slot 33 carries the next-jump field to the player view.
            if ((dirtyFlags & 0x3000200000000L) != 0) {
                if (singVm != null) {
                    // read singVm.nextJump
                    singVmNextJump = singVm.getNextJump();
                }
                updateRegistration(33, singVmNextJump);
                if (singVmNextJump != null) {
                    // read singVm.nextJump.get()
                    java.lang.Boolean singVmNextJumpGet = singVmNextJump.get();
                }
            }
            // Slot 34 is skipped because it is a music-list flag. This is one of two sing-model
            // flags that are unboxed and used directly.
            if ((dirtyFlags & 0x3000800000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isCustomPlayer
                    singVmIsCustomPlayer = singVm.getIsCustomPlayer();
                }
                updateRegistration(35, singVmIsCustomPlayer);
                if (singVmIsCustomPlayer != null) {
                    // read singVm.isCustomPlayer.get()
                    singVmIsCustomPlayerGet = singVmIsCustomPlayer.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(singVm.isCustomPlayer.get())
                androidxDatabindingViewDataBindingSafeUnboxSingVmIsCustomPlayer = androidx.databinding.ViewDataBinding.safeUnbox(singVmIsCustomPlayerGet);
                // Records the branch in the local copy only: bit 51 for true and bit 50 for false.
                // This runs inside the same gate as the outer test, so it always records one of
                // the two.
                if((dirtyFlags & 0x3000800000000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSingVmIsCustomPlayer) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // read singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
                singVmIsCustomPlayerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSingVmIsCustomPlayer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Feeds the score button's display.
            if ((dirtyFlags & 0x3001000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isShowScore
                    singVmIsShowScore = singVm.getIsShowScore();
                }
                updateRegistration(36, singVmIsShowScore);
                if (singVmIsShowScore != null) {
                    // read singVm.isShowScore.get()
                    java.lang.Boolean singVmIsShowScoreGet = singVmIsShowScore.get();
                }
            }
            // Feeds searchOptionRecent. The recent tab reads isHistoryOption, not isRecentOption.
            if ((dirtyFlags & 0x3002000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isHistoryOption
                    singVmIsHistoryOption = singVm.getIsHistoryOption();
                }
                updateRegistration(37, singVmIsHistoryOption);
                if (singVmIsHistoryOption != null) {
                    // read singVm.isHistoryOption.get()
                    java.lang.Boolean singVmIsHistoryOptionGet = singVmIsHistoryOption.get();
                }
            }
            // The Float text size travels on as the field object to setLyricSize.
            if ((dirtyFlags & 0x3004000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.textSize
                    singVmTextSize = singVm.getTextSize();
                }
                updateRegistration(38, singVmTextSize);
                if (singVmTextSize != null) {
                    // read singVm.textSize.get()
                    java.lang.Float singVmTextSizeGet = singVmTextSize.get();
                }
            }
            // One field feeds five pitch views.
            if ((dirtyFlags & 0x3008000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.pitchLevel
                    singVmPitchLevel = singVm.getPitchLevel();
                }
                updateRegistration(39, singVmPitchLevel);
                if (singVmPitchLevel != null) {
                    // read singVm.pitchLevel.get()
                    java.lang.Integer singVmPitchLevelGet = singVmPitchLevel.get();
                }
            }
            // Slot 41 is skipped here because it is the music list's last-item listener.
            if ((dirtyFlags & 0x3010000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.tempoLevel
                    singVmTempoLevel = singVm.getTempoLevel();
                }
                updateRegistration(40, singVmTempoLevel);
                if (singVmTempoLevel != null) {
                    // read singVm.tempoLevel.get()
                    java.lang.Integer singVmTempoLevelGet = singVmTempoLevel.get();
                }
            }
            // The gender string feeds both genderBtn and genderTv.
            if ((dirtyFlags & 0x3040000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.songCurrentGender
                    singVmSongCurrentGender = singVm.getSongCurrentGender();
                }
                updateRegistration(42, singVmSongCurrentGender);
                if (singVmSongCurrentGender != null) {
                    // read singVm.songCurrentGender.get()
                    java.lang.String singVmSongCurrentGenderGet = singVmSongCurrentGender.get();
                }
            }
            // Feeds the sync count and both sync step buttons.
            if ((dirtyFlags & 0x3080000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.syncLevel
                    singVmSyncLevel = singVm.getSyncLevel();
                }
                updateRegistration(43, singVmSyncLevel);
                if (singVmSyncLevel != null) {
                    // read singVm.syncLevel.get()
                    java.lang.Integer singVmSyncLevelGet = singVmSyncLevel.get();
                }
            }
            // Feeds the enabled look of nextSongBtn.
            if ((dirtyFlags & 0x3100000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.isNextSongEnable
                    singVmIsNextSongEnable = singVm.getIsNextSongEnable();
                }
                updateRegistration(44, singVmIsNextSongEnable);
                if (singVmIsNextSongEnable != null) {
                    // read singVm.isNextSongEnable.get()
                    java.lang.Boolean singVmIsNextSongEnableGet = singVmIsNextSongEnable.get();
                }
            }
            // The highest slot, 45, matches the count of 46 passed to the superclass constructor.
            if ((dirtyFlags & 0x3200000000000L) != 0) {
                if (singVm != null) {
                    // read singVm.playerCurrentChangePosition
                    singVmPlayerCurrentChangePosition = singVm.getPlayerCurrentChangePosition();
                }
                updateRegistration(45, singVmPlayerCurrentChangePosition);
                if (singVmPlayerCurrentChangePosition != null) {
                    // read singVm.playerCurrentChangePosition.get()
                    java.lang.Integer singVmPlayerCurrentChangePositionGet = singVmPlayerCurrentChangePosition.get();
                }
            }
        }
        // Bits 9, 13, 14, 19, 25, 26, 27, 34 and 41 plus 47 and 49, but not 48. Swapping singVm
        // leaves the list alone, while any single list flag re-reads all eleven list properties
        // because setItems takes them together.
        if ((dirtyFlags & 0x282040e086200L) != 0) {


                // If songListVm is null, every argument to setItems stays null, 0 or false, and
                // setItems is still called with those values.
                if (songListVm != null) {
                    // read songListVm.listItemViewModels
                    songListVmListItemViewModels = songListVm.getListItemViewModels();
                    // read songListVm.isRefresh
                    songListVmIsRefresh = songListVm.getIsRefresh();
                    // read songListVm.isBoldNBig
                    songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                    // read songListVm.isWhiteMode
                    songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                    // read songListVm.lengthAndWidth
                    songListVmLengthAndWidth = songListVm.getLengthAndWidth();
                    // read songListVm.isSmallSizeItem
                    songListVmIsSmallSizeItem = songListVm.getIsSmallSizeItem();
                    // read songListVm.onClickItem
                    songListVmOnClickItem = songListVm.getOnClickItem();
                    // read songListVm.isSingActivity
                    songListVmIsSingActivity = songListVm.getIsSingActivity();
                    // read songListVm.isShowAdView
                    songListVmIsShowAdView = songListVm.getIsShowAdView();
                    // read songListVm.lastItemReachedListener
                    songListVmLastItemReachedListener = songListVm.getLastItemReachedListener();
                    // read songListVm.scrolling
                    songListVmScrolling = songListVm.isScrolling();
                }
                // lengthAndWidth and scrolling are plain values with no registration, so a change
                // to them reaches the list only when one of these nine observed fields, a new
                // model or a full invalidation opens this block.
                updateRegistration(9, songListVmIsRefresh);
                updateRegistration(13, songListVmIsBoldNBig);
                updateRegistration(14, songListVmIsWhiteMode);
                updateRegistration(19, songListVmIsSmallSizeItem);
                updateRegistration(25, songListVmOnClickItem);
                updateRegistration(26, songListVmListItemViewModels);
                updateRegistration(27, songListVmIsSingActivity);
                updateRegistration(34, songListVmIsShowAdView);
                updateRegistration(41, songListVmLastItemReachedListener);


                // Each inner gate is a field bit plus 47 and 49. 0x2800000000200L opens for
                // isRefresh (bit 9), a new list model or a full pass. The value read stays local,
                // and setItems gets the field objects.
                if ((dirtyFlags & 0x2800000000200L) != 0) {
                    if (songListVmIsRefresh != null) {
                        // read songListVm.isRefresh.get()
                        java.lang.Boolean songListVmIsRefreshGet = songListVmIsRefresh.get();
                    }
                }
                if ((dirtyFlags & 0x2800000002000L) != 0) {
                    if (songListVmIsBoldNBig != null) {
                        // read songListVm.isBoldNBig.get()
                        java.lang.Boolean songListVmIsBoldNBigGet = songListVmIsBoldNBig.get();
                    }
                }
                if ((dirtyFlags & 0x2800000004000L) != 0) {
                    if (songListVmIsWhiteMode != null) {
                        // read songListVm.isWhiteMode.get()
                        java.lang.Boolean songListVmIsWhiteModeGet = songListVmIsWhiteMode.get();
                    }
                }
                if ((dirtyFlags & 0x2800000080000L) != 0) {
                    if (songListVmIsSmallSizeItem != null) {
                        // read songListVm.isSmallSizeItem.get()
                        java.lang.Boolean songListVmIsSmallSizeItemGet = songListVmIsSmallSizeItem.get();
                    }
                }
                // The callback objects are read only inside this block. setItems later receives
                // the ObservableField wrapper around the callback.
                if ((dirtyFlags & 0x2800002000000L) != 0) {
                    if (songListVmOnClickItem != null) {
                        // read songListVm.onClickItem.get()
                        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = songListVmOnClickItem.get();
                    }
                }
                if ((dirtyFlags & 0x2800008000000L) != 0) {
                    if (songListVmIsSingActivity != null) {
                        // read songListVm.isSingActivity.get()
                        java.lang.Boolean songListVmIsSingActivityGet = songListVmIsSingActivity.get();
                    }
                }
                if ((dirtyFlags & 0x2800400000000L) != 0) {
                    if (songListVmIsShowAdView != null) {
                        // read songListVm.isShowAdView.get()
                        java.lang.Boolean songListVmIsShowAdViewGet = songListVmIsShowAdView.get();
                    }
                }
                if ((dirtyFlags & 0x2820000000000L) != 0) {
                    if (songListVmLastItemReachedListener != null) {
                        // read songListVm.lastItemReachedListener.get()
                        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = songListVmLastItemReachedListener.get();
                    }
                }
        }
        // Opens only for a new tab model (bit 46) or a full pass (bit 49). The three getters are
        // not observed, so the listeners and adapter they return are picked up again only at those
        // times.
        if ((dirtyFlags & 0x2400000000000L) != 0) {



                // With a null tab model, all three values stay null and are still handed to the
                // tab layout and pager.
                if (rankingTabvm != null) {
                    // read rankingTabvm.viewPagerOnTabSelectedListener
                    rankingTabvmViewPagerOnTabSelectedListener = rankingTabvm.getViewPagerOnTabSelectedListener();
                    // read rankingTabvm.viewPagerAdapter
                    rankingTabvmViewPagerAdapter = rankingTabvm.getViewPagerAdapter();
                    // read rankingTabvm.tabLayoutOnPageChangeListener
                    rankingTabvmTabLayoutOnPageChangeListener = rankingTabvm.getTabLayoutOnPageChangeListener();
                }
        }
        // From here on, each gate mirrors a read gate above, so a view is updated in exactly the
        // passes where its source was re-read.
        if ((dirtyFlags & 0x3000040000000L) != 0) {
            // The standard adapter returns early when the new text matches what is shown, and a
            // null title clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarTitle, singVmSongTitleGet);
        }
        // All six recording adapters receive the same field object and run in this order: voice
        // line, portrait button, landscape text, landscape control button, landscape icon, player
        // view.
        if ((dirtyFlags & 0x3000001000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.voiceLineInit(this.audioRecordView, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setRecordingButton(this.recordBtn, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.reocrdBtnTextConrol(this.recordBtnLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.recordBtnControl(this.recordControlBtnLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.recordIvControl(this.recordControlIvLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.recordingObserver(this.singPitchPlayerView, singVmIsRecording);
        }
        // Runs on each change to the graph list, on a new singVm and on a full pass, passing the
        // whole list each time.
        if ((dirtyFlags & 0x3000000020000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.addVale(this.audioRecordView, singVmGraphData);
        }
        // The list and its container are updated together from one flag, so they cannot disagree
        // after a pass.
        if ((dirtyFlags & 0x3000100000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBgList(this.bgSelectRecyclerViewLand, singVmShowBGSelectList);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.visibleBgList(this.bgSelectViewLand, singVmShowBGSelectList);
        }
        // The booking arrow, the booking list and the landscape next-song button all take the same
        // list, so a list mutation updates all three.
        if ((dirtyFlags & 0x3000000001000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBookingListArrow(this.bookingListArrow, singVmBookingListitems);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBookingItems(this.bookingRecyclerview, singVmBookingListitems);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setNextSongBtnVisible(this.nextSongBtnLand, singVmBookingListitems);
        }
        // The text and marquee have separate gates. In a full pass the text is set first and the
        // marquee adapter runs afterwards.
        if ((dirtyFlags & 0x3000000400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingListTitle, singVmBookingTitleGet);
        }
        if ((dirtyFlags & 0x3000000000400L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setMarqueeBookingTitle(this.bookingListTitle, singVmIsBookingTitleMarquee);
        }
        // A null comment count string clears commentTv.
        if ((dirtyFlags & 0x3000000040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, singVmCommentCntGet);
        }
        // Tests bit 49 alone, which invalidateAll sets, so listeners are attached in the first
        // pass after construction and again only after a later invalidateAll. Because the listener
        // objects are final, reattaching just sets the same object again.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            this.favoriteBtn.setOnClickListener(mCallback67);
            this.genderBtn.setOnClickListener(mCallback84);
            this.jumpAfterLand.setOnClickListener(mCallback102);
            this.lyricSizeBtn.setOnClickListener(mCallback86);
            this.nextJumpBtn.setOnClickListener(mCallback83);
            this.nextSongBtn.setOnClickListener(mCallback87);
            this.nextSongBtnLand.setOnClickListener(mCallback96);
            this.pitchCnt.setOnClickListener(mCallback70);
            this.pitchDownLand.setOnClickListener(mCallback98);
            this.pitchMinus.setOnClickListener(mCallback69);
            this.pitchPlus.setOnClickListener(mCallback71);
            this.pitchUpLand.setOnClickListener(mCallback97);
            this.recordBtn.setOnClickListener(mCallback88);
            this.recordBtnLand.setOnClickListener(mCallback99);
            this.scoreBtn.setOnClickListener(mCallback85);
            this.searchFragmentInputSearchBtn.setOnClickListener(mCallback90);
            // Only the after-change hook is left to the inverse listener; the three explicit
            // callbacks are null. The standard adapter tracks the watcher it installed and swaps
            // it on a repeat call, so a later full pass does not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchFragmentSearchText
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , searchFragmentSearchTextandroidTextAttrChanged);
            // The four search option buttons map to ids 28, 25, 27 and 26, which lead to
            // onClickFavoriteOption, onClickPopularOption, onClickHistoryOption and
            // onClickRecentOption.
            this.searchOptionFavorite.setOnClickListener(mCallback94);
            this.searchOptionPopular.setOnClickListener(mCallback91);
            this.searchOptionRecent.setOnClickListener(mCallback93);
            this.searchOptionRecommend.setOnClickListener(mCallback92);
            // The backward and forward ten-second buttons map to onClickFiveBefore (id 15) and
            // onClickFiveAfter (id 16).
            this.second10BeforeJumpBtn.setOnClickListener(mCallback81);
            this.second10JumpBtn.setOnClickListener(mCallback82);
            this.selectBgBtnLand.setOnClickListener(mCallback95);
            this.syncCnt.setOnClickListener(mCallback79);
            this.syncMinus.setOnClickListener(mCallback78);
            this.syncPlus.setOnClickListener(mCallback80);
            this.tempoCnt.setOnClickListener(mCallback73);
            this.tempoDownLand.setOnClickListener(mCallback101);
            this.tempoMinus.setOnClickListener(mCallback72);
            this.tempoPlus.setOnClickListener(mCallback74);
            this.tempoUpLand.setOnClickListener(mCallback100);
            this.verseJumpBtn.setOnClickListener(mCallback68);
            this.voicelevelCnt.setOnClickListener(mCallback76);
            this.voicelevelMinus.setOnClickListener(mCallback75);
            this.voicelevelPlus.setOnClickListener(mCallback77);
            this.volumeInitBtn.setOnClickListener(mCallback89);
        }
        // Passes the favorite state field so the button's look follows the model.
        if ((dirtyFlags & 0x3000020000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.favoriteBtnStatusChange(this.favoriteBtn, singVmIsOnclickFavoriteBtn);
        }
        // Button and label receive the same gender field in one pass.
        if ((dirtyFlags & 0x3040000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setGenderBtn(this.genderBtn, singVmSongCurrentGender);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setGenderTv(this.genderTv, singVmSongCurrentGender);
        }
        // Only the background of nextJumpBtn follows this flag. Its click listener is attached
        // once, in the full pass.
        if ((dirtyFlags & 0x3000080000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setNextJumpBackground(this.nextJumpBtn, singVmIsNextJumpEnable);
        }
        if ((dirtyFlags & 0x3100000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setNextSong(this.nextSongBtn, singVmIsNextSongEnable);
        }
        // Portrait count, minus, plus, landscape label and the player view all receive the same
        // field. changePitchLevelText is used for both the portrait and the landscape label.
        if ((dirtyFlags & 0x3008000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePitchLevelText(this.pitchCnt, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePitchLevelMinusBtn(this.pitchMinus, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePitchLevelUpBtn(this.pitchPlus, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePitchLevelText(this.pitchTextLand, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePitchLevel(this.singPitchPlayerView, singVmPitchLevel);
        }
        // setAdapter replaces the pager's adapter, while the two addOn... calls append. Each rerun
        // of this block, on a new tab model or a full pass, registers the returned listeners again
        // alongside any added before.
        if ((dirtyFlags & 0x2400000000000L) != 0) {
            this.rankingFragmentTablayout.addOnTabSelectedListener(rankingTabvmViewPagerOnTabSelectedListener);
            this.rankingFragmentViewPager.setAdapter(rankingTabvmViewPagerAdapter);
            this.rankingFragmentViewPager.addOnPageChangeListener(rankingTabvmTabLayoutOnPageChangeListener);
        }
        // Passes the show-score field to the score button adapter.
        if ((dirtyFlags & 0x3001000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setShowScoreBtn(this.scoreBtn, singVmIsShowScore);
        }
        // The standard adapter skips text equal to what is already shown. When the inverse
        // listener copies typed text into the model and this runs with the same string, the cursor
        // and the watcher are left undisturbed.
        if ((dirtyFlags & 0x3000000000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFragmentSearchText, singVmSearchTextGet);
        }
        // The twelve arguments keep a fixed order: items, size, scrolling, last-item listener,
        // click callback, then six observed flags. A missing list model sends nulls, 0 and false.
        if ((dirtyFlags & 0x282040e086200L) != 0) {
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        // The empty view's text and its visibility come from different fields and have separate
        // gates.
        if ((dirtyFlags & 0x3000000100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchListEmptyView, singVmSearchListEmptyTitleGet);
        }
        // Uses the unboxed flag computed in the read phase, so a null flag hides the empty view.
        if ((dirtyFlags & 0x3000000000002L) != 0) {
            this.searchListEmptyView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSingVmIsSearchListEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Each search option button takes its own flag. searchOptionRecommend is driven by
        // isRecentOption and searchOptionRecent by isHistoryOption, matching the click actions
        // wired to them.
        if ((dirtyFlags & 0x3000000200000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionFavorite, singVmIsFavoriteOption);
        }
        if ((dirtyFlags & 0x3000000000040L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionPopular, singVmIsPopularOption);
        }
        if ((dirtyFlags & 0x3002000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionRecent, singVmIsHistoryOption);
        }
        if ((dirtyFlags & 0x3000000000001L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionRecommend, singVmIsRecentOption);
        }
        // The player view receives its adapter calls in source order during a full pass, starting
        // here with the background, so reordering these blocks changes the order the player sees
        // them in.
        if ((dirtyFlags & 0x3000000008000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBackgroundNo(this.singPitchPlayerView, singVmPlayerBackgroundNo);
        }
        // Sends the lyric text size field to the player view.
        if ((dirtyFlags & 0x3004000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setLyricSize(this.singPitchPlayerView, singVmTextSize);
        }
        // In a full pass releasePitchPlayer runs before initPitchPlayer further down, since both
        // sit in this one method in that order.
        if ((dirtyFlags & 0x3000000000020L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.releasePitchPlayer(this.singPitchPlayerView, singVmIsMusicRelease);
        }
        if ((dirtyFlags & 0x3000000800000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePlayAfter(this.singPitchPlayerView, singVmPlayAfterFiveSecond);
        }
        if ((dirtyFlags & 0x3000000000010L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changePlayBefore(this.singPitchPlayerView, singVmPlayBeforeFiveSecond);
        }
        // Passes the change-position field. The current-position field follows in its own gate.
        if ((dirtyFlags & 0x3200000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setCurrentChange(this.singPitchPlayerView, singVmPlayerCurrentChangePosition);
        }
        if ((dirtyFlags & 0x3000000000080L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.checkCurrentPosition(this.singPitchPlayerView, singVmPlayerCurrentPosition);
        }
        // Tempo pushes the player view first and then the portrait count, the two step buttons and
        // the landscape label.
        if ((dirtyFlags & 0x3010000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeTempoLevel(this.singPitchPlayerView, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeTempoLevelText(this.tempoCnt, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeTempoLevelMinusBtn(this.tempoMinus, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeTempoLevelUpBtn(this.tempoPlus, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeTempoLevelText(this.tempoTextLand, singVmTempoLevel);
        }
        // Passes the playing flag to the player view.
        if ((dirtyFlags & 0x3000010000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.musicContrlPitchView(this.singPitchPlayerView, singVmIsMusicPlaying);
        }
        // Initialisation and visibility come from one flag. A null flag still reaches
        // initPitchPlayer as a field object, but the view is set GONE.
        if ((dirtyFlags & 0x3000800000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.initPitchPlayer(this.singPitchPlayerView, singVmIsCustomPlayer);
            this.singPitchPlayerView.setVisibility(singVmIsCustomPlayerViewVISIBLEViewGONE);
        }
        // The int is 0 when the model has no default pitch or its value is null.
        if ((dirtyFlags & 0x3000000000100L) != 0) {
            this.singPitchPlayerView.setDefaultPitch(androidxDatabindingViewDataBindingSafeUnboxSingVmDefaultPitchLevel);
        }
        // Verse and next jump values go to the player view last in the pass.
        if ((dirtyFlags & 0x3000000000004L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setVerseJump(this.singPitchPlayerView, singVmVerseJump);
        }
        if ((dirtyFlags & 0x3000200000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setNextJump(this.singPitchPlayerView, singVmNextJump);
        }
        // Sync has no landscape label here, so just the portrait count and its two buttons are
        // updated.
        if ((dirtyFlags & 0x3080000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeSyncLevelText(this.syncCnt, singVmSyncLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeSyncLevelMinusBtn(this.syncMinus, singVmSyncLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeSyncLevelUpBtn(this.syncPlus, singVmSyncLevel);
        }
        // Changes only the visibility handling of verseJumpBtn. Its click leads to
        // onClickVerseJump (id 2).
        if ((dirtyFlags & 0x3000000000800L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setVerseJumpVisibility(this.verseJumpBtn, singVmIsVerseJumpEnable);
        }
        // Voice level text and buttons follow the same count-and-two-buttons pattern as pitch,
        // tempo and sync.
        if ((dirtyFlags & 0x3000000010000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeVoiceLevelText(this.voicelevelCnt, singVmVoiceLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeVoiceLevelMinusBtn(this.voicelevelMinus, singVmVoiceLevel);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.changeVoiceLevelUpBtn(this.voicelevelPlus, singVmVoiceLevel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id carried by each listener. Every case re-reads mSingVm, so a
        // click after a model swap reaches the current model, and a null model turns the click
        // into a no-op. The clicked view argument is not passed on, and an id with no case does
        // nothing.
        switch(sourceId) {
            // Id 28: searchOptionFavorite.
            case 28: {
                // localize variables for thread safety
                // singVm
                com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
                // singVm != null
                boolean singVmJavaLangObjectNull = false;



                // Skipping the call when the model is null keeps a click that arrives before
                // setSingVm, or after it is cleared, from throwing. Every case below does the
                // same.
                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickFavoriteOption();
                }
                break;
            }
            // Id 4: tapping pitchCnt resets the pitch.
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
            // Id 16: second10JumpBtn. jumpAfterLand (id 36) calls the same method.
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
            // Id 17: nextJumpBtn.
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
            // Id 29: selectBgBtnLand.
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
            // Id 5: pitchPlus, shared in behaviour with pitchUpLand (id 31).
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
            // Id 26: searchOptionRecommend. This button calls onClickRecentOption and displays
            // isRecentOption.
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
            // Id 14: syncPlus.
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
            // Id 15: second10BeforeJumpBtn.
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
            // Id 27: searchOptionRecent, paired with the isHistoryOption flag.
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
            // Id 24: searchFragmentInputSearchBtn. The text it searches is whatever the inverse
            // listener last copied into searchText.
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
            // Id 25: searchOptionPopular.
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
            // Id 13: tapping syncCnt resets the sync level.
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
            // Id 3: pitchMinus, shared in behaviour with pitchDownLand (id 32).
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
            // Id 1: favoriteBtn. Its look is driven by isOnclickFavoriteBtn.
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
            // Id 35: tempoDownLand, the same action as tempoMinus (id 6).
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
            // Id 34: tempoUpLand, the same action as tempoPlus (id 8).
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
            // Id 12: syncMinus.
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
            // Id 8: tempoPlus.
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
            // Id 30: nextSongBtnLand. It calls startNextSing, while portrait nextSongBtn (id 21)
            // calls onClickNextSong.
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
            // Id 19: scoreBtn.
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
            // Id 18: genderBtn.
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
            // Id 23: volumeInitBtn. It resets the voice level just as tapping voicelevelCnt (id
            // 10) does.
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
            // Id 7: tapping tempoCnt resets the tempo.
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
            // Id 11: voicelevelPlus.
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
            // Id 21: nextSongBtn.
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
            // Id 20: lyricSizeBtn.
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
            // Id 10: voicelevelCnt, the same action as volumeInitBtn.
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
            // Id 6: tempoMinus.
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
            // Id 33: recordBtnLand, the same action as recordBtn (id 22).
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
            // Id 9: voicelevelMinus.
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
            // Id 36: jumpAfterLand, the same action as second10JumpBtn.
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
            // Id 22: recordBtn. Its look follows isRecording (bit 24).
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
            // Id 32: pitchDownLand.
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
            // Id 31: pitchUpLand.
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
            // Id 2: verseJumpBtn.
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
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchFragmentSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the search box, through the watcher attached in the full
        // pass, and copies the box's current text into singVm.searchText. If the model or its
        // field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of singVm.searchText.get()
            //         is singVm.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchFragmentSearchText);
            // localize variables for thread safety
            // singVm
            com.fenlalin.coinsinger.viewmodel.SingViewModel singVm = mSingVm;
            // singVm != null
            boolean singVmJavaLangObjectNull = false;
            // singVm.searchText
            androidx.databinding.ObservableField<java.lang.String> singVmSearchText = null;
            // singVm.searchText != null
            boolean singVmSearchTextJavaLangObjectNull = false;



            // The model is read once into a local, so the null check and the write below use the
            // same object.
            singVmJavaLangObjectNull = (singVm) != (null);
            if (singVmJavaLangObjectNull) {




                // Fetches the field at the moment of typing rather than holding a reference from
                // the last pass, so a replaced model receives the text.
                singVmSearchText = singVm.getSearchText();

                singVmSearchTextJavaLangObjectNull = (singVmSearchText) != (null);
                if (singVmSearchTextJavaLangObjectNull) {




                    // Setting the field triggers onFieldChange slot 3, so a later pass writes the
                    // same string back to the box, where the standard adapter skips it as
                    // unchanged.
                    singVmSearchText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-45: observable fields, by local field id
        flag 46 (0x400000000000L): rankingTabvm
        flag 47 (0x800000000000L): songListVm
        flag 48 (0x1000000000000L): singVm
        flag 49 (0x2000000000000L): invalidateAll
        flags 50/51: singVm.isCustomPlayer.get() false/true
        flags 52/53: singVm.isSearchListEmpty.get() false/true
    flag mapping end*/
}
