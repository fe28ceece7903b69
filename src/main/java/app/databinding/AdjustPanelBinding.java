/*
 * Exposes the views of an already inflated layout as fields and binds no data to them. The
 * two-argument constructor has mapBindings fill a nine-slot array. The array constructor casts the
 * slots, hands eight of them to BaseAdjustBinding and keeps slot 0 as rootLayout. dirtyFlags is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each inside a
 * lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class AdjustPanelBinding extends BaseAdjustBinding {

    /**
     * Each R.id key maps to its index in the bindings array. Slot 0 is not listed, so mapBindings
     * places the root by its tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.ll_adjust_table, 2);
        VIEW_IDS.put(R.id.ll_other_set, 3);
        VIEW_IDS.put(R.id.ll_move_target, 4);
        VIEW_IDS.put(R.id.ll_trajectory, 5);
        VIEW_IDS.put(R.id.ll_unit, 6);
        VIEW_IDS.put(R.id.ll_other_data, 7);
        VIEW_IDS.put(R.id.ll_coriolis, 8);
    }

    // views
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1L;

    public AdjustPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AdjustPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in ASCII order of their R.id names, not in slot order, so
        // ll_coriolis (8) comes third. headerBinding is null when slot 1 is empty.
        super(bindingComponent, root, 0, bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null, (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[6]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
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
