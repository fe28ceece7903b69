/*
 * Concrete data binding for a layout of eight text views and a title bar, with no bindable
 * variables. mapBindings fills a ten-slot array: the root plus nine ids. The array constructor
 * casts each slot and passes them to the base class in its parameter order. A dirty flag drives
 * the rebind cycle, in which executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class DistanceFragmentBinding extends AbstractDistanceBinding {

    /**
     * Each value is the view's slot in the mapBindings array, and the constructor must read the
     * same slot. For example, R.id.click maps to 6, and bindings[6] becomes clickText.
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
        sViewsWithIds.put(R.id.target_distance, 2);
        sViewsWithIds.put(R.id.muzzleVelocity, 3);
        sViewsWithIds.put(R.id.remain_speed, 4);
        sViewsWithIds.put(R.id.remain_energy, 5);
        sViewsWithIds.put(R.id.click, 6);
        sViewsWithIds.put(R.id.drop, 7);
        sViewsWithIds.put(R.id.distance, 8);
        sViewsWithIds.put(R.id.wind_text, 9);
    }

    public DistanceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Sets the flag under the lock before requestRebind is called, so hasPendingBindings sees pending work when requestRebind runs.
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
     * Slots are reordered to fit the base signature: 6 click, 8 distance, 7 drop, 1 header, 3
     * muzzle velocity, 5 remain energy, 4 remain speed, 2 target distance, 9 wind. An empty header
     * slot leaves headerLayout null rather than failing.
     */
    public DistanceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null,
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9]);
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
