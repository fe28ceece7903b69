/*
 * Wraps a single LinearLayout as a view binding whose root and content fields both point at that
 * same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class RootLinearBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;

    public RootLinearBinding(LinearLayout rootLayout, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static RootLinearBinding bind(View rootView) {
        // A null view fails at once with the parameter name as the message. A view that is not a
        // LinearLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout rootLayout = (LinearLayout) rootView;
        // No child lookup is done, so contentLayout is the root itself.
        LinearLayout contentLayout = rootLayout;

        return new RootLinearBinding(rootLayout, contentLayout);
    }

}
