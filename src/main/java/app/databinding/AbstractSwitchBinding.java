package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the switch screen's views: a switch, status and title texts, three edits and the header.
 */
public abstract class AbstractSwitchBinding extends ViewDataBinding {

    public final Switch enableSwitch;
    public final EditText secondEdit;
    public final TextView statusText;
    public final TextView titleText;
    public final EditText valueEdit;
    public final TitleBarBinding headerLayout;
    public final EditText firstEdit;

    /**
     * Three EditText parameters sit in a row in places, so argument order at the call decides
     * which field each edit lands in.
     */
    public AbstractSwitchBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            EditText valueEdit, TitleBarBinding headerLayout, EditText firstEdit, EditText secondEdit,
            Switch enableSwitch, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueEdit = valueEdit;
        this.headerLayout = headerLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.enableSwitch = enableSwitch;
        this.statusText = statusText;
    }
}
