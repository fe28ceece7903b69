/*
 * Holds a title bar binding and one version text view for a layout, both set once in the
 * constructor. VersionBindingImpl supplies them from mapped slots 1 and 2.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVersionBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView version;

  public AbstractVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.version = version;
  }
}
