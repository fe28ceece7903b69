/*
 * Builds a confirmation dialog from CommonDialogBinding. The window is centred on screen, 320 dp
 * wide and as tall as its content, on a drawable background. Callers reach its views through
 * getBinding() once the constructor has returned.
 */
package app.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gallafen.base.libbase.dialog.BaseDialog;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.gpl.R;

import app.databinding.CommonDialogBinding;

public class ConfirmDialog extends BaseDialog {


    public CommonDialogBinding binding;

    /**
     * Runs setupWindow() at once, so binding is set before the constructor returns.
     */
    public ConfirmDialog(Context context) {
        super(context);
        setupWindow();
    }

    public CommonDialogBinding getBinding() {
        return binding;
    }

    /**
     * Final, so a subclass cannot override this method that the constructor calls.
     */
    public final void setupWindow(){
        binding = CommonDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = DensityUtil.dp2px(getContext(), 320);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
    }
}
