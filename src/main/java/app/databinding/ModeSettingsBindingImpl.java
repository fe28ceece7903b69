/*
 * Binds a layout of two rows plus confirm and cancel controls. mapBindings uses sViewsWithIds to
 * fill a 13-slot array, and the array constructor casts each slot into ModeSettingsBinding's
 * fields. invalidateAll marks the binding dirty and schedules executeBindings, which only resets
 * mDirtyFlags. hasPendingBindings reports that flag under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gallafen.gpl.R;

public class ModeSettingsBindingImpl extends ModeSettingsBinding {

    /**
     * Twelve ids take slots 1 to 12, so the bindings array needs 13 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_g1, 2);
        sViewsWithIds.put(R.id.G1, 3);
        sViewsWithIds.put(R.id.tv_g1, 4);
        sViewsWithIds.put(R.id.ll_g7, 5);
        sViewsWithIds.put(R.id.G7, 6);
        sViewsWithIds.put(R.id.tv_g7, 7);
        sViewsWithIds.put(R.id.ll_sight, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.tv_mode, 10);
        sViewsWithIds.put(R.id.confirm, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ModeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * g1Label reads slot 3 (R.id.G1) while tvG1 reads slot 4 (R.id.tv_g1); mixing them up would
     * swap the two TextViews.
     */
    public ModeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // confirmButton is slot 11 and cancelButton is slot 12, although the parameter list takes
        // cancel first.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , bindings[1] != null ? TitleBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every call reports no change.
        return false;
    }
}
