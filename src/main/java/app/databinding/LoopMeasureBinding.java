/*
 * Concrete data binding for a LoopView dialog layout with no bindable variables. mapBindings fills
 * a six-slot array: the root plus five ids. The array constructor casts the slots into the base
 * class. A dirty flag marks whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;
import com.gallafen.gpl.loopview.LoopView;

public class LoopMeasureBinding extends AbstractLoopDialogBinding {

    /**
     * Each value is a slot index in the mapBindings array. Adding a view needs a new index here, a
     * larger count in the two-argument constructor and a matching read in the array constructor.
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
        sViewsWithIds.put(R.id.loop_view, 2);
        sViewsWithIds.put(R.id.measure, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
    }

    public LoopMeasureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Flag is set under the lock before requestRebind runs so the pending check sees it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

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
     * Slot order for the base call is 4 cancel, 1 header, 2 loop view, 3 measure, 5 save; an empty
     * header slot gives a null headerLayout.
     */
    public LoopMeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4],
                bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null,
                (LoopView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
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
