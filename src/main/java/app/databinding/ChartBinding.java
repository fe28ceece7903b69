/*
 * Concrete data binding for a chart layout with no bindable variables. The two-argument
 * constructor asks ViewDataBinding.mapBindings for a three-slot array holding the root, the title
 * bar view and the chart. The array constructor hands slots 1 and 2 to the base class. A single
 * dirty flag tracks pending work: invalidateAll sets it and schedules a rebind, executeBindings
 * only clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.gallafen.gpl.R;

public class ChartBinding extends AbstractChartBinding {

    /**
     * Slot 0 holds the root view, so ids start at 1, and the count passed to mapBindings is one
     * more than the highest index.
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
        sViewsWithIds.put(R.id.lineChart, 2);
    }

    public ChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The flag is set under the lock before requestRebind is called, so the pending check sees it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No views are updated here; clearing the flag is the whole rebind.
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

    public ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null,
                (LineChart) bindings[2]);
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
