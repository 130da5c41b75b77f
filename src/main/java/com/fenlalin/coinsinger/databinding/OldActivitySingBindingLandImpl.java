/*
 * Keeps a layout's views in step with three view models held in mSingVm (OldSingViewModel),
 * mSongListVm (MusicListViewModel) and mRankingTabvm (TabViewModel), and sends clicks and
 * search-box edits back to mSingVm. Setters and observable callbacks never touch views themselves;
 * they only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits, re-fetches and re-registers just the observables whose bits are set, and
 * hands them to static adapter methods on the view-model classes. The constructor ends with
 * invalidateAll because bit 40 is the only bit that makes executeBindings attach the 38 click
 * listeners and the search text watcher, and it happens again only if invalidateAll is called
 * again. Clicks reach _internalCallbackOnClick with a fixed id and go to whatever mSingVm holds at
 * click time.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.OldSingViewModel;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

/**
 * Implements the click Listener interface so that the OnClickListener objects built in the
 * constructor, each holding this and an id, all funnel into the single _internalCallbackOnClick
 * switch. The view fields and the three view-model fields it reads (mSingVm, mSongListVm,
 * mRankingTabvm) are not declared here, so they come from OldActivitySingBinding; this class adds
 * the dirty-bit bookkeeping, the observable registrations and the binding pass.
 */
public class OldActivitySingBindingLandImpl extends OldActivitySingBinding
    implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null means there are no included sub-layouts, so mapBindings creates no child bindings and
     * hasPendingBindings has only this binding's own bits to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-only view its slot, from 56 to 118, in the array mapBindings fills; slots 0 to
     * 55 are left for the views mapBindings finds by their binding tag, with slot 0 the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here is the index the private constructor reads back: bindings[56] is
        // the view with id actionBar, the first view passed to super, and bindings[118] is
        // full_screen_btn_land, the highest slot, which is why the array is sized 119.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 56);
        sViewsWithIds.put(R.id.top_action_bar_view, 57);
        sViewsWithIds.put(R.id.sing_player_view_wrapper, 58);
        sViewsWithIds.put(R.id.control_wrapper, 59);
        sViewsWithIds.put(R.id.full_screen_btn_portrait, 60);
        sViewsWithIds.put(R.id.adLayout, 61);
        sViewsWithIds.put(R.id.adView, 62);
        sViewsWithIds.put(R.id.adCloseBtn, 63);
        sViewsWithIds.put(R.id.total_controller_wrapper, 64);
        sViewsWithIds.put(R.id.booking_list_wrapper, 65);
        sViewsWithIds.put(R.id.booking_wrapper_linear, 66);
        sViewsWithIds.put(R.id.search_text_wrapper, 67);
        sViewsWithIds.put(R.id.search_text, 68);
        sViewsWithIds.put(R.id.input_search_btn, 69);
        sViewsWithIds.put(R.id.controller_divide_line, 70);
        sViewsWithIds.put(R.id.sing_player_menu_controller_first_line, 71);
        sViewsWithIds.put(R.id.sing_player_pitch_controller_wrapper, 72);
        sViewsWithIds.put(R.id.pitch_text, 73);
        sViewsWithIds.put(R.id.sing_player_tempo_controller_wrapper, 74);
        sViewsWithIds.put(R.id.tempo_text, 75);
        sViewsWithIds.put(R.id.sing_player_menu_controller_second_line, 76);
        sViewsWithIds.put(R.id.sing_player_voicelevel_controller_wrapper, 77);
        sViewsWithIds.put(R.id.voicelevel_text, 78);
        sViewsWithIds.put(R.id.sing_player_sync_controller_wrapper, 79);
        sViewsWithIds.put(R.id.sync_text, 80);
        sViewsWithIds.put(R.id.sing_player_menu_controller_third_line, 81);
        sViewsWithIds.put(R.id.second_10_jump_tv, 82);
        sViewsWithIds.put(R.id.second_10_before_jump_tv, 83);
        sViewsWithIds.put(R.id.verse_jump_tv, 84);
        sViewsWithIds.put(R.id.next_jump_tv, 85);
        sViewsWithIds.put(R.id.remove_ad_btn, 86);
        sViewsWithIds.put(R.id.remove_ad_tv, 87);
        sViewsWithIds.put(R.id.sing_player_menu_controller_fourth_line, 88);
        sViewsWithIds.put(R.id.gender_tv, 89);
        sViewsWithIds.put(R.id.score_tv, 90);
        sViewsWithIds.put(R.id.lyric_size_tv, 91);
        sViewsWithIds.put(R.id.next_song_tv, 92);
        sViewsWithIds.put(R.id.sing_player_controller_fifth_line, 93);
        sViewsWithIds.put(R.id.background_tv, 94);
        sViewsWithIds.put(R.id.drivingmode_btn, 95);
        sViewsWithIds.put(R.id.drivingmode_tv, 96);
        sViewsWithIds.put(R.id.ranking_btn, 97);
        sViewsWithIds.put(R.id.ranking_tv, 98);
        sViewsWithIds.put(R.id.comment_btn, 99);
        sViewsWithIds.put(R.id.controller_bottom_divide_line, 100);
        sViewsWithIds.put(R.id.record_tv, 101);
        sViewsWithIds.put(R.id.volume_init_tv, 102);
        sViewsWithIds.put(R.id.comment_fragment, 103);
        sViewsWithIds.put(R.id.search_fragment_wrapper, 104);
        sViewsWithIds.put(R.id.search_fragment_title, 105);
        sViewsWithIds.put(R.id.search_fragment_exit_btn, 106);
        sViewsWithIds.put(R.id.search_fragment_search_text_wrapper, 107);
        sViewsWithIds.put(R.id.devide_line_popular_recommend, 108);
        sViewsWithIds.put(R.id.devide_line_recommend_recent, 109);
        sViewsWithIds.put(R.id.devide_line_recent_favorite, 110);
        sViewsWithIds.put(R.id.booking_fragment_wrapper, 111);
        sViewsWithIds.put(R.id.booking_fragment_title, 112);
        sViewsWithIds.put(R.id.booking_fragment_exit_btn, 113);
        sViewsWithIds.put(R.id.ranking_fragment_wrapper, 114);
        sViewsWithIds.put(R.id.ranking_fragment_title, 115);
        sViewsWithIds.put(R.id.ranking_fragment_exit_btn, 116);
        sViewsWithIds.put(R.id.land_control_wrapper, 117);
        sViewsWithIds.put(R.id.full_screen_btn_land, 118);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchFragmentSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the search EditText's text changes, through the watcher attached in
        // executeBindings, and copies the new text into mSingVm's searchText field. That set fires
        // slot 2 (onChangeSingVmSearchText), so the next pass writes the same text back with
        // TextViewBindingAdapter.setText, which leaves the view untouched when the contents
        // already match, so the round trip stops after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OldActivitySingBindingLandImpl.this.searchFragmentSearchText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchText1JavaLangObjectNull = false;
            // viewModel
            com.fenlalin.coinsinger.viewmodel.OldSingViewModel viewModel = mSingVm;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            // Reads mSingVm once into a local; if there is no view model, or it returns no
            // searchText field, the typed text stays only in the view and nothing is stored or
            // notified.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // As long as the view model keeps returning the same ObservableField, this is the
                // object registered in slot 2, which is how the write below comes back as a dirty
                // bit.
                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchText1JavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchText1JavaLangObjectNull) {




                    // getTextString supplies the view's current text as a String; the set is what
                    // notifies the registered listener.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout of the pending-work mask: bit n for n from 0 to 36 is observable slot n (slot 12,
     * voiceLevel, is 1 << 12 = 0x1000), bit 37 is mRankingTabvm, 38 mSongListVm, 39 mSingVm, and
     * bit 40 means rebind everything; bits 45 to 63 are free. Starting at -1 sets all 64 bits so
     * the binding reports pending work from field initialisation until the constructor's
     * invalidateAll narrows it to bit 40. After construction every read and write of it sits
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Click listeners, one per clickable view, each built once in the constructor and attached in
     * the bit-40 pass. They hold this and an id rather than a view model, so they stay valid when
     * mSingVm is replaced.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Entry point for an inflated root: mapBindings walks the view hierarchy and returns the slot
     * array, which the private constructor casts and hands to the superclass.
     */
    public OldActivitySingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 119 is one more than the highest slot, 118; with sIncludes null only tagged views and
        // the ids listed in sViewsWithIds are collected into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-filled slot array so each view can be cast once and passed up; slots that
     * mapBindings left empty would reach the superclass as null.
     */
    private OldActivitySingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 37 is the number of observable slots the superclass reserves; updateRegistration and
        // onFieldChange use slots 0 to 36, so adding an observable means raising this count along
        // with adding a case and a dirty bit. Every argument after it is a view taken from its
        // slot, in the order the superclass constructor expects, so reordering them would assign
        // views to the wrong fields.
        super(bindingComponent, root, 37
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.webkit.WebView) bindings[62]
            , (com.fenlalin.coinsinger.view.voiceline.VoiceLineView) bindings[31]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.TextView) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (android.widget.TextView) bindings[6]
            , (com.fenlalin.coinsinger.view.MarqueeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.Button) bindings[99]
            , (android.widget.FrameLayout) bindings[103]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.view.View) bindings[100]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[109]
            , (android.widget.Button) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[89]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[91]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[85]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[73]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[44]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.Button) bindings[97]
            , (android.widget.ImageView) bindings[116]
            , (com.google.android.material.tabs.TabLayout) bindings[41]
            , (android.widget.TextView) bindings[115]
            , (com.fenlalin.coinsinger.view.NonSwipeViewPager) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[101]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[90]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (android.widget.TextView) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[83]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[82]
            , (com.fenlalin.coinsinger.view.OldPitchPlayerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[75]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[102]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving every bound
        // view with no tag once setup is done.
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
        // Slot 0 holds the root ConstraintLayout, which this class keeps in its own field and
        // clears like the other bound views.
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
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        // The second argument is the id switched on in _internalCallbackOnClick; across these 38
        // listeners ids 1 to 38 are each used exactly once, and the order of creation has no
        // effect.
        mCallback39 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 32);
        mCallback15 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback9 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 18);
        mCallback37 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 30);
        mCallback13 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 31);
        mCallback14 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        mCallback23 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        mCallback35 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 28);
        mCallback11 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 29);
        mCallback12 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback45 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 38);
        mCallback21 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 26);
        mCallback20 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback34 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 27);
        mCallback10 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 15);
        mCallback43 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 36);
        mCallback30 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 23);
        mCallback42 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 35);
        mCallback32 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 25);
        mCallback44 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 37);
        mCallback31 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 24);
        mCallback40 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 33);
        mCallback41 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 34);
        mCallback19 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 12);
        mCallback17 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 10);
        mCallback29 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 22);
        mCallback18 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 11);
        // Replaces the all-ones start value with bit 40 and schedules the first pass, which is the
        // pass that attaches the click listeners and the search watcher and pushes every initial
        // value.
        invalidateAll();
    }

    /**
     * Marks everything stale with the single bit 40, which every test in executeBindings includes,
     * so one bit refreshes all views, re-registers all observables and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits can be dropped because bit 40 already
                // covers every one of them.
                mDirtyFlags = 0x10000000000L;
        }
        // Asks the base class for a pass instead of binding now, so several changes in a row are
        // applied together by one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set; before the first pass that is bit 40 from the
     * constructor, and executeBindings clears the field to 0 when it starts.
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
     * Assigns a view model by its variable id: 2 is the ranking TabViewModel, 6 the
     * MusicListViewModel and 5 the OldSingViewModel. A known id with the wrong object type throws
     * ClassCastException at the cast; null is accepted and clears that model.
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
            // False tells the caller that this layout has no variable with that id, so nothing was
            // stored.
            return variableSet;
    }

    /**
     * Stores the tab view model, marks bit 37 (0x2000000000 = 1 << 37) and asks for a pass; only
     * the ranking tab fetch at the start of executeBindings and the TabLayout and ViewPager wiring
     * test that bit.
     */
    @Override
    public void setRankingTabvm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel RankingTabvm) {
        this.mRankingTabvm = RankingTabvm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding itself that variable 2
        // changed; it does not touch any view.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 38 (0x4000000000), which reaches only the song-list fetch and the
     * MusicListViewModel.setItems call on searchList; the next pass re-registers slots 6, 9, 11,
     * 16, 22, 23, 24, 28 and 34 against the new model's fields, or unregisters them if it is null.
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
     * Same pattern with bit 39 (0x8000000000), which every sing test includes, so all 28 sing
     * observables are fetched again from the new model and re-registered. Passing null unregisters
     * them, hands nulls to the sing adapters and makes each click case do nothing, while the click
     * listeners themselves stay attached.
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
     * Called back with the slot an observable was registered under; each case marks bit 1 << slot
     * and returns true, which makes the base class schedule a pass, and an id outside 0 to 36
     * returns false. Each slot must be registered with the kind of observable its case casts to
     * (ObservableField or ObservableArrayList), or the cast throws ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0 to 36 are split between two models: slots 6, 9, 11, 16, 22, 23, 24, 28 and
            // 34 belong to mSongListVm and every other slot to mSingVm, matching the registrations
            // in executeBindings.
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
                // Slot 8 watches the booking ObservableArrayList, so adds and removes on that list
                // arrive here as well, not only sets on an ObservableField.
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
        // No case matched, so no bit is set and no pass is requested.
        return false;
    }
    /**
     * Marks bit 0 only when the notification is for the whole object (BR._all), which is what a
     * set on an ObservableField sends; a notification naming a specific property id is ignored and
     * returns false. Every handler below follows the same pattern with its own bit 1 << slot.
     */
    private boolean onChangeSingVmIsRecentOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsRecentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lock matches the one executeBindings takes while copying and clearing
                    // the mask, so a bit set here is either in the current snapshot or waits for
                    // the next pass, never lost in between.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (slot 1) is the only bit besides 39 and 40 that recomputes and reapplies
     * searchListEmptyView's visibility.
     */
    private boolean onChangeSingVmIsSearchListEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsSearchListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (slot 2) fires both when the view model sets searchText and when the inverse
     * listener stores typed text, so both paths end in the same setText on the EditText.
     */
    private boolean onChangeSingVmSearchText(androidx.databinding.ObservableField<java.lang.String> SingVmSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmPlayBeforeFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayBeforeFiveSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsPopularOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsPopularOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (slot 5) refreshes the seek bar position and singPitchPlayerView's position check
     * together, and nothing else.
     */
    private boolean onChangeSingVmPlayerCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (slot 6) is the first song-list slot; like the other eight, it re-runs the whole
     * MusicListViewModel.setItems call rather than a single view update.
     */
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsBookingTitleMarquee(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsBookingTitleMarquee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (slot 8): one change to the booking list refreshes bookingListArrow,
     * bookingRecyclerview and nextSongBtnLand together.
     */
    private boolean onChangeSingVmBookingListitems(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel> SingVmBookingListitems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (slot 10) is one of three bits, with 25 and 29, that re-fetch the player trio and
     * re-run initPitchPlayer.
     */
    private boolean onChangeSingVmPlayerInitPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerInitPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (slot 12) updates only voicelevelCnt, voicelevelMinus and voicelevelPlus.
     */
    private boolean onChangeSingVmVoiceLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmVoiceLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmPlayerMaxPosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerMaxPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (slot 14) feeds graphData into audioRecordView through SingViewModel.addVale,
     * separately from the isRecording adapters.
     */
    private boolean onChangeSingVmGraphData(androidx.databinding.ObservableArrayList<java.lang.Integer> SingVmGraphData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmCommentCnt(androidx.databinding.ObservableField<java.lang.String> SingVmCommentCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmSearchListEmptyTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSearchListEmptyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsFavoriteOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsFavoriteOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmBookingTitle(androidx.databinding.ObservableField<java.lang.String> SingVmBookingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmPlayAfterFiveSecond(androidx.databinding.ObservableField<java.lang.Boolean> SingVmPlayAfterFiveSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 (slot 21) drives five views at once: audioRecordView and the four record
     * controls.
     */
    private boolean onChangeSingVmIsRecording(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 (slot 22) holds a click handler object, not display data, yet a new handler
     * still re-runs the full MusicListViewModel.setItems call.
     */
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsMusicPlaying(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsMusicPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsOnclickFavoriteBtn(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsOnclickFavoriteBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 (slot 27) refreshes only actionBarTitle's text.
     */
    private boolean onChangeSingVmSongTitle(androidx.databinding.ObservableField<java.lang.String> SingVmSongTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 (slot 29) both switches singPitchPlayerView between visible and gone and
     * re-runs initPitchPlayer.
     */
    private boolean onChangeSingVmIsCustomPlayer(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsCustomPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsShowScore(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsShowScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsHistoryOption(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsHistoryOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: a set on pitchLevel arrives as slot 32, this handler sets 0x100000000 (1 <<
     * 32), and the next pass matches the mask 0x18100000000, re-registers slot 32 and refreshes
     * pitchCnt, pitchMinus, pitchPlus, pitchTextLand and singPitchPlayerView.
     */
    private boolean onChangeSingVmPitchLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmPitchLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmTempoLevel(androidx.databinding.ObservableField<java.lang.Integer> SingVmTempoLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000000 (slot 34) is the highest song-list bit; like slot 22 it carries a listener
     * object that setItems receives.
     */
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsNextSongEnable(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsNextSongEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000000 (slot 36) is the top observable bit; bit 37, the next one up, belongs to
     * mRankingTabvm, so a new slot 37 would collide with it unless the view-model and invalidate
     * bits are moved.
     */
    private boolean onChangeSingVmPlayerCurrentChangePosition(androidx.databinding.ObservableField<java.lang.Integer> SingVmPlayerCurrentChangePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases: take and clear the dirty bits, fetch and register the
     * observables whose bits are set, then push values to views. Each apply step tests the same
     * mask as the fetch that produced its value, so defaults chosen because bits were clear are
     * never written to a view, while nulls chosen because a view model is missing are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the same lock the setters and field handlers use;
        // anything that changes after this point sets fresh bits in the cleared field and, through
        // requestRebind, gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each view-model field once so every block of this pass works against the same
        // three objects; a setter that replaces one meanwhile sets its bit again after the clear
        // above, and the next pass catches up.
        TabViewModel rankingTabvm = mRankingTabvm;
        MusicListViewModel songListVm = mSongListVm;
        OldSingViewModel singVm = mSingVm;
        // ranking tab values
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener;
        FragmentStatePagerAdapter viewPagerAdapter;
        TabLayout.ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener;
        // Bits 40 and 37 (0x12000000000). The three values are plain getter results, not
        // observables, so a change inside the TabViewModel is picked up only when the model is set
        // again or everything is invalidated; with no model all three stay null.
        if ((dirtyFlags & 0x12000000000L) != 0L && rankingTabvm != null) {
            viewPagerOnTabSelectedListener = rankingTabvm.getViewPagerOnTabSelectedListener();
            viewPagerAdapter = rankingTabvm.getViewPagerAdapter();
            tabLayoutOnPageChangeListener = rankingTabvm.getTabLayoutOnPageChangeListener();
        } else {
            tabLayoutOnPageChangeListener = null;
            viewPagerOnTabSelectedListener = null;
            viewPagerAdapter = null;
        }
        // song list values
        ObservableArrayList<MusicListItemViewModel> listItemViewModels;
        ObservableField<Boolean> isSingActivity;
        ObservableField<Boolean> isShowAdView;
        ObservableField<Boolean> isWhiteMode;
        ObservableField<VerticalMusicListAdapter.LastItemReachedListener> lastItemReachedListener;
        ObservableField<Boolean> isSmallSizeItem;
        ObservableField<VerticalMusicListAdapter.OnClickItem> onClickItem;
        ObservableField<Boolean> isRefresh;
        ObservableField<Boolean> isBoldNBig;
        boolean scrolling;
        int lengthAndWidth;
        // Mask 0x14411c10a40 is bit 40, bit 38 and the nine song-list slots 6, 9, 11, 16, 22, 23,
        // 24, 28 and 34; any one of them re-fetches all nine fields, because
        // MusicListViewModel.setItems below takes them all in one call.
        if ((dirtyFlags & 0x14411c10a40L) != 0L) {
            if (songListVm != null) {
                isRefresh = songListVm.getIsRefresh();
                isBoldNBig = songListVm.getIsBoldNBig();
                isWhiteMode = songListVm.getIsWhiteMode();
                lengthAndWidth = songListVm.getLengthAndWidth();
                isSmallSizeItem = songListVm.getIsSmallSizeItem();
                onClickItem = songListVm.getOnClickItem();
                listItemViewModels = songListVm.getListItemViewModels();
                isSingActivity = songListVm.getIsSingActivity();
                isShowAdView = songListVm.getIsShowAdView();
                lastItemReachedListener = songListVm.getLastItemReachedListener();
                // lengthAndWidth and scrolling are plain values read here, not observed, so a
                // change to either one alone schedules no pass; they reach the list only when one
                // of the song-list bits is set. With no model they fall back to 0 and false.
                scrolling = songListVm.isScrolling();
            } else {
                listItemViewModels = null;
                isSingActivity = null;
                isShowAdView = null;
                isWhiteMode = null;
                lastItemReachedListener = null;
                isSmallSizeItem = null;
                onClickItem = null;
                isRefresh = null;
                isBoldNBig = null;
                scrolling = false;
                lengthAndWidth = 0;
            }
            // Points each song-list slot at the current model's field; a null unregisters the
            // slot, and registering the same object again keeps the existing listener. From here
            // on a set on any of these fields marks its bit through onFieldChange.
            updateRegistration(6, isRefresh);
            updateRegistration(9, isBoldNBig);
            updateRegistration(11, isWhiteMode);
            updateRegistration(16, isSmallSizeItem);
            updateRegistration(22, onClickItem);
            updateRegistration(23, listItemViewModels);
            updateRegistration(24, isSingActivity);
            updateRegistration(28, isShowAdView);
            updateRegistration(34, lastItemReachedListener);
            if ((dirtyFlags & 0x14000000040L) != 0L && isRefresh != null) {
                Boolean isRefreshValue = isRefresh.get();
            }
            if ((dirtyFlags & 0x14000000200L) != 0L && isBoldNBig != null) {
                Boolean isBoldNBigValue = isBoldNBig.get();
            }
            if ((dirtyFlags & 0x14000000800L) != 0L && isWhiteMode != null) {
                Boolean isWhiteModeValue = isWhiteMode.get();
            }
            if ((dirtyFlags & 0x14000010000L) != 0L && isSmallSizeItem != null) {
                Boolean isSmallSizeItemValue = isSmallSizeItem.get();
            }
            if ((dirtyFlags & 0x14000400000L) != 0L && onClickItem != null) {
                VerticalMusicListAdapter.OnClickItem onClickItemValue = onClickItem.get();
            }
            if ((dirtyFlags & 0x14001000000L) != 0L && isSingActivity != null) {
                Boolean isSingActivityValue = isSingActivity.get();
            }
            if ((dirtyFlags & 0x14010000000L) != 0L && isShowAdView != null) {
                Boolean isShowAdViewValue = isShowAdView.get();
            }
            if ((dirtyFlags & 0x14400000000L) != 0L && lastItemReachedListener != null) {
                VerticalMusicListAdapter.LastItemReachedListener lastItemReachedListenerValue = lastItemReachedListener.get();
            }
        } else {
            listItemViewModels = null;
            lengthAndWidth = 0;
            scrolling = false;
            lastItemReachedListener = null;
            onClickItem = null;
            isShowAdView = null;
            isSingActivity = null;
            isRefresh = null;
            isSmallSizeItem = null;
            isBoldNBig = null;
            isWhiteMode = null;
        }
        // sing values
        ObservableField<Boolean> playBeforeFiveSecond;
        ObservableArrayList<BookingListItemViewModel> bookingListitems;
        ObservableField<Integer> playerInitPosition;
        ObservableField<Boolean> isPopularOption;
        int singPitchPlayerViewVisibility;
        ObservableField<Boolean> isCustomPlayer;
        int searchListEmptyViewVisibility;
        ObservableArrayList<Integer> graphData;
        String searchListEmptyTitleValue;
        ObservableField<Boolean> isFavoriteOption;
        ObservableField<Boolean> playAfterFiveSecond;
        ObservableField<Boolean> isOnclickFavoriteBtn;
        ObservableField<Integer> pitchLevel;
        ObservableField<Integer> playerCurrentChangePosition;
        ObservableField<Boolean> isNextSongEnable;
        String searchTextValue;
        ObservableField<Boolean> isBookingTitleMarquee;
        ObservableField<Boolean> isRecentOption;
        String commentCntValue;
        String songTitleValue;
        ObservableField<Boolean> isShowScore;
        ObservableField<Boolean> isHistoryOption;
        String bookingTitleValue;
        ObservableField<Boolean> isRecording;
        ObservableField<Integer> playerMaxPosition;
        ObservableField<Integer> playerCurrentPosition;
        ObservableField<Integer> tempoLevel;
        ObservableField<Boolean> isMusicPlaying;
        ObservableField<Integer> voiceLevel;
        // Mask 0x19bee3ef5bf is bits 40 and 39 plus every slot bit from 0 to 36 except the nine
        // song-list slots. Inside, each field has its own test of bit 40, bit 39 and its slot bit;
        // voiceLevel, for example, is tested with 0x18000001000, so a set on voiceLevel alone
        // re-fetches only voiceLevel.
        if ((0x19bee3ef5bfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18000000001L) != 0L) {
                if (singVm != null) {
                    isRecentOption = singVm.getIsRecentOption();
                } else {
                    isRecentOption = null;
                }
                // Registration happens inside the test, so the slot follows whatever object
                // mSingVm returns at that moment; a model that swaps in a new ObservableField
                // without notifying is followed only after bit 39 or 40 forces this fetch again.
                updateRegistration(0, isRecentOption);
                if (isRecentOption != null) {
                    Boolean isRecentOptionValue = isRecentOption.get();
                }
            } else {
                isRecentOption = null;
            }
            // Kept in a local because the same mask decides both whether the visibility is
            // computed here and whether setVisibility runs on searchListEmptyView further down.
            long isSearchListEmptyDirty = dirtyFlags & 0x18000000002L;
            if (isSearchListEmptyDirty != 0L) {
                ObservableField<Boolean> isSearchListEmpty;
                if (singVm != null) {
                    isSearchListEmpty = singVm.getIsSearchListEmpty();
                } else {
                    isSearchListEmpty = null;
                }
                updateRegistration(1, isSearchListEmpty);
                // safeUnbox turns a null field or a null value into false. Example:
                // getIsSearchListEmpty().get() returning null gives false, so the empty view gets
                // 8 (View.GONE); TRUE gives 0 (View.VISIBLE).
                boolean isSearchListEmptyValue = ViewDataBinding.safeUnbox(isSearchListEmpty != null ? isSearchListEmpty.get() : null);
                if (isSearchListEmptyDirty != 0L) {
                    dirtyFlags |= isSearchListEmptyValue ? 17592186044416L : 8796093022208L;
                }
                if (!isSearchListEmptyValue) {
                    searchListEmptyViewVisibility = 8;
                } else {
                    searchListEmptyViewVisibility = 0;
                }
            } else {
                searchListEmptyViewVisibility = 0;
            }
            // Search text is unwrapped to a String here because TextViewBindingAdapter.setText
            // needs the value itself; the same field is the one the inverse listener writes to
            // when the user types.
            if ((dirtyFlags & 0x18000000004L) != 0L) {
                ObservableField<String> searchText;
                if (singVm != null) {
                    searchText = singVm.getSearchText();
                } else {
                    searchText = null;
                }
                updateRegistration(2, searchText);
                if (searchText != null) {
                    searchTextValue = searchText.get();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            if ((dirtyFlags & 0x18000000008L) != 0L) {
                if (singVm != null) {
                    playBeforeFiveSecond = singVm.getPlayBeforeFiveSecond();
                } else {
                    playBeforeFiveSecond = null;
                }
                updateRegistration(3, playBeforeFiveSecond);
                if (playBeforeFiveSecond != null) {
                    Boolean playBeforeFiveSecondValue = playBeforeFiveSecond.get();
                }
            } else {
                playBeforeFiveSecond = null;
            }
            if ((dirtyFlags & 0x18000000010L) != 0L) {
                if (singVm != null) {
                    isPopularOption = singVm.getIsPopularOption();
                } else {
                    isPopularOption = null;
                }
                updateRegistration(4, isPopularOption);
                if (isPopularOption != null) {
                    Boolean isPopularOptionValue = isPopularOption.get();
                }
            } else {
                isPopularOption = null;
            }
            if ((dirtyFlags & 0x18000000020L) != 0L) {
                if (singVm != null) {
                    playerCurrentPosition = singVm.getPlayerCurrentPosition();
                } else {
                    playerCurrentPosition = null;
                }
                updateRegistration(5, playerCurrentPosition);
                if (playerCurrentPosition != null) {
                    Integer playerCurrentPositionValue = playerCurrentPosition.get();
                }
            } else {
                playerCurrentPosition = null;
            }
            if ((dirtyFlags & 0x18000000080L) != 0L) {
                if (singVm != null) {
                    isBookingTitleMarquee = singVm.getIsBookingTitleMarquee();
                } else {
                    isBookingTitleMarquee = null;
                }
                updateRegistration(7, isBookingTitleMarquee);
                if (isBookingTitleMarquee != null) {
                    Boolean isBookingTitleMarqueeValue = isBookingTitleMarquee.get();
                }
            } else {
                isBookingTitleMarquee = null;
            }
            // Slot 8 observes this list object, so adds and removes trigger this fetch; a
            // different list object returned by the model is picked up only when bit 39 or 40 is
            // set.
            if ((dirtyFlags & 0x18000000100L) != 0L) {
                if (singVm != null) {
                    bookingListitems = singVm.getBookingListitems();
                } else {
                    bookingListitems = null;
                }
                updateRegistration(8, bookingListitems);
            } else {
                bookingListitems = null;
            }
            // Mask 0x18022000400 covers slots 10, 25 and 29 (playerInitPosition, isMusicPlaying,
            // isCustomPlayer), fetched together because initPitchPlayer below takes all three; a
            // change to any one re-fetches and re-registers all three.
            if ((dirtyFlags & 0x18022000400L) != 0L) {
                if (singVm != null) {
                    playerInitPosition = singVm.getPlayerInitPosition();
                    isMusicPlaying = singVm.getIsMusicPlaying();
                    isCustomPlayer = singVm.getIsCustomPlayer();
                } else {
                    isCustomPlayer = null;
                    playerInitPosition = null;
                    isMusicPlaying = null;
                }
                // Registering an object that already sits in its slot keeps the existing listener,
                // so re-registering the two unchanged fields here costs no new subscription.
                updateRegistration(10, playerInitPosition);
                updateRegistration(25, isMusicPlaying);
                updateRegistration(29, isCustomPlayer);
                if ((dirtyFlags & 0x18000000400L) != 0L && playerInitPosition != null) {
                    Integer playerInitPositionValue = playerInitPosition.get();
                }
                if ((dirtyFlags & 0x18002000000L) != 0L && isMusicPlaying != null) {
                    Boolean isMusicPlayingValue = isMusicPlaying.get();
                }
                // Only slot 29, with bits 39 and 40, changes the visibility. Example:
                // isCustomPlayer.get() returning TRUE gives 0 and shows singPitchPlayerView; FALSE
                // or null gives 8 and hides it, through safeUnbox.
                long isCustomPlayerDirty = dirtyFlags & 0x18020000000L;
                if (isCustomPlayerDirty != 0L) {
                    boolean isCustomPlayerValue = ViewDataBinding.safeUnbox(isCustomPlayer != null ? isCustomPlayer.get() : null);
                    if (isCustomPlayerDirty != 0L) {
                        dirtyFlags |= isCustomPlayerValue ? 4398046511104L : 2199023255552L;
                    }
                    if (!isCustomPlayerValue) {
                        singPitchPlayerViewVisibility = 8;
                    } else {
                        singPitchPlayerViewVisibility = 0;
                    }
                } else {
                    singPitchPlayerViewVisibility = 0;
                }
            } else {
                isCustomPlayer = null;
                playerInitPosition = null;
                isMusicPlaying = null;
                singPitchPlayerViewVisibility = 0;
            }
            if ((dirtyFlags & 0x18000001000L) != 0L) {
                if (singVm != null) {
                    voiceLevel = singVm.getVoiceLevel();
                } else {
                    voiceLevel = null;
                }
                updateRegistration(12, voiceLevel);
                if (voiceLevel != null) {
                    Integer voiceLevelValue = voiceLevel.get();
                }
            } else {
                voiceLevel = null;
            }
            if ((dirtyFlags & 0x18000002000L) != 0L) {
                if (singVm != null) {
                    playerMaxPosition = singVm.getPlayerMaxPosition();
                } else {
                    playerMaxPosition = null;
                }
                updateRegistration(13, playerMaxPosition);
                if (playerMaxPosition != null) {
                    Integer playerMaxPositionValue = playerMaxPosition.get();
                }
            } else {
                playerMaxPosition = null;
            }
            // graphData is an ObservableArrayList like the booking list, so slot 14 fires on item
            // changes and the whole list goes to SingViewModel.addVale.
            if ((dirtyFlags & 0x18000004000L) != 0L) {
                if (singVm != null) {
                    graphData = singVm.getGraphData();
                } else {
                    graphData = null;
                }
                updateRegistration(14, graphData);
            } else {
                graphData = null;
            }
            // commentCnt is unwrapped to a String because commentTv receives the text itself
            // through TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x18000008000L) != 0L) {
                ObservableField<String> commentCnt;
                if (singVm != null) {
                    commentCnt = singVm.getCommentCnt();
                } else {
                    commentCnt = null;
                }
                updateRegistration(15, commentCnt);
                if (commentCnt != null) {
                    commentCntValue = commentCnt.get();
                } else {
                    commentCntValue = null;
                }
            } else {
                commentCntValue = null;
            }
            if ((dirtyFlags & 0x18000020000L) != 0L) {
                ObservableField<String> searchListEmptyTitle;
                if (singVm != null) {
                    searchListEmptyTitle = singVm.getSearchListEmptyTitle();
                } else {
                    searchListEmptyTitle = null;
                }
                updateRegistration(17, searchListEmptyTitle);
                if (searchListEmptyTitle != null) {
                    searchListEmptyTitleValue = searchListEmptyTitle.get();
                } else {
                    searchListEmptyTitleValue = null;
                }
            } else {
                searchListEmptyTitleValue = null;
            }
            if ((dirtyFlags & 0x18000040000L) != 0L) {
                if (singVm != null) {
                    isFavoriteOption = singVm.getIsFavoriteOption();
                } else {
                    isFavoriteOption = null;
                }
                updateRegistration(18, isFavoriteOption);
                if (isFavoriteOption != null) {
                    Boolean isFavoriteOptionValue = isFavoriteOption.get();
                }
            } else {
                isFavoriteOption = null;
            }
            if ((dirtyFlags & 0x18000080000L) != 0L) {
                ObservableField<String> bookingTitle;
                if (singVm != null) {
                    bookingTitle = singVm.getBookingTitle();
                } else {
                    bookingTitle = null;
                }
                updateRegistration(19, bookingTitle);
                if (bookingTitle != null) {
                    bookingTitleValue = bookingTitle.get();
                } else {
                    bookingTitleValue = null;
                }
            } else {
                bookingTitleValue = null;
            }
            if ((dirtyFlags & 0x18000100000L) != 0L) {
                if (singVm != null) {
                    playAfterFiveSecond = singVm.getPlayAfterFiveSecond();
                } else {
                    playAfterFiveSecond = null;
                }
                updateRegistration(20, playAfterFiveSecond);
                if (playAfterFiveSecond != null) {
                    Boolean playAfterFiveSecondValue = playAfterFiveSecond.get();
                }
            } else {
                playAfterFiveSecond = null;
            }
            if ((dirtyFlags & 0x18000200000L) != 0L) {
                if (singVm != null) {
                    isRecording = singVm.getIsRecording();
                } else {
                    isRecording = null;
                }
                updateRegistration(21, isRecording);
                if (isRecording != null) {
                    Boolean isRecordingValue = isRecording.get();
                }
            } else {
                isRecording = null;
            }
            if ((dirtyFlags & 0x18004000000L) != 0L) {
                if (singVm != null) {
                    isOnclickFavoriteBtn = singVm.getIsOnclickFavoriteBtn();
                } else {
                    isOnclickFavoriteBtn = null;
                }
                updateRegistration(26, isOnclickFavoriteBtn);
                if (isOnclickFavoriteBtn != null) {
                    Boolean isOnclickFavoriteBtnValue = isOnclickFavoriteBtn.get();
                }
            } else {
                isOnclickFavoriteBtn = null;
            }
            if ((dirtyFlags & 0x18008000000L) != 0L) {
                ObservableField<String> songTitle;
                if (singVm != null) {
                    songTitle = singVm.getSongTitle();
                } else {
                    songTitle = null;
                }
                // songTitle (slot 27) is the text shown in actionBarTitle; with no view model the
                // value is null, and setText then clears the title.
                updateRegistration(27, songTitle);
                if (songTitle != null) {
                    songTitleValue = songTitle.get();
                } else {
                    songTitleValue = null;
                }
            } else {
                songTitleValue = null;
            }
            if ((dirtyFlags & 0x18040000000L) != 0L) {
                if (singVm != null) {
                    isShowScore = singVm.getIsShowScore();
                } else {
                    isShowScore = null;
                }
                updateRegistration(30, isShowScore);
                if (isShowScore != null) {
                    Boolean isShowScoreValue = isShowScore.get();
                }
            } else {
                isShowScore = null;
            }
            if ((dirtyFlags & 0x18080000000L) != 0L) {
                if (singVm != null) {
                    isHistoryOption = singVm.getIsHistoryOption();
                } else {
                    isHistoryOption = null;
                }
                updateRegistration(31, isHistoryOption);
                if (isHistoryOption != null) {
                    Boolean isHistoryOptionValue = isHistoryOption.get();
                }
            } else {
                isHistoryOption = null;
            }
            if ((dirtyFlags & 0x18100000000L) != 0L) {
                if (singVm != null) {
                    pitchLevel = singVm.getPitchLevel();
                } else {
                    pitchLevel = null;
                }
                updateRegistration(32, pitchLevel);
                if (pitchLevel != null) {
                    Integer pitchLevelValue = pitchLevel.get();
                }
            } else {
                pitchLevel = null;
            }
            if ((dirtyFlags & 0x18200000000L) != 0L) {
                if (singVm != null) {
                    tempoLevel = singVm.getTempoLevel();
                } else {
                    tempoLevel = null;
                }
                updateRegistration(33, tempoLevel);
                if (tempoLevel != null) {
                    Integer tempoLevelValue = tempoLevel.get();
                }
            } else {
                tempoLevel = null;
            }
            if ((dirtyFlags & 0x18800000000L) != 0L) {
                if (singVm != null) {
                    isNextSongEnable = singVm.getIsNextSongEnable();
                } else {
                    isNextSongEnable = null;
                }
                updateRegistration(35, isNextSongEnable);
                if (isNextSongEnable != null) {
                    Boolean isNextSongEnableValue = isNextSongEnable.get();
                }
            } else {
                isNextSongEnable = null;
            }
            // Mask 0x19000000000 is bits 40, 39 and 36; slot 36 is the highest observable slot.
            if ((dirtyFlags & 0x19000000000L) != 0L) {
                if (singVm != null) {
                    playerCurrentChangePosition = singVm.getPlayerCurrentChangePosition();
                } else {
                    playerCurrentChangePosition = null;
                }
                updateRegistration(36, playerCurrentChangePosition);
                if (playerCurrentChangePosition != null) {
                    Integer playerCurrentChangePositionValue = playerCurrentChangePosition.get();
                }
            } else {
                playerCurrentChangePosition = null;
            }
        } else {
            // Reached only when no sing bit, bit 39 or bit 40 is set, so none of the sing apply
            // steps below runs and these defaults stay unused.
            songTitleValue = null;
            isRecording = null;
            bookingTitleValue = null;
            commentCntValue = null;
            playerMaxPosition = null;
            bookingListitems = null;
            playerCurrentPosition = null;
            pitchLevel = null;
            isNextSongEnable = null;
            isOnclickFavoriteBtn = null;
            isBookingTitleMarquee = null;
            graphData = null;
            isCustomPlayer = null;
            searchTextValue = null;
            tempoLevel = null;
            playerCurrentChangePosition = null;
            isRecentOption = null;
            isHistoryOption = null;
            searchListEmptyTitleValue = null;
            isShowScore = null;
            isFavoriteOption = null;
            playAfterFiveSecond = null;
            voiceLevel = null;
            playBeforeFiveSecond = null;
            playerInitPosition = null;
            isPopularOption = null;
            searchListEmptyViewVisibility = 0;
            singPitchPlayerViewVisibility = 0;
            isMusicPlaying = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // Runs only on bit 40, which invalidateAll sets, so the click listeners and the search
            // watcher are attached in the constructor's first pass and left alone when a view
            // model is swapped; that works because each listener looks up mSingVm at click time.
            actionBarMainBackButton.setOnClickListener(mCallback8);
            // backgroundBtn shares its target with genderBtn, lyricSizeBtn, nextJumpBtn,
            // verseJumpBtn, syncMinus, syncCnt and syncPlus: all eight end in
            // onClickYoutubeVerDisable.
            backgroundBtn.setOnClickListener(mCallback30);
            favoriteBtn.setOnClickListener(mCallback9);
            genderBtn.setOnClickListener(mCallback26);
            jumpAfterLand.setOnClickListener(mCallback45);
            // landBottomControlWrapper, recordBtn and recordBtnLand all reach onClickRecordBtn
            // (ids 37, 24 and 34), so the wrapper acts like the record buttons.
            landBottomControlWrapper.setOnClickListener(mCallback44);
            lyricSizeBtn.setOnClickListener(mCallback28);
            nextJumpBtn.setOnClickListener(mCallback25);
            nextSongBtn.setOnClickListener(mCallback29);
            nextSongBtnLand.setOnClickListener(mCallback38);
            // pitchCnt goes to onClickPitchLevelInit (id 4), while pitchMinus, pitchPlus,
            // pitchDownLand and pitchUpLand go to onClickPitchDown or onClickPitchUp (ids 3, 5, 33
            // and 32).
            pitchCnt.setOnClickListener(mCallback11);
            pitchDownLand.setOnClickListener(mCallback40);
            pitchMinus.setOnClickListener(mCallback10);
            pitchPlus.setOnClickListener(mCallback12);
            pitchUpLand.setOnClickListener(mCallback39);
            recordBtn.setOnClickListener(mCallback31);
            recordBtnLand.setOnClickListener(mCallback41);
            scoreBtn.setOnClickListener(mCallback27);
            searchFragmentInputSearchBtn.setOnClickListener(mCallback33);
            // Attaches a TextWatcher whose text-changed callback calls the inverse listener, which
            // stores the typed text into searchText; the three nulls mean no extra before, during
            // or after callbacks are added.
            TextViewBindingAdapter.setTextWatcher(searchFragmentSearchText, null, null, null,
                    searchFragmentSearchTextandroidTextAttrChanged);
            // searchOptionRecommend is tied to the recent option both ways (onClickRecentOption
            // and isRecentOption), and searchOptionRecent to the history option
            // (onClickHistoryOption and isHistoryOption); searchOptionPopular and
            // searchOptionFavorite use the popular and favorite members.
            searchOptionFavorite.setOnClickListener(mCallback37);
            searchOptionPopular.setOnClickListener(mCallback34);
            searchOptionRecent.setOnClickListener(mCallback36);
            searchOptionRecommend.setOnClickListener(mCallback35);
            // second10BeforeJumpBtn and second10JumpBtn go to onClickFiveBefore and
            // onClickFiveAfter (ids 15 and 16); jumpAfterLand also goes to onClickFiveAfter (id
            // 38).
            second10BeforeJumpBtn.setOnClickListener(mCallback22);
            second10JumpBtn.setOnClickListener(mCallback23);
            syncCnt.setOnClickListener(mCallback20);
            syncMinus.setOnClickListener(mCallback19);
            syncPlus.setOnClickListener(mCallback21);
            // tempoCnt goes to onClickTempoLevelInit (id 7); tempoMinus, tempoPlus, tempoDownLand
            // and tempoUpLand go to onClickTempoDown or onClickTempoUp (ids 6, 8, 36 and 35).
            tempoCnt.setOnClickListener(mCallback14);
            tempoDownLand.setOnClickListener(mCallback43);
            tempoMinus.setOnClickListener(mCallback13);
            tempoPlus.setOnClickListener(mCallback15);
            tempoUpLand.setOnClickListener(mCallback42);
            verseJumpBtn.setOnClickListener(mCallback24);
            // voicelevelCnt and volumeInitBtn both go to onClickVoiceLevelInit (ids 10 and 25);
            // voicelevelMinus and voicelevelPlus go to onClickVoiceLevelDown and
            // onClickVoiceLevelUp (ids 9 and 11).
            voicelevelCnt.setOnClickListener(mCallback17);
            voicelevelMinus.setOnClickListener(mCallback16);
            voicelevelPlus.setOnClickListener(mCallback18);
            volumeInitBtn.setOnClickListener(mCallback32);
        }
        // From here each view is touched only when its own slot, its view model or bit 40 was
        // marked, so a single field change rewrites only the views that depend on it.
        if ((dirtyFlags & 0x18008000000L) != 0L) {
            TextViewBindingAdapter.setText(actionBarTitle, songTitleValue);
        }
        // One flag drives five views: audioRecordView, recordBtn, recordBtnLand,
        // recordControlBtnLand and recordControlIvLand each receive the isRecording field object
        // rather than its value, and receive null when mSingVm is null.
        if ((dirtyFlags & 0x18000200000L) != 0L) {
            SingViewModel.voiceLineInit(audioRecordView, isRecording);
            OldSingViewModel.setRecordingButton(recordBtn, isRecording);
            OldSingViewModel.reocrdBtnTextConrol(recordBtnLand, isRecording);
            OldSingViewModel.recordBtnControl(recordControlBtnLand, isRecording);
            OldSingViewModel.recordIvControl(recordControlIvLand, isRecording);
        }
        // graphData reaches audioRecordView apart from isRecording, so a new batch of graph values
        // alone does not re-run voiceLineInit.
        if ((dirtyFlags & 0x18000004000L) != 0L) {
            SingViewModel.addVale(audioRecordView, graphData);
        }
        // The same booking list drives the arrow, the RecyclerView items and nextSongBtnLand under
        // one mask, so these three always refresh together.
        if ((dirtyFlags & 0x18000000100L) != 0L) {
            SingViewModel.setBookingListArrow(bookingListArrow, bookingListitems);
            SingViewModel.setBookingItems(bookingRecyclerview, bookingListitems);
            OldSingViewModel.setNextSongBtnVisible(nextSongBtnLand, bookingListitems);
        }
        if ((dirtyFlags & 0x18000080000L) != 0L) {
            TextViewBindingAdapter.setText(bookingListTitle, bookingTitleValue);
        }
        // bookingListTitle takes its text from slot 19 just above and its marquee state from slot
        // 7 here; the two refresh independently, and in a full pass the text is set before the
        // marquee call.
        if ((dirtyFlags & 0x18000000080L) != 0L) {
            SingViewModel.setMarqueeBookingTitle(bookingListTitle, isBookingTitleMarquee);
        }
        if ((dirtyFlags & 0x18000008000L) != 0L) {
            TextViewBindingAdapter.setText(commentTv, commentCntValue);
        }
        if ((0x18004000000L & dirtyFlags) != 0L) {
            SingViewModel.favoriteBtnStatusChange(favoriteBtn, isOnclickFavoriteBtn);
        }
        // nextSongBtn is driven by isNextSongEnable and clicks through to onClickNextSong (id 22),
        // while nextSongBtnLand is driven by the booking list and clicks through to startNextSing
        // (id 31).
        if ((0x18800000000L & dirtyFlags) != 0L) {
            OldSingViewModel.setNextSong(nextSongBtn, isNextSongEnable);
        }
        // Five views follow pitchLevel; pitchCnt and pitchTextLand both go through
        // changePitchLevelText, and each adapter receives the field object, not a copy of its
        // value.
        if ((0x18100000000L & dirtyFlags) != 0L) {
            OldSingViewModel.changePitchLevelText(pitchCnt, pitchLevel);
            OldSingViewModel.changePitchLevelMinusBtn(pitchMinus, pitchLevel);
            OldSingViewModel.changePitchLevelUpBtn(pitchPlus, pitchLevel);
            OldSingViewModel.changePitchLevelText(pitchTextLand, pitchLevel);
            OldSingViewModel.changePitchLevel(singPitchPlayerView, pitchLevel);
        }
        // The seek bar's listener and duration come from playerMaxPosition, and in a full pass
        // both run before setCurrentPositionSeekBar below.
        if ((0x18000002000L & dirtyFlags) != 0L) {
            OldSingViewModel.setListenerkSeekbar(progressHorizontalLand, playerMaxPosition);
            OldSingViewModel.setDurationSeekBar(progressHorizontalLand, playerMaxPosition);
        }
        // A position update touches both the seek bar and singPitchPlayerView;
        // playerCurrentChangePosition (slot 36) reaches singPitchPlayerView separately through
        // setCurrentChange further down.
        if ((dirtyFlags & 0x18000000020L) != 0L) {
            OldSingViewModel.setCurrentPositionSeekBar(progressHorizontalLand, playerCurrentPosition);
            OldSingViewModel.checkCurrentPosition(singPitchPlayerView, playerCurrentPosition);
        }
        // Connects the ranking TabLayout and ViewPager in both directions: the tab-selected
        // listener moves the pager, the page-change listener moves the tabs, and the pager takes
        // its pages from the model's adapter.
        if ((0x12000000000L & dirtyFlags) != 0L) {
            rankingFragmentTablayout.addOnTabSelectedListener(viewPagerOnTabSelectedListener);
            rankingFragmentViewPager.setAdapter(viewPagerAdapter);
            rankingFragmentViewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        }
        if ((0x18040000000L & dirtyFlags) != 0L) {
            OldSingViewModel.setShowScoreBtn(scoreBtn, isShowScore);
        }
        // Writes searchText back into the EditText; when the value came from the user's typing the
        // contents already match, so setText leaves the view and its cursor alone.
        if ((dirtyFlags & 0x18000000004L) != 0L) {
            TextViewBindingAdapter.setText(searchFragmentSearchText, searchTextValue);
        }
        // All nine song-list fields go to MusicListViewModel.setItems as ObservableField or
        // ObservableArrayList objects, together with the plain lengthAndWidth and scrolling
        // values, so a change to any one field re-runs the whole call on searchList.
        if ((0x14411c10a40L & dirtyFlags) != 0L) {
            MusicListViewModel.setItems(searchList, listItemViewModels, lengthAndWidth, scrolling,
                    lastItemReachedListener, onClickItem, isShowAdView, isSingActivity, isRefresh, isSmallSizeItem,
                    isBoldNBig, isWhiteMode);
        }
        if ((0x18000020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(searchListEmptyView, searchListEmptyTitleValue);
        }
        // Applies the 0 or 8 computed from isSearchListEmpty: a true value shows the empty view,
        // false or null hides it.
        if ((dirtyFlags & 0x18000000002L) != 0L) {
            searchListEmptyView.setVisibility(searchListEmptyViewVisibility);
        }
        // The four search options share SingViewModel.searchOptionClick, each with its own Boolean
        // field, so each option refreshes only on its own slot: 18 favorite, 4 popular, 31 history
        // and 0 recent.
        if ((0x18000040000L & dirtyFlags) != 0L) {
            SingViewModel.searchOptionClick(searchOptionFavorite, isFavoriteOption);
        }
        if ((dirtyFlags & 0x18000000010L) != 0L) {
            SingViewModel.searchOptionClick(searchOptionPopular, isPopularOption);
        }
        if ((0x18080000000L & dirtyFlags) != 0L) {
            SingViewModel.searchOptionClick(searchOptionRecent, isHistoryOption);
        }
        if ((dirtyFlags & 0x18000000001L) != 0L) {
            SingViewModel.searchOptionClick(searchOptionRecommend, isRecentOption);
        }
        // singPitchPlayerView receives playAfterFiveSecond and playBeforeFiveSecond (slots 20 and
        // 3) through separate adapters, so each refreshes without the other.
        if ((0x18000100000L & dirtyFlags) != 0L) {
            OldSingViewModel.changePlayAfter(singPitchPlayerView, playAfterFiveSecond);
        }
        if ((dirtyFlags & 0x18000000008L) != 0L) {
            OldSingViewModel.changePlayBefore(singPitchPlayerView, playBeforeFiveSecond);
        }
        if ((0x19000000000L & dirtyFlags) != 0L) {
            OldSingViewModel.setCurrentChange(singPitchPlayerView, playerCurrentChangePosition);
        }
        // tempoLevel goes to singPitchPlayerView first and then to the four tempo views; pitch and
        // tempo each have a count text, a minus button, a plus button and a second text view
        // (pitchTextLand, tempoTextLand).
        if ((0x18200000000L & dirtyFlags) != 0L) {
            OldSingViewModel.changeTempoLevel(singPitchPlayerView, tempoLevel);
            OldSingViewModel.changeTempoLevelText(tempoCnt, tempoLevel);
            OldSingViewModel.changeTempoLevelMinusBtn(tempoMinus, tempoLevel);
            OldSingViewModel.changeTempoLevelUpBtn(tempoPlus, tempoLevel);
            OldSingViewModel.changeTempoLevelText(tempoTextLand, tempoLevel);
        }
        if ((0x18002000000L & dirtyFlags) != 0L) {
            OldSingViewModel.musicContrlPitchView(singPitchPlayerView, isMusicPlaying);
        }
        // Applies the visibility derived from isCustomPlayer; it runs under the same mask that
        // computed the value, so the default 0 is never what lands here unless the value was
        // computed.
        if ((0x18020000000L & dirtyFlags) != 0L) {
            singPitchPlayerView.setVisibility(singPitchPlayerViewVisibility);
        }
        // In a full pass this is the last call on singPitchPlayerView, after pitch, position,
        // play-before and play-after, current change, tempo, playing state and visibility;
        // otherwise it runs whenever slot 10, 25 or 29 changes and always gets all three fields.
        if ((0x18022000400L & dirtyFlags) != 0L) {
            OldSingViewModel.initPitchPlayer(singPitchPlayerView, isCustomPlayer, playerInitPosition, isMusicPlaying);
        }
        // voiceLevel updates only the three voice-level views; no call here passes it to
        // singPitchPlayerView.
        if ((0x18000001000L & dirtyFlags) != 0L) {
            OldSingViewModel.changeVoiceLevelText(voicelevelCnt, voiceLevel);
            OldSingViewModel.changeVoiceLevelMinusBtn(voicelevelMinus, voiceLevel);
            OldSingViewModel.changeVoiceLevelUpBtn(voicelevelPlus, voiceLevel);
        }
    }

    /**
     * Receives every click from the 38 listeners the constructor created with this. The View
     * argument is not consulted, and mSingVm is read at click time, so a view model set after the
     * listeners were attached is the one called. Several ids share a target method, as noted per
     * case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to com.fenlalin.coinsinger.generated.callback.OnClickListener in the
        // constructor. It is always the number in the field name minus 7, for example mCallback8
        // has id 1. Every case does nothing when mSingVm is null.
        switch(sourceId) {
            // Id 1 comes from actionBarMainBackButton (mCallback8).
            case 1: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBackBtn();
                }
                break;
            }
            // Id 2 comes from favoriteBtn (mCallback9); the button's state is refreshed from
            // isOnclickFavoriteBtn through favoriteBtnStatusChange.
            case 2: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFavoriteBtn();
                }
                break;
            }
            // Id 3 comes from pitchMinus (mCallback10); pitchDownLand reaches the same method as
            // id 33.
            case 3: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPitchDown();
                }
                break;
            }
            // Id 4 comes from pitchCnt (mCallback11).
            case 4: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPitchLevelInit();
                }
                break;
            }
            // Id 5 comes from pitchPlus (mCallback12); pitchUpLand reaches the same method as id
            // 32.
            case 5: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPitchUp();
                }
                break;
            }
            // Id 6 comes from tempoMinus (mCallback13); tempoDownLand reaches the same method as
            // id 36.
            case 6: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTempoDown();
                }
                break;
            }
            // Id 7 comes from tempoCnt (mCallback14).
            case 7: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTempoLevelInit();
                }
                break;
            }
            // Id 8 comes from tempoPlus (mCallback15); tempoUpLand reaches the same method as id
            // 35.
            case 8: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTempoUp();
                }
                break;
            }
            // Id 9 comes from voicelevelMinus (mCallback16).
            case 9: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVoiceLevelDown();
                }
                break;
            }
            // Id 10 comes from voicelevelCnt (mCallback17); volumeInitBtn reaches the same method
            // as id 25.
            case 10: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 11 comes from voicelevelPlus (mCallback18).
            case 11: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVoiceLevelUp();
                }
                break;
            }
            // Id 12 comes from syncMinus (mCallback19); ids 12, 13, 14, 17, 18, 19, 21 and 23 all
            // call onClickYoutubeVerDisable, so those eight buttons behave alike.
            case 12: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 13 comes from syncCnt (mCallback20).
            case 13: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 14 comes from syncPlus (mCallback21).
            case 14: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 15 comes from second10BeforeJumpBtn (mCallback22).
            case 15: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFiveBefore();
                }
                break;
            }
            // Id 16 comes from second10JumpBtn (mCallback23); jumpAfterLand reaches the same
            // method as id 38.
            case 16: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFiveAfter();
                }
                break;
            }
            // Id 17 comes from verseJumpBtn (mCallback24).
            case 17: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 18 comes from nextJumpBtn (mCallback25).
            case 18: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 19 comes from genderBtn (mCallback26).
            case 19: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 20 comes from scoreBtn (mCallback27); the button's state comes from isShowScore
            // through setShowScoreBtn.
            case 20: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickShowScoreBtn();
                }
                break;
            }
            // Id 21 comes from lyricSizeBtn (mCallback28).
            case 21: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 22 comes from nextSongBtn (mCallback29), whose state follows isNextSongEnable.
            case 22: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNextSong();
                }
                break;
            }
            // Id 23 comes from backgroundBtn (mCallback30).
            case 23: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickYoutubeVerDisable();
                }
                break;
            }
            // Id 24 comes from recordBtn (mCallback31); ids 24, 34 and 37 all call
            // onClickRecordBtn.
            case 24: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRecordBtn();
                }
                break;
            }
            // Id 25 comes from volumeInitBtn (mCallback32), the same method voicelevelCnt reaches
            // as id 10.
            case 25: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVoiceLevelInit();
                }
                break;
            }
            // Id 26 comes from searchFragmentInputSearchBtn (mCallback33).
            case 26: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSearch();
                }
                break;
            }
            // Id 27 comes from searchOptionPopular (mCallback34).
            case 27: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPopularOption();
                }
                break;
            }
            // Id 28 comes from searchOptionRecommend (mCallback35), which is tied to the recent
            // option.
            case 28: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRecentOption();
                }
                break;
            }
            // Id 29 comes from searchOptionRecent (mCallback36), which is tied to the history
            // option.
            case 29: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickHistoryOption();
                }
                break;
            }
            // Id 30 comes from searchOptionFavorite (mCallback37).
            case 30: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFavoriteOption();
                }
                break;
            }
            // Id 31 comes from nextSongBtnLand (mCallback38); unlike nextSongBtn (id 22) it calls
            // startNextSing.
            case 31: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startNextSing();
                }
                break;
            }
            // Id 32 comes from pitchUpLand (mCallback39), the same method as pitchPlus.
            case 32: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPitchUp();
                }
                break;
            }
            // Id 33 comes from pitchDownLand (mCallback40), the same method as pitchMinus.
            case 33: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPitchDown();
                }
                break;
            }
            // Id 34 comes from recordBtnLand (mCallback41).
            case 34: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRecordBtn();
                }
                break;
            }
            // Id 35 comes from tempoUpLand (mCallback42), the same method as tempoPlus.
            case 35: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTempoUp();
                }
                break;
            }
            // Id 36 comes from tempoDownLand (mCallback43), the same method as tempoMinus.
            case 36: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTempoDown();
                }
                break;
            }
            // Id 37 comes from landBottomControlWrapper (mCallback44), so a click on that
            // ConstraintLayout acts like the record buttons.
            case 37: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRecordBtn();
                }
                break;
            }
            // Id 38 comes from jumpAfterLand (mCallback45), the same method as second10JumpBtn.
            case 38: {
                // viewModel
                OldSingViewModel viewModel = mSingVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFiveAfter();
                }
                break;
            }
        }
    }
}
