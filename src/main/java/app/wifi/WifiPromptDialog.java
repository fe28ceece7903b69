/*
 * Builds its whole view in the constructor. The binding is inflated and set as content first, then
 * the window is centred, sized to 320 dp wide and wrap-content high, and given a drawable
 * background. showPrompt shows the dialog and returns the same instance, so calls can be chained.
 */
package app.wifi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gallafen.base.libbase.dialog.BaseDialog;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.my.R;

import app.binding.DialogVpnTipsBinding;

/**
 * Prompt to connect to the device's Wi-Fi: confirm opens the system Wi-Fi settings, cancel closes.
 * Callers may replace the texts and the click listeners through getBinding().
 */
public class WifiPromptDialog extends BaseDialog {

    /**
     * This field is public as well as returned by getBinding, so callers can change texts or
     * listeners after construction.
     */
    public DialogVpnTipsBinding binding;

    public WifiPromptDialog(Context context) {
        super(context);
        binding = DialogVpnTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Window attributes are read, changed and written back. The changes take effect only when
        // setAttributes is called.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = DensityUtil.dp2px(context, 320);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_my_dialog);
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            // The dialog is dismissed before the settings screen starts, so it is not left showing
            // behind it.
            dismiss();
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // NEW_TASK is required because the dialog's context need not be an activity. Starting
            // an activity from a non-activity context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
    }

    public DialogVpnTipsBinding getBinding() {
        return binding;
    }

    public WifiPromptDialog showPrompt() {
        show();
        return this;
    }
}
