/*
 * Abstract data-binding holder for a form with two edit fields, a LoopView, six text views and a
 * title bar binding, all stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;

public abstract class AbstractTargetBinding2 extends ViewDataBinding {

    public final TextView calculateButton;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView distanceUnitText;
    public final LoopView loopView;
    public final TextView resultText;
    public final TextView targetSizeText;
    public final EditText distanceEdit;
    public final EditText targetDistanceEdit;
    public final TitleBarBinding headerLayout;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field
     * declarations. distanceEdit and targetDistanceEdit share a type, as do the six TextViews, so
     * a mix-up would still compile and wire the wrong view to a field.
     */
    public AbstractTargetBinding2(Object bindingComponent, View root, int localFieldCount, TextView calculateButton,
            TextView cancelButton, TextView confirmButton, EditText distanceEdit, TextView distanceUnitText,
            TitleBarBinding headerLayout, LoopView loopView, TextView resultText, TextView targetSizeText,
            EditText targetDistanceEdit) {
        super(bindingComponent, root, localFieldCount);
        this.calculateButton = calculateButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.distanceEdit = distanceEdit;
        this.distanceUnitText = distanceUnitText;
        this.headerLayout = headerLayout;
        this.loopView = loopView;
        this.resultText = resultText;
        this.targetSizeText = targetSizeText;
        this.targetDistanceEdit = targetDistanceEdit;
    }
}
