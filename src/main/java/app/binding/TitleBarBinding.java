/*
 * Binds a title bar layout rooted at a LinearLayout: back, delete, save and share images plus a
 * title text. It offers only bind, no inflate, so it wraps a view already inside another layout.
 * The Heads, Tv, Update and Version bindings use it this way on their heads slot. bind checks the
 * five ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallafen.my.R;

public final class TitleBarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView delete, @NonNull ImageView save, @NonNull ImageView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.save = save;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run back, delete, save, share, title. For example, a bar lacking both save and
      // title reports only save, because the block exits at the first miss.
      ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all five children found. A root of another type throws
      // ClassCastException.
      return new TitleBarBinding((LinearLayout) rootView, back, delete, save, share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
