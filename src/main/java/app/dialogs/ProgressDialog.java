/*
 * Builds a progress dialog from DialogPushOtaBinding in a centred window, 320 dp wide. On
 * construction it makes sure the OTA folder exists in the external cache and sets the progress
 * text to 0 percent. Its views are exposed through getBinding().
 */
package app.dialogs;

import app.binding.DialogPushOtaBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.dialog.BaseDialog;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.my.R;

import java.io.File;

public class ProgressDialog extends BaseDialog {

    public String title;

    public static final String TAG = FirmwareDownloadDialog.class.getSimpleName();
    public DialogPushOtaBinding binding;

    public static String otaPath = "";

    public ProgressDialog(Context context, String title) {
        super(context);
        this.title = title;
        initView();
    }

    /**
     * Turns off cancelling by back press and outside touch, shows the dialog and returns it for
     * chaining.
     */
    public ProgressDialog showNonCancelable(boolean timeout) {
        setCancelable(false);
        show();
        return this;
    }


    public DialogPushOtaBinding getBinding() {
        return binding;
    }

    public final void initView() {
        binding = DialogPushOtaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = DensityUtil.dp2px(getContext(), 320);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_my_dialog);


        // This is the same OTA folder under the external cache that the download dialog uses;
        // mkdir creates only the last level.
        String path = BaseApplication.getApplication().getExternalCacheDir().getAbsolutePath() + File.separator + "OTA";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        // The string resource takes one float argument, given here as 0, and a literal percent
        // sign is appended after formatting.
        binding.progress.setText(String.format(getContext().getString(com.gallafen.gpl.R.string.lanya_chuanshu_jiandu), 0f) + "%");
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
