/*
 * Binds a LinearLayout-rooted update screen to AbstractUpdateBinding. mapBindings fills eight
 * slots, the root plus the seven ids listed. The constructor hands them to the parent in its own
 * parameter order, wrapping slot 1 as a TitleBarBinding. It then tags the root and schedules a
 * rebind, which only clears the dirty flag because the layout has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.my.R;

public class UpdateBindingImpl extends AbstractUpdateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heads, 1);
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.version_name, 3);
    sViewsWithIds.put(R.id.check_version, 4);
    sViewsWithIds.put(R.id.new_verison, 5);
    sViewsWithIds.put(R.id.update, 6);
    sViewsWithIds.put(R.id.tips, 7);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public UpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  public UpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out in this order: 4 check_version, 1 title bar (null if absent), 5 new_verison
    // into newVersion, 7 tips, 6 update, 2 version, 3 version_name. Renumbering ids in the static
    // map needs matching changes here.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[5]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
