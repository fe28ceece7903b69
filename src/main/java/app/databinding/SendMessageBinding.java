/*
 * Binds a message-sending layout with a RelativeLayout root onto AbstractMessageBinding. The id
 * map assigns slots 1 to 15, and the library fills a 16-slot array from the inflated tree. The
 * three-argument constructor then casts each slot into the superclass's parameter order. Nothing
 * is observed or bound by expression, so the dirty flag only tracks whether executeBindings has
 * run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;

public class SendMessageBinding extends AbstractMessageBinding {

    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        // Slots follow the layout ids, not the superclass: slot 5 is m1, 6 is m5 and 7 is m10.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.sending, 3);
        VIEW_IDS.put(R.id.edit, 4);
        VIEW_IDS.put(R.id.m1, 5);
        VIEW_IDS.put(R.id.m5, 6);
        VIEW_IDS.put(R.id.m10, 7);
        VIEW_IDS.put(R.id.gong, 8);
        VIEW_IDS.put(R.id.in, 9);
        VIEW_IDS.put(R.id.tv1, 10);
        VIEW_IDS.put(R.id.tv2, 11);
        VIEW_IDS.put(R.id.tv3, 12);
        VIEW_IDS.put(R.id.tv4, 13);
        VIEW_IDS.put(R.id.recyclerView, 14);
        VIEW_IDS.put(R.id.confirm, 15);
    }

    public final RelativeLayout mRootView;
    public long mDirtyFlags = -1L;

    public SendMessageBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is slot 0 plus the fifteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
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
    
    public SendMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are reordered from slot order. confirmButton takes slot 15, gongButton 8 and
        // inButton 9, then m1Button 5, m10Button 7 and m5Button 6. The four labels take slots 10
        // to 13 in order.
        super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[15]
            , (EditText) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Slot 0 is cast to RelativeLayout, so a root of any other type makes construction fail
        // with ClassCastException.
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Leaves the binding pending so the library schedules a bind pass that clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }
}
