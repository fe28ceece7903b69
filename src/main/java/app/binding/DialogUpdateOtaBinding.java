/*
 * Binds the dialog_update_ota layout to typed references: a root LinearLayout, a
 * CircleProgressBar, and update, versions and wait-update texts. inflate creates the tree and
 * passes it to bind, which finds the four children by id in the order circle, update, verisons,
 * waitUpdate. The first one absent ends the lookup with a NullPointerException whose message
 * carries that id's resource name, and the later ids are not searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.my.R;
import com.gallafen.my.view.progressbar.CircleProgressBar;

public final class DialogUpdateOtaBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circle;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView verisons;

  @NonNull
  public final TextView waitUpdate;

  public DialogUpdateOtaBinding(@NonNull LinearLayout rootView, @NonNull CircleProgressBar circle,
      @NonNull TextView update, @NonNull TextView verisons, @NonNull TextView waitUpdate) {
    this.rootView = rootView;
    this.circle = circle;
    this.update = update;
    this.verisons = verisons;
    this.waitUpdate = waitUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the layout itself.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateOtaBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.circle;
      // The cast assumes the view under this id is a CircleProgressBar; a view of another type
      // throws ClassCastException rather than the missing-view error.
      CircleProgressBar circle = (CircleProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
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

      id = R.id.waitUpdate;
      TextView waitUpdate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (waitUpdate == null) {
        break missingId;
      }

      return new DialogUpdateOtaBinding((LinearLayout) rootView, circle, update, verisons, waitUpdate);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
