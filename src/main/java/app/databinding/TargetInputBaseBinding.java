/*
 * Stores typed references to a layout with distance, click and target-height inputs, a result
 * text, confirm and calculate buttons and an included title bar; DistanceCalcBinding maps its
 * views and passes them in here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TargetInputBaseBinding extends ViewDataBinding {
    public final TextView calculateButton;
    public final EditText clickInput;
    public final TextView confirmButton;
    public final EditText distanceInput;
    public final TextView evClickButton;
    public final TitleBarBinding headerInclude;
    public final TextView hMoaText;
    public final TextView resultText;
    public final TextView targetText;
    public final EditText targetHeightInput;
    /**
     * textView is the generic field that DistanceCalcBinding fills from the tv_dis view in slot 3.
     */
    public final TextView textView;

    /**
     * Parameter order differs from field order, with hMoaText before headerInclude and targetText
     * before targetHeightInput, and subclasses pass arguments by this position.
     */
    public TargetInputBaseBinding(Object obj, View view, int localFieldCount, TextView calculateButton, EditText clickInput, TextView confirmButton, EditText distanceInput, TextView evClickButton, TextView hMoaText, TitleBarBinding headerInclude, TextView resultText, TextView targetText, EditText targetHeightInput, TextView textView) {
        super(obj, view, localFieldCount);
        this.calculateButton = calculateButton;
        this.clickInput = clickInput;
        this.confirmButton = confirmButton;
        this.distanceInput = distanceInput;
        this.evClickButton = evClickButton;
        this.hMoaText = hMoaText;
        this.headerInclude = headerInclude;
        this.resultText = resultText;
        this.targetText = targetText;
        this.targetHeightInput = targetHeightInput;
        this.textView = textView;
    }
}
