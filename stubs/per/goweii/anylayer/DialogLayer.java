// Stand-in for AnyLayer (per.goweii.anylayer:anylayer) DialogLayer: a centred content view over a dimmed background, here an android.app.Dialog.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public class DialogLayer extends Layer {

    public DialogLayer(Context context) {
        super(new Dialog(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public DialogLayer contentView(int layoutId) {
        dialog.setContentView(layoutId);
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.6f);
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
