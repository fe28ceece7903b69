/*
 * Binds a table list layout onto AbstractTableBinding and also keeps a second nested binding in
 * titleBinding. The id map covers slots 1, 3, 4 and 5 of a six-slot array. Slot 2 has no entry
 * there and is read only for titleBinding. Each nested binding is null when its slot holds
 * nothing, and the dirty flag only records whether a bind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;

public class TableListBinding extends AbstractTableBinding {

    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.recyclerView, 3);
        VIEW_IDS.put(R.id.add_table, 4);
        VIEW_IDS.put(R.id.add_two_ligth_table, 5);
    }

    public final LinearLayoutCompat mRootView;
    /**
     * Set only in the constructor from slot 2, and null when that slot is empty.
     */
    public final LinearLayoutBinding titleBinding;
    public long mDirtyFlags = -1L;

    public TableListBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and indexes 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    public TableListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (add_table) and slot 5 (add_two_ligth_table) come first. They are followed by the
        // header at slot 1, bound as a TitleBarBinding, and then the RecyclerView at slot 3.
        super(bindingComponent, view, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (bindings[1]) != null ? TitleBarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[3]
            );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        // Uses the same null check as the title bar, so an empty slot 2 leaves titleBinding null
        // instead of failing.
        this.titleBinding = (bindings[2]) != null ? LinearLayoutBinding.bind((View) bindings[2]) : null;
        setRootTag(view);
        // Marks the binding pending. Only executeBindings clears it, without writing to any view.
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
