/*
 * Binds a six-row form layout onto AbstractEditRowsBinding. Its id map lays out the rows in a
 * repeating stride of four slots, starting from slot 2 after the header at slot 1. Each stride
 * holds a container, a label, an input, and then the divider that follows. Construction fills a
 * 26-slot array through the data binding library, binds the header as a TitleBarBinding and casts
 * the rest into the superclass's grouped parameters. There are no variables, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public class EditRowsBinding extends AbstractEditRowsBinding {

    public static final SparseIntArray VIEW_IDS;

    // Maps view ids to their slots in the bindings array.
    static {
        // Row n uses slots 4n-2 (ll), 4n-1 (tv) and 4n (et), and slot 4n+1 holds the divider named
        // one number higher. For n = 3 that gives ll3 at 10, tv3 at 11, et3 at 12 and v4 at 13.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.ll1, 2);
        VIEW_IDS.put(R.id.tv1, 3);
        VIEW_IDS.put(R.id.et1, 4);
        VIEW_IDS.put(R.id.v2, 5);
        VIEW_IDS.put(R.id.ll2, 6);
        VIEW_IDS.put(R.id.tv2, 7);
        VIEW_IDS.put(R.id.et2, 8);
        VIEW_IDS.put(R.id.v3, 9);
        VIEW_IDS.put(R.id.ll3, 10);
        VIEW_IDS.put(R.id.tv3, 11);
        VIEW_IDS.put(R.id.et3, 12);
        VIEW_IDS.put(R.id.v4, 13);
        VIEW_IDS.put(R.id.ll4, 14);
        VIEW_IDS.put(R.id.tv4, 15);
        VIEW_IDS.put(R.id.et4, 16);
        VIEW_IDS.put(R.id.v5, 17);
        VIEW_IDS.put(R.id.ll5, 18);
        VIEW_IDS.put(R.id.tv5, 19);
        VIEW_IDS.put(R.id.et5, 20);
        VIEW_IDS.put(R.id.v6, 21);
        VIEW_IDS.put(R.id.ll6, 22);
        VIEW_IDS.put(R.id.tv6, 23);
        VIEW_IDS.put(R.id.et6, 24);
        VIEW_IDS.put(R.id.v7, 25);
    }

    public final LinearLayoutCompat mRootView;
    public long mDirtyFlags = -1L;

    public EditRowsBinding(DataBindingComponent bindingComponent, View view) {
        // 26 is slot 0 plus slots 1 to 25.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEW_IDS));
    }

    /**
     * Sets the flag to 1 and requests a rebind. hasPendingBindings stays true until
     * executeBindings runs.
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
            return mDirtyFlags != 0;
        }
    }
    
    public EditRowsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The six inputs are passed first (slots 4, 8, 12, 16, 20 and 24), followed by the header,
        // the containers, the labels and the dividers. As a result, divider1 receives slot 5 (v2)
        // and divider6 receives slot 25 (v7). Slot 24 is cast only to EditText, matching the
        // superclass type of sixthInput. A present header with a missing child view makes
        // TitleBarBinding.bind throw.
        super(bindingComponent, view, 0
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[16]
            , (AppCompatEditText) bindings[20]
            , (EditText) bindings[24]
            , (bindings[1]) != null ? TitleBarBinding.bind((View) bindings[1]) : null
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[18]
            , (LinearLayoutCompat) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[21]
            , (View) bindings[25]
            );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
