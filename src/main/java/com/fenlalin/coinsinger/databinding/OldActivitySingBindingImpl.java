/*
 * Binds one singing-screen layout of 117 view slots to up to three models: a sing view model, a
 * song list view model and a ranking tab view model. Setting a model, or a change in one of its
 * registered observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, rereads only the values behind them, re-registers the observables
 * it read and pushes them into views through static adapter methods. Thirty-seven click listeners
 * share this binding as their target and are told apart by a source id, and text typed into the
 * search box flows back into singVm.searchText.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

/**
 * Implements the click Listener interface so the listener objects built in the constructor can
 * hand each click back to _internalCallbackOnClick together with the numeric source id they were
 * created with.
 */
public class OldActivitySingBindingImpl extends OldActivitySingBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 55 to 116. mapBindings uses it to place views that are
     * found by id rather than by tag into the array that the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes means the include table stays null for every instance.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // actionBar goes to slot 55, which the private constructor passes to the superclass first,
        // cast to a ConstraintLayout.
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
        // verse_jump_tv takes slot 83; the super call casts that slot to a TextView, so a layout
        // change that turns it into a different view type would fail at that cast.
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
        // comment_fragment goes to slot 101, which the super call casts to a FrameLayout rather
        // than a ConstraintLayout.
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
        // full_screen_btn_land takes slot 116, the last index of the 117-slot array requested in
        // the public constructor; a slot beyond 116 would not fit in that array.
        sViewsWithIds.put(R.id.full_screen_btn_land, 116);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchFragmentSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search EditText's text changes once the watcher is installed in the full
        // binding pass. It copies the text into singVm.searchText, which raises field 2 and makes
        // the next pass call setText with the same string; the text adapter leaves an EditText
        // alone when its text is already equal, which keeps this round trip from repeating.
        @Override
        public void onChange() {
            // Inverse of singVm.searchText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchFragmentSearchText);
            // Reads the model field once, so a setSingVm call on another thread cannot swap the
            // model between the null check and the set.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;
            // With no sing model bound yet, the typed text is simply not stored anywhere.
            if (singVm != null) {
                androidx.databinding.ObservableField<java.lang.String> singVmSearchText = singVm.getSearchText();
                // A null searchText field also drops the text; nothing is created in its place.
                if (singVmSearchText != null) {
                    singVmSearchText.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallback field wraps this binding plus a fixed source id from 1 to 37, and the number
     * in the name is that id plus 131: mCallback164 carries id 33 and mCallback132 carries id 1.
     * The fields are final and built once, so the same listener object is reattached on every full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * mapBindings walks the view tree under root and fills a 117-slot array, putting tagged views
     * and the views listed in sViewsWithIds at their indexes; that array then feeds the private
     * constructor.
     */
    public OldActivitySingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and hands its views to the superclass fields before creating
     * listeners; the order matters because invalidateAll at the end needs every field and listener
     * in place.
     */
    private OldActivitySingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 37 passed first is the number of observable slots this binding can register,
        // matching the local ids 0 to 36 used by updateRegistration and onFieldChange. The
        // remaining arguments hand views to the superclass by slot and type; two positions receive
        // null rather than a slot.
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
        // Clears the tags that mapBindings used to find the 55 expression-bound views in slots 0
        // to 54; the root is treated separately through setRootTag below.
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
        // Slot 0 is the root ConstraintLayout; it is cast here and kept in this class's own field
        // rather than passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback164 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 33);
        // Each source id from 1 to 37 is used exactly once across these 37 listeners. For example,
        // id 33 here ends up in the recordBtnLand listener, and the click switch sends it to
        // onClickRecordBtn.
        mCallback140 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        mCallback152 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback153 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 22);
        mCallback165 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 34);
        mCallback141 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 10);
        mCallback162 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 31);
        mCallback150 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        mCallback151 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        mCallback163 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 32);
        mCallback168 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 37);
        mCallback144 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback156 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 25);
        mCallback132 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback157 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 26);
        mCallback133 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        mCallback166 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 35);
        mCallback142 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 11);
        mCallback154 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 23);
        mCallback155 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 24);
        mCallback167 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 36);
        mCallback143 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 12);
        mCallback148 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback136 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback137 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback149 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 18);
        mCallback146 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 15);
        mCallback158 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 27);
        mCallback134 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback159 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 28);
        mCallback135 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        mCallback160 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 29);
        mCallback161 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 30);
        mCallback138 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        mCallback139 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        // Called last so every view reference and listener already exists. It marks the binding
        // for a full pass, and that pass is where the click listeners and the text watcher get
        // attached.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with bit 40 alone instead of adding to them; every mask in
     * executeBindings includes bit 40, so the next pass rereads all values and reattaches
     * listeners. Example: a pending 0x4 for the search text becomes 0x10000000000, and the text is
     * still rebound because its mask 0x18000000004 contains bit 40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that the setters and field callbacks use,
                // so a concurrent OR cannot be torn.
                mDirtyFlags = 0x10000000000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. There are no child bindings from included layouts to ask,
     * so the flag word alone decides the answer.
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
     * Dispatches by the layout variable id: 2 is rankingTabvm, 5 is singVm and 6 is songListVm.
     * Any other id returns false and changes nothing. A value of the wrong class for its id fails
     * at the cast with ClassCastException before any state changes.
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
     * Stores the model, sets bit 37, reports property 2 to property listeners and requests a
     * rebind. The new model's tab listener, page listener and pager adapter are read in the next
     * pass through mask 0x12000000000, which is bit 37 plus bit 40.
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
     * Bit 38 sits in the song list mask 0x14411c10a40, so after a swap the search list is rebuilt
     * from the new model and its nine observables are re-registered, replacing the old model's
     * registrations.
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
     * Bit 39 appears in every sing mask, the 0x18... values, so swapping or clearing this model
     * rereads all 28 of its observable fields. A null model makes each field lookup yield null,
     * which unregisters the old observables and sends null fields to the view adapters.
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
     * Called when an observable registered under localFieldId reports a change. The id is the
     * first argument executeBindings passed to updateRegistration, so the numbers here and there
     * must stay in step. Each case casts to the type registered under that id and lets the
     * matching method decide; an unknown id returns false and requests no rebind.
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
     * Only fieldId 0, the whole-object change that these observables report, sets bit 0x1; any
     * other field id returns false, so no rebind follows. Bit 0x1 makes the next pass reread
     * isRecentOption and restyle searchOptionRecommend through searchOptionClick.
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
     * Sets bit 0x2 on a whole-object change. The next pass reunboxes isSearchListEmpty and sets
     * searchListEmptyView to VISIBLE or GONE; a null value counts as false and hides it.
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
     * Sets bit 0x4, which rereads searchText and writes it into the search EditText. This also
     * fires after the inverse text listener stores typed text, since that set raises the same
     * field.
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
     * Sets bit 0x8, whose only effect in the pass is changePlayBefore on the pitch player view,
     * which receives the field object itself.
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
     * Sets bit 0x10 so the next pass rereads isPopularOption and restyles searchOptionPopular.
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
     * Sets bit 0x20. The pass then updates the landscape seek bar's position and lets the pitch
     * player view check the same current position, in that order.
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
     * Sets bit 0x40, one of the nine song list bits; any one of them rereads the whole song list
     * model and calls setItems on searchList with all of its fields again.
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
     * Sets bit 0x80, which reruns setMarqueeBookingTitle on bookingListTitle with the field
     * object.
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
     * Registered against an ObservableArrayList, so additions, removals and replacements all
     * arrive here as field 0 and set bit 0x100. That bit refreshes the booking arrow, the booking
     * RecyclerView and the landscape next-song button from the whole list.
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
     * Sets bit 0x200, another song list bit, so searchList is rebound through setItems.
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
     * Sets bit 0x400. Because initPitchPlayer takes this field together with isMusicPlaying and
     * isCustomPlayer, the pass rereads and re-registers all three whenever any one of them
     * changes.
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
     * Sets bit 0x800, a song list bit, leading to a full setItems call on searchList.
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
     * Sets bit 0x1000, which updates the voice level count text and both of its step buttons in
     * the same pass.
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
     * Sets bit 0x2000. The pass hands the new maximum to the landscape seek bar twice, first for
     * its listener setup and then for its duration.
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
     * Registered against an ObservableArrayList of integers, so every list mutation sets bit
     * 0x4000 and the pass feeds the list to audioRecordView through addVale.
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
     * Sets bit 0x8000, which rereads the comment count string and writes it into commentTv; a null
     * model or field writes null text.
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
     * Sets bit 0x10000, a song list bit, so setItems runs again with all song list values.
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
     * Sets bit 0x20000, which rewrites the text of searchListEmptyView; its visibility is driven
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
     * Sets bit 0x40000 so searchOptionFavorite is restyled from isFavoriteOption.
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
     * Sets bit 0x80000, which writes the booking title string into bookingListTitle; the marquee
     * state of that same view follows bit 0x80.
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
     * Sets bit 0x100000, which passes playAfterFiveSecond to changePlayAfter on the pitch player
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
     * Sets bit 0x200000, which fans the recording state out to five views in one step: the voice
     * line view, both record buttons, and the landscape record control and its icon.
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
     * Sets bit 0x400000; the click handler field is one of the arguments setItems receives for
     * searchList.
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
     * The song item list is an ObservableArrayList, so list mutations set bit 0x800000 and the
     * next pass calls setItems on searchList with the same list object.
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
     * Sets bit 0x1000000, a song list bit that re-runs setItems.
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
     * Sets bit 0x2000000. Two bindings depend on it: musicContrlPitchView, and initPitchPlayer
     * through the shared mask 0x18022000400.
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
     * Sets bit 0x4000000, which updates favoriteBtn through favoriteBtnStatusChange.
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
     * Sets bit 0x8000000 so the song title is written into actionBarTitle.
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
     * Sets bit 0x10000000, a song list bit feeding setItems.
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
     * Sets bit 0x20000000. The pass recomputes the pitch player's visibility, VISIBLE only for
     * true, and also reruns initPitchPlayer.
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
     * Sets bit 0x40000000, which reruns setShowScoreBtn on scoreBtn.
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
     * Sets bit 0x80000000, which restyles searchOptionRecent from isHistoryOption.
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
     * Sets bit 0x100000000, which drives five updates: both pitch level texts, both pitch step
     * buttons and the pitch player view itself.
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
     * Sets bit 0x200000000, which updates the pitch player's tempo, both tempo texts and both
     * tempo step buttons.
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
     * Sets bit 0x400000000, a song list bit; the end-of-list listener is passed to setItems along
     * with the other song list fields.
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
     * Sets bit 0x800000000, which reruns setNextSong on the portrait next-song button.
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
     * Sets bit 0x1000000000, which hands playerCurrentChangePosition to setCurrentChange on the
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
     * Runs one binding pass in two phases: first read the model values whose bits are set, then
     * apply them to views under the same bit tests.
     */
    @Override
    protected void executeBindings() {
        // The working copy starts empty and is filled under the lock just below.
        long dirtyFlags = 0;
        // Swaps the pending bits for zero under the lock, then works only from the local copy; a
        // change that arrives mid-pass sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model references are copied once, so a setter on another thread cannot mix two models
        // within one pass.
        com.fenlalin.coinsinger.viewmodel.TabViewModel rankingTabvm = mRankingTabvm;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel songListVm = mSongListVm;
        com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;
        // Locals start as null, false or 0. Each view update below is guarded by the same mask as
        // the read that fills its local, so a default is only applied when that read also ran.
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
        boolean songListVmIsScrolling = false;
        int songListVmLengthAndWidth = 0;
        java.lang.Boolean songListVmIsRefreshGet = null;
        java.lang.Boolean songListVmIsBoldNBigGet = null;
        java.lang.Boolean songListVmIsWhiteModeGet = null;
        java.lang.Boolean songListVmIsSmallSizeItemGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = null;
        java.lang.Boolean songListVmIsSingActivityGet = null;
        java.lang.Boolean songListVmIsShowAdViewGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsRecentOption = null;
        java.lang.Boolean singVmIsRecentOptionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsSearchListEmpty = null;
        java.lang.Boolean singVmIsSearchListEmptyGet = null;
        boolean singVmIsSearchListEmptySafeUnbox = false;
        int singVmIsSearchListEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> singVmSearchText = null;
        java.lang.String singVmSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmPlayBeforeFiveSecond = null;
        java.lang.Boolean singVmPlayBeforeFiveSecondGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsPopularOption = null;
        java.lang.Boolean singVmIsPopularOptionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerCurrentPosition = null;
        java.lang.Integer singVmPlayerCurrentPositionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsBookingTitleMarquee = null;
        java.lang.Boolean singVmIsBookingTitleMarqueeGet = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel> singVmBookingListitems = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerInitPosition = null;
        java.lang.Integer singVmPlayerInitPositionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsMusicPlaying = null;
        java.lang.Boolean singVmIsMusicPlayingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsCustomPlayer = null;
        boolean singVmIsCustomPlayerSafeUnbox = false;
        int singVmIsCustomPlayerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> singVmVoiceLevel = null;
        java.lang.Integer singVmVoiceLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerMaxPosition = null;
        java.lang.Integer singVmPlayerMaxPositionGet = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> singVmGraphData = null;
        androidx.databinding.ObservableField<java.lang.String> singVmCommentCnt = null;
        java.lang.String singVmCommentCntGet = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSearchListEmptyTitle = null;
        java.lang.String singVmSearchListEmptyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsFavoriteOption = null;
        java.lang.Boolean singVmIsFavoriteOptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> singVmBookingTitle = null;
        java.lang.String singVmBookingTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmPlayAfterFiveSecond = null;
        java.lang.Boolean singVmPlayAfterFiveSecondGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsRecording = null;
        java.lang.Boolean singVmIsRecordingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsOnclickFavoriteBtn = null;
        java.lang.Boolean singVmIsOnclickFavoriteBtnGet = null;
        androidx.databinding.ObservableField<java.lang.String> singVmSongTitle = null;
        java.lang.String singVmSongTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsShowScore = null;
        java.lang.Boolean singVmIsShowScoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsHistoryOption = null;
        java.lang.Boolean singVmIsHistoryOptionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPitchLevel = null;
        java.lang.Integer singVmPitchLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmTempoLevel = null;
        java.lang.Integer singVmTempoLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsNextSongEnable = null;
        java.lang.Boolean singVmIsNextSongEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> singVmPlayerCurrentChangePosition = null;
        java.lang.Integer singVmPlayerCurrentChangePositionGet = null;

        // Bit 37 (new ranking model) or bit 40 (full pass). Nothing from the tab model is
        // registered here, so a change inside it only shows after setRankingTabvm or
        // invalidateAll.
        if ((dirtyFlags & 0x12000000000L) != 0) {

                // With a null tab model all three locals stay null and are still handed to the tab
                // layout and view pager below.
                if (rankingTabvm != null) {
                    // read rankingTabvm.viewPagerOnTabSelectedListener
                    rankingTabvmViewPagerOnTabSelectedListener = rankingTabvm.getViewPagerOnTabSelectedListener();
                    // read rankingTabvm.viewPagerAdapter
                    rankingTabvmViewPagerAdapter = rankingTabvm.getViewPagerAdapter();
                    // read rankingTabvm.tabLayoutOnPageChangeListener
                    rankingTabvmTabLayoutOnPageChangeListener = rankingTabvm.getTabLayoutOnPageChangeListener();
                }
        }
        // 0x14411c10a40 is bit 40, bit 38 and the nine song list field bits 6, 9, 11, 16, 22, 23,
        // 24, 28 and 34. Example: if only isWhiteMode changed (0x800), the AND is nonzero and
        // every song list value is reread.
        if ((dirtyFlags & 0x14411c10a40L) != 0) {

            // isScrolling and lengthAndWidth are plain reads rather than observables; their
            // current values are only sampled when some song list bit, bit 38 or bit 40 is set.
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
                // read songListVm.isScrolling()
                songListVmIsScrolling = songListVm.isScrolling();
            }
            // Each call ties one observable to a local id, so its later changes return through
            // onFieldChange under that id. Passing null, as happens with no model, drops whatever
            // was registered under that id before.
            updateRegistration(6, songListVmIsRefresh);
            updateRegistration(9, songListVmIsBoldNBig);
            updateRegistration(11, songListVmIsWhiteMode);
            updateRegistration(16, songListVmIsSmallSizeItem);
            updateRegistration(22, songListVmOnClickItem);
            updateRegistration(23, songListVmListItemViewModels);
            updateRegistration(24, songListVmIsSingActivity);
            updateRegistration(28, songListVmIsShowAdView);
            updateRegistration(34, songListVmLastItemReachedListener);

            if ((dirtyFlags & 0x14000000040L) != 0) {
                if (songListVmIsRefresh != null) {
                    // read songListVm.isRefresh.get()
                    songListVmIsRefreshGet = songListVmIsRefresh.get();
                }
            }
            if ((dirtyFlags & 0x14000000200L) != 0) {
                if (songListVmIsBoldNBig != null) {
                    // read songListVm.isBoldNBig.get()
                    songListVmIsBoldNBigGet = songListVmIsBoldNBig.get();
                }
            }
            if ((dirtyFlags & 0x14000000800L) != 0) {
                if (songListVmIsWhiteMode != null) {
                    // read songListVm.isWhiteMode.get()
                    songListVmIsWhiteModeGet = songListVmIsWhiteMode.get();
                }
            }
            if ((dirtyFlags & 0x14000010000L) != 0) {
                if (songListVmIsSmallSizeItem != null) {
                    // read songListVm.isSmallSizeItem.get()
                    songListVmIsSmallSizeItemGet = songListVmIsSmallSizeItem.get();
                }
            }
            if ((dirtyFlags & 0x14000400000L) != 0) {
                if (songListVmOnClickItem != null) {
                    // read songListVm.onClickItem.get()
                    songListVmOnClickItemGet = songListVmOnClickItem.get();
                }
            }
            if ((dirtyFlags & 0x14001000000L) != 0) {
                if (songListVmIsSingActivity != null) {
                    // read songListVm.isSingActivity.get()
                    songListVmIsSingActivityGet = songListVmIsSingActivity.get();
                }
            }
            if ((dirtyFlags & 0x14010000000L) != 0) {
                if (songListVmIsShowAdView != null) {
                    // read songListVm.isShowAdView.get()
                    songListVmIsShowAdViewGet = songListVmIsShowAdView.get();
                }
            }
            if ((dirtyFlags & 0x14400000000L) != 0) {
                if (songListVmLastItemReachedListener != null) {
                    // read songListVm.lastItemReachedListener.get()
                    songListVmLastItemReachedListenerGet = songListVmLastItemReachedListener.get();
                }
            }
        }
        // 0x19bee3ef5bf is bits 39 and 40 plus all 28 sing model field bits. Example: if only
        // pitchLevel changed (0x100000000), this block runs, the pitch sub-block with mask
        // 0x18100000000 runs, and sub-blocks such as 0x18000000001 are skipped.
        if ((dirtyFlags & 0x19bee3ef5bfL) != 0) {

            // Each sub-block pairs one field's bit with bits 39 and 40; 0x18000000001 is 0x1 plus
            // 0x8000000000 plus 0x10000000000, so this field is reread on its own change, a new
            // sing model, or a full pass.
            if ((dirtyFlags & 0x18000000001L) != 0) {

                    if (singVm != null) {
                        // read singVm.isRecentOption
                        singVmIsRecentOption = singVm.getIsRecentOption();
                    }
                    // Registering under id 0 is what makes a later isRecentOption change come back
                    // as onFieldChange case 0 and set bit 0x1.
                    updateRegistration(0, singVmIsRecentOption);

                    if (singVmIsRecentOption != null) {
                        // read singVm.isRecentOption.get()
                        singVmIsRecentOptionGet = singVmIsRecentOption.get();
                    }
            }
            if ((dirtyFlags & 0x18000000002L) != 0) {

                    if (singVm != null) {
                        // read singVm.isSearchListEmpty
                        singVmIsSearchListEmpty = singVm.getIsSearchListEmpty();
                    }
                    // Registered under id 1 so visibility updates follow later changes of this
                    // flag.
                    updateRegistration(1, singVmIsSearchListEmpty);

                    if (singVmIsSearchListEmpty != null) {
                        // read singVm.isSearchListEmpty.get()
                        singVmIsSearchListEmptyGet = singVmIsSearchListEmpty.get();
                    }
                    // safeUnbox turns a null Boolean into false. Example: with singVm null the get
                    // stays null, unboxes to false, and the empty-list view is set to GONE.
                    singVmIsSearchListEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(singVmIsSearchListEmptyGet);
                if((dirtyFlags & 0x18000000002L) != 0) {
                    if(singVmIsSearchListEmptySafeUnbox) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read singVm.isSearchListEmpty.get() ? View.VISIBLE : View.GONE
                    singVmIsSearchListEmptyViewVISIBLEViewGONE = ((singVmIsSearchListEmptySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Rereading here also picks up text that the inverse listener stored from the
            // EditText.
            if ((dirtyFlags & 0x18000000004L) != 0) {

                    if (singVm != null) {
                        // read singVm.searchText
                        singVmSearchText = singVm.getSearchText();
                    }
                    // Registration id 2 must match case 2 in onFieldChange so typed text and
                    // model-side changes both set bit 0x4.
                    updateRegistration(2, singVmSearchText);

                    if (singVmSearchText != null) {
                        // read singVm.searchText.get()
                        singVmSearchTextGet = singVmSearchText.get();
                    }
            }
            // Reads playBeforeFiveSecond and registers it under id 3 for later changes.
            if ((dirtyFlags & 0x18000000008L) != 0) {

                    if (singVm != null) {
                        // read singVm.playBeforeFiveSecond
                        singVmPlayBeforeFiveSecond = singVm.getPlayBeforeFiveSecond();
                    }
                    updateRegistration(3, singVmPlayBeforeFiveSecond);

                    if (singVmPlayBeforeFiveSecond != null) {
                        // read singVm.playBeforeFiveSecond.get()
                        singVmPlayBeforeFiveSecondGet = singVmPlayBeforeFiveSecond.get();
                    }
            }
            // Reads isPopularOption and registers it under id 4.
            if ((dirtyFlags & 0x18000000010L) != 0) {

                    if (singVm != null) {
                        // read singVm.isPopularOption
                        singVmIsPopularOption = singVm.getIsPopularOption();
                    }
                    updateRegistration(4, singVmIsPopularOption);

                    if (singVmIsPopularOption != null) {
                        // read singVm.isPopularOption.get()
                        singVmIsPopularOptionGet = singVmIsPopularOption.get();
                    }
            }
            // Reads the current playback position field and registers it under id 5, so each
            // position update schedules another pass.
            if ((dirtyFlags & 0x18000000020L) != 0) {

                    if (singVm != null) {
                        // read singVm.playerCurrentPosition
                        singVmPlayerCurrentPosition = singVm.getPlayerCurrentPosition();
                    }
                    updateRegistration(5, singVmPlayerCurrentPosition);

                    if (singVmPlayerCurrentPosition != null) {
                        // read singVm.playerCurrentPosition.get()
                        singVmPlayerCurrentPositionGet = singVmPlayerCurrentPosition.get();
                    }
            }
            // Reads the booking title marquee flag and registers it under id 7.
            if ((dirtyFlags & 0x18000000080L) != 0) {

                    if (singVm != null) {
                        // read singVm.isBookingTitleMarquee
                        singVmIsBookingTitleMarquee = singVm.getIsBookingTitleMarquee();
                    }
                    updateRegistration(7, singVmIsBookingTitleMarquee);

                    if (singVmIsBookingTitleMarquee != null) {
                        // read singVm.isBookingTitleMarquee.get()
                        singVmIsBookingTitleMarqueeGet = singVmIsBookingTitleMarquee.get();
                    }
            }
            // Only the list object is needed, since the adapters below receive the whole list;
            // registering it under id 8 makes list mutations set bit 0x100.
            if ((dirtyFlags & 0x18000000100L) != 0) {

                    if (singVm != null) {
                        // read singVm.bookingListitems
                        singVmBookingListitems = singVm.getBookingListitems();
                    }
                    updateRegistration(8, singVmBookingListitems);
            }
            // These three fields share one block because initPitchPlayer takes all three; a change
            // to any of bits 10, 25 or 29 rereads and re-registers the other two as well.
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

                if ((dirtyFlags & 0x18000000400L) != 0) {
                    if (singVmPlayerInitPosition != null) {
                        // read singVm.playerInitPosition.get()
                        singVmPlayerInitPositionGet = singVmPlayerInitPosition.get();
                    }
                }
                if ((dirtyFlags & 0x18002000000L) != 0) {
                    if (singVmIsMusicPlaying != null) {
                        // read singVm.isMusicPlaying.get()
                        singVmIsMusicPlayingGet = singVmIsMusicPlaying.get();
                    }
                }
                // Only a true value makes the pitch player VISIBLE; a missing model, a missing
                // field or a null value all unbox to false and set it to GONE.
                if ((dirtyFlags & 0x18020000000L) != 0) {
                        // read singVm.isCustomPlayer.get()
                        singVmIsCustomPlayerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(singVmIsCustomPlayer != null ? singVmIsCustomPlayer.get() : null);
                    if((dirtyFlags & 0x18020000000L) != 0) {
                        if(singVmIsCustomPlayerSafeUnbox) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                        // read singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
                        singVmIsCustomPlayerViewVISIBLEViewGONE = ((singVmIsCustomPlayerSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Reads voiceLevel and registers it under id 12 for the three voice level views.
            if ((dirtyFlags & 0x18000001000L) != 0) {

                    if (singVm != null) {
                        // read singVm.voiceLevel
                        singVmVoiceLevel = singVm.getVoiceLevel();
                    }
                    updateRegistration(12, singVmVoiceLevel);

                    if (singVmVoiceLevel != null) {
                        // read singVm.voiceLevel.get()
                        singVmVoiceLevelGet = singVmVoiceLevel.get();
                    }
            }
            // Reads playerMaxPosition and registers it under id 13 for the landscape seek bar.
            if ((dirtyFlags & 0x18000002000L) != 0) {

                    if (singVm != null) {
                        // read singVm.playerMaxPosition
                        singVmPlayerMaxPosition = singVm.getPlayerMaxPosition();
                    }
                    updateRegistration(13, singVmPlayerMaxPosition);

                    if (singVmPlayerMaxPosition != null) {
                        // read singVm.playerMaxPosition.get()
                        singVmPlayerMaxPositionGet = singVmPlayerMaxPosition.get();
                    }
            }
            // Reads the graph data list and registers it under id 14 so list mutations reach
            // addVale.
            if ((dirtyFlags & 0x18000004000L) != 0) {

                    if (singVm != null) {
                        // read singVm.graphData
                        singVmGraphData = singVm.getGraphData();
                    }
                    updateRegistration(14, singVmGraphData);
            }
            // Reads the comment count field and registers it under id 15.
            if ((dirtyFlags & 0x18000008000L) != 0) {

                    if (singVm != null) {
                        // read singVm.commentCnt
                        singVmCommentCnt = singVm.getCommentCnt();
                    }
                    updateRegistration(15, singVmCommentCnt);

                    if (singVmCommentCnt != null) {
                        // read singVm.commentCnt.get()
                        singVmCommentCntGet = singVmCommentCnt.get();
                    }
            }
            // Reads the empty-list title and registers it under id 17.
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
            // Reads isFavoriteOption and registers it under id 18.
            if ((dirtyFlags & 0x18000040000L) != 0) {

                    if (singVm != null) {
                        // read singVm.isFavoriteOption
                        singVmIsFavoriteOption = singVm.getIsFavoriteOption();
                    }
                    updateRegistration(18, singVmIsFavoriteOption);

                    if (singVmIsFavoriteOption != null) {
                        // read singVm.isFavoriteOption.get()
                        singVmIsFavoriteOptionGet = singVmIsFavoriteOption.get();
                    }
            }
            // Reads the booking title and registers it under id 19.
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
            // Reads playAfterFiveSecond and registers it under id 20.
            if ((dirtyFlags & 0x18000100000L) != 0) {

                    if (singVm != null) {
                        // read singVm.playAfterFiveSecond
                        singVmPlayAfterFiveSecond = singVm.getPlayAfterFiveSecond();
                    }
                    updateRegistration(20, singVmPlayAfterFiveSecond);

                    if (singVmPlayAfterFiveSecond != null) {
                        // read singVm.playAfterFiveSecond.get()
                        singVmPlayAfterFiveSecondGet = singVmPlayAfterFiveSecond.get();
                    }
            }
            // Reads isRecording and registers it under id 21; all five recording views depend on
            // this one field.
            if ((dirtyFlags & 0x18000200000L) != 0) {

                    if (singVm != null) {
                        // read singVm.isRecording
                        singVmIsRecording = singVm.getIsRecording();
                    }
                    updateRegistration(21, singVmIsRecording);

                    if (singVmIsRecording != null) {
                        // read singVm.isRecording.get()
                        singVmIsRecordingGet = singVmIsRecording.get();
                    }
            }
            // Reads isOnclickFavoriteBtn and registers it under id 26.
            if ((dirtyFlags & 0x18004000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.isOnclickFavoriteBtn
                        singVmIsOnclickFavoriteBtn = singVm.getIsOnclickFavoriteBtn();
                    }
                    updateRegistration(26, singVmIsOnclickFavoriteBtn);

                    if (singVmIsOnclickFavoriteBtn != null) {
                        // read singVm.isOnclickFavoriteBtn.get()
                        singVmIsOnclickFavoriteBtnGet = singVmIsOnclickFavoriteBtn.get();
                    }
            }
            // Reads the song title and registers it under id 27.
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
            // Reads isShowScore and registers it under id 30.
            if ((dirtyFlags & 0x18040000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.isShowScore
                        singVmIsShowScore = singVm.getIsShowScore();
                    }
                    updateRegistration(30, singVmIsShowScore);

                    if (singVmIsShowScore != null) {
                        // read singVm.isShowScore.get()
                        singVmIsShowScoreGet = singVmIsShowScore.get();
                    }
            }
            // Reads isHistoryOption and registers it under id 31.
            if ((dirtyFlags & 0x18080000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.isHistoryOption
                        singVmIsHistoryOption = singVm.getIsHistoryOption();
                    }
                    updateRegistration(31, singVmIsHistoryOption);

                    if (singVmIsHistoryOption != null) {
                        // read singVm.isHistoryOption.get()
                        singVmIsHistoryOptionGet = singVmIsHistoryOption.get();
                    }
            }
            // Reads pitchLevel and registers it under id 32.
            if ((dirtyFlags & 0x18100000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.pitchLevel
                        singVmPitchLevel = singVm.getPitchLevel();
                    }
                    updateRegistration(32, singVmPitchLevel);

                    if (singVmPitchLevel != null) {
                        // read singVm.pitchLevel.get()
                        singVmPitchLevelGet = singVmPitchLevel.get();
                    }
            }
            // Reads tempoLevel and registers it under id 33.
            if ((dirtyFlags & 0x18200000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.tempoLevel
                        singVmTempoLevel = singVm.getTempoLevel();
                    }
                    updateRegistration(33, singVmTempoLevel);

                    if (singVmTempoLevel != null) {
                        // read singVm.tempoLevel.get()
                        singVmTempoLevelGet = singVmTempoLevel.get();
                    }
            }
            // Reads isNextSongEnable and registers it under id 35.
            if ((dirtyFlags & 0x18800000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.isNextSongEnable
                        singVmIsNextSongEnable = singVm.getIsNextSongEnable();
                    }
                    updateRegistration(35, singVmIsNextSongEnable);

                    if (singVmIsNextSongEnable != null) {
                        // read singVm.isNextSongEnable.get()
                        singVmIsNextSongEnableGet = singVmIsNextSongEnable.get();
                    }
            }
            // Reads playerCurrentChangePosition and registers it under id 36, the last of the 37
            // local ids.
            if ((dirtyFlags & 0x19000000000L) != 0) {

                    if (singVm != null) {
                        // read singVm.playerCurrentChangePosition
                        singVmPlayerCurrentChangePosition = singVm.getPlayerCurrentChangePosition();
                    }
                    updateRegistration(36, singVmPlayerCurrentChangePosition);

                    if (singVmPlayerCurrentChangePosition != null) {
                        // read singVm.playerCurrentChangePosition.get()
                        singVmPlayerCurrentChangePositionGet = singVmPlayerCurrentChangePosition.get();
                    }
            }
        }
        // Bit 40 alone, which in this class only invalidateAll sets. Listeners are attached on
        // these full passes only, and they read mSingVm at click time, so replacing the sing model
        // does not require reattaching them.
        if ((dirtyFlags & 0x10000000000L) != 0) {

            this.actionBarMainBackButton.setOnClickListener(mCallback132);
            this.backgroundBtn.setOnClickListener(mCallback153);
            this.favoriteBtn.setOnClickListener(mCallback133);
            this.genderBtn.setOnClickListener(mCallback149);
            this.jumpAfterLand.setOnClickListener(mCallback168);
            this.landBottomControlWrapper.setOnClickListener(mCallback167);
            this.lyricSizeBtn.setOnClickListener(mCallback151);
            // The portrait next-song button routes to onClickNextSong, while its landscape
            // counterpart at mCallback161 routes to startNextSing.
            this.nextSongBtn.setOnClickListener(mCallback152);
            this.nextSongBtnLand.setOnClickListener(mCallback161);
            this.pitchCnt.setOnClickListener(mCallback135);
            this.pitchDownLand.setOnClickListener(mCallback163);
            this.pitchMinus.setOnClickListener(mCallback134);
            this.pitchPlus.setOnClickListener(mCallback136);
            this.pitchUpLand.setOnClickListener(mCallback162);
            this.recordBtn.setOnClickListener(mCallback154);
            this.recordBtnLand.setOnClickListener(mCallback164);
            this.scoreBtn.setOnClickListener(mCallback150);
            this.searchFragmentInputSearchBtn.setOnClickListener(mCallback156);
            // Installs only the after-change inverse listener; the three other hooks are passed as
            // null, so no before, on or after text callback runs besides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchFragmentSearchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchFragmentSearchTextandroidTextAttrChanged);
            this.searchOptionFavorite.setOnClickListener(mCallback160);
            this.searchOptionPopular.setOnClickListener(mCallback157);
            this.searchOptionRecent.setOnClickListener(mCallback159);
            this.searchOptionRecommend.setOnClickListener(mCallback158);
            this.second10BeforeJumpBtn.setOnClickListener(mCallback146);
            this.second10JumpBtn.setOnClickListener(mCallback147);
            this.syncCnt.setOnClickListener(mCallback144);
            this.syncMinus.setOnClickListener(mCallback143);
            this.syncPlus.setOnClickListener(mCallback145);
            this.tempoCnt.setOnClickListener(mCallback138);
            this.tempoDownLand.setOnClickListener(mCallback166);
            this.tempoMinus.setOnClickListener(mCallback137);
            this.tempoPlus.setOnClickListener(mCallback139);
            this.tempoUpLand.setOnClickListener(mCallback165);
            this.verseJumpBtn.setOnClickListener(mCallback148);
            this.voicelevelCnt.setOnClickListener(mCallback141);
            this.voicelevelMinus.setOnClickListener(mCallback140);
            this.voicelevelPlus.setOnClickListener(mCallback142);
            this.volumeInitBtn.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x18008000000L) != 0) {

            // A null model or field writes null text into the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarTitle, singVmSongTitleGet);
        }
        if ((dirtyFlags & 0x18000200000L) != 0) {

            // Each recording adapter receives the ObservableField itself rather than its value, so
            // a missing model passes null into all five.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.voiceLineInit(this.audioRecordView, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setRecordingButton(this.recordBtn, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.reocrdBtnTextConrol(this.recordBtnLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.recordBtnControl(this.recordControlBtnLand, singVmIsRecording);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.recordIvControl(this.recordControlIvLand, singVmIsRecording);
        }
        if ((dirtyFlags & 0x18000004000L) != 0) {

            // Runs on any graphData change, including list mutations reported through registration
            // 14.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.addVale(this.audioRecordView, singVmGraphData);
        }
        if ((dirtyFlags & 0x18000000100L) != 0) {

            // The booking list drives three views at once: the arrow, the RecyclerView contents
            // and the landscape next-song button's visibility.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBookingListArrow(this.bookingListArrow, singVmBookingListitems);
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setBookingItems(this.bookingRecyclerview, singVmBookingListitems);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setNextSongBtnVisible(this.nextSongBtnLand, singVmBookingListitems);
        }
        if ((dirtyFlags & 0x18000080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingListTitle, singVmBookingTitleGet);
        }
        if ((dirtyFlags & 0x18000000080L) != 0) {

            // The marquee state is applied after the title text, which is set in the block just
            // above when both bits are present.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.setMarqueeBookingTitle(this.bookingListTitle, singVmIsBookingTitleMarquee);
        }
        if ((dirtyFlags & 0x18000008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, singVmCommentCntGet);
        }
        if ((dirtyFlags & 0x18004000000L) != 0) {

            // The favorite button state is taken from the field object rather than its unboxed
            // value.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.favoriteBtnStatusChange(this.favoriteBtn, singVmIsOnclickFavoriteBtn);
        }
        if ((dirtyFlags & 0x18800000000L) != 0) {

            // Only the portrait next-song button follows isNextSongEnable; the landscape one
            // follows the booking list instead.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setNextSong(this.nextSongBtn, singVmIsNextSongEnable);
        }
        if ((dirtyFlags & 0x18100000000L) != 0) {

            // The same pitchLevel field feeds the portrait count text, both step buttons, the
            // landscape text and the pitch player view.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelText(this.pitchCnt, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelMinusBtn(this.pitchMinus, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelUpBtn(this.pitchPlus, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevelText(this.pitchTextLand, singVmPitchLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePitchLevel(this.singPitchPlayerView, singVmPitchLevel);
        }
        if ((dirtyFlags & 0x18000002000L) != 0) {

            // Both calls target the same seek bar with the same maximum field, listener setup
            // first and duration second.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setListenerkSeekbar(this.progressHorizontalLand, singVmPlayerMaxPosition);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setDurationSeekBar(this.progressHorizontalLand, singVmPlayerMaxPosition);
        }
        if ((dirtyFlags & 0x18000000020L) != 0) {

            // The seek bar position is updated before the pitch player is asked to check the same
            // position.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setCurrentPositionSeekBar(this.progressHorizontalLand, singVmPlayerCurrentPosition);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.checkCurrentPosition(this.singPitchPlayerView, singVmPlayerCurrentPosition);
        }
        if ((dirtyFlags & 0x12000000000L) != 0) {

            // These are added rather than replaced, and they run whenever bit 37 or 40 is set,
            // including with null values when no tab model is bound.
            this.rankingFragmentTablayout.addOnTabSelectedListener(rankingTabvmViewPagerOnTabSelectedListener);
            this.rankingFragmentViewPager.setAdapter(rankingTabvmViewPagerAdapter);
            this.rankingFragmentViewPager.addOnPageChangeListener(rankingTabvmTabLayoutOnPageChangeListener);
        }
        if ((dirtyFlags & 0x18040000000L) != 0) {

            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setShowScoreBtn(this.scoreBtn, singVmIsShowScore);
        }
        if ((dirtyFlags & 0x18000000004L) != 0) {

            // Skipped unless bit 2, 39 or 40 is set, so typing alone does not reach this line
            // until the inverse listener's set raises field 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFragmentSearchText, singVmSearchTextGet);
        }
        if ((dirtyFlags & 0x14411c10a40L) != 0) {

            // setItems receives the observable field objects plus the two plain values read above,
            // and it runs on any song list change, so each of its arguments must accept being
            // passed again unchanged.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmIsScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        if ((dirtyFlags & 0x18000020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchListEmptyView, singVmSearchListEmptyTitleGet);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {

            // Visibility is applied separately from the empty-view text, which is set just above
            // under bit 0x20000.
            this.searchListEmptyView.setVisibility(singVmIsSearchListEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000040000L) != 0) {

            // Each search option view is styled from its own flag: favorite from isFavoriteOption,
            // popular from isPopularOption, recent from isHistoryOption and recommend from
            // isRecentOption.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionFavorite, singVmIsFavoriteOption);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {

            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionPopular, singVmIsPopularOption);
        }
        if ((dirtyFlags & 0x18080000000L) != 0) {

            // searchOptionRecent is styled from isHistoryOption, matching its click, which goes to
            // onClickHistoryOption.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionRecent, singVmIsHistoryOption);
        }
        if ((dirtyFlags & 0x18000000001L) != 0) {

            // searchOptionRecommend is styled from isRecentOption, matching its click, which goes
            // to onClickRecentOption.
            com.fenlalin.coinsinger.viewmodel.SingViewModel.searchOptionClick(this.searchOptionRecommend, singVmIsRecentOption);
        }
        if ((dirtyFlags & 0x18000100000L) != 0) {

            // playAfterFiveSecond is passed as the field object to the pitch player view.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePlayAfter(this.singPitchPlayerView, singVmPlayAfterFiveSecond);
        }
        if ((dirtyFlags & 0x18000000008L) != 0) {

            // playBeforeFiveSecond is passed as the field object to the pitch player view.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changePlayBefore(this.singPitchPlayerView, singVmPlayBeforeFiveSecond);
        }
        if ((dirtyFlags & 0x19000000000L) != 0) {

            // Runs on bit 36, 39 or 40 and passes the change-position field straight to the pitch
            // player view.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.setCurrentChange(this.singPitchPlayerView, singVmPlayerCurrentChangePosition);
        }
        if ((dirtyFlags & 0x18200000000L) != 0) {

            // The pitch player receives the tempo before the four tempo text and button views are
            // updated.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevel(this.singPitchPlayerView, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelText(this.tempoCnt, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelMinusBtn(this.tempoMinus, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelUpBtn(this.tempoPlus, singVmTempoLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeTempoLevelText(this.tempoTextLand, singVmTempoLevel);
        }
        if ((dirtyFlags & 0x18002000000L) != 0) {

            // Runs on isMusicPlaying changes only; the same field also reaches initPitchPlayer
            // further down through its wider mask.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.musicContrlPitchView(this.singPitchPlayerView, singVmIsMusicPlaying);
        }
        if ((dirtyFlags & 0x18020000000L) != 0) {

            // The int computed in the read phase is VISIBLE only when isCustomPlayer held true.
            this.singPitchPlayerView.setVisibility(singVmIsCustomPlayerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18022000400L) != 0) {

            // Takes the three field objects from the shared read block, so a change to any one of
            // them reinitialises the pitch player with all three.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.initPitchPlayer(this.singPitchPlayerView, singVmIsCustomPlayer, singVmPlayerInitPosition, singVmIsMusicPlaying);
        }
        if ((dirtyFlags & 0x18000001000L) != 0) {

            // One voiceLevel change updates the count text and both step buttons.
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeVoiceLevelText(this.voicelevelCnt, singVmVoiceLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeVoiceLevelMinusBtn(this.voicelevelMinus, singVmVoiceLevel);
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel.changeVoiceLevelUpBtn(this.voicelevelPlus, singVmVoiceLevel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // singVm
        com.fenlalin.coinsinger.viewmodel.OldSingViewModel singVm = mSingVm;

        // Routes by the source id fixed in the constructor. Every case checks the model copy for
        // null first, so a click before setSingVm, or after the model is cleared, does nothing. An
        // id outside 1 to 37 matches no case.
        switch (sourceId) {
            // Id 19 comes from scoreBtn.
            case 19: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickShowScoreBtn()
                    singVm.onClickShowScoreBtn();
                }
                break;
            }
            // Id 37 comes from jumpAfterLand and shares onClickFiveAfter with the portrait button
            // second10JumpBtn, id 16.
            case 37: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickFiveAfter()
                    singVm.onClickFiveAfter();
                }
                break;
            }
            // Id 9 comes from voicelevelMinus.
            case 9: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickVoiceLevelDown()
                    singVm.onClickVoiceLevelDown();
                }
                break;
            }
            // Id 28 comes from searchOptionRecent.
            case 28: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickHistoryOption()
                    singVm.onClickHistoryOption();
                }
                break;
            }
            // Id 21 comes from the portrait nextSongBtn.
            case 21: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickNextSong()
                    singVm.onClickNextSong();
                }
                break;
            }
            // Id 18 comes from genderBtn, one of seven ids (12, 13, 14, 17, 18, 20 and 22) that
            // all call onClickYoutubeVerDisable.
            case 18: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 7 comes from tempoCnt, the portrait tempo count view.
            case 7: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickTempoLevelInit()
                    singVm.onClickTempoLevelInit();
                }
                break;
            }
            // Id 12 comes from syncMinus.
            case 12: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 25 comes from the search fragment's input search button.
            case 25: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickSearch()
                    singVm.onClickSearch();
                }
                break;
            }
            // Id 10 comes from voicelevelCnt; volumeInitBtn, id 24, calls the same handler.
            case 10: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickVoiceLevelInit()
                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 22 comes from backgroundBtn.
            case 22: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 4 comes from pitchCnt.
            case 4: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickPitchLevelInit()
                    singVm.onClickPitchLevelInit();
                }
                break;
            }
            // Id 14 comes from syncPlus.
            case 14: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 6 comes from tempoMinus; tempoDownLand, id 35, calls the same handler.
            case 6: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickTempoDown()
                    singVm.onClickTempoDown();
                }
                break;
            }
            // Id 11 comes from voicelevelPlus.
            case 11: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickVoiceLevelUp()
                    singVm.onClickVoiceLevelUp();
                }
                break;
            }
            // Id 32 comes from pitchDownLand, the landscape twin of pitchMinus, id 3.
            case 32: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickPitchDown()
                    singVm.onClickPitchDown();
                }
                break;
            }
            // Id 29 comes from searchOptionFavorite.
            case 29: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickFavoriteOption()
                    singVm.onClickFavoriteOption();
                }
                break;
            }
            // Id 8 comes from tempoPlus; tempoUpLand, id 34, calls the same handler.
            case 8: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickTempoUp()
                    singVm.onClickTempoUp();
                }
                break;
            }
            // Id 20 comes from lyricSizeBtn.
            case 20: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 35 comes from tempoDownLand.
            case 35: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickTempoDown()
                    singVm.onClickTempoDown();
                }
                break;
            }
            // Id 23 comes from the portrait recordBtn, one of three ids (23, 33, 36) that start or
            // stop recording through onClickRecordBtn.
            case 23: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickRecordBtn()
                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 33 comes from recordBtnLand.
            case 33: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickRecordBtn()
                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 26 comes from searchOptionPopular.
            case 26: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickPopularOption()
                    singVm.onClickPopularOption();
                }
                break;
            }
            // Id 34 comes from tempoUpLand.
            case 34: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickTempoUp()
                    singVm.onClickTempoUp();
                }
                break;
            }
            // Id 13 comes from syncCnt.
            case 13: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 31 comes from pitchUpLand.
            case 31: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickPitchUp()
                    singVm.onClickPitchUp();
                }
                break;
            }
            // Id 5 comes from pitchPlus.
            case 5: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickPitchUp()
                    singVm.onClickPitchUp();
                }
                break;
            }
            // Id 36 comes from landBottomControlWrapper, so a tap on that whole landscape wrapper
            // also goes to onClickRecordBtn.
            case 36: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickRecordBtn()
                    singVm.onClickRecordBtn();
                }
                break;
            }
            // Id 27 comes from searchOptionRecommend, which calls onClickRecentOption.
            case 27: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickRecentOption()
                    singVm.onClickRecentOption();
                }
                break;
            }
            // Id 24 comes from volumeInitBtn and shares onClickVoiceLevelInit with voicelevelCnt.
            case 24: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickVoiceLevelInit()
                    singVm.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 16 comes from second10JumpBtn.
            case 16: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickFiveAfter()
                    singVm.onClickFiveAfter();
                }
                break;
            }
            // Id 3 comes from pitchMinus.
            case 3: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickPitchDown()
                    singVm.onClickPitchDown();
                }
                break;
            }
            // Id 30 comes from nextSongBtnLand, the only id that calls startNextSing.
            case 30: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.startNextSing()
                    singVm.startNextSing();
                }
                break;
            }
            // Id 17 comes from verseJumpBtn.
            case 17: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickYoutubeVerDisable()
                    singVm.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 1 comes from the action bar back button.
            case 1: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickBackBtn()
                    singVm.onClickBackBtn();
                }
                break;
            }
            // Id 2 comes from favoriteBtn; its look is driven separately by isOnclickFavoriteBtn
            // through bit 26.
            case 2: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickFavoriteBtn()
                    singVm.onClickFavoriteBtn();
                }
                break;
            }
            // Id 15 comes from second10BeforeJumpBtn.
            case 15: {
                // singVm != null
                boolean singVmJavaLangObjectNull = false;

                singVmJavaLangObjectNull = (singVm) != (null);
                if (singVmJavaLangObjectNull) {

                    // singVm.onClickFiveBefore()
                    singVm.onClickFiveBefore();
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
        flag 2 (0x4L): singVm.searchText
        flag 3 (0x8L): singVm.playBeforeFiveSecond
        flag 4 (0x10L): singVm.isPopularOption
        flag 5 (0x20L): singVm.playerCurrentPosition
        flag 6 (0x40L): songListVm.isRefresh
        flag 7 (0x80L): singVm.isBookingTitleMarquee
        flag 8 (0x100L): singVm.bookingListitems
        flag 9 (0x200L): songListVm.isBoldNBig
        flag 10 (0x400L): singVm.playerInitPosition
        flag 11 (0x800L): songListVm.isWhiteMode
        flag 12 (0x1000L): singVm.voiceLevel
        flag 13 (0x2000L): singVm.playerMaxPosition
        flag 14 (0x4000L): singVm.graphData
        flag 15 (0x8000L): singVm.commentCnt
        flag 16 (0x10000L): songListVm.isSmallSizeItem
        flag 17 (0x20000L): singVm.searchListEmptyTitle
        flag 18 (0x40000L): singVm.isFavoriteOption
        flag 19 (0x80000L): singVm.bookingTitle
        flag 20 (0x100000L): singVm.playAfterFiveSecond
        flag 21 (0x200000L): singVm.isRecording
        flag 22 (0x400000L): songListVm.onClickItem
        flag 23 (0x800000L): songListVm.listItemViewModels
        flag 24 (0x1000000L): songListVm.isSingActivity
        flag 25 (0x2000000L): singVm.isMusicPlaying
        flag 26 (0x4000000L): singVm.isOnclickFavoriteBtn
        flag 27 (0x8000000L): singVm.songTitle
        flag 28 (0x10000000L): songListVm.isShowAdView
        flag 29 (0x20000000L): singVm.isCustomPlayer
        flag 30 (0x40000000L): singVm.isShowScore
        flag 31 (0x80000000L): singVm.isHistoryOption
        flag 32 (0x100000000L): singVm.pitchLevel
        flag 33 (0x200000000L): singVm.tempoLevel
        flag 34 (0x400000000L): songListVm.lastItemReachedListener
        flag 35 (0x800000000L): singVm.isNextSongEnable
        flag 36 (0x1000000000L): singVm.playerCurrentChangePosition
        flag 37 (0x2000000000L): rankingTabvm
        flag 38 (0x4000000000L): songListVm
        flag 39 (0x8000000000L): singVm
        flag 40 (0x10000000000L): null
        flag 41 (0x20000000000L): singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
        flag 42 (0x40000000000L): singVm.isCustomPlayer.get() ? View.VISIBLE : View.GONE
        flag 43 (0x80000000000L): singVm.isSearchListEmpty.get() ? View.VISIBLE : View.GONE
        flag 44 (0x100000000000L): singVm.isSearchListEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
