/*
 * Binds the dialog_push_ota layout to typed references: a root LinearLayout holding a circle
 * image, progress text, update text and versions text. inflate builds the view tree and hands it
 * to bind. bind looks up each child by id in a fixed order and stops at the first absent one with
 * a NullPointerException naming it. Callers use getRoot for the top view and the fields for the
 * children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.my.R;

public final class DialogPushOtaBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView verisons;

  public DialogPushOtaBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
      @NonNull TextView progress, @NonNull TextView update, @NonNull TextView verisons) {
    this.rootView = rootView;
    this.circle = circle;
    this.progress = progress;
    this.update = update;
    this.verisons = verisons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done below, so bind
    // always receives the inflated root itself. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_push_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOtaBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.verisons;
      TextView verisons = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verisons == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new DialogPushOtaBinding((LinearLayout) rootView, circle, progress, update, verisons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
