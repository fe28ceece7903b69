/*
 * Binds a layout with version labels and several action TextViews. mapBindings fills a 12-slot
 * array using sViewsWithIds, and the array constructor casts each slot into OtaUpdateBinding's
 * fields. invalidateAll then sets the dirty flag and requests a rebind. executeBindings only
 * clears that flag, so the views keep whatever text the layout or other code gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gallafen.gpl.R;

public class OtaUpdateBindingImpl extends OtaUpdateBinding {

    /**
     * Eleven ids fill slots 1 to 11; mapBindings gets 12 so that slot 0 can hold the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ota_up, 2);
        sViewsWithIds.put(R.id.getota, 3);
        sViewsWithIds.put(R.id.upgrade, 4);
        sViewsWithIds.put(R.id.version, 5);
        sViewsWithIds.put(R.id.version_name, 6);
        sViewsWithIds.put(R.id.check_version, 7);
        sViewsWithIds.put(R.id.new_verison, 8);
        sViewsWithIds.put(R.id.update, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.tips, 11);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public OtaUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * checkLabel takes slot 10 and tipsLayout takes slot 11, the last one. Each cast must match
     * the view type behind that id, or construction fails.
     */
    public OtaUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , bindings[1] != null ? TitleBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // bindings[0] must be a LinearLayoutCompat, the root of this layout.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
