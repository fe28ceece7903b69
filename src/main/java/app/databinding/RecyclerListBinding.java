/*
 * Binds a list screen's title bar, RecyclerView, add image and save text to the fields of
 * ImageListBinding, from a five-slot array produced by mapBindings. The constructor claims the
 * root layout, tags the root with this binding and schedules one rebind. That rebind only resets
 * dirtyFlags, because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;

public class RecyclerListBinding extends ImageListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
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
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(R.id.adds, 3);
        viewIds.put(R.id.save, 4);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // Slot 3 (adds) is passed first as an ImageView and slot 4 (save) last as a TextView. If
        // the layout changes either view's class, the cast here throws at construction.
        super(bindingComponent, root, 0, (ImageView) varArgs[3], varArgs[1] != null ? TitleBarBinding.bind((View) varArgs[1]) : null, (RecyclerView) varArgs[2], (TextView) varArgs[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) varArgs[0];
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
        return false;
    }
}
