/*
 * Builds a dialog from InputNameDialogBinding with the same window setup as ConfirmDialog:
 * centred, 320 dp wide, wrapping its height, on a drawable background.
 */
package app.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gallafen.base.libbase.dialog.BaseDialog;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.gpl.R;

import app.databinding.InputNameDialogBinding;

public class ConfirmDialog2 extends BaseDialog {


    public InputNameDialogBinding binding;

    /**
     * Inflates the layout inside the constructor, so getBinding() returns a non-null binding right
     * after construction.
     */
    public ConfirmDialog2(Context context) {
        super(context);
        setupWindow();
    }

    public InputNameDialogBinding getBinding() {
        return binding;
    }

    public final void setupWindow() {
        binding = InputNameDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The changed attributes are written back with setAttributes so the window applies the new
        // gravity and size.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = DensityUtil.dp2px(getContext(), 320);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
    }
}
