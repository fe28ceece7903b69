/*
 * View binding for a dialog layout holding a title, an edit field and two text views. bind
 * resolves all four by id and builds the holder only if each is present. The inflate methods
 * inflate the layout and hand the result to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.gpl.R;

public final class InputNameDialogBinding implements ViewBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final EditText tipsEdit;
    public final TextView titleText;
    public final LinearLayout rootLayout;

    public InputNameDialogBinding(LinearLayout rootView, TextView cancelText, TextView confirmText,
            EditText tipsEdit, TextView titleText) {
        this.rootLayout = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tipsEdit = tipsEdit;
        this.titleText = titleText;
    }

    /**
     * The chain checks cancel, confirm, tips and title in that order, keeping the last searched id
     * in viewId. If tips is absent, the exception names R.id.tips even when title is absent too.
     * The tips view is cast to EditText, so a plain TextView under that id throws
     * ClassCastException.
     */
    public static InputNameDialogBinding bind(View rootView) {
        int viewId = R.id.cancel;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (cancelText != null) {
            viewId = R.id.confirm;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (confirmText != null) {
                viewId = R.id.tips;
                EditText tipsEdit = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                if (tipsEdit != null) {
                    viewId = R.id.title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        return new InputNameDialogBinding((LinearLayout) rootView, cancelText, confirmText, tipsEdit, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static InputNameDialogBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * attachToRoot true needs a non-null parent. Parent is used at inflation only for layout
     * params, and the view is added to it afterwards.
     */
    public static InputNameDialogBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_input_name_dialog, parent, false);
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
