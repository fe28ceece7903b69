/*
 * Binds a layout with distance, click and target-height inputs, using no variables and no observed
 * fields. The short constructor asks ViewDataBinding.mapBindings for a twelve-slot array, and the
 * long one casts each slot to the view type TargetInputBaseBinding expects. dirtyFlags is the only
 * state and is guarded by this object's monitor: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class DistanceCalcBinding extends TargetInputBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public DistanceCalcBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots cover the root at index 0 plus the eleven ids 1 to 11 in viewIds; an id
        // absent from the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, so the monitor guards only the flag write.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // View ids mapped to their slots in the bindings array
    static {
        // Slot 0 is left out because the constructor reads it as the root layout. Adding a view
        // means a new id here, a larger count in the mapBindings call and a matching argument
        // position.
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.h_moa, 2);
        viewIds.put(R.id.tv_dis, 3);
        viewIds.put(R.id.distance, 4);
        viewIds.put(R.id.click, 5);
        viewIds.put(R.id.target, 6);
        viewIds.put(R.id.target_heigh, 7);
        viewIds.put(R.id.calculate, 8);
        viewIds.put(R.id.result, 9);
        viewIds.put(R.id.ev_click, 10);
        viewIds.put(R.id.confirm, 11);
    }

    public DistanceCalcBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // Slot 3, the tv_dis view, becomes textView. Slot 1 is bound as a TitleBarBinding only
        // when it is non-null; otherwise headerInclude is null.
        super(bindingComponent, root, 0, (TextView) varArgs[8], (EditText) varArgs[5], (TextView) varArgs[11], (EditText) varArgs[4], (TextView) varArgs[10], (TextView) varArgs[2], varArgs[1] != null ? TitleBarBinding.bind((View) varArgs[1]) : null, (TextView) varArgs[9], (TextView) varArgs[6], (EditText) varArgs[7], (TextView) varArgs[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) varArgs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
