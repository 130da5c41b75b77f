/*
 * Binds the live-room screen's views to fields once, when the binding is built. The public
 * constructor has the framework walk the inflated tree into a 98-slot array using the static
 * id-to-slot table. The private constructor then casts each slot to its widget type and passes it
 * to the superclass. No variables or observable fields are bound, so the dirty-flag cycle is
 * minimal: invalidateAll marks the binding dirty and requests a rebind, executeBindings only
 * clears the flag, and hasPendingBindings reports whether that clear has happened yet.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Concrete binding with no binding expressions; its only mutable state is mDirtyFlags, which is
 * read and written only under the instance lock.
 */
public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    /**
     * Stays null because no included layouts are mapped, so only ids listed in sViewsWithIds get
     * slots from mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot in the bindings array. Slots run from 1 to 97 with none
        // repeated, and slot 0 is left to the root, which the private constructor reads as
        // bindings[0]. For example, R.id.chat_list goes to slot 3, and the constructor later casts
        // bindings[3] to RecyclerView, so renumbering a slot here means changing the matching cast
        // as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.chat_list_wrapper, 2);
        sViewsWithIds.put(R.id.chat_list, 3);
        sViewsWithIds.put(R.id.chat_list_bottom_arrow, 4);
        sViewsWithIds.put(R.id.recent_chat_wrapper, 5);
        sViewsWithIds.put(R.id.recent_chat_profile, 6);
        sViewsWithIds.put(R.id.recent_chat_info_tv, 7);
        sViewsWithIds.put(R.id.recent_chat_nickname, 8);
        sViewsWithIds.put(R.id.recent_chat_msg, 9);
        sViewsWithIds.put(R.id.karaoke_main_view, 10);
        sViewsWithIds.put(R.id.speaker_profile, 11);
        sViewsWithIds.put(R.id.pitchbattle_frequency_tv, 12);
        sViewsWithIds.put(R.id.speaker_profileStrokeImg, 13);
        sViewsWithIds.put(R.id.lyric_view, 14);
        sViewsWithIds.put(R.id.youtube_view, 15);
        sViewsWithIds.put(R.id.lyric_status, 16);
        sViewsWithIds.put(R.id.lyric1, 17);
        sViewsWithIds.put(R.id.lyric2, 18);
        sViewsWithIds.put(R.id.perfectscore_view, 19);
        sViewsWithIds.put(R.id.quiz_current_cnt, 20);
        sViewsWithIds.put(R.id.chat_main_view, 21);
        sViewsWithIds.put(R.id.speaker_master_effect, 22);
        sViewsWithIds.put(R.id.master_profile, 23);
        sViewsWithIds.put(R.id.master_profileStrokeImg, 24);
        sViewsWithIds.put(R.id.master_nickname, 25);
        // Each speaker takes four consecutive slots in the same order: effect, profile, stroke
        // image and live tag. For speaker one that is 26 to 29, and the constructor casts 26 and
        // 27 to CircleImageView, 28 to SmartImageView and 29 to TextView. The pattern repeats
        // through speaker eight at 54 to 57.
        sViewsWithIds.put(R.id.speaker_one_effect, 26);
        sViewsWithIds.put(R.id.speaker_one, 27);
        sViewsWithIds.put(R.id.speaker_oneStrokeImg, 28);
        sViewsWithIds.put(R.id.speaker_one_live_tag, 29);
        sViewsWithIds.put(R.id.speaker_two_effect, 30);
        sViewsWithIds.put(R.id.speaker_two, 31);
        sViewsWithIds.put(R.id.speaker_twoStrokeImg, 32);
        sViewsWithIds.put(R.id.speaker_two_live_tag, 33);
        sViewsWithIds.put(R.id.speaker_three_effect, 34);
        sViewsWithIds.put(R.id.speaker_three, 35);
        sViewsWithIds.put(R.id.speaker_threeStrokeImg, 36);
        sViewsWithIds.put(R.id.speaker_three_live_tag, 37);
        sViewsWithIds.put(R.id.speaker_four_effect, 38);
        sViewsWithIds.put(R.id.speaker_four, 39);
        sViewsWithIds.put(R.id.speaker_fourStrokeImg, 40);
        sViewsWithIds.put(R.id.speaker_four_live_tag, 41);
        sViewsWithIds.put(R.id.speaker_five_effect, 42);
        sViewsWithIds.put(R.id.speaker_five, 43);
        sViewsWithIds.put(R.id.speaker_fiveStrokeImg, 44);
        sViewsWithIds.put(R.id.speaker_five_live_tag, 45);
        sViewsWithIds.put(R.id.speaker_six_effect, 46);
        sViewsWithIds.put(R.id.speaker_six, 47);
        sViewsWithIds.put(R.id.speaker_sixStrokeImg, 48);
        sViewsWithIds.put(R.id.speaker_six_live_tag, 49);
        sViewsWithIds.put(R.id.speaker_seven_effect, 50);
        sViewsWithIds.put(R.id.speaker_seven, 51);
        sViewsWithIds.put(R.id.speaker_sevenStrokeImg, 52);
        sViewsWithIds.put(R.id.speaker_seven_live_tag, 53);
        sViewsWithIds.put(R.id.speaker_eight_effect, 54);
        sViewsWithIds.put(R.id.speaker_eight, 55);
        sViewsWithIds.put(R.id.speaker_eightStrokeImg, 56);
        sViewsWithIds.put(R.id.speaker_eight_live_tag, 57);
        sViewsWithIds.put(R.id.quiz_startbtn, 58);
        sViewsWithIds.put(R.id.pitch_battle_startbtn, 59);
        sViewsWithIds.put(R.id.liveroom_info_cv, 60);
        sViewsWithIds.put(R.id.master_profile_iv, 61);
        sViewsWithIds.put(R.id.master_profile_ivStrokeImg, 62);
        sViewsWithIds.put(R.id.master_nickname_tv, 63);
        sViewsWithIds.put(R.id.roomname_tv, 64);
        sViewsWithIds.put(R.id.donator_wrapper, 65);
        sViewsWithIds.put(R.id.fifth_donator, 66);
        sViewsWithIds.put(R.id.fourth_donator, 67);
        sViewsWithIds.put(R.id.third_donator, 68);
        sViewsWithIds.put(R.id.second_donator, 69);
        sViewsWithIds.put(R.id.first_donator, 70);
        sViewsWithIds.put(R.id.remain_time, 71);
        sViewsWithIds.put(R.id.booking_cnt, 72);
        sViewsWithIds.put(R.id.booking_cnt_title, 73);
        sViewsWithIds.put(R.id.people_cnt, 74);
        sViewsWithIds.put(R.id.user_icon, 75);
        sViewsWithIds.put(R.id.current_song_title, 76);
        sViewsWithIds.put(R.id.song_quiz_hint, 77);
        sViewsWithIds.put(R.id.notice_btn, 78);
        sViewsWithIds.put(R.id.mute_btn, 79);
        sViewsWithIds.put(R.id.blacklist_btn, 80);
        sViewsWithIds.put(R.id.song_start, 81);
        sViewsWithIds.put(R.id.song_cancel, 82);
        sViewsWithIds.put(R.id.song_controller, 83);
        sViewsWithIds.put(R.id.voice_decibel, 84);
        sViewsWithIds.put(R.id.perfectscore_btn, 85);
        sViewsWithIds.put(R.id.chat_view, 86);
        sViewsWithIds.put(R.id.chat_option_btn, 87);
        sViewsWithIds.put(R.id.chat_et, 88);
        sViewsWithIds.put(R.id.send_btn, 89);
        sViewsWithIds.put(R.id.heart_btn, 90);
        sViewsWithIds.put(R.id.chat_option_grid_view, 91);
        sViewsWithIds.put(R.id.middle_point, 92);
        sViewsWithIds.put(R.id.loading, 93);
        sViewsWithIds.put(R.id.clip_img, 94);
        sViewsWithIds.put(R.id.clip_percent, 95);
        sViewsWithIds.put(R.id.booking_search_img, 96);
        // Slot 97 is the highest in the table, which is why the public constructor asks for 98
        // slots; an id added at slot 98 would also need that count raised.
        sViewsWithIds.put(R.id.clap_view, 97);
    }

    /**
     * mapBindings fills a 98-element array, slots 0 to 97, from root, placing each view whose id
     * appears in sViewsWithIds at that id's slot; the filled array goes straight to the private
     * constructor.
     */
    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to its widget type and hands them over in the superclass's parameter order,
     * which is not slot order. A local field count of 0 means no observable fields are tracked. A
     * slot holding a view of another type makes its cast throw ClassCastException while the
     * binding is being built.
     */
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.loopj.android.image.SmartImageView) bindings[1]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.EditText) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[87]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (android.widget.ImageView) bindings[94]
            , (com.fenlalin.coinsinger.view.CircleProgressBar) bindings[95]
            , (android.widget.TextView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[66]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[70]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[67]
            , (android.widget.ImageView) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (com.airbnb.lottie.LottieAnimationView) bindings[93]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[17]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[63]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[61]
            , (com.loopj.android.image.SmartImageView) bindings[62]
            , (com.loopj.android.image.SmartImageView) bindings[24]
            , (android.view.View) bindings[92]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[74]
            , (android.widget.Button) bindings[85]
            , (com.fenlalin.coinsinger.view.PerfectScoreView) bindings[19]
            , (android.widget.Button) bindings[59]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[58]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[69]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[81]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[55]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (com.loopj.android.image.SmartImageView) bindings[56]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[43]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (com.loopj.android.image.SmartImageView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (com.loopj.android.image.SmartImageView) bindings[40]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (com.loopj.android.image.SmartImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (com.loopj.android.image.SmartImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (com.loopj.android.image.SmartImageView) bindings[52]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (com.loopj.android.image.SmartImageView) bindings[48]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (com.loopj.android.image.SmartImageView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (com.loopj.android.image.SmartImageView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[68]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[84]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            );
        // Clears the tag on rootView, then setRootTag stores this binding on root so it can later
        // be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction so the first executeBindings pass has
        // work pending.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requestRebind schedules executeBindings,
     * which clears it again; the field's all-ones initial value is overwritten here during
     * construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets mDirtyFlags to 0, and becomes
     * true again after each invalidateAll.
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
     * No variable fields exist in this class, so nothing is stored; the method returns true
     * whatever variableId or value it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so no field change can mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags under the lock, which
     * ends hasPendingBindings returning true.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
