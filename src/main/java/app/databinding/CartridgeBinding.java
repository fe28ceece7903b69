/*
 * Gives code field access to the views of an inflated layout and binds no data to them. The
 * two-argument constructor has mapBindings fill a 22-slot array using VIEW_IDS. The array
 * constructor casts twenty slots, binds the included header from slot 1, passes all of them to
 * BaseCartridgeBinding and keeps slot 0 as rootLayout. dirtyFlags then records whether a bind pass
 * is owed: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class CartridgeBinding extends BaseCartridgeBinding {

    /**
     * VIEW_IDS lists slots 1 to 21. Slot 0 is not listed, so mapBindings places the root by its
     * tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.cartridge, 2);
        VIEW_IDS.put(R.id.clear, 3);
        VIEW_IDS.put(R.id.change_cartridge, 4);
        VIEW_IDS.put(R.id.bulletLengthUnit, 5);
        VIEW_IDS.put(R.id.bulletLength, 6);
        VIEW_IDS.put(R.id.bulletDiameterUnit, 7);
        VIEW_IDS.put(R.id.bulletDiameter, 8);
        VIEW_IDS.put(R.id.bulletWeigthUnit, 9);
        VIEW_IDS.put(R.id.bulletWeigth, 10);
        VIEW_IDS.put(R.id.et_bc, 11);
        VIEW_IDS.put(R.id.velocityUnit, 12);
        VIEW_IDS.put(R.id.velocity, 13);
        VIEW_IDS.put(R.id.h_offset, 14);
        VIEW_IDS.put(R.id.v_offset, 15);
        VIEW_IDS.put(R.id.ll_sight, 16);
        VIEW_IDS.put(R.id.ll_mode, 17);
        VIEW_IDS.put(R.id.G1, 18);
        VIEW_IDS.put(R.id.ll_zero, 19);
        VIEW_IDS.put(R.id.cancel, 20);
        VIEW_IDS.put(R.id.confirm, 21);
    }

    // views
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1L;

    public CartridgeBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is one past the highest index in VIEW_IDS, which is 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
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
            // Any nonzero value counts as pending, including the initial -1 set before the
            // constructor body runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CartridgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ASCII order of the R.id names, so G1 (slot 18) comes first, ahead of
        // the lowercase ids. A cast throws ClassCastException if a slot's view is not of the named
        // type.
        super(bindingComponent, root, 0, (TextView) bindings[18],
                (EditText) bindings[8], (TextView) bindings[7], (EditText) bindings[6], (TextView) bindings[5],
                (EditText) bindings[10], (TextView) bindings[9], (TextView) bindings[20],
                (EditText) bindings[2], (TextView) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[21], (EditText) bindings[11], (EditText) bindings[14], bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null,
                (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[16], (LinearLayoutCompat) bindings[19],
                (EditText) bindings[15], (EditText) bindings[13], (TextView) bindings[12]);
        // Slot 0 was found through the root's tag. Clearing it here leaves the root with a null
        // tag.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one bind pass as pending from the start.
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
