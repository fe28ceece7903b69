/*
 * Binds a layout holding a PreviewView. mapBindings fills a seven-slot array from sViewsWithIds,
 * and the array constructor casts the slots into CameraScopeBinding's fields. invalidateAll then
 * schedules a rebind whose executeBindings only resets mDirtyFlags. Flag reads and writes all lock
 * on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gallafen.gpl.R;

public class CameraScopeBindingImpl extends CameraScopeBinding {

    /**
     * Key is a view id and value its slot; the six ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.mitdotview, 2);
        sViewsWithIds.put(R.id.angle, 3);
        sViewsWithIds.put(R.id.sure, 4);
        sViewsWithIds.put(R.id.zero, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The root is a RelativeLayout here; bindings[0] must be one or the cast fails.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CameraScopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot order differs from parameter order: previewView is slot 1 but only the fourth view
     * argument, and cancelButton is slot 6 but the second.
     */
    public CameraScopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.gallafen.gpl.widget.MitDotVIew) bindings[2]
                , (androidx.camera.view.PreviewView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
