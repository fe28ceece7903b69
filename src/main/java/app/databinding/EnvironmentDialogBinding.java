/*
 * Maps the environment dialog's views onto the fields DialogTempBinding declares, using a
 * thirteen-slot array from mapBindings with the root layout at index 0. The binding has no
 * variables and observes no fields. Its rebind cycle therefore only moves dirtyFlags: -1 at
 * construction, 1 after invalidateAll, and 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class EnvironmentDialogBinding extends DialogTempBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public EnvironmentDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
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
        // Slot 1 holds a plain TextView title, not an included layout, so here it is cast directly
        // instead of being bound as a TitleBarBinding.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.temp_unit, 2);
        viewIds.put(R.id.et_temp, 3);
        viewIds.put(R.id.et_humidity, 4);
        viewIds.put(R.id.press_unit, 5);
        viewIds.put(R.id.et_pressure, 6);
        viewIds.put(R.id.press_check, 7);
        viewIds.put(R.id.humity_check, 8);
        viewIds.put(R.id.altitude_unit, 9);
        viewIds.put(R.id.et_altitude, 10);
        viewIds.put(R.id.cancel, 11);
        viewIds.put(R.id.confirm, 12);
    }

    public EnvironmentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // Slots are passed out of table order to match DialogTempBinding's signature. Slot 9,
        // altitude_unit, goes first and slot 10, et_altitude, fourth. Slot 8, humity_check, comes
        // before slot 7, press_check, because humidityCheck precedes pressureCheck.
        super(bindingComponent, root, 0, (TextView) varArgs[9], (TextView) varArgs[11], (TextView) varArgs[12], (EditText) varArgs[10], (AppCompatEditText) varArgs[4], (EditText) varArgs[6], (EditText) varArgs[3], (Switch) varArgs[8], (Switch) varArgs[7], (TextView) varArgs[5], (TextView) varArgs[2], (TextView) varArgs[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) varArgs[0];
        // Clears the tag that mapBindings read from the root layout before setRootTag stores this
        // binding on the root view.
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
