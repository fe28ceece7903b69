/*
 * Holds final references to two Switches and a nested title bar binding of one data-bound layout,
 * all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final Switch firstSwitch;

  /**
   * firstSwitch comes before secondSwitch in the parameters, although the fields are declared the
   * other way. Assignment is by name, so only this parameter order matters to callers.
   */
  public TwoSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding headerInclude, Switch firstSwitch, Switch secondSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.secondSwitch = secondSwitch;
    this.firstSwitch = firstSwitch;
  }
}
