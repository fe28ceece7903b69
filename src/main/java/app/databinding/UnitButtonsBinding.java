/*
 * Binds a units settings screen of twenty-nine unit buttons, a title bar and two text views to the
 * fields of MeasurementUnitBinding. The short constructor has mapBindings fill a thirty-three-slot
 * array from viewIds. The long one casts slots 2 to 30 to Button and 31 and 32 to TextView, wraps
 * slot 1 as a TitleBarBinding and keeps slot 0 as the root layout. No data is bound, so rebinding
 * only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class UnitButtonsBinding extends MeasurementUnitBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public UnitButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // Thirty-three slots: root at 0, header at 1, buttons at 2 to 30, and the imperial and
        // metic text views at 31 and 32.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, viewIds));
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
        // Buttons are listed in unit pairs or groups, such as bt_yards and bt_m in slots 2 and 3
        // or the four pressure units in 14 to 17. The constructor does not pass them in this
        // order.
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.bt_yards, 2);
        viewIds.put(R.id.bt_m, 3);
        viewIds.put(R.id.bt_speed_fps, 4);
        viewIds.put(R.id.bt_speed_m_s, 5);
        viewIds.put(R.id.bt_drop_inches, 6);
        viewIds.put(R.id.bt_drop_cm, 7);
        viewIds.put(R.id.bt_scope_inches, 8);
        viewIds.put(R.id.bt_scope_cm, 9);
        viewIds.put(R.id.bt_temp_f, 10);
        viewIds.put(R.id.bt_temp_c, 11);
        viewIds.put(R.id.bt_energy_ft, 12);
        viewIds.put(R.id.bt_energy_j, 13);
        viewIds.put(R.id.bt_press_inhg, 14);
        viewIds.put(R.id.bt_press_mmhg, 15);
        viewIds.put(R.id.bt_press_hpa, 16);
        viewIds.put(R.id.bt_press_psi, 17);
        viewIds.put(R.id.bt_wind_mph, 18);
        viewIds.put(R.id.bt_wind_ms, 19);
        viewIds.put(R.id.bt_wind_kmh, 20);
        viewIds.put(R.id.bt_altitude_feet, 21);
        viewIds.put(R.id.bt_altitude_metres, 22);
        viewIds.put(R.id.bt_slope_degrees, 23);
        viewIds.put(R.id.bt_slope_cos, 24);
        viewIds.put(R.id.bt_bulletl_inches, 25);
        viewIds.put(R.id.bt_bulletl_mm, 26);
        viewIds.put(R.id.bt_bulletw_grains, 27);
        viewIds.put(R.id.bt_bulletw_grams, 28);
        viewIds.put(R.id.bt_bulletd_inches, 29);
        viewIds.put(R.id.bt_bulletd_mm, 30);
        viewIds.put(R.id.imperial, 31);
        viewIds.put(R.id.metic, 32);
    }

    public UnitButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // Arguments follow MeasurementUnitBinding's parameter order, not slot order. Each of slots
        // 2 to 30 appears once: slot 21, bt_altitude_feet, comes first, and slot 2, bt_yards, is
        // the last button, just before the header. Moving one id therefore means finding its
        // position in this list too.
        super(bindingComponent, root, 0, (Button) varArgs[21], (Button) varArgs[22], (Button) varArgs[29], (Button) varArgs[30], (Button) varArgs[25], (Button) varArgs[26], (Button) varArgs[27], (Button) varArgs[28], (Button) varArgs[7], (Button) varArgs[6], (Button) varArgs[12], (Button) varArgs[13], (Button) varArgs[3], (Button) varArgs[16], (Button) varArgs[14], (Button) varArgs[15], (Button) varArgs[17], (Button) varArgs[9], (Button) varArgs[8], (Button) varArgs[24], (Button) varArgs[23], (Button) varArgs[4], (Button) varArgs[5], (Button) varArgs[11], (Button) varArgs[10], (Button) varArgs[20], (Button) varArgs[18], (Button) varArgs[19], (Button) varArgs[2], varArgs[1] != null ? TitleBarBinding.bind((View) varArgs[1]) : null, (TextView) varArgs[31], (TextView) varArgs[32]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) varArgs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets dirtyFlags to 1 and posts a rebind, and that rebind's executeBindings
        // only sets it back to 0.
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
