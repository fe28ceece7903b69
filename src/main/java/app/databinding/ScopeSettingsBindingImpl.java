/*
 * Binds the largest layout here. mapBindings fills a 39-slot array from sViewsWithIds, and the
 * array constructor casts each slot to the EditText, TextView, Switch or container type its field
 * expects. invalidateAll then marks the binding dirty and schedules executeBindings, which only
 * resets mDirtyFlags. The flag is read and written under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gallafen.gpl.R;

public class ScopeSettingsBindingImpl extends ScopeSettingsBinding {

    /**
     * Thirty-eight ids take slots 1 to 38, so mapBindings is asked for 39 slots; slot 0 is the
     * root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        // R.id.change_buller fills slot 2, which becomes changeBulletLayout.
        sViewsWithIds.put(R.id.change_buller, 2);
        sViewsWithIds.put(R.id.rifle, 3);
        sViewsWithIds.put(R.id.et_twist, 4);
        sViewsWithIds.put(R.id.twist_left, 5);
        sViewsWithIds.put(R.id.twist_right, 6);
        sViewsWithIds.put(R.id.ll_sight, 7);
        sViewsWithIds.put(R.id.zero_distance, 8);
        sViewsWithIds.put(R.id.zero_unit, 9);
        sViewsWithIds.put(R.id.sight, 10);
        sViewsWithIds.put(R.id.sight_unit, 11);
        sViewsWithIds.put(R.id.moa, 12);
        sViewsWithIds.put(R.id.mil, 13);
        sViewsWithIds.put(R.id.vClick, 14);
        sViewsWithIds.put(R.id.hClick, 15);
        sViewsWithIds.put(R.id.press_check, 16);
        sViewsWithIds.put(R.id.tv_min, 17);
        sViewsWithIds.put(R.id.min_value, 18);
        sViewsWithIds.put(R.id.tv_range, 19);
        sViewsWithIds.put(R.id.range_value, 20);
        sViewsWithIds.put(R.id.tv_max, 21);
        sViewsWithIds.put(R.id.max_value, 22);
        sViewsWithIds.put(R.id.change_cartridge, 23);
        sViewsWithIds.put(R.id.cartridge, 24);
        sViewsWithIds.put(R.id.ll_mode, 25);
        sViewsWithIds.put(R.id.gmode, 26);
        // The ids bulletLength, bulletDiameter and bulletWeigth (slots 27, 29 and 31) are cast to
        // TextViews. The ids bl, bd and bw (slots 28, 30 and 32) are cast to EditTexts.
        sViewsWithIds.put(R.id.bulletLength, 27);
        sViewsWithIds.put(R.id.bl, 28);
        sViewsWithIds.put(R.id.bulletDiameter, 29);
        sViewsWithIds.put(R.id.bd, 30);
        sViewsWithIds.put(R.id.bulletWeigth, 31);
        sViewsWithIds.put(R.id.bw, 32);
        // R.id.g1 in slot 33 feeds g1Label as a TextView, and R.id.bc in slot 34 feeds the
        // bulletCoefficient EditText.
        sViewsWithIds.put(R.id.g1, 33);
        sViewsWithIds.put(R.id.bc, 34);
        // tv_velocity (slot 35) becomes velocityLabel, and velocity (slot 36) becomes the
        // velocityInput EditText.
        sViewsWithIds.put(R.id.tv_velocity, 35);
        sViewsWithIds.put(R.id.velocity, 36);
        sViewsWithIds.put(R.id.cancel, 37);
        sViewsWithIds.put(R.id.confirm, 38);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ScopeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    /**
     * Arguments follow the base constructor's order, not slot order. The first argument is slot 34
     * for bulletCoefficient, then slots 30 and 28 for bulletDiameterInput and bulletLengthInput.
     * Swapping two casts of the same type compiles, but puts views in the wrong fields.
     */
    public ScopeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes headerInclude through TitleBarBinding.bind, or null when empty. Slot 16
        // must hold a Switch for pressCheckSwitch.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[34]
                , (android.widget.EditText) bindings[30]
                , (android.widget.EditText) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.EditText) bindings[32]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.widget.TextView) bindings[38]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[26]
                , (android.widget.EditText) bindings[15]
                , bindings[1] != null ? TitleBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Switch) bindings[16]
                , (android.widget.EditText) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // The root here is a RelativeLayout; any other root type fails this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root once the root layout's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the flag write is synchronized; requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without changing any view, so text typed into the EditTexts
            // is left alone.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
