/*
 * Exposes the views of an inflated layout as fields and binds no data to them. mapBindings fills
 * twenty-four slots: 1 to 23 from VIEW_IDS and 0 from the root's tag. The array constructor passes
 * twenty-three of them to BaseSightSettingsBinding and keeps slot 0 as rootLayout. invalidateAll
 * and executeBindings set and clear dirtyFlags, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class ShootingDataBinding extends BaseSightSettingsBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.tv_start, 2);
        VIEW_IDS.put(R.id.start_distance, 3);
        VIEW_IDS.put(R.id.tv_end, 4);
        VIEW_IDS.put(R.id.end_distance, 5);
        VIEW_IDS.put(R.id.tv_step, 6);
        VIEW_IDS.put(R.id.step_distance, 7);

        // Slots 8 to 21 are all Switches except drop (12) and wind (17), which become TextView
        // labels.
        VIEW_IDS.put(R.id.s_velocity, 8);
        VIEW_IDS.put(R.id.s_energy, 9);
        VIEW_IDS.put(R.id.s_time, 10);
        VIEW_IDS.put(R.id.two_light, 11);
        VIEW_IDS.put(R.id.drop, 12);
        VIEW_IDS.put(R.id.s_dropcm, 13);
        VIEW_IDS.put(R.id.s_dropmoa, 14);
        VIEW_IDS.put(R.id.s_dropmard, 15);
        VIEW_IDS.put(R.id.s_dropclick, 16);
        VIEW_IDS.put(R.id.wind, 17);
        VIEW_IDS.put(R.id.s_windcm, 18);
        VIEW_IDS.put(R.id.s_windmoa, 19);
        VIEW_IDS.put(R.id.s_windmard, 20);
        VIEW_IDS.put(R.id.s_windclick, 21);
        VIEW_IDS.put(R.id.cancel, 22);
        VIEW_IDS.put(R.id.confirm, 23);
    }

    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public ShootingDataBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is one past the highest index, 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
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

    public ShootingDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the sorted R.id names, not slot order, e.g. s_dropclick (16), s_dropcm
        // (13), s_dropmard (15), s_dropmoa (14). With twelve Switches in a row, a wrong slot
        // number still compiles and crosses two toggles.
        super(bindingComponent, root, 0, (TextView) bindings[22], (TextView) bindings[23],
                (TextView) bindings[12], (EditText) bindings[5],
                bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null,
                (Switch) bindings[16], (Switch) bindings[13],
                (Switch) bindings[15], (Switch) bindings[14], (Switch) bindings[9], (Switch) bindings[10], (Switch) bindings[8], (Switch) bindings[21], (Switch) bindings[18],(Switch) bindings[20], (Switch) bindings[19],
                (EditText) bindings[3], (EditText) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (Switch) bindings[11], (TextView) bindings[17]);
        // Slot 0 was placed by the root's tag, which is cleared here.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one bind pass pending until executeBindings clears dirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
