/*
 * Holds final references to nine TextViews, a LinearLayout and a nested title bar binding of one
 * data-bound layout, all set once by the constructor. Callers reach the widgets through these
 * public fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkLabel;

  @NonNull
  public final TextView checkVersionButton;

  @NonNull
  public final TextView getOtaButton;

  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final TextView newVersionLabel;

  @NonNull
  public final TextView otaUpLabel;

  /**
   * tipsLayout is the only LinearLayout among these fields; apart from headerInclude, the rest are
   * TextViews.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView upgradeButton;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionNameLabel;

  /**
   * Every argument lands in the same-named field, and the base constructor gets _bindingComponent,
   * _root and _localFieldCount untouched.
   */
  public OtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkLabel, TextView checkVersionButton, TextView getOtaButton,
      TitleBarBinding headerInclude, TextView newVersionLabel, TextView otaUpLabel,
      LinearLayout tipsLayout, TextView updateButton, TextView upgradeButton,
      TextView versionLabel, TextView versionNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLabel = checkLabel;
    this.checkVersionButton = checkVersionButton;
    this.getOtaButton = getOtaButton;
    this.headerInclude = headerInclude;
    this.newVersionLabel = newVersionLabel;
    this.otaUpLabel = otaUpLabel;
    this.tipsLayout = tipsLayout;
    this.updateButton = updateButton;
    this.upgradeButton = upgradeButton;
    this.versionLabel = versionLabel;
    this.versionNameLabel = versionNameLabel;
  }
}
