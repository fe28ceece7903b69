/*
 * Binds a LinearLayout-rooted layout with a title bar and eight label/value text pairs to
 * AbstractTvBinding. The constructor maps eighteen slots (root, heads and sixteen text ids) and
 * feeds them to the parent in slot order, binding the heads view through TitleBarBinding. It then
 * tags the root and marks the binding dirty. With no variables or observed fields, executeBindings
 * only clears the flag.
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

public class TvBindingImpl extends AbstractTvBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids pair up by number: tvN holds label N in slot 2N and tvN1 holds value N in slot 2N+1, so
    // tv3 is slot 6 and tv31 is slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heads, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv11, 3);
    sViewsWithIds.put(R.id.tv2, 4);
    sViewsWithIds.put(R.id.tv21, 5);
    sViewsWithIds.put(R.id.tv3, 6);
    sViewsWithIds.put(R.id.tv31, 7);
    sViewsWithIds.put(R.id.tv4, 8);
    sViewsWithIds.put(R.id.tv41, 9);
    sViewsWithIds.put(R.id.tv5, 10);
    sViewsWithIds.put(R.id.tv51, 11);
    sViewsWithIds.put(R.id.tv6, 12);
    sViewsWithIds.put(R.id.tv61, 13);
    sViewsWithIds.put(R.id.tv7, 14);
    sViewsWithIds.put(R.id.tv71, 15);
    sViewsWithIds.put(R.id.tv8, 16);
    sViewsWithIds.put(R.id.tv81, 17);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll lowers the value to 1.
   */
  public long mDirtyFlags = -1L;

  public TvBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  public TvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the title bar, or null when no heads view was mapped. Slots 2 to 17 go
    // straight through as label1, value1 up to label8, value8.
    super(bindingComponent, root, 0
        , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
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
