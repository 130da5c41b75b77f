/*
 * Binds one screen layout to three view models: an OldSingViewModel, a MusicListViewModel and a
 * TabViewModel. The constructor collects 117 view slots, creates 37 click callbacks and calls
 * invalidateAll, which sets one dirty bit and requests a rebind. Setters and observable-field
 * notifications OR bits into the shared mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, re-registers observers only for the affected fields and pushes values
 * into views through static adapter methods. Clicks flow back through _internalCallbackOnClick to
 * view-model methods, and typed search text flows back through an inverse listener into the
 * searchText field.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;

/**
 * Implements the callback OnClickListener's Listener so that each click object built in the
 * constructor can call back into _internalCallbackOnClick with its own source id. The superclass
 * holds the view fields and the mSingVm, mSongListVm and mRankingTabvm variables read here.
 */
public class OldActivitySingBindingSw600dpImpl extends OldActivitySingBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag.
     * mapBindings stores each such view at the slot given here, so R.id.actionBar lands in
     * bindings[55]. These entries cover slots 55 to 116; the root and the tag-located views fill
     * slots 0 to 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run consecutively from 55 up to 116, so a new id-only view must take the
        // next free slot, and the array size of 117 passed to mapBindings must stay larger than
        // the highest slot.
        sViewsWithIds.put(R.id.actionBar, 55);
        sViewsWithIds.put(R.id.top_action_bar_view, 56);
        sViewsWithIds.put(R.id.sing_player_view_wrapper, 57);
        sViewsWithIds.put(R.id.control_wrapper, 58);
        sViewsWithIds.put(R.id.full_screen_btn_portrait, 59);
        sViewsWithIds.put(R.id.adLayout, 60);
        sViewsWithIds.put(R.id.adView, 61);
        sViewsWithIds.put(R.id.adCloseBtn, 62);
        sViewsWithIds.put(R.id.total_controller_wrapper, 63);
        sViewsWithIds.put(R.id.booking_list_wrapper, 64);
        sViewsWithIds.put(R.id.booking_wrapper_linear, 65);
        sViewsWithIds.put(R.id.search_text_wrapper, 66);
        sViewsWithIds.put(R.id.search_text, 67);
        sViewsWithIds.put(R.id.input_search_btn, 68);
        sViewsWithIds.put(R.id.controller_divide_line, 69);
        sViewsWithIds.put(R.id.sing_player_menu_controller_first_line, 70);
        sViewsWithIds.put(R.id.sing_player_pitch_controller_wrapper, 71);
        sViewsWithIds.put(R.id.pitch_text, 72);
        sViewsWithIds.put(R.id.sing_player_tempo_controller_wrapper, 73);
        sViewsWithIds.put(R.id.tempo_text, 74);
        sViewsWithIds.put(R.id.sing_player_menu_controller_second_line, 75);
        sViewsWithIds.put(R.id.sing_player_voicelevel_controller_wrapper, 76);
        sViewsWithIds.put(R.id.voicelevel_text, 77);
        sViewsWithIds.put(R.id.sing_player_sync_controller_wrapper, 78);
        sViewsWithIds.put(R.id.sync_text, 79);
        sViewsWithIds.put(R.id.sing_player_menu_controller_third_line, 80);
        sViewsWithIds.put(R.id.second_10_jump_tv, 81);
        sViewsWithIds.put(R.id.second_10_before_jump_tv, 82);
        sViewsWithIds.put(R.id.verse_jump_tv, 83);
        sViewsWithIds.put(R.id.remove_ad_btn, 84);
        sViewsWithIds.put(R.id.remove_ad_tv, 85);
        sViewsWithIds.put(R.id.sing_player_menu_controller_fourth_line, 86);
        sViewsWithIds.put(R.id.gender_tv, 87);
        sViewsWithIds.put(R.id.score_tv, 88);
        sViewsWithIds.put(R.id.lyric_size_tv, 89);
        sViewsWithIds.put(R.id.next_song_tv, 90);
        sViewsWithIds.put(R.id.sing_player_controller_fifth_line, 91);
        sViewsWithIds.put(R.id.background_tv, 92);
        sViewsWithIds.put(R.id.drivingmode_btn, 93);
        sViewsWithIds.put(R.id.drivingmode_tv, 94);
        sViewsWithIds.put(R.id.ranking_btn, 95);
        sViewsWithIds.put(R.id.ranking_tv, 96);
        sViewsWithIds.put(R.id.comment_btn, 97);
        sViewsWithIds.put(R.id.controller_bottom_divide_line, 98);
        sViewsWithIds.put(R.id.record_tv, 99);
        sViewsWithIds.put(R.id.volume_init_tv, 100);
        sViewsWithIds.put(R.id.comment_fragment, 101);
        sViewsWithIds.put(R.id.search_fragment_wrapper, 102);
        sViewsWithIds.put(R.id.search_fragment_title, 103);
        sViewsWithIds.put(R.id.search_fragment_exit_btn, 104);
        sViewsWithIds.put(R.id.search_fragment_search_text_wrapper, 105);
        sViewsWithIds.put(R.id.devide_line_popular_recommend, 106);
        sViewsWithIds.put(R.id.devide_line_recommend_recent, 107);
        sViewsWithIds.put(R.id.devide_line_recent_favorite, 108);
        sViewsWithIds.put(R.id.booking_fragment_wrapper, 109);
        sViewsWithIds.put(R.id.booking_fragment_title, 110);
        sViewsWithIds.put(R.id.booking_fragment_exit_btn, 111);
        sViewsWithIds.put(R.id.ranking_fragment_wrapper, 112);
        sViewsWithIds.put(R.id.ranking_fragment_title, 113);
        sViewsWithIds.put(R.id.ranking_fragment_exit_btn, 114);
        sViewsWithIds.put(R.id.land_control_wrapper, 115);
        sViewsWithIds.put(R.id.full_screen_btn_land, 116);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final OnClickListener mCallback205;
    /**
     * Each callback field wraps this binding with a fixed source id equal to the number in its
     * name minus 179; for example mCallback205 is built with id 26. executeBindings attaches them
     * to views, and _internalCallbackOnClick dispatches on that id.
     */
    private final OnClickListener mCallback188;
    private final OnClickListener mCallback206;
    private final OnClickListener mCallback189;
    private final OnClickListener mCallback203;
    private final OnClickListener mCallback215;
    private final OnClickListener mCallback186;
    private final OnClickListener mCallback198;
    private final OnClickListener mCallback216;
    private final OnClickListener mCallback204;
    private final OnClickListener mCallback199;
    private final OnClickListener mCallback187;
    private final OnClickListener mCallback209;
    private final OnClickListener mCallback207;
    private final OnClickListener mCallback208;
    private final OnClickListener mCallback180;
    private final OnClickListener mCallback192;
    private final OnClickListener mCallback210;
    private final OnClickListener mCallback193;
    private final OnClickListener mCallback181;
    private final OnClickListener mCallback191;
    private final OnClickListener mCallback190;
    private final OnClickListener mCallback201;
    private final OnClickListener mCallback213;
    private final OnClickListener mCallback184;
    private final OnClickListener mCallback196;
    private final OnClickListener mCallback214;
    private final OnClickListener mCallback202;
    private final OnClickListener mCallback197;
    private final OnClickListener mCallback185;
    private final OnClickListener mCallback211;
    private final OnClickListener mCallback182;
    private final OnClickListener mCallback194;
    private final OnClickListener mCallback212;
    private final OnClickListener mCallback200;
    private final OnClickListener mCallback195;
    private final OnClickListener mCallback183;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchFragmentSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the search EditText once executeBindings has installed the
        // watcher, and copies the current text into singVm.searchText. If the view model or its
        // searchText field is null, the typed text is dropped. Writing the field marks bit 0x4,
        // and the next pass sends the same text back to the view, where
        // TextViewBindingAdapter.setText sees equal content and leaves the view alone, which ends
        // the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchFragmentSearchText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel viewModel = mSingVm;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // ObservableField.set compares by reference, so each new String taken from the
                    // view notifies observers even when its characters match the stored value.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits shared by the setters, the field-change handlers and executeBindings,
     * always accessed under the instance lock. Bits 0 to 36 match the local observable ids used by
     * onFieldChange and updateRegistration. Bit 37 (0x2000000000) marks a new TabViewModel, bit 38
     * (0x4000000000) a new MusicListViewModel, bit 39 (0x8000000000) a new OldSingViewModel and
     * bit 40 (0x10000000000) a full rebind. The start value -1L makes hasPendingBindings true
     * until the constructor's invalidateAll replaces it with bit 40 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 117-slot view array with mapBindings, which uses binding tags and sViewsWithIds
     * to decide each view's slot, then hands that array to the private constructor.
     */
    public OldActivitySingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each inherited view field its view, cast from a fixed slot; a wrong slot or type here
     * fails with ClassCastException when the binding is created. After super returns it clears
     * layout tags, attaches the binding to the root, creates the click callbacks and finally calls
     * invalidateAll, so the first executeBindings pass sees only bit 40 and binds everything.
     */
    private OldActivitySingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 37 sizes the observer table and equals the number of local field ids, 0 to 36,
        // handled by onFieldChange; observing one more field means raising it. The two null
        // arguments further down leave those inherited view fields null for this layout.
        super(bindingComponent, root, 37
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.webkit.WebView) bindings[61]
            , (com.fenlalin.coinsinger.view.voiceline.VoiceLineView) bindings[30]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.TextView) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.TextView) bindings[6]
            , (com.fenlalin.coinsinger.view.MarqueeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.Button) bindings[97]
            , (android.widget.FrameLayout) bindings[101]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[107]
            , (android.widget.Button) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[87]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[89]
            , null
            , null
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[72]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.SeekBar) bindings[54]
            , (android.widget.Button) bindings[95]
            , (android.widget.ImageView) bindings[114]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (android.widget.TextView) bindings[113]
            , (com.fenlalin.coinsinger.view.NonSwipeViewPager) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[99]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[88]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (android.widget.TextView) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[82]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[81]
            , (com.fenlalin.coinsinger.view.OldPitchPlayerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[74]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[100]
            );
        // Clearing each tag resets the marker that identified the view during mapBindings; views
        // located through sViewsWithIds are not cleared here.
        this.actionBarMainBackButton.setTag(null);
        this.actionBarTitle.setTag(null);
        this.audioRecordView.setTag(null);
        this.backgroundBtn.setTag(null);
        this.bookingListArrow.setTag(null);
        this.bookingListTitle.setTag(null);
        this.bookingRecyclerview.setTag(null);
        this.commentTv.setTag(null);
        this.favoriteBtn.setTag(null);
        this.genderBtn.setTag(null);
        this.jumpAfterLand.setTag(null);
        this.landBottomControlWrapper.setTag(null);
        this.lyricSizeBtn.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is the only view held in a field of this
        // class instead of the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextSongBtn.setTag(null);
        this.nextSongBtnLand.setTag(null);
        this.pitchCnt.setTag(null);
        this.pitchDownLand.setTag(null);
        this.pitchMinus.setTag(null);
        this.pitchPlus.setTag(null);
        this.pitchTextLand.setTag(null);
        this.pitchUpLand.setTag(null);
        this.progressHorizontalLand.setTag(null);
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
        // setRootTag stores this binding on the root view, which is how the library later finds an
        // existing binding for that view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 26);
        // Each callback hands its source id back to _internalCallbackOnClick. The ids run 1 to 37
        // and must stay in step with the switch cases there; for example id 9 here leads to
        // onClickVoiceLevelDown.
        mCallback188 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        mCallback206 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 27);
        mCallback189 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 10);
        mCallback203 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 24);
        mCallback215 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 36);
        mCallback186 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        mCallback198 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        mCallback216 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 37);
        mCallback204 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 25);
        mCallback199 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        mCallback187 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        mCallback209 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 30);
        mCallback207 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 28);
        mCallback208 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 29);
        mCallback180 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback192 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback210 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 31);
        mCallback193 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        mCallback181 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback191 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 12);
        mCallback190 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 11);
        mCallback201 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 22);
        mCallback213 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 34);
        mCallback184 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback196 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback214 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 35);
        mCallback202 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 23);
        mCallback197 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 18);
        mCallback185 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback211 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 32);
        mCallback182 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback194 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 15);
        mCallback212 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 33);
        mCallback200 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback195 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        mCallback183 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        // Called last so that every callback exists before the first pass attaches them; it
        // schedules that pass instead of binding on the spot.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 40 alone instead of ORing it in. Every mask tested in
     * executeBindings includes bit 40, so the next pass re-reads all three view models,
     * re-registers all 37 observers and re-attaches the click listeners and the text watcher. The
     * bits overwritten here are covered by that full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        // requestRebind schedules executeBindings for a later frame, so several setters called in
        // a row are served by a single pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the -1L start value, reading the flags under
     * the same lock the writers use. No child bindings need checking, since sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 2 goes to the TabViewModel, 6 to the
     * MusicListViewModel and 5 to the OldSingViewModel. Any other id returns false and changes
     * nothing. The cast throws ClassCastException for an object of the wrong type, while null
     * passes the cast and clears that view model.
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
            setSingVm((com.fenlalin.coinsinger.viewmodel.OldSingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 37, notifies property id 2 and requests a rebind. Bit 37 reruns
     * only the ranking block, which reads three getters once. Those values are not observed, so
     * later changes inside the model reach the views only after another call here or a full
     * invalidate.
     */
    @Override
    public void setRankingTabvm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel RankingTabvm) {
        this.mRankingTabvm = RankingTabvm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 38, which is part of the song-list mask 0x14411c10a40. The next pass re-reads
     * every song-list value, re-registers local ids 6, 9, 11, 16, 22, 23, 24, 28 and 34 and calls
     * MusicListViewModel.setItems once. A null model removes those observers and passes setItems
     * null fields with a size of 0 and scrolling false.
     */
    @Override
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        this.mSongListVm = SongListVm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Marks bit 39, which every singVm mask contains, so every singVm block reruns. For example,
     * pitchLevel is fetched again, registered under local id 32 and pushed to the five pitch
     * views. With a null model each block registers null, which drops the old observer, and the
     * adapters receive null; click callbacks and the inverse text listener then do nothing.
     */
    @Override
    public void setSingVm(@Nullable com.fenlalin.coinsinger.viewmodel.OldSingViewModel SingVm) {
        this.mSingVm = SingVm;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change; each case casts to
     * the type registered for that id and delegates. Returning true makes the library request a
     * rebind, while false, for an unknown id or a fieldId other than 0, ignores the event.
     * Example: a change to singVm.tempoLevel arrives as local id 33, sets 0x200000000, and the
     * next pass refreshes the tempo views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingVmIsRecentOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSingVmIsSearchListEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSingVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSingVmPlayBeforeFiveSecond((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSingVmIsPopularOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSingVmPlayerCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSingVmIsBookingTitleMarquee((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSingVmBookingListitems((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel>) object, fieldId);
            case 9 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSingVmPlayerInitPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSingVmVoiceLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeSingVmPlayerMaxPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeSingVmGraphData((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeSingVmCommentCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeSingVmSearchListEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeSingVmIsFavoriteOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeSingVmBookingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeSingVmPlayAfterFiveSecond((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeSingVmIsRecording((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeSongListVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 23 :
                return onChangeSongListVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 24 :
                return onChangeSongListVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeSingVmIsMusicPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeSingVmIsOnclickFavoriteBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeSingVmSongTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeSingVmIsCustomPlayer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeSingVmIsShowScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeSingVmIsHistoryOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeSingVmPitchLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeSingVmTempoLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeSongListVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 35 :
                return onChangeSingVmIsNextSongEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeSingVmPlayerCurrentChangePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 sets bit 0x1. ObservableField reports a new value with fieldId 0, so only that
     * event marks the bit and other ids return false; every handler below follows the same rule.
     * In the next pass the bit refreshes the selection look of searchOptionRecommend through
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
     * Local id 6 sets 0x40, one of the nine song-list bits; any of them reruns the whole song-list
     * block and one setItems call on searchList.
     */
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets 0x2, which recomputes searchListEmptyView's visibility: true gives VISIBLE,
     * and false or null gives GONE.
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
     * Local id 2 sets 0x4, which pushes the field's string into the search EditText. Typing in
     * that view comes back through the inverse listener, which sets this same field.
     */
    private boolean onChangeSingVmSearchText(androidx.databinding.ObservableField<java.lang.String> SingVmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets 0x8, which passes the field to changePlayBefore on singPitchPlayerView.
     */
    private boolean onChangeSingVmPlayBeforeFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayBeforeFiveSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets 0x10, which refreshes searchOptionPopular through searchOptionClick.
     */
    private boolean onChangeSingVmIsPopularOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsPopularOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets 0x20. The same field then sets the landscape seek bar's position and goes to
     * checkCurrentPosition on the pitch player view.
     */
    private boolean onChangeSingVmPlayerCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 sets 0x80, which passes the field to setMarqueeBookingTitle on bookingListTitle.
     * The title text has its own bit, 0x80000.
     */
    private boolean onChangeSingVmIsBookingTitleMarquee(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsBookingTitleMarquee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 sets 0x100. List change callbacks also report fieldId 0, so any add, remove or
     * replace re-sends the whole list to the arrow, the booking RecyclerView and the landscape
     * next-song button.
     */
    private boolean onChangeSingVmBookingListitems(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel> SingVmBookingListitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 sets 0x200, which reruns setItems with every song-list value.
     */
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 sets 0x400, part of the three-field group with isMusicPlaying and
     * isCustomPlayer; it reruns initPitchPlayer with all three fields.
     */
    private boolean onChangeSingVmPlayerInitPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerInitPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 sets 0x800, which reruns setItems.
     */
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 sets 0x1000, which refreshes voicelevelCnt, voicelevelMinus and voicelevelPlus
     * from the one field.
     */
    private boolean onChangeSingVmVoiceLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmVoiceLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 sets 0x2000, which calls setListenerkSeekbar and then setDurationSeekBar on
     * progressHorizontalLand.
     */
    private boolean onChangeSingVmPlayerMaxPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerMaxPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 sets 0x4000; after any list change the graph list goes to addVale on
     * audioRecordView.
     */
    private boolean onChangeSingVmGraphData(androidx.databinding.ObservableArrayList<java.lang.Integer> SingVmGraphData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 sets 0x8000, which writes the field's string into commentTv; a null field or
     * value passes null text.
     */
    private boolean onChangeSingVmCommentCnt(androidx.databinding.ObservableField<java.lang.String> SingVmCommentCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 sets 0x10000, which reruns setItems.
     */
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 sets 0x20000, which sets the empty view's text; its visibility is driven
     * separately by bit 0x2.
     */
    private boolean onChangeSingVmSearchListEmptyTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSearchListEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 sets 0x40000, which refreshes searchOptionFavorite.
     */
    private boolean onChangeSingVmIsFavoriteOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsFavoriteOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 sets 0x80000, which writes the field's string into bookingListTitle.
     */
    private boolean onChangeSingVmBookingTitle(androidx.databinding.ObservableField<java.lang.String> SingVmBookingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20 sets 0x100000, which passes the field to changePlayAfter on the pitch player
     * view.
     */
    private boolean onChangeSingVmPlayAfterFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayAfterFiveSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21 sets 0x200000, which fans out to five adapters: audioRecordView, recordBtn,
     * recordBtnLand, recordControlBtnLand and recordControlIvLand.
     */
    private boolean onChangeSingVmIsRecording(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22 sets 0x400000, which reruns setItems so the list receives the current
     * click-handler field.
     */
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26 sets 0x4000000, which refreshes favoriteBtn through favoriteBtnStatusChange.
     */
    private boolean onChangeSingVmIsOnclickFavoriteBtn(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsOnclickFavoriteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 34 sets 0x400000000; the listener field is handed to setItems on the next pass.
     */
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27 sets 0x8000000, and the next pass writes the unwrapped title into
     * actionBarTitle.
     */
    private boolean onChangeSingVmSongTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSongTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24 sets 0x1000000, another song-list bit that reruns setItems.
     */
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29 sets 0x20000000. The next pass shows singPitchPlayerView when the value is true,
     * sets it GONE when the value is false or null, and reruns initPitchPlayer.
     */
    private boolean onChangeSingVmIsCustomPlayer(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsCustomPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28 sets 0x10000000, which reruns setItems.
     */
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 36, the highest id, sets 0x1000000000; the field goes to setCurrentChange on the
     * pitch player view.
     */
    private boolean onChangeSingVmPlayerCurrentChangePosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerCurrentChangePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33 sets 0x200000000. Five adapters then read the field: the pitch player view,
     * tempoCnt, tempoMinus, tempoPlus and tempoTextLand.
     */
    private boolean onChangeSingVmTempoLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmTempoLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 35 sets 0x800000000, and the field goes to setNextSong on nextSongBtn.
     */
    private boolean onChangeSingVmIsNextSongEnable(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsNextSongEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30 sets 0x40000000, and the field goes to setShowScoreBtn on scoreBtn.
     */
    private boolean onChangeSingVmIsShowScore(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32 sets 0x100000000; the next pass updates pitchCnt, pitchMinus, pitchPlus,
     * pitchTextLand and the pitch player view.
     */
    private boolean onChangeSingVmPitchLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmPitchLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31 sets 0x80000000, which refreshes searchOptionRecent, the view whose click calls
     * onClickHistoryOption.
     */
    private boolean onChangeSingVmIsHistoryOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsHistoryOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23 sets 0x800000; every list change re-sends the full item list through setItems.
     */
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25 sets 0x2000000. It drives musicContrlPitchView and, together with the
     * init-position and custom-player fields, initPitchPlayer.
     */
    private boolean onChangeSingVmIsMusicPlaying(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsMusicPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a change that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost. It reads the three view
     * models once, then fetches and re-registers only the fields whose own bit, owning-model bit
     * or bit 40 is set, and then runs each adapter group whose mask matches. Locals left unfetched
     * stay null, because each adapter group runs only under a mask covered by the block that
     * fetched its data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read once into locals so the whole pass works on one set of models,
        // even if a setter replaces one on another thread in the meantime.
        com.fenlalin.coinsinger.viewmodel.TabViewModel rankingTabvm = mRankingTabvm;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel songListVm = mSongListVm;
        com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener rankingTabvmTabLayoutOnPageChangeListener = null;
        androidx.fragment.app.FragmentStatePagerAdapter rankingTabvmViewPagerAdapter = null;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener rankingTabvmViewPagerOnTabSelectedListener = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> songListVmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSingActivity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsShowAdView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsWhiteMode = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsBoldNBig = null;
        // lengthAndWidth and scrolling are plain getter results, not observables, so they are
        // refreshed only when some other song-list bit or the model or full-rebind bit triggers
        // the block; without a model they stay 0 and false.
        boolean songListVmScrolling = false;
        int songListVmLengthAndWidth = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsRecentOption = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsSearchListEmpty = null;
        boolean singVmIsSearchListEmptyGet = false;
        // Both visibility ints start at 0, which equals View.VISIBLE, but each is applied only
        // under the same mask that assigns it VISIBLE or GONE.
        int singVmIsSearchListEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> singVmSearchText = null;
        java.lang.String singVmSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmPlayBeforeFiveSecond = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsPopularOption = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerCurrentPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsBookingTitleMarquee = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel> singVmBookingListitems = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerInitPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsMusicPlaying = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsCustomPlayer = null;
        boolean singVmIsCustomPlayerGet = false;
        int singVmIsCustomPlayerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> singVmVoiceLevel = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerMaxPosition = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> singVmGraphData = null;
        androidx.databinding.ObservableField<java.lang.String> singVmCommentCnt = null;
        java.lang.String singVmCommentCntGet = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSearchListEmptyTitle = null;
        java.lang.String singVmSearchListEmptyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsFavoriteOption = null;
        androidx.databinding.ObservableField<java.lang.String> singVmBookingTitle = null;
        java.lang.String singVmBookingTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmPlayAfterFiveSecond = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsRecording = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsOnclickFavoriteBtn = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSongTitle = null;
        java.lang.String singVmSongTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsShowScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsHistoryOption = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPitchLevel = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmTempoLevel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsNextSongEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerCurrentChangePosition = null;

        // Bit 37 or bit 40. The three ranking values are plain getter results, not observed
        // fields, so nothing else triggers this block.
        if ((dirtyFlags & 0x12000000000L) != 0) {

            if (rankingTabvm != null) {
                // read rankingTabvm.viewPagerOnTabSelectedListener
                rankingTabvmViewPagerOnTabSelectedListener = rankingTabvm.getViewPagerOnTabSelectedListener();
                // read rankingTabvm.viewPagerAdapter
                rankingTabvmViewPagerAdapter = rankingTabvm.getViewPagerAdapter();
                // read rankingTabvm.tabLayoutOnPageChangeListener
                rankingTabvmTabLayoutOnPageChangeListener = rankingTabvm.getTabLayoutOnPageChangeListener();
            }
        }
        // Mask 0x14411c10a40 is bits 40 and 38 plus the nine song-list field bits 6, 9, 11, 16,
        // 22, 23, 24, 28 and 34. Any one of them refreshes every song-list value, because setItems
        // takes them all in one call.
        if ((dirtyFlags & 0x14411c10a40L) != 0) {

            if (songListVm != null) {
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
                // read songListVm.listItemViewModels
                songListVmListItemViewModels = songListVm.getListItemViewModels();
                // read songListVm.isSingActivity
                songListVmIsSingActivity = songListVm.getIsSingActivity();
                // read songListVm.isShowAdView
                songListVmIsShowAdView = songListVm.getIsShowAdView();
                // read songListVm.lastItemReachedListener
                songListVmLastItemReachedListener = songListVm.getLastItemReachedListener();
                // read songListVm.scrolling
                songListVmScrolling = songListVm.isScrolling();
            }
            // updateRegistration moves the observer for each local id onto the current field
            // object, or removes it when the field is null, so a replaced field object no longer
            // drives this binding.
            updateRegistration(6, songListVmIsRefresh);
            updateRegistration(9, songListVmIsBoldNBig);
            updateRegistration(11, songListVmIsWhiteMode);
            updateRegistration(16, songListVmIsSmallSizeItem);
            updateRegistration(22, songListVmOnClickItem);
            updateRegistration(23, songListVmListItemViewModels);
            updateRegistration(24, songListVmIsSingActivity);
            updateRegistration(28, songListVmIsShowAdView);
            updateRegistration(34, songListVmLastItemReachedListener);
            // setItems receives the field objects, not their values, so it reads each value
            // itself.
            if ((dirtyFlags & 0x14000000040L) != 0 && songListVmIsRefresh != null) {
                songListVmIsRefresh.get();
            }
            if ((dirtyFlags & 0x14000000200L) != 0 && songListVmIsBoldNBig != null) {
                songListVmIsBoldNBig.get();
            }
            if ((dirtyFlags & 0x14000000800L) != 0 && songListVmIsWhiteMode != null) {
                songListVmIsWhiteMode.get();
            }
            if ((dirtyFlags & 0x14000010000L) != 0 && songListVmIsSmallSizeItem != null) {
                songListVmIsSmallSizeItem.get();
            }
            if ((dirtyFlags & 0x14000400000L) != 0 && songListVmOnClickItem != null) {
                songListVmOnClickItem.get();
            }
            if ((dirtyFlags & 0x14001000000L) != 0 && songListVmIsSingActivity != null) {
                songListVmIsSingActivity.get();
            }
            if ((dirtyFlags & 0x14010000000L) != 0 && songListVmIsShowAdView != null) {
                songListVmIsShowAdView.get();
            }
            if ((dirtyFlags & 0x14400000000L) != 0 && songListVmLastItemReachedListener != null) {
                songListVmLastItemReachedListener.get();
            }
        }
        // Mask 0x19bee3ef5bf is bits 39 and 40 plus the 28 observed singVm field bits; when none
        // of them is set, this whole section is skipped.
        if ((dirtyFlags & 0x19bee3ef5bfL) != 0) {

            // Each inner block has its own mask of bits 39, 40 and one field bit (here 0x1), so a
            // change to one field re-reads only that field.
            if ((dirtyFlags & 0x18000000001L) != 0) {

                if (singVm != null) {
                    // read singVm.isRecentOption
                    singVmIsRecentOption = singVm.getIsRecentOption();
                }
                // Registering even when the field is null removes any observer left from an
                // earlier model.
                updateRegistration(0, singVmIsRecentOption);
                if (singVmIsRecentOption != null) {
                    singVmIsRecentOption.get();
                }
            }
            if ((dirtyFlags & 0x18000000002L) != 0) {

                if (singVm != null) {
                    // read singVm.isSearchListEmpty
                    singVmIsSearchListEmpty = singVm.getIsSearchListEmpty();
                }
                updateRegistration(1, singVmIsSearchListEmpty);
                // read singVm.isSearchListEmpty.get()
                singVmIsSearchListEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(singVmIsSearchListEmpty != null ? singVmIsSearchListEmpty.get() : null);
                // safeUnbox turns a null field or a null value into false, so an unset flag hides
                // the empty view. The chosen branch is recorded as bit 44 or 43 in the local copy
                // only; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x18000000002L) != 0) {
                    if (singVmIsSearchListEmptyGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // read singVm.isSearchListEmpty.get() ? View.VISIBLE : View.GONE
                singVmIsSearchListEmptyViewVISIBLEViewGONE = ((singVmIsSearchListEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // searchText is unwrapped to a String because the EditText needs the value itself; a
            // null field leaves the local String null and the text adapter receives null.
            if ((dirtyFlags & 0x18000000004L) != 0) {

                if (singVm != null) {
                    // read singVm.searchText
                    singVmSearchText = singVm.getSearchText();
                }
                updateRegistration(2, singVmSearchText);
                if (singVmSearchText != null) {
                    // read singVm.searchText.get()
                    singVmSearchTextGet = singVmSearchText.get();
                }
            }
            if ((dirtyFlags & 0x18000000008L) != 0) {

                if (singVm != null) {
                    // read singVm.playBeforeFiveSecond
                    singVmPlayBeforeFiveSecond = singVm.getPlayBeforeFiveSecond();
                }
                updateRegistration(3, singVmPlayBeforeFiveSecond);
                if (singVmPlayBeforeFiveSecond != null) {
                    singVmPlayBeforeFiveSecond.get();
                }
            }
            if ((dirtyFlags & 0x18000000010L) != 0) {

                if (singVm != null) {
                    // read singVm.isPopularOption
                    singVmIsPopularOption = singVm.getIsPopularOption();
                }
                updateRegistration(4, singVmIsPopularOption);
                if (singVmIsPopularOption != null) {
                    singVmIsPopularOption.get();
                }
            }
            if ((dirtyFlags & 0x18000000020L) != 0) {

                if (singVm != null) {
                    // read singVm.playerCurrentPosition
                    singVmPlayerCurrentPosition = singVm.getPlayerCurrentPosition();
                }
                updateRegistration(5, singVmPlayerCurrentPosition);
                if (singVmPlayerCurrentPosition != null) {
                    singVmPlayerCurrentPosition.get();
                }
            }
            if ((dirtyFlags & 0x18000000080L) != 0) {

                if (singVm != null) {
                    // read singVm.isBookingTitleMarquee
                    singVmIsBookingTitleMarquee = singVm.getIsBookingTitleMarquee();
                }
                updateRegistration(7, singVmIsBookingTitleMarquee);
                if (singVmIsBookingTitleMarquee != null) {
                    singVmIsBookingTitleMarquee.get();
                }
            }
            // The booking list is passed on whole rather than unwrapped; the three booking
            // adapters read it themselves.
            if ((dirtyFlags & 0x18000000100L) != 0) {

                if (singVm != null) {
                    // read singVm.bookingListitems
                    singVmBookingListitems = singVm.getBookingListitems();
                }
                updateRegistration(8, singVmBookingListitems);
            }
            // Mask 0x18022000400 groups bits 10, 25 and 29 because initPitchPlayer needs all three
            // fields. All three are fetched and re-registered when any one changes, while the
            // narrower checks below decide which single-field work runs.
            if ((dirtyFlags & 0x18022000400L) != 0) {

                if (singVm != null) {
                    // read singVm.playerInitPosition
                    singVmPlayerInitPosition = singVm.getPlayerInitPosition();
                    // read singVm.isMusicPlaying
                    singVmIsMusicPlaying = singVm.getIsMusicPlaying();
                    // read singVm.isCustomPlayer
                    singVmIsCustomPlayer = singVm.getIsCustomPlayer();
                }
                updateRegistration(10, singVmPlayerInitPosition);
                updateRegistration(25, singVmIsMusicPlaying);
                updateRegistration(29, singVmIsCustomPlayer);
                if ((dirtyFlags & 0x18000000400L) != 0 && singVmPlayerInitPosition != null) {
                    singVmPlayerInitPosition.get();
                }
                if ((dirtyFlags & 0x18002000000L) != 0 && singVmIsMusicPlaying != null) {
                    singVmIsMusicPlaying.get();
                }
                // Example: isCustomPlayer holding true gives VISIBLE, while false, a null value or
                // a null model gives GONE through safeUnbox. Bits 42 and 41 record the branch in
                // the local copy only.
                if ((dirtyFlags & 0x18020000000L) != 0) {

                    // read singVm.isCustomPlayer.get()
                    singVmIsCustomPlayerGet = androidx.databinding.ViewDataBinding.safeUnbox(singVmIsCustomPlayer != null ? singVmIsCustomPlayer.get() : null);
                    if ((dirtyFlags & 0x18020000000L) != 0) {
                        if (singVmIsCustomPlayerGet) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    // read singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
                    singVmIsCustomPlayerViewVISIBLEViewGONE = ((singVmIsCustomPlayerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x18000001000L) != 0) {

                if (singVm != null) {
                    // read singVm.voiceLevel
                    singVmVoiceLevel = singVm.getVoiceLevel();
                }
                updateRegistration(12, singVmVoiceLevel);
                if (singVmVoiceLevel != null) {
                    singVmVoiceLevel.get();
                }
            }
            if ((dirtyFlags & 0x18000002000L) != 0) {

                if (singVm != null) {
                    // read singVm.playerMaxPosition
                    singVmPlayerMaxPosition = singVm.getPlayerMaxPosition();
                }
                updateRegistration(13, singVmPlayerMaxPosition);
                if (singVmPlayerMaxPosition != null) {
                    singVmPlayerMaxPosition.get();
                }
            }
            // Like the booking list, graphData is an ObservableArrayList handed over whole.
            if ((dirtyFlags & 0x18000004000L) != 0) {

                if (singVm != null) {
                    // read singVm.graphData
                    singVmGraphData = singVm.getGraphData();
                }
                updateRegistration(14, singVmGraphData);
            }
            if ((dirtyFlags & 0x18000008000L) != 0) {

                if (singVm != null) {
                    // read singVm.commentCnt
                    singVmCommentCnt = singVm.getCommentCnt();
                }
                updateRegistration(15, singVmCommentCnt);
                // commentCnt is unwrapped because setText needs the String; a null field passes
                // null text.
                if (singVmCommentCnt != null) {
                    // read singVm.commentCnt.get()
                    singVmCommentCntGet = singVmCommentCnt.get();
                }
            }
            if ((dirtyFlags & 0x18000020000L) != 0) {

                if (singVm != null) {
                    // read singVm.searchListEmptyTitle
                    singVmSearchListEmptyTitle = singVm.getSearchListEmptyTitle();
                }
                updateRegistration(17, singVmSearchListEmptyTitle);
                if (singVmSearchListEmptyTitle != null) {
                    // read singVm.searchListEmptyTitle.get()
                    singVmSearchListEmptyTitleGet = singVmSearchListEmptyTitle.get();
                }
            }
            if ((dirtyFlags & 0x18000040000L) != 0) {

                if (singVm != null) {
                    // read singVm.isFavoriteOption
                    singVmIsFavoriteOption = singVm.getIsFavoriteOption();
                }
                updateRegistration(18, singVmIsFavoriteOption);
                if (singVmIsFavoriteOption != null) {
                    singVmIsFavoriteOption.get();
                }
            }
            if ((dirtyFlags & 0x18000080000L) != 0) {

                if (singVm != null) {
                    // read singVm.bookingTitle
                    singVmBookingTitle = singVm.getBookingTitle();
                }
                updateRegistration(19, singVmBookingTitle);
                if (singVmBookingTitle != null) {
                    // read singVm.bookingTitle.get()
                    singVmBookingTitleGet = singVmBookingTitle.get();
                }
            }
            if ((dirtyFlags & 0x18000100000L) != 0) {

                if (singVm != null) {
                    // read singVm.playAfterFiveSecond
                    singVmPlayAfterFiveSecond = singVm.getPlayAfterFiveSecond();
                }
                updateRegistration(20, singVmPlayAfterFiveSecond);
                if (singVmPlayAfterFiveSecond != null) {
                    singVmPlayAfterFiveSecond.get();
                }
            }
            if ((dirtyFlags & 0x18000200000L) != 0) {

                if (singVm != null) {
                    // read singVm.isRecording
                    singVmIsRecording = singVm.getIsRecording();
                }
                updateRegistration(21, singVmIsRecording);
                if (singVmIsRecording != null) {
                    singVmIsRecording.get();
                }
            }
            if ((dirtyFlags & 0x18004000000L) != 0) {

                if (singVm != null) {
                    // read singVm.isOnclickFavoriteBtn
                    singVmIsOnclickFavoriteBtn = singVm.getIsOnclickFavoriteBtn();
                }
                updateRegistration(26, singVmIsOnclickFavoriteBtn);
                if (singVmIsOnclickFavoriteBtn != null) {
                    singVmIsOnclickFavoriteBtn.get();
                }
            }
            if ((dirtyFlags & 0x18008000000L) != 0) {

                if (singVm != null) {
                    // read singVm.songTitle
                    singVmSongTitle = singVm.getSongTitle();
                }
                updateRegistration(27, singVmSongTitle);
                if (singVmSongTitle != null) {
                    // read singVm.songTitle.get()
                    singVmSongTitleGet = singVmSongTitle.get();
                }
            }
            if ((dirtyFlags & 0x18040000000L) != 0) {

                if (singVm != null) {
                    // read singVm.isShowScore
                    singVmIsShowScore = singVm.getIsShowScore();
                }
                updateRegistration(30, singVmIsShowScore);
                if (singVmIsShowScore != null) {
                    singVmIsShowScore.get();
                }
            }
            if ((dirtyFlags & 0x18080000000L) != 0) {

                if (singVm != null) {
                    // read singVm.isHistoryOption
                    singVmIsHistoryOption = singVm.getIsHistoryOption();
                }
                updateRegistration(31, singVmIsHistoryOption);
                if (singVmIsHistoryOption != null) {
                    singVmIsHistoryOption.get();
                }
            }
            if ((dirtyFlags & 0x18100000000L) != 0) {

                if (singVm != null) {
                    // read singVm.pitchLevel
                    singVmPitchLevel = singVm.getPitchLevel();
                }
                updateRegistration(32, singVmPitchLevel);
                if (singVmPitchLevel != null) {
                    singVmPitchLevel.get();
                }
            }
            if ((dirtyFlags & 0x18200000000L) != 0) {

                if (singVm != null) {
                    // read singVm.tempoLevel
                    singVmTempoLevel = singVm.getTempoLevel();
                }
                updateRegistration(33, singVmTempoLevel);
                if (singVmTempoLevel != null) {
                    singVmTempoLevel.get();
                }
            }
            if ((dirtyFlags & 0x18800000000L) != 0) {

                if (singVm != null) {
                    // read singVm.isNextSongEnable
                    singVmIsNextSongEnable = singVm.getIsNextSongEnable();
                }
                updateRegistration(35, singVmIsNextSongEnable);
                if (singVmIsNextSongEnable != null) {
                    singVmIsNextSongEnable.get();
                }
            }
            // Bit 36 is the highest observed id; its mask 0x19000000000 is bit 36 plus bits 39 and
            // 40.
            if ((dirtyFlags & 0x19000000000L) != 0) {

                if (singVm != null) {
                    // read singVm.playerCurrentChangePosition
                    singVmPlayerCurrentChangePosition = singVm.getPlayerCurrentChangePosition();
                }
                updateRegistration(36, singVmPlayerCurrentChangePosition);
                if (singVmPlayerCurrentChangePosition != null) {
                    singVmPlayerCurrentChangePosition.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // Runs only when bit 40 is set, after invalidateAll, so the listeners and the text
            // watcher are attached once per full rebind and stay in place when a model is swapped.
            // The callbacks read mSingVm at click time, so they always reach the current model.
            this.actionBarMainBackButton.setOnClickListener(mCallback180);
            this.backgroundBtn.setOnClickListener(mCallback201);
            this.favoriteBtn.setOnClickListener(mCallback181);
            this.genderBtn.setOnClickListener(mCallback197);
            // jumpAfterLand and landBottomControlWrapper use callbacks 216 and 215 (ids 37 and
            // 36), which call onClickFiveAfter and onClickRecordBtn.
            this.jumpAfterLand.setOnClickListener(mCallback216);
            this.landBottomControlWrapper.setOnClickListener(mCallback215);
            this.lyricSizeBtn.setOnClickListener(mCallback199);
            this.nextSongBtn.setOnClickListener(mCallback200);
            this.nextSongBtnLand.setOnClickListener(mCallback209);
            this.pitchCnt.setOnClickListener(mCallback183);
            this.pitchDownLand.setOnClickListener(mCallback211);
            this.pitchMinus.setOnClickListener(mCallback182);
            this.pitchPlus.setOnClickListener(mCallback184);
            this.pitchUpLand.setOnClickListener(mCallback210);
            this.recordBtn.setOnClickListener(mCallback202);
            this.recordBtnLand.setOnClickListener(mCallback212);
            this.scoreBtn.setOnClickListener(mCallback198);
            this.searchFragmentInputSearchBtn.setOnClickListener(mCallback204);
            // The three null watchers add no extra callbacks; the inverse listener fires from
            // onTextChanged on every edit of the search EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchFragmentSearchText, null, null, null, searchFragmentSearchTextandroidTextAttrChanged);
            this.searchOptionFavorite.setOnClickListener(mCallback208);
            // The Popular, Recommend, Recent and Favorite options use ids 26 to 29. Recommend
            // calls onClickRecentOption and Recent calls onClickHistoryOption, matching the fields
            // that style those views further down.
            this.searchOptionPopular.setOnClickListener(mCallback205);
            this.searchOptionRecent.setOnClickListener(mCallback207);
            this.searchOptionRecommend.setOnClickListener(mCallback206);
            this.second10BeforeJumpBtn.setOnClickListener(mCallback194);
            this.second10JumpBtn.setOnClickListener(mCallback195);
            this.syncCnt.setOnClickListener(mCallback192);
            this.syncMinus.setOnClickListener(mCallback191);
            this.syncPlus.setOnClickListener(mCallback193);
            this.tempoCnt.setOnClickListener(mCallback186);
            this.tempoDownLand.setOnClickListener(mCallback214);
            this.tempoMinus.setOnClickListener(mCallback185);
            this.tempoPlus.setOnClickListener(mCallback187);
            this.tempoUpLand.setOnClickListener(mCallback213);
            this.verseJumpBtn.setOnClickListener(mCallback196);
            this.voicelevelCnt.setOnClickListener(mCallback189);
            this.voicelevelMinus.setOnClickListener(mCallback188);
            this.voicelevelPlus.setOnClickListener(mCallback190);
            this.volumeInitBtn.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0x18008000000L) != 0) {
            // The title comes from the unwrapped songTitle; setText skips the write when the
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarTitle, singVmSongTitleGet);
        }
        if ((dirtyFlags & 0x18000200000L) != 0) {
            // The recording field goes to five adapters in this order, and each receives the field
            // itself rather than its value.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.voiceLineInit(this.audioRecordView, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setRecordingButton(this.recordBtn, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.reocrdBtnTextConrol(this.recordBtnLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.recordBtnControl(this.recordControlBtnLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.recordIvControl(this.recordControlIvLand, singVmIsRecording);
        }
        if ((dirtyFlags & 0x18000004000L) != 0) {
            // audioRecordView takes two inputs: the recording field above under bit 21 and the
            // graph data here under bit 14.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.addVale(this.audioRecordView, singVmGraphData);
        }
        if ((dirtyFlags & 0x18000000100L) != 0) {
            // All three booking adapters receive the same list object each time bit 8, 39 or 40 is
            // set.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBookingListArrow(this.bookingListArrow, singVmBookingListitems);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBookingItems(this.bookingRecyclerview, singVmBookingListitems);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setNextSongBtnVisible(this.nextSongBtnLand, singVmBookingListitems);
        }
        if ((dirtyFlags & 0x18000080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingListTitle, singVmBookingTitleGet);
        }
        if ((dirtyFlags & 0x18000000080L) != 0) {
            // bookingListTitle takes its text from bit 19 and its marquee state from bit 7, in
            // separate blocks.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setMarqueeBookingTitle(this.bookingListTitle, singVmIsBookingTitleMarquee);
        }
        if ((dirtyFlags & 0x18000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, singVmCommentCntGet);
        }
        if ((dirtyFlags & 0x18004000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.favoriteBtnStatusChange(this.favoriteBtn, singVmIsOnclickFavoriteBtn);
        }
        if ((dirtyFlags & 0x18800000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setNextSong(this.nextSongBtn, singVmIsNextSongEnable);
        }
        if ((dirtyFlags & 0x18100000000L) != 0) {
            // pitchLevel feeds the portrait counter and both buttons, the landscape text and the
            // player view; changePitchLevelText serves both text views.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelText(this.pitchCnt, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelMinusBtn(this.pitchMinus, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelUpBtn(this.pitchPlus, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelText(this.pitchTextLand, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevel(this.singPitchPlayerView, singVmPitchLevel);
        }
        if ((dirtyFlags & 0x18000002000L) != 0) {
            // Both seek-bar adapters take the maximum-position field, and setListenerkSeekbar runs
            // before setDurationSeekBar in the same pass.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setListenerkSeekbar(this.progressHorizontalLand, singVmPlayerMaxPosition);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setDurationSeekBar(this.progressHorizontalLand, singVmPlayerMaxPosition);
        }
        if ((dirtyFlags & 0x18000000020L) != 0) {
            // The one current-position field updates both the landscape seek bar and the pitch
            // player view.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setCurrentPositionSeekBar(this.progressHorizontalLand, singVmPlayerCurrentPosition);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.checkCurrentPosition(this.singPitchPlayerView, singVmPlayerCurrentPosition);
        }
        if ((dirtyFlags & 0x12000000000L) != 0) {
            // addOnTabSelectedListener and addOnPageChangeListener append to lists held by the
            // views, while setAdapter replaces the pager's adapter.
            this.rankingFragmentTablayout.addOnTabSelectedListener(rankingTabvmViewPagerOnTabSelectedListener);
            this.rankingFragmentViewPager.setAdapter(rankingTabvmViewPagerAdapter);
            this.rankingFragmentViewPager.addOnPageChangeListener(rankingTabvmTabLayoutOnPageChangeListener);
        }
        if ((dirtyFlags & 0x18040000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setShowScoreBtn(this.scoreBtn, singVmIsShowScore);
        }
        if ((dirtyFlags & 0x18000000004L) != 0) {
            // Writes searchText into the EditText. When the value came from this view through the
            // inverse listener the content is equal, so setText leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFragmentSearchText, singVmSearchTextGet);
        }
        if ((dirtyFlags & 0x14411c10a40L) != 0) {
            // setItems receives the list, the two plain values and the nine observable fields in
            // one call, so it runs for any song-list bit; with a null model every argument is
            // null, 0 or false.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        if ((dirtyFlags & 0x18000020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchListEmptyView, singVmSearchListEmptyTitleGet);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {
            // The visibility value was computed in the fetch block, and both share the mask
            // 0x18000000002.
            this.searchListEmptyView.setVisibility(singVmIsSearchListEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000040000L) != 0) {
            // The four search options share searchOptionClick, each with its own Boolean field:
            // Favorite takes isFavoriteOption, Popular takes isPopularOption, Recent takes
            // isHistoryOption and Recommend takes isRecentOption.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionFavorite, singVmIsFavoriteOption);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionPopular, singVmIsPopularOption);
        }
        if ((dirtyFlags & 0x18080000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionRecent, singVmIsHistoryOption);
        }
        if ((dirtyFlags & 0x18000000001L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionRecommend, singVmIsRecentOption);
        }
        if ((dirtyFlags & 0x18000100000L) != 0) {
            // changePlayAfter and changePlayBefore each run only on their own bit, 20 and 3
            // respectively.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePlayAfter(this.singPitchPlayerView, singVmPlayAfterFiveSecond);
        }
        if ((dirtyFlags & 0x18000000008L) != 0) {
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePlayBefore(this.singPitchPlayerView, singVmPlayBeforeFiveSecond);
        }
        if ((dirtyFlags & 0x19000000000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setCurrentChange(this.singPitchPlayerView, singVmPlayerCurrentChangePosition);
        }
        if ((dirtyFlags & 0x18200000000L) != 0) {
            // tempoLevel updates the player view first, then the portrait counter and buttons,
            // then the landscape text.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevel(this.singPitchPlayerView, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelText(this.tempoCnt, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelMinusBtn(this.tempoMinus, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelUpBtn(this.tempoPlus, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelText(this.tempoTextLand, singVmTempoLevel);
        }
        if ((dirtyFlags & 0x18002000000L) != 0) {
            // musicContrlPitchView runs on bit 25 alone, while initPitchPlayer below also runs
            // when the init position or the custom-player flag changes.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.musicContrlPitchView(this.singPitchPlayerView, singVmIsMusicPlaying);
        }
        if ((dirtyFlags & 0x18020000000L) != 0) {
            // Applies the VISIBLE or GONE value chosen in the fetch block; this runs before
            // initPitchPlayer within the same pass.
            this.singPitchPlayerView.setVisibility(singVmIsCustomPlayerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18022000400L) != 0) {
            // Receives all three fields of the 0x18022000400 group, so it reruns after a change to
            // any one of them, for example a new playerInitPosition alone.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.initPitchPlayer(this.singPitchPlayerView, singVmIsCustomPlayer, singVmPlayerInitPosition, singVmIsMusicPlaying);
        }
        if ((dirtyFlags & 0x18000001000L) != 0) {
            // voiceLevel drives the counter text and both step buttons; no landscape view takes
            // it.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeVoiceLevelText(this.voicelevelCnt, singVmVoiceLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeVoiceLevelMinusBtn(this.voicelevelMinus, singVmVoiceLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeVoiceLevelUpBtn(this.voicelevelPlus, singVmVoiceLevel);
        }
    }
    /**
     * Entry point for every click callback built in the constructor: sourceId selects a view-model
     * method, and each case reads mSingVm into a local and does nothing when it is null. Several
     * ids share one method; for example 5 and 31 both call onClickPitchUp, and ids 12, 13, 14, 17,
     * 18, 20 and 22 all reach one shared handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback180 on actionBarMainBackButton.
            case 1: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickBackBtn();
                }
                break;
            }
            // Id 2 comes from mCallback181 on favoriteBtn. The button's look is refreshed
            // separately from isOnclickFavoriteBtn (bit 26).
            case 2: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickFavoriteBtn();
                }
                break;
            }
            // Id 3 comes from mCallback182 on pitchMinus; id 32 from pitchDownLand calls the same
            // method.
            case 3: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickPitchDown();
                }
                break;
            }
            // Id 4 comes from mCallback183 on the pitchCnt text view, not on a button.
            case 4: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickPitchLevelInit();
                }
                break;
            }
            // Id 5 comes from mCallback184 on pitchPlus; id 31 from pitchUpLand shares the method.
            case 5: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickPitchUp();
                }
                break;
            }
            // Id 6 comes from mCallback185 on tempoMinus; id 35 from tempoDownLand shares the
            // method.
            case 6: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickTempoDown();
                }
                break;
            }
            // Id 7 comes from mCallback186 on the tempoCnt text view.
            case 7: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickTempoLevelInit();
                }
                break;
            }
            // Id 8 comes from mCallback187 on tempoPlus; id 34 from tempoUpLand shares the method.
            case 8: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickTempoUp();
                }
                break;
            }
            // Id 9 comes from mCallback188 on voicelevelMinus.
            case 9: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickVoiceLevelDown();
                }
                break;
            }
            // Id 10 comes from mCallback189 on voicelevelCnt; id 24 from volumeInitBtn calls the
            // same method.
            case 10: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 11 comes from mCallback190 on voicelevelPlus.
            case 11: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickVoiceLevelUp();
                }
                break;
            }
            // Id 12 comes from mCallback191 on syncMinus. Ids 12, 13 and 14 cover all three sync
            // controls, and each calls the same shared handler.
            case 12: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 13 comes from mCallback192 on syncCnt.
            case 13: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 14 comes from mCallback193 on syncPlus.
            case 14: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 15 comes from mCallback194 on second10BeforeJumpBtn.
            case 15: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickFiveBefore();
                }
                break;
            }
            // Id 16 comes from mCallback195 on second10JumpBtn; id 37 from jumpAfterLand reaches
            // the same method.
            case 16: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickFiveAfter();
                }
                break;
            }
            // Id 17 comes from mCallback196 on verseJumpBtn and goes to the shared handler.
            case 17: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 18 comes from mCallback197 on genderBtn and also goes to the shared handler.
            case 18: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 19 comes from mCallback198 on scoreBtn, whose display is set by setShowScoreBtn
            // from isShowScore.
            case 19: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickShowScoreBtn();
                }
                break;
            }
            // Id 20 comes from mCallback199 on lyricSizeBtn and goes to the shared handler.
            case 20: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 21 comes from mCallback200 on nextSongBtn; the landscape next-song button uses id
            // 30 and a different method.
            case 21: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickNextSong();
                }
                break;
            }
            // Id 22 comes from mCallback201 on backgroundBtn and goes to the shared handler.
            case 22: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 23 comes from mCallback202 on recordBtn; ids 33 and 36, from recordBtnLand and
            // landBottomControlWrapper, call the same method.
            case 23: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 24 comes from mCallback203 on volumeInitBtn and shares the method of id 10.
            case 24: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 25 comes from mCallback204 on searchFragmentInputSearchBtn. When the model and
            // its field are non-null, the typed query has already reached searchText through the
            // inverse listener on each edit.
            case 25: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickSearch();
                }
                break;
            }
            // Id 26 comes from mCallback205 on searchOptionPopular.
            case 26: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickPopularOption();
                }
                break;
            }
            // Id 27 comes from mCallback206 on searchOptionRecommend.
            case 27: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickRecentOption();
                }
                break;
            }
            // Id 28 comes from mCallback207 on searchOptionRecent.
            case 28: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickHistoryOption();
                }
                break;
            }
            // Id 29 comes from mCallback208 on searchOptionFavorite.
            case 29: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickFavoriteOption();
                }
                break;
            }
            // Id 30 comes from mCallback209 on nextSongBtnLand, whose visibility is set from the
            // booking list through setNextSongBtnVisible.
            case 30: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.startNextSing();
                }
                break;
            }
            // Id 31 comes from mCallback210 on pitchUpLand.
            case 31: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickPitchUp();
                }
                break;
            }
            // Id 32 comes from mCallback211 on pitchDownLand.
            case 32: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickPitchDown();
                }
                break;
            }
            // Id 33 comes from mCallback212 on recordBtnLand.
            case 33: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 34 comes from mCallback213 on tempoUpLand.
            case 34: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickTempoUp();
                }
                break;
            }
            // Id 35 comes from mCallback214 on tempoDownLand.
            case 35: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickTempoDown();
                }
                break;
            }
            // Id 36 comes from mCallback215 on the landBottomControlWrapper layout itself, so a
            // click on that layout calls the record method.
            case 36: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 37, the last id, comes from mCallback216 on jumpAfterLand.
            case 37: {
                // localize variables for thread safety
                // singVm != null
                boolean singVmJavaLangObjectNull = false;
                // singVm
                com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;



                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {




                    singVm.onClickFiveAfter();
                }
                break;
            }
        }
    }
}
