/*
 * Binds a calculation screen whose layout has 34 id-mapped views onto the fields of
 * BallisticBaseBinding. These range from temperature, humidity and pressure readouts to wind and
 * angle pickers. The first constructor lets the data binding library walk the inflated view tree
 * and fill a 35-slot array, with slot 0 read as the root. It then delegates to the second
 * constructor, which casts each slot to the type the superclass expects. The layout declares no
 * variables, so setVariable and onFieldChange do nothing and a bind pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;
import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.widget.DistanceView;
import com.gallafen.gpl.widget.WindDecView;

public class BallisticFragmentBinding extends BallisticBaseBinding {

    /**
     * Slots 1 to 34 are all used. Renumbering an entry without changing the matching index in the
     * three-argument constructor would hand the wrong view to a field or throw ClassCastException.
     */
    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gpl_set, 1);
        VIEW_IDS.put(R.id.blue, 2);
        VIEW_IDS.put(R.id.tools, 3);
        VIEW_IDS.put(R.id.ll_temp, 4);
        VIEW_IDS.put(R.id.temp_unit, 5);
        VIEW_IDS.put(R.id.tv_temp, 6);
        VIEW_IDS.put(R.id.tv_humidity, 7);
        VIEW_IDS.put(R.id.tv_pressure, 8);
        VIEW_IDS.put(R.id.ll_guninfo, 9);
        VIEW_IDS.put(R.id.gun_name, 10);
        VIEW_IDS.put(R.id.gun_info, 11);
        VIEW_IDS.put(R.id.sight_name, 12);
        VIEW_IDS.put(R.id.sight, 13);
        VIEW_IDS.put(R.id.distance_unit, 14);
        VIEW_IDS.put(R.id.ll_distance, 15);
        VIEW_IDS.put(R.id.mut, 16);
        VIEW_IDS.put(R.id.distance, 17);
        VIEW_IDS.put(R.id.add, 18);
        VIEW_IDS.put(R.id.distanceView, 19);
        VIEW_IDS.put(R.id.windView, 20);
        VIEW_IDS.put(R.id.iv_arrow, 21);
        VIEW_IDS.put(R.id.wind_unit, 22);
        VIEW_IDS.put(R.id.wind_loop, 23);
        VIEW_IDS.put(R.id.angle_unit, 24);
        VIEW_IDS.put(R.id.angle_loop, 25);
        VIEW_IDS.put(R.id.mrads, 26);
        VIEW_IDS.put(R.id.moas, 27);
        VIEW_IDS.put(R.id.h_unit, 28);
        VIEW_IDS.put(R.id.h_value, 29);
        VIEW_IDS.put(R.id.v_unit, 30);
        VIEW_IDS.put(R.id.v_value, 31);
        VIEW_IDS.put(R.id.fhx, 32);
        VIEW_IDS.put(R.id.trajectoty, 33);
        VIEW_IDS.put(R.id.calculate, 34);
    }

    public final LinearLayoutCompat mRootView;
    public long mDirtyFlags = -1L;

    public BallisticFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 35 is the array length: slot 0 plus the 34 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, VIEW_IDS));
    }

    /**
     * The flag is written under the same monitor that guards every other read and write of
     * mDirtyFlags in this class. The library is then asked to schedule a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    
    public BallisticFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 18
        // (add), then slot 25 (angle_loop), then slot 24 (angle_unit), and so on. Each cast
        // therefore depends on the view type that id has in the layout.
        super(bindingComponent, view, 0
            , (ImageView) bindings[18]
            , (LoopView) bindings[25]
            , (TextView) bindings[24]
            , (ImageView) bindings[2]
            , (TextView) bindings[34]
            , (EditText) bindings[17]
            , (TextView) bindings[14]
            , (DistanceView) bindings[19]
            , (TextView) bindings[32]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (ImageView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[33]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (LoopView) bindings[23]
            , (TextView) bindings[22]
            , (WindDecView) bindings[20]
            );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag below records this binding on the root view.
        this.mRootView.setTag(null);
        setRootTag(view);
        // Leaves the binding marked pending so that the library schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind.
        return false;
    }
}
