/*
 * Holds final references to an ImageView, a RecyclerView, a TextView and a nested title bar
 * binding of one data-bound layout, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBarBinding headerInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are stored by name; the first three go to ViewDataBinding unchanged.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TitleBarBinding headerInclude, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.headerInclude = headerInclude;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
