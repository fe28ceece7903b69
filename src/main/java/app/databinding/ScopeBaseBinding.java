/*
 * Holds the views of a screen with direction-angle and distance inputs, a picker, an image,
 * confirm and cancel buttons and an included title bar binding. A subclass supplies them by
 * position, and this class only stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;

public abstract class ScopeBaseBinding extends ViewDataBinding {
    public final EditText directionAngleInput;
    public final EditText distanceInput;
    public final TitleBarBinding headerInclude;
    public final TextView cancelButton;
    public final ImageView earthImage;
    public final TextView confirmButton;
    /**
     * pickerView is a LoopView; it is stored here and never configured.
     */
    public final LoopView pickerView;

    /**
     * headerInclude comes after earthImage here, so subclasses must keep this parameter order.
     */
    public ScopeBaseBinding(Object obj, View view, int localFieldCount, TextView cancelButton, TextView confirmButton, EditText directionAngleInput, EditText distanceInput, ImageView earthImage, TitleBarBinding headerInclude, LoopView pickerView) {
        super(obj, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.directionAngleInput = directionAngleInput;
        this.distanceInput = distanceInput;
        this.earthImage = earthImage;
        this.headerInclude = headerInclude;
        this.pickerView = pickerView;
    }
}
