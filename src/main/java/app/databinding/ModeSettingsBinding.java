/*
 * Holds final references to a data-bound layout's widgets: the llG1 and llG7 rows with their
 * TextViews, a LinearLayoutCompat, edit and mode labels, confirm and cancel TextViews and a nested
 * title bar binding. The constructor sets each field once, and none of them changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ModeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView g1Label;

  @NonNull
  public final TextView g7Label;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final LinearLayout llG1;

  @NonNull
  public final LinearLayout llG7;

  /**
   * llSight is a LinearLayoutCompat, unlike the plain LinearLayout rows llG1 and llG7, so code
   * must use the matching type.
   */
  @NonNull
  public final LinearLayoutCompat llSight;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final TextView tvG1;

  @NonNull
  public final TextView tvG7;

  @NonNull
  public final TextView modeLabel;

  /**
   * Twelve values are stored by name; _localFieldCount goes to ViewDataBinding as given.
   */
  public ModeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView g1Label, TextView g7Label, TextView cancelButton, TextView confirmButton,
      TitleBarBinding headerInclude, LinearLayout llG1, LinearLayout llG7,
      LinearLayoutCompat llSight, TextView editLabel, TextView tvG1, TextView tvG7,
      TextView modeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.g1Label = g1Label;
    this.g7Label = g7Label;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.headerInclude = headerInclude;
    this.llG1 = llG1;
    this.llG7 = llG7;
    this.llSight = llSight;
    this.editLabel = editLabel;
    this.tvG1 = tvG1;
    this.tvG7 = tvG7;
    this.modeLabel = modeLabel;
  }
}
