/*
 * Exposes the views of an inflated layout as fields and binds no data to them. mapBindings fills
 * nineteen slots: 1 to 18 from VIEW_IDS and 0 from the root's tag. The array constructor passes
 * eighteen of them to AbstractSettingsBinding2 and keeps slot 0 as rootLayout. dirtyFlags is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each inside a
 * synchronized block on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class SightSettingsBinding extends AbstractSettingsBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.zero_unit, 2);
        VIEW_IDS.put(R.id.zero_distance, 3);
        VIEW_IDS.put(R.id.sight_unit, 4);
        VIEW_IDS.put(R.id.sight_higth, 5);
        VIEW_IDS.put(R.id.moa, 6);
        VIEW_IDS.put(R.id.mil, 7);
        VIEW_IDS.put(R.id.tv_titleh_click, 8);
        VIEW_IDS.put(R.id.h_click, 9);
        VIEW_IDS.put(R.id.tv_titlev_click, 10);
        VIEW_IDS.put(R.id.v_click, 11);
        VIEW_IDS.put(R.id.press_check, 12);
        VIEW_IDS.put(R.id.min, 13);
        VIEW_IDS.put(R.id.range, 14);
        VIEW_IDS.put(R.id.max, 15);
        VIEW_IDS.put(R.id.fhx_set, 16);
        VIEW_IDS.put(R.id.cancel, 17);
        VIEW_IDS.put(R.id.confirm, 18);
    }

    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public SightSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is one past the highest index in VIEW_IDS, which is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the rebind request never runs while holding
        // this monitor.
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

    public SightSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the sorted R.id names: cancel, confirm, fhx_set, h_click, header, max,
        // mil, min, moa, through to zero_unit. fhx_set (16) is cast to RelativeLayout here, while
        // RulerFhxBinding casts its fhx_set slot to TextView. Each cast must match the view in its
        // own layout, or it throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[17], (TextView) bindings[18],
                (RelativeLayout) bindings[16], (EditText) bindings[9], bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null,
                (EditText) bindings[15], (TextView) bindings[7], (EditText) bindings[13],
                (TextView) bindings[6], (Switch) bindings[12], (EditText) bindings[14],
                (EditText) bindings[5], (TextView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[10], (EditText) bindings[11], (EditText) bindings[3],
                (TextView) bindings[2]);
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but keeps none, since nothing is bound from
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since 0 observable fields were registered.
        return false;
    }
}
