/*
 * Holds final references to a WindDegreeView, cancel and save TextViews and a nested title bar
 * binding of one data-bound layout, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.widget.WindDegreeView;

public abstract class WindDegreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final WindDegreeView windDegreeView;

  /**
   * Each argument goes to the same-named field, and the first three go to ViewDataBinding.
   */
  public WindDegreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TitleBarBinding headerInclude, TextView saveButton,
      WindDegreeView windDegreeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.headerInclude = headerInclude;
    this.saveButton = saveButton;
    this.windDegreeView = windDegreeView;
  }
}
