/*
 * Holds the views of an update screen: a title bar binding, current version text and name, a
 * check-version view, new-version text, an update view and a tips container. UpdateBindingImpl
 * passes them in once from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkVersion;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionName;

  /**
   * Several parameters are TextViews in a row, so a swapped pair still compiles; match each
   * argument to its named parameter.
   */
  public AbstractUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkVersion, TitleBarBinding titleBar, TextView newVersion, LinearLayout tips,
      TextView update, TextView version, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkVersion = checkVersion;
    this.titleBar = titleBar;
    this.newVersion = newVersion;
    this.tips = tips;
    this.update = update;
    this.version = version;
    this.versionName = versionName;
  }
}
