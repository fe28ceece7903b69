/*
 * Abstract data-binding holder for a dialog-style layout with a LoopView, three text views and a
 * title bar binding, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;

public abstract class AbstractLoopDialogBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final LoopView loopView;
    public final TextView measureText;
    public final TextView saveText;
    public final TitleBarBinding headerLayout;

    /**
     * Three parameters are TextViews, so the compiler cannot catch a caller passing the cancel,
     * measure and save texts in the wrong positions.
     */
    public AbstractLoopDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelText,
            TitleBarBinding headerLayout, LoopView loopView, TextView measureText, TextView saveText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.headerLayout = headerLayout;
        this.loopView = loopView;
        this.measureText = measureText;
        this.saveText = saveText;
    }
}
