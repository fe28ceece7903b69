/*
 * Shows firmware download progress in a dialog and, once the download completes, lets the user
 * start the update or put it off. The constructor stores the model, file name and version.
 * initView() then inflates the layout, makes sure an OTA folder exists in the external cache and,
 * if autoDownload is set, calls startDownload(). The download listener drives a circular progress
 * view from totalBytes, which infoReady() replaces with the real length. On completion the update
 * button dismisses the dialog and passes the file path to the subclass's onDownloadComplete(), and
 * dismissing at any point cancels the current task.
 */
package app.dialogs;

import app.binding.DialogUpdateOtaBinding;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.dialog.BaseDialog;
import com.gallafen.base.libbase.download.FileDownloadListener;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.my.R;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

public abstract class FirmwareDownloadDialog extends BaseDialog {

    public DialogUpdateOtaBinding binding;

    /**
     * When true, initView() starts the download as soon as the dialog is built.
     */
    public boolean autoDownload;

    public String deviceModel;
    public String fileName;
    public String version;

    /**
     * Null until startDownload() runs; dismiss() cancels it only when set.
     */
    public DownloadTask downloadTask;

    // Fallback total size until the download reports its real length
    public long totalBytes = 150000;

    /**
     * The fields must be assigned before initView(), which reads autoDownload, version and
     * fileName.
     */
    public FirmwareDownloadDialog(Context context, boolean autoDownload,  String deviceModel,String fileName, String version) {
        super(context);
        this.autoDownload = autoDownload;
        this.deviceModel = deviceModel;
        this.fileName = fileName;
        this.version = version;
        initView();
    }

    /**
     * Static accessor the download listener uses to reach this dialog's views.
     */
    public static DialogUpdateOtaBinding bindingOf(FirmwareDownloadDialog dialog) {
        return dialog.binding;
    }

    /**
     * Turns off cancelling by back press and outside touch, shows the dialog and returns it for
     * chaining.
     */
    public FirmwareDownloadDialog showNonCancelable(boolean timeout) {
        setCancelable(false);
        show();
        return this;
    }


    public DialogUpdateOtaBinding getBinding() {
        return binding;
    }

    /**
     * Closes the window first, then cancels the task, so closing the dialog also stops a transfer
     * still in progress.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(downloadTask != null) {
            downloadTask.cancel();
        }
    }

    public final void initView() {
        binding = DialogUpdateOtaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = DensityUtil.dp2px(getContext(), 320);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_my_dialog);


        // Downloads go to the OTA folder under the app's external cache; mkdir creates only this
        // last level.
        String path = BaseApplication.getApplication().getExternalCacheDir().getAbsolutePath() + File.separator + "OTA";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }


        if (autoDownload) {
            // The version fills the %s at the end of a path appended to the base returned by
            // BlueOtaPresenter.firmwareServer().
            String url = String.format(y8.BlueOtaPresenter.firmwareServer() + "download/static/ZHD520R_BLE/%s", version);
            startDownload( url, path, fileName);
        }

    }


    /**
     * Each call builds a new task and replaces downloadTask, so dismiss() cancels only the latest
     * one.
     */
    public final synchronized void startDownload(String url, String parentFile, String fileName) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, parentFile, fileName);
        // Progress callbacks come at most every 100 ms over one connection, and a file that
        // already completed is fetched again rather than skipped.
        downloadTask = builder
                .setMinIntervalMillisCallbackProcess(100)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false).build();

        downloadTask.enqueue(new FileDownloadListener() {
            @Override
            public void taskStart(DownloadTask task) {
                Log.i("okDownload1", task.getUrl());
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                Log.i("okDownload2", task.getUrl());
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.i("okDownload3", task.getUrl());
            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                Log.i("okDownload  infoReady", task.getUrl() + info.getTotalLength());
                // A zero length leaves the 150000 fallback in place.
                if (info.getTotalLength() != 0L) {
                    totalBytes = info.getTotalLength();
                }
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
                Log.i("okDownload4", task.getUrl());

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                Log.i("okDownload5", task.getUrl() + "    " + currentOffset);
                // Integer percent of totalBytes, truncated: with a reported length of 2,000,000
                // and 500,000 bytes received, 500,000 * 100 / 2,000,000 gives 25. Before infoReady
                // the fallback applies, so 75,000 bytes show 50.
                int percent = (int) (currentOffset * 100 / totalBytes);
                bindingOf(FirmwareDownloadDialog.this).circle.setCurrent(percent);
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
                Log.i("okDownload6", task.getUrl());
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                Log.i("okDownload7", task.getUrl() + "  " + cause + "   " + (realCause != null ? realCause.getMessage() : ""));
                // A cancelled or failed transfer deletes the partial file, shows a failure toast
                // and closes the dialog. Any other end cause except completion leaves the dialog
                // as it is.
                if (cause == EndCause.CANCELED || cause == EndCause.ERROR) {
                    task.getFile().delete();
                    ToastUtil.show(getContext(), getContext().getString(com.gallafen.gpl.R.string.xiazai_shibai));
                    dismiss();
                } else if (cause == EndCause.COMPLETED) {

                    // On completion the circle is set to full, and both buttons become clickable
                    // and get their click handlers.
                    bindingOf(FirmwareDownloadDialog.this).circle.setCurrent(100);

                    bindingOf(FirmwareDownloadDialog.this).update.setClickable(true);
                    bindingOf(FirmwareDownloadDialog.this).waitUpdate.setClickable(true);
                    bindingOf(FirmwareDownloadDialog.this).update.setBackgroundResource(R.drawable.shape_bule);

                    bindingOf(FirmwareDownloadDialog.this).update.setOnClickListener(v -> {
                        onConfirm(task, v);
                    });
                    bindingOf(FirmwareDownloadDialog.this).waitUpdate.setOnClickListener(v -> {
                        onCancel(v);
                    });
                }
            }

            // Dismisses first, then hands the downloaded file's path to onDownloadComplete().
            private void onConfirm(DownloadTask task, View v) {
                dismiss();
                onDownloadComplete(task.getFile().getPath());
            }

            private void onCancel(View v) {
                dismiss();
            }
        });
    }


    /**
     * Receives the downloaded file's path after the user taps the update button.
     */
    public abstract void onDownloadComplete(String filePath);
}
