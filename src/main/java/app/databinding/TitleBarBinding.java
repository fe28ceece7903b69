/*
 * Resolves the five child views of a title bar layout by id and wraps them, with the
 * RelativeLayout root, in an immutable view binding. The bind method looks the views up one at a
 * time and stops at the first one absent. It reports that view's resource name in a
 * NullPointerException. The other bindings here call it for their included header views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallafen.gpl.R;

public final class TitleBarBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView backButton;
    public final ImageView importsButton;
    public final ImageView setButton;
    public final ImageView syncButton;
    public final TextView titleView;

    public final RelativeLayout rootView;

    public TitleBarBinding(RelativeLayout rootView
        , ImageView backButton
        , ImageView importsButton
        , ImageView setButton
        , ImageView syncButton
        , TextView titleView
        ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.importsButton = importsButton;
        this.setButton = setButton;
        this.syncButton = syncButton;
        this.titleView = titleView;
    }

    
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TitleBarBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this block to the error path. Reaching the return means
        // all five views exist.
        missingId: {
            id = R.id.back;
            ImageView back = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.imports;
            ImageView imports = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imports == null) {
                break missingId;
            }

            id = R.id.set;
            ImageView set = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (set == null) {
                break missingId;
            }

            id = R.id.sync_data;
            ImageView syncData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (syncData == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a header of another type throws
            // ClassCastException even when every child is found.
            return new TitleBarBinding((RelativeLayout) rootView, back, imports, set
                    , syncData, title);
        }
        // For example, if back and imports are found but set is not, id is R.id.set and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
