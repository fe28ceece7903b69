/*
 * Exposes the views of an inflated layout as fields and binds no data to them. mapBindings fills
 * an eight-slot array: slots 3 to 7 come from VIEW_IDS and slots 0 to 2 from view tags. The array
 * constructor binds three included layouts and passes them, with three views, to
 * BaseDetailBinding. It then keeps the NestedScrollView and an outer LinearLayoutCompat as its own
 * fields. dirtyFlags follows the same set, clear and read cycle as the other bindings in this
 * package.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;

public class DetailBinding extends BaseDetailBinding {

    /**
     * Indexes start at 3 because slots 0, 1 and 2 are found by their tags, not by id lookups.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 3);
        VIEW_IDS.put(R.id.layout_detail, 4);
        VIEW_IDS.put(R.id.table_head, 5);
        VIEW_IDS.put(R.id.bullet_sensor, 6);
        VIEW_IDS.put(R.id.recyclerView, 7);
    }

    // views
    public final LinearLayoutCompat detailLayout2;
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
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

    public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bullet_sensor (6) is cast as the RelativeLayout bulletSensorLayout and slot 2 becomes
        // detailLayout. Slots 3, 4 and 5 are included layouts, each bound or left null.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6], bindings[3] != null ? TitleBarBinding.bind((View) bindings[3]) : null, bindings[4] != null ? RootLinearBinding.bind((View) bindings[4]) : null, (LinearLayout) bindings[2],
                (RecyclerView) bindings[7], bindings[5] != null ? TableBinding.bind((View) bindings[5]) : null
        );
        // detailLayout was assigned by the superclass from slot 2, so its tag can be cleared only
        // after super returns.
        this.detailLayout.setTag(null);
        // Slots 0 and 1 were also placed by their tags, and each tag is cleared right after the
        // field is set.
        this.detailLayout2 = (LinearLayoutCompat) bindings[0];
        this.detailLayout2.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves one bind pass pending.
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
