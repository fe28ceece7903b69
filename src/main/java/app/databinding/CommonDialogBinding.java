/*
 * View binding for a dialog layout made of a root LinearLayout and four text views. bind looks up
 * each required view by id and builds the holder only when all four are found. The inflate methods
 * inflate the dialog layout and then delegate to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.gpl.R;

public final class CommonDialogBinding implements ViewBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final LinearLayout rootLayout;
    public final TextView tipsText;
    public final TextView titlesText;

    public CommonDialogBinding(LinearLayout rootView, TextView cancelText, TextView confirmText,
            TextView tipsText, TextView titlesText) {
        this.rootLayout = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tipsText = tipsText;
        this.titlesText = titlesText;
    }

    /**
     * Lookups run in the order cancel, confirm, tips, titles, and viewId always holds the id just
     * searched, so the exception names the first view not found. For example, with confirm absent
     * the chain stops at the second check and the message ends with the resource name of
     * R.id.confirm. A root that is not a LinearLayout, or a found view that is not a TextView,
     * fails with ClassCastException instead.
     */
    public static CommonDialogBinding bind(View rootView) {
        int viewId = R.id.cancel;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (cancelText != null) {
            viewId = R.id.confirm;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (confirmText != null) {
                viewId = R.id.tips;
                TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tipsText != null) {
                    viewId = R.id.titles;
                    TextView titlesText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (titlesText != null) {
                        return new CommonDialogBinding((LinearLayout) rootView, cancelText, confirmText, tipsText, titlesText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static CommonDialogBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * The layout is inflated against parent with attachToRoot false, so its layout params come
     * from parent; the view is then added by hand. attachToRoot true with a null parent fails at
     * addView.
     */
    public static CommonDialogBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_gpl_common_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
