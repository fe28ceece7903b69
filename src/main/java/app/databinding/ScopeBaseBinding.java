package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;

/**
 * Base holder for a scope screen with two inputs, a picker and a header include.
 */
public abstract class ScopeBaseBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final TitleBarBinding headerInclude;
    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final LoopView pickerView;

    /**
     * headerInclude comes after iconImage here, so subclasses must keep this parameter order.
     */
    public ScopeBaseBinding(Object obj, View view, int localFieldCount, TextView labelText, TextView valueText, EditText firstInput, EditText secondInput, ImageView iconImage, TitleBarBinding headerInclude, LoopView pickerView) {
        super(obj, view, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconImage = iconImage;
        this.headerInclude = headerInclude;
        this.pickerView = pickerView;
    }
}
