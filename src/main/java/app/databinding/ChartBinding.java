package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.gallafen.gpl.R;

/**
 * Data binding for the chart screen; bindings slot 0 is the root, 1 the header and 2 the line
 * chart.
 */
public class ChartBinding extends AbstractChartBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as having pending changes before the first markDirty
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
        // Size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The flag is set under the lock before B is called, so the pending check sees it.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        B();
    }

    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        Object headerObject = bindings[1];
        // When the header slot is empty the header binding is null; the chart is cast without a
        // null check.
        super(bindingComponent, root, 0,
                headerObject != null ? TitleBarBinding.bind((View) headerObject) : null,
                (LineChart) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        C(root);
        markDirty();
    }
}
