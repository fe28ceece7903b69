/*
 * View binding whose only view is the root LinearLayout; bind wraps the given view without any
 * child lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public LinearLayoutBinding(LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    /**
     * A null view throws NullPointerException with the message rootView; a view that is not a
     * LinearLayout throws ClassCastException.
     */
    public static LinearLayoutBinding bind(View rootView) {
        if (rootView != null) {
            return new LinearLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
