/*
 * Binds a settings-style layout with four LinearLayout rows onto the fields of
 * AbstractSettingsBinding. The two-argument constructor asks the data binding library to collect
 * the inflated views into a five-slot array. It then delegates to the three-argument constructor,
 * which casts each slot to the field type. The layout has no variables or observed fields, so the
 * dirty flag only records whether a bind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class AboutBinding extends AbstractSettingsBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. The slot numbers must match
     * the indexes read in the three-argument constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.blue_ota, 1);
        VIEW_IDS.put(R.id.user_muanl, 2);
        VIEW_IDS.put(R.id.gpl_version, 3);
        VIEW_IDS.put(R.id.gpl_contact_us, 4);
    }

    public final LinearLayout mRootView;
    /**
     * Set to -1 (all bits dirty) before the constructor body runs. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the array length: slot 0, read below as the root, plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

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
            return mDirtyFlags != 0;
        }
    }
    
    public AboutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. Slot 1 (blue_ota) becomes
        // blueOtaLayout, slot 4 contactUsLayout, slot 3 versionLayout and slot 2 (user_muanl)
        // userManualLayout.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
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
