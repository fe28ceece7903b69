// Stand-in for AnyLayer's Layer (per.goweii.anylayer.Layer): show/dismiss of a layer over the window, here an android.app.Dialog.
package per.goweii.anylayer;

import android.app.Dialog;

public class Layer {
    protected final Dialog dialog;

    protected Layer(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShown() {
        return dialog.isShowing();
    }
}
