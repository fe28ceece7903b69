/*
 * Abstract data-binding holder for a settings form made of edit fields, a switch, labels, a
 * RelativeLayout section and a title bar binding. Each is stored once as a final reference for the
 * subclass that maps the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the sight settings screen's views.
 */
public abstract class AbstractSettingsBinding2 extends ViewDataBinding {

    /**
     * Field order here differs from both the constructor parameter order and the assignment order;
     * only the constructor's parameter positions matter to callers.
     */
    public final TextView hClickTitle;
    public final Switch pressCheckSwitch;
    public final EditText rangeInput;
    public final EditText minInput;
    public final TextView moaLabel;
    public final TextView vClickTitle;
    public final TextView sightUnitLabel;
    public final EditText sightHeightInput;
    public final TextView confirmButton;
    public final TextView milLabel;
    public final EditText vClickInput;
    public final TextView cancelButton;
    public final EditText zeroDistanceInput;
    public final TextView zeroUnitLabel;
    public final EditText hClickInput;
    public final TitleBarBinding headerLayout;
    public final RelativeLayout fhxSetLayout;
    public final EditText maxInput;

    /**
     * With seven EditText and eight TextView parameters, a caller that swaps two of the same type
     * still compiles, so arguments must follow this signature exactly. Each of the eighteen fields
     * is assigned once below.
     */
    public AbstractSettingsBinding2(Object bindingComponent, View root, int localFieldCount, TextView cancelButton,
            TextView confirmButton, RelativeLayout fhxSetLayout, EditText hClickInput, TitleBarBinding headerLayout,
            EditText maxInput, TextView milLabel, EditText minInput, TextView moaLabel, Switch pressCheckSwitch,
            EditText rangeInput, EditText sightHeightInput, TextView sightUnitLabel, TextView hClickTitle, TextView vClickTitle,
            EditText vClickInput, EditText zeroDistanceInput, TextView zeroUnitLabel) {
        // The ninth label, seventh label and eighth label are set with the others; cancelButton and
        // confirmButton also come from the caller.
        super(bindingComponent, root, localFieldCount);
        // Assignments may run in any order, since each one only stores its own parameter.
        this.hClickTitle = hClickTitle;
        this.pressCheckSwitch = pressCheckSwitch;
        this.rangeInput = rangeInput;
        this.minInput = minInput;
        this.moaLabel = moaLabel;
        this.vClickTitle = vClickTitle;
        this.sightUnitLabel = sightUnitLabel;
        this.sightHeightInput = sightHeightInput;
        this.confirmButton = confirmButton;
        this.milLabel = milLabel;
        this.vClickInput = vClickInput;
        this.headerLayout = headerLayout;
        this.fhxSetLayout = fhxSetLayout;
        this.hClickInput = hClickInput;
        this.maxInput = maxInput;
        this.cancelButton = cancelButton;
        this.zeroDistanceInput = zeroDistanceInput;
        this.zeroUnitLabel = zeroUnitLabel;
    }
}
