/*
 * Binds a LinearLayout-rooted settings layout with five row containers to AbstractSettingsBinding.
 * mapBindings fills six slots, the root plus five ids. The constructor reorders them into the
 * parent's parameter order, then tags the root and marks the binding dirty. executeBindings has
 * nothing to update beyond clearing that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.my.R;

public class SettingsBindingImpl extends AbstractSettingsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the id order here, not field order: explain 1, ota 2, privacy 3,
    // app_version 4, contact 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explain, 1);
    sViewsWithIds.put(R.id.ota, 2);
    sViewsWithIds.put(R.id.privacy, 3);
    sViewsWithIds.put(R.id.app_version, 4);
    sViewsWithIds.put(R.id.contact, 5);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments pick slots 4, 5, 1, 2, 3 to match appVersion, contact, explain, ota, privacy.
    // Changing a slot number in the static map needs the same change here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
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
