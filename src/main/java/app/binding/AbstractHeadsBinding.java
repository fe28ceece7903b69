/*
 * Exposes a layout's title bar as a nested TitleBarBinding that is passed in once at construction.
 * HeadsBindingImpl builds it from the view found under the heads id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeadsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  public AbstractHeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
