/*
 * Binds a target-lead layout onto AbstractTargetBinding. The layout has a header include, a
 * TargeMoveView, a container, a speed input, two LoopView pickers, a calculate TextView and a
 * result TextView. The library collects them into a nine-slot array, and the three-argument
 * constructor casts each into the superclass's order. No variables are declared, so rebinding only
 * resets the dirty flag.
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
import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.widget.TargeMoveView;

public class TargetLeadBinding extends AbstractTargetBinding {

    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        // Ids map to slots 1 to 8 in layout order. The constructor reads them out of that order.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.targe_moveview, 2);
        VIEW_IDS.put(R.id.ll, 3);
        VIEW_IDS.put(R.id.target_speed, 4);
        VIEW_IDS.put(R.id.targe_loopView, 5);
        VIEW_IDS.put(R.id.calculate, 6);
        VIEW_IDS.put(R.id.lead_distance, 7);
        VIEW_IDS.put(R.id.lead_loopview, 8);
    }

    public final LinearLayoutCompat mRootView;
    public long mDirtyFlags = -1L;

    public TargetLeadBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is slot 0 plus the eight mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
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
    
    public TargetLeadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // calculateButton takes slot 6, and the header at slot 1 becomes a TitleBarBinding, or
        // null if the slot is empty. leadDistanceView takes slot 7, leadLoopView 8, llContainer 3,
        // targetLoopView 5, targetMoveView 2 and targetSpeedInput 4.
        super(bindingComponent, view, 0
            , (TextView) bindings[6]
            , (bindings[1]) != null ? TitleBarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[7]
            , (LoopView) bindings[8]
            , (LinearLayoutCompat) bindings[3]
            , (LoopView) bindings[5]
            , (TargeMoveView) bindings[2]
            , (EditText) bindings[4]
            );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Leaves the binding pending until the library runs executeBindings.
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
