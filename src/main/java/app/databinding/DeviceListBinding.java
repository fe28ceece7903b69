/*
 * Holds final references to a data-bound layout's title bar binding, three TextViews, an ImageView
 * and two RecyclerViews, assigned once in the constructor. The RecyclerViews are only stored;
 * nothing here sets an adapter or layout manager on them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView blLabel;

  @NonNull
  public final TextView blueUpdateButton;

  @NonNull
  public final ImageView flushImage;

  /**
   * Nested binding for the included title bar; its widgets are fields of that object.
   */
  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RecyclerView recyclerConnect;

  @NonNull
  public final RecyclerView recyclerEnable;

  /**
   * Values are assigned by parameter name, so argument order must follow this signature.
   */
  public DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blLabel, TextView blueUpdateButton, ImageView flushImage,
      TitleBarBinding headerInclude, TextView nameLabel, RecyclerView recyclerConnect,
      RecyclerView recyclerEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blLabel = blLabel;
    this.blueUpdateButton = blueUpdateButton;
    this.flushImage = flushImage;
    this.headerInclude = headerInclude;
    this.nameLabel = nameLabel;
    this.recyclerConnect = recyclerConnect;
    this.recyclerEnable = recyclerEnable;
  }
}
