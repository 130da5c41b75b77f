/*
 * Builds the song settings binding by mapping the inflated tree into a thirteen-slot array and
 * casting each slot into the parent's fields. sViewsWithIds fixes which id lands in which slot,
 * and the private constructor's argument order turns slots into fields. The layout binds no data,
 * so the dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** The layout has no expressions, so this binding only looks up its views. */
public class DialogSongEtcSettingBindingImpl extends DialogSongEtcSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order; for example, R.id.ok_btn in slot 12 becomes the
        // sixth argument, okBtn, and R.id.show_score_setting_btn in slot 1 becomes the seventh,
        // showScoreSettingBtn.
        sViewsWithIds.put(R.id.show_score_setting_btn, 1);
        sViewsWithIds.put(R.id.lyric_delay_setting_btn, 2);
        sViewsWithIds.put(R.id.lyric_delay_control_setting_title, 3);
        sViewsWithIds.put(R.id.lyric_delay_down, 4);
        sViewsWithIds.put(R.id.lyric_text, 5);
        sViewsWithIds.put(R.id.lyric_delay_up, 6);
        sViewsWithIds.put(R.id.soundlevel_setting_btn, 7);
        sViewsWithIds.put(R.id.soundlevel_control_setting_title, 8);
        sViewsWithIds.put(R.id.volume_donw, 9);
        sViewsWithIds.put(R.id.volume_text, 10);
        sViewsWithIds.put(R.id.volume_up, 11);
        sViewsWithIds.put(R.id.ok_btn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSongEtcSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSongEtcSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view that isn't of the cast type, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root so
        // bind can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has run, because the
            // constructor's invalidateAll sets the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change can never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings is just resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
