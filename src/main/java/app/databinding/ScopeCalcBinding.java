/*
 * Connects a calculation layout to CalcResultBaseBinding's eighteen view fields. The short
 * constructor has mapBindings fill a nineteen-slot array using viewIds. The long one casts each
 * slot by position, wraps the header in a TitleBarBinding, takes slot 0 as the root layout and
 * schedules the first rebind. With no variables or observed fields, the rebind cycle touches only
 * dirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class ScopeCalcBinding extends CalcResultBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public ScopeCalcBinding(DataBindingComponent bindingComponent, View view) {
        // Nineteen slots: root at 0 and the eighteen ids 1 to 18 from viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIds));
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
        // The id here and its argument position in the constructor must change together. For
        // example, tv_h_click sits in slot 17 and is read as the ninth argument after the three
        // leading ones, becoming tvHClickText.
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.tv_distance, 2);
        viewIds.put(R.id.distance, 3);
        viewIds.put(R.id.h_click, 4);
        viewIds.put(R.id.h_moa, 5);
        viewIds.put(R.id.v_click, 6);
        viewIds.put(R.id.v_moa, 7);
        viewIds.put(R.id.h_scope, 8);
        viewIds.put(R.id.h_cm, 9);
        viewIds.put(R.id.v_scope, 10);
        viewIds.put(R.id.v_cm, 11);
        viewIds.put(R.id.calculate, 12);
        viewIds.put(R.id.tv_h_moa, 13);
        viewIds.put(R.id.tv_v_moa, 14);
        viewIds.put(R.id.tv_h_mil, 15);
        viewIds.put(R.id.tv_v_mil, 16);
        viewIds.put(R.id.tv_h_click, 17);
        viewIds.put(R.id.tv_v_click, 18);
    }

    public ScopeCalcBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // The order follows CalcResultBaseBinding's signature, not the slot numbers: slot 12,
        // calculate, comes first and slot 10, v_scope, comes last.
        super(bindingComponent, root, 0, (TextView) varArgs[12], (EditText) varArgs[3], (TextView) varArgs[4], (EditText) varArgs[9], (EditText) varArgs[5], (TextView) varArgs[8], varArgs[1] != null ? TitleBarBinding.bind((View) varArgs[1]) : null, (TextView) varArgs[2], (TextView) varArgs[17], (TextView) varArgs[15], (TextView) varArgs[13], (TextView) varArgs[18], (TextView) varArgs[16], (TextView) varArgs[14], (TextView) varArgs[6], (EditText) varArgs[11], (EditText) varArgs[7], (TextView) varArgs[10]);
        // Starts at -1 so the binding reads as pending until invalidateAll schedules the first rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) varArgs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
