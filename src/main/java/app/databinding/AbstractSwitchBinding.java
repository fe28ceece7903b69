/*
 * Abstract data-binding holder for a form with an on/off switch, three edit fields, two text views
 * used as buttons and a title bar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the switch screen's views: a switch, the cancel and save texts, three edits and the header.
 */
public abstract class AbstractSwitchBinding extends ViewDataBinding {

    public final Switch enableSwitch;
    public final EditText minInput;
    public final TextView saveButton;
    public final TextView cancelButton;
    public final EditText currentInput;
    public final TitleBarBinding headerLayout;
    public final EditText maxInput;

    /**
     * Parameters come in a fixed order that differs from the field order. currentInput, maxInput
     * and minInput are all EditText, and cancelButton and saveButton are both TextView, so a swap
     * compiles silently; callers must match this signature.
     */
    public AbstractSwitchBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton,
            EditText currentInput, TitleBarBinding headerLayout, EditText maxInput, EditText minInput,
            Switch enableSwitch, TextView saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.currentInput = currentInput;
        this.headerLayout = headerLayout;
        this.maxInput = maxInput;
        this.minInput = minInput;
        this.enableSwitch = enableSwitch;
        this.saveButton = saveButton;
    }
}
