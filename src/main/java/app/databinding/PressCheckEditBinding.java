/*
 * Exposes the views of an inflated layout as fields and binds no data to them. mapBindings fills
 * eight slots from VIEW_IDS and the root tag. The array constructor casts slots 2 to 7, binds the
 * header in slot 1, passes all seven to AbstractSwitchBinding and keeps slot 0 as rootLayout.
 * dirtyFlags drives hasPendingBindings between invalidateAll and executeBindings.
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

public class PressCheckEditBinding extends AbstractSwitchBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.press_check, 2);
        VIEW_IDS.put(R.id.min, 3);
        VIEW_IDS.put(R.id.current, 4);
        VIEW_IDS.put(R.id.max, 5);
        VIEW_IDS.put(R.id.cancel, 6);
        VIEW_IDS.put(R.id.save, 7);
    }

    // views
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1L;

    public PressCheckEditBinding(DataBindingComponent bindingComponent, View root) {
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

    public PressCheckEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the sorted R.id names: cancel, current, header, max, min, press_check,
        // save. Three of them are EditTexts (current, max, min), so swapping two of those still
        // compiles.
        super(bindingComponent, root, 0, (TextView) bindings[6], (EditText) bindings[4],
                bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null, (EditText) bindings[5],
                (EditText) bindings[3], (Switch) bindings[2], (TextView) bindings[7]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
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
        // No observable fields were registered (0 was passed to super), so no change ever asks for
        // a rebind.
        return false;
    }
}
