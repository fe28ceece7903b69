/*
 * Concrete data binding for a form of two edit fields, a LoopView, six text views and a title bar,
 * with no bindable variables. mapBindings fills an eleven-slot array: the root plus ten ids. The
 * array constructor casts each slot and passes it to the base class in that class's parameter
 * order. A dirty flag, set by invalidateAll and cleared by executeBindings, reports pending
 * rebinds.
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
import com.gallafen.gpl.loopview.LoopView;

public class TargetSizeBinding extends AbstractTargetBinding2 {

    /**
     * Values are slot indexes. R.id.distance goes to slot 3 and is read back as distanceEdit,
     * while targe_disance at slot 5 becomes targetDistanceEdit.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as having pending changes before the first invalidateAll
     * call.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.taget_size, 2);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.loop_view, 4);
        sViewsWithIds.put(R.id.targe_disance, 5);
        sViewsWithIds.put(R.id.calculate, 6);
        sViewsWithIds.put(R.id.result, 7);
        sViewsWithIds.put(R.id.distance_unit, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }

    public TargetSizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Flag is set under the lock before requestRebind runs so the pending check already sees it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Rebinding changes no view; it only resets the dirty flag so that hasPendingBindings returns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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

    /**
     * Base parameters are filled from slots 6 calculate, 9 cancel, 10 confirm, 3 distance, 8
     * distance unit, 1 header, 4 loop view, 7 result, 2 taget_size and 5 targe_disance. The header
     * slot is null-checked because mapBindings leaves a slot null when no view with that id was
     * found.
     */
    public TargetSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (EditText) bindings[3], (TextView) bindings[8],
                bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null, (LoopView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[2], (EditText) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
