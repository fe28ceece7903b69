/*
 * Binds a dialog layout onto the fields of ScopeBaseBinding. The layout has a title bar include,
 * an image, two text inputs, a LoopView picker and two text buttons. Construction maps the views
 * into an eight-slot array, turns slot 1 into a nested TitleBarBinding when present, and passes
 * the rest by cast. As in the other bindings here, the dirty flag only records whether a bind pass
 * is still due.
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
import com.gallafen.gpl.loopview.LoopView;

public class DirectionDialogBinding extends ScopeBaseBinding {

    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.earth, 2);
        VIEW_IDS.put(R.id.distance, 3);
        VIEW_IDS.put(R.id.loop_view, 4);
        VIEW_IDS.put(R.id.direction_angle, 5);
        VIEW_IDS.put(R.id.cancel, 6);
        VIEW_IDS.put(R.id.confirm, 7);
    }

    public final LinearLayoutCompat mRootView;
    public long mDirtyFlags = -1L;

    public DirectionDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 8 covers the root at slot 0 and the ids mapped to slots 1 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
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
    
    public DirectionDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 (header) is bound through TitleBarBinding.bind, which throws NullPointerException
        // if any of its five child ids is missing. An empty slot yields a null title bar instead.
        // The two inputs come from slot 5 (direction_angle) and slot 3 (distance), and the buttons
        // from slot 6 (cancel) and slot 7 (confirm).
        super(bindingComponent, view, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (bindings[1]) != null ? TitleBarBinding.bind((View) bindings[1]) : null
            , (LoopView) bindings[4]
            );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Marks the binding pending so the library schedules a bind pass, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
