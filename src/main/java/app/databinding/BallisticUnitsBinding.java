/*
 * Holds final references to the nine TextViews and the nested TitleBarBinding of one data-bound
 * layout, so callers use fields instead of id lookups. A subclass locates the views and hands them
 * to the constructor, which stores each one once; the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BallisticUnitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView angularLabel;

  @NonNull
  public final TextView clickLabel;

  @NonNull
  public final TextView discalLabel;

  @NonNull
  public final TextView distanceLabel;

  /**
   * A child binding for the included title bar, not a View; its own widgets are reached through
   * its fields.
   */
  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final TextView moaLabel;

  @NonNull
  public final TextView pressureLabel;

  @NonNull
  public final TextView torqueLabel;

  @NonNull
  public final TextView velocityLabel;

  @NonNull
  public final TextView weightLabel;

  /**
   * Each argument is stored in the field of the same name, and _localFieldCount goes straight to
   * the base class.
   */
  public BallisticUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView angularLabel, TextView clickLabel, TextView discalLabel, TextView distanceLabel,
      TitleBarBinding headerInclude, TextView moaLabel, TextView pressureLabel,
      TextView torqueLabel, TextView velocityLabel, TextView weightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angularLabel = angularLabel;
    this.clickLabel = clickLabel;
    this.discalLabel = discalLabel;
    this.distanceLabel = distanceLabel;
    this.headerInclude = headerInclude;
    this.moaLabel = moaLabel;
    this.pressureLabel = pressureLabel;
    this.torqueLabel = torqueLabel;
    this.velocityLabel = velocityLabel;
    this.weightLabel = weightLabel;
  }
}
