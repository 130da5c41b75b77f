/*
 * Concrete binding for the live-room controller layout. A static table maps each view id to a
 * slot, mapBindings fills a 46-slot array from the inflated tree, and the private constructor
 * casts those slots into the base class fields. No binding expressions are evaluated, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one long under this object's lock. setVm stores the view model without touching any view.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class FragmentLiveroomControllerBindingImpl extends FragmentLiveroomControllerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so sIncludes stays null.
        sIncludes = null;
        // Keys are R.id values and values are slot indexes 1 to 45 into the bindings array; slot 0
        // is kept for the root layout, which has no entry here. For example, R.id.pitch_cnt maps
        // to 7, and bindings[7] is later cast to TextView and passed on as pitchCnt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controller_fragment_title, 1);
        sViewsWithIds.put(R.id.controller_fragment_exit_btn, 2);
        sViewsWithIds.put(R.id.sing_player_menu_controller_first_line, 3);
        sViewsWithIds.put(R.id.sing_player_pitch_controller_wrapper, 4);
        sViewsWithIds.put(R.id.pitch_text, 5);
        sViewsWithIds.put(R.id.pitch_minus, 6);
        sViewsWithIds.put(R.id.pitch_cnt, 7);
        sViewsWithIds.put(R.id.pitch_plus, 8);
        sViewsWithIds.put(R.id.sing_player_tempo_controller_wrapper, 9);
        sViewsWithIds.put(R.id.tempo_text, 10);
        sViewsWithIds.put(R.id.tempo_minus, 11);
        sViewsWithIds.put(R.id.tempo_cnt, 12);
        sViewsWithIds.put(R.id.tempo_plus, 13);
        sViewsWithIds.put(R.id.sing_player_menu_controller_second_line, 14);
        sViewsWithIds.put(R.id.sing_player_voicelevel_controller_wrapper, 15);
        sViewsWithIds.put(R.id.voicelevel_text, 16);
        sViewsWithIds.put(R.id.voicelevel_minus, 17);
        sViewsWithIds.put(R.id.voicelevel_cnt, 18);
        sViewsWithIds.put(R.id.voicelevel_plus, 19);
        sViewsWithIds.put(R.id.sing_player_sync_controller_wrapper, 20);
        sViewsWithIds.put(R.id.sync_text, 21);
        sViewsWithIds.put(R.id.sync_minus, 22);
        sViewsWithIds.put(R.id.sync_cnt, 23);
        sViewsWithIds.put(R.id.sync_plus, 24);
        sViewsWithIds.put(R.id.sing_player_menu_controller_third_line, 25);
        // The second_10 slots are not numbered in field order: the before-jump button is 26 and
        // its text is 29, while the jump text is 27 and its button is 28. The constructor
        // therefore reads slots 26, 29, 28 and 27 for these four fields.
        sViewsWithIds.put(R.id.second_10_before_jump_btn, 26);
        sViewsWithIds.put(R.id.second_10_jump_tv, 27);
        sViewsWithIds.put(R.id.second_10_jump_btn, 28);
        sViewsWithIds.put(R.id.second_10_before_jump_tv, 29);
        sViewsWithIds.put(R.id.verse_jump_btn, 30);
        sViewsWithIds.put(R.id.verse_jump_tv, 31);
        sViewsWithIds.put(R.id.sing_player_menu_controller_fourth_line, 32);
        sViewsWithIds.put(R.id.gender_btn, 33);
        sViewsWithIds.put(R.id.gender_tv, 34);
        sViewsWithIds.put(R.id.lyric_size_btn, 35);
        sViewsWithIds.put(R.id.lyric_size_tv, 36);
        sViewsWithIds.put(R.id.next_jump_btn, 37);
        sViewsWithIds.put(R.id.next_jump_tv, 38);
        sViewsWithIds.put(R.id.sing_player_menu_controller_fifth_line, 39);
        sViewsWithIds.put(R.id.remove_ad_btn, 40);
        sViewsWithIds.put(R.id.remove_ad_tv, 41);
        sViewsWithIds.put(R.id.empty1_btn, 42);
        sViewsWithIds.put(R.id.empty1_tv, 43);
        sViewsWithIds.put(R.id.empty2_btn, 44);
        sViewsWithIds.put(R.id.empty2_tv, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 46 is one more than the highest slot index, 45, which leaves slot 0 for the root
     * and one slot for each id in sViewsWithIds. Adding a view id means updating both the table
     * and this count.
     */
    public FragmentLiveroomControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout uses for that id, or a ClassCastException is
     * thrown while the binding is built. The third argument, 0, says no observable fields are
     * tracked, which matches onFieldChange always returning false.
     */
    private FragmentLiveroomControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag drops the marker the layout
        // carried for view mapping, and setRootTag then records this binding on the root view so
        // it can be found from that view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first rebind
        // pass runs executeBindings.
        invalidateAll();
    }

    /**
     * The flag write takes the same lock as hasPendingBindings and executeBindings, so a
     * concurrent read never sees a half-finished update. The flag is set before requestRebind, so
     * the scheduled pass sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the all-ones initial value and the 0x2
     * written by invalidateAll.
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
     * Returns false for any other id, so a caller setting variables by id can tell the variable is
     * not part of this layout. A non-null object of the wrong type under id 7 makes the cast throw
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the "vm" variable
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in the base class field; it sets no dirty flag and requests no
     * rebind.
     */
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Nothing is observed, so field-change notifications never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind pass only resets the flags to zero under the lock,
     * after which hasPendingBindings returns false.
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
