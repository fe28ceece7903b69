/*
 * Binds a layout with two RecyclerViews. mapBindings places the seven id-tagged views into an
 * eight-slot array, and the array constructor casts each slot into DeviceListBinding's fields.
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings only clears that flag,
 * because there are no variables to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gallafen.gpl.R;

public class DeviceListBindingImpl extends DeviceListBinding {

    /**
     * Seven ids map to slots 1 to 7; slot 0 is kept for the root LinearLayout, so mapBindings is
     * asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.recyclerView_connect, 3);
        sViewsWithIds.put(R.id.bl, 4);
        sViewsWithIds.put(R.id.flush, 5);
        sViewsWithIds.put(R.id.recyclerView_enable, 6);
        sViewsWithIds.put(R.id.blue_update, 7);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * recyclerConnect reads slot 3 and recyclerEnable reads slot 6; swapping those ids in the map
     * would swap the two lists.
     */
    public DeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerInclude is null when slot 1 is empty; otherwise TitleBarBinding.bind wraps the
        // view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , bindings[1] != null ? TitleBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, after the flag is set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and dropped, so executeBindings has no state to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
