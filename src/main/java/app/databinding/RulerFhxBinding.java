/*
 * Exposes the views of an inflated layout as fields and binds no data to them. mapBindings fills
 * eleven slots: 2 to 10 by id, and 0 and 1 by tag. The array constructor passes nine of them to
 * BaseFhxBinding, including the header's binding from slot 2. It keeps the RelativeLayout root and
 * a second LinearLayoutCompat as its own fields. dirtyFlags records a pending bind pass between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;
import com.gallafen.gpl.widget.FhxView;
import com.gallafen.gpl.widget.RulerView;

public class RulerFhxBinding extends BaseFhxBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Indexes start at 2 because slots 0 and 1 are found by their tags.
        VIEW_IDS.put(R.id.header, 2);
        VIEW_IDS.put(R.id.ruler, 3);
        VIEW_IDS.put(R.id.fhxview, 4);
        VIEW_IDS.put(R.id.current, 5);
        VIEW_IDS.put(R.id.ll_mag, 6);
        VIEW_IDS.put(R.id.min, 7);
        VIEW_IDS.put(R.id.seekbar, 8);
        VIEW_IDS.put(R.id.max, 9);
        VIEW_IDS.put(R.id.fhx_set, 10);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat magLayout2;

    public RulerFhxBinding(DataBindingComponent bindingComponent, View root) {
        // 11 covers indexes 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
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

    public RulerFhxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the sorted R.id names: current, fhx_set, fhxview, header, ll_mag, max,
        // min, ruler, seekbar.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[10],
                (FhxView) bindings[4], bindings[2] != null ? TitleBarBinding.bind((View) bindings[2]) : null, (LinearLayoutCompat) bindings[6],
                (TextView) bindings[9], (TextView) bindings[7], (RulerView) bindings[3],
                (SeekBar) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A second container, separate from magLayout, which the superclass got from ll_mag in
        // slot 6.
        this.magLayout2 = (LinearLayoutCompat) bindings[1];
        this.magLayout2.setTag(null);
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
