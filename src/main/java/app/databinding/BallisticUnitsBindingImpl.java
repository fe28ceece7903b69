/*
 * Locates the layout's views by id and feeds them to BallisticUnitsBinding, then runs the
 * library's rebind cycle with nothing to bind. The one-argument constructor calls mapBindings with
 * sViewsWithIds to fill an array of slots. The array constructor casts each slot into its field.
 * invalidateAll then marks the binding dirty and schedules executeBindings, which only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gallafen.gpl.R;

public class BallisticUnitsBindingImpl extends BallisticUnitsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent here and is read as
     * the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.discal, 2);
        sViewsWithIds.put(R.id.moa, 3);
        sViewsWithIds.put(R.id.click, 4);
        sViewsWithIds.put(R.id.angular, 5);
        sViewsWithIds.put(R.id.velocity, 6);
        sViewsWithIds.put(R.id.weight, 7);
        sViewsWithIds.put(R.id.pressure, 8);
        sViewsWithIds.put(R.id.distance, 9);
        sViewsWithIds.put(R.id.torque, 10);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public BallisticUnitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slots 0 through 10, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slots are read in the base constructor's parameter order, not slot order: angularLabel comes
     * from slot 5, the slot of R.id.angular. A view of another type under an id fails its cast
     * here.
     */
    public BallisticUnitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An empty slot 1 makes headerInclude null; otherwise TitleBarBinding.bind wraps that
        // view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , bindings[1] != null ? TitleBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Until this runs mDirtyFlags is still -1, which already counts as pending.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 was passed as the local field count, so no
        // change ever triggers a rebind.
        return false;
    }
}
