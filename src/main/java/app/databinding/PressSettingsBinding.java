/*
 * Binds a settings layout holding a title bar and two switches to the fields of TwoSwitchBinding,
 * from a four-slot array that mapBindings fills using viewIds. It has no variables and no observed
 * fields, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class PressSettingsBinding extends TwoSwitchBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public PressSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: root at 0, header at 1, press_check at 2 and inner_press at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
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
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.press_check, 2);
        viewIds.put(R.id.inner_press, 3);
    }

    public PressSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // The switches are passed in reverse slot order, slot 3 inner_press before slot 2
        // press_check, so the positional order of TwoSwitchBinding's constructor decides which
        // field each switch lands in. The header becomes a TitleBarBinding only if slot 1 is
        // non-null.
        super(bindingComponent, root, 0, varArgs[1] != null ? TitleBarBinding.bind((View) varArgs[1]) : null, (Switch) varArgs[3], (Switch) varArgs[2]);
        // Set to all bits until invalidateAll narrows it to 1 and schedules the first rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) varArgs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
