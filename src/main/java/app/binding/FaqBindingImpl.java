/*
 * Connects a RelativeLayout-rooted FAQ layout to AbstractFaqBinding through the data binding
 * runtime. The constructor maps the view tree into four slots, the root plus the three ids in
 * sViewsWithIds, and passes slots 1 to 3 to the parent. It then tags the root and marks everything
 * dirty. With no variables or observed fields, executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.my.R;

public class FaqBindingImpl extends AbstractFaqBinding {
  /**
   * Maps view ids to slot indexes: back image 1, title 2, web view 3; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_faq_back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.wv_faq, 3);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * Starts with all bits set. invalidateAll then sets it to 1, and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public FaqBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (WebView) bindings[3]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
