/*
 * Holds five row containers of a settings layout (app version, contact, explain, ota and privacy)
 * as final references fixed at construction. SettingsBindingImpl fills them from mapped slots
 * whose order differs from the parameter order here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appVersion;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout explain;

  @NonNull
  public final LinearLayout ota;

  @NonNull
  public final LinearLayout privacy;

  /**
   * All five parameters share one type, so swapping two arguments still compiles; match each row
   * to its same-named parameter.
   */
  public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appVersion, LinearLayout contact, LinearLayout explain, LinearLayout ota,
      LinearLayout privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.contact = contact;
    this.explain = explain;
    this.ota = ota;
    this.privacy = privacy;
  }
}
