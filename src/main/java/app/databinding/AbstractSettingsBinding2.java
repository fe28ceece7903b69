package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen's views. Field names count positions and skip some numbers, so name
 * them by field rather than by assumed sequence.
 */
public abstract class AbstractSettingsBinding2 extends ViewDataBinding {

    public final TextView eighthLabel;
    public final Switch enableSwitch;
    public final EditText fifthEdit;
    public final EditText fourthEdit;
    public final TextView fourthLabel;
    public final TextView ninthLabel;
    public final TextView seventhLabel;
    public final EditText sixthEdit;
    public final TextView subtitleText;
    public final TextView thirdLabel;
    public final EditText tenthEdit;
    public final TextView titleText;
    public final EditText twelfthEdit;
    public final TextView twelfthLabel;
    public final EditText firstEdit;
    public final TitleBarBinding headerLayout;
    public final RelativeLayout settingsRoot;
    public final EditText thirdEdit;

    /**
     * Many parameters share a type, so a reordered call still compiles but assigns the wrong
     * views; match each argument to its parameter name.
     */
    public AbstractSettingsBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView subtitleText, RelativeLayout settingsRoot, EditText firstEdit, TitleBarBinding headerLayout,
            EditText thirdEdit, TextView thirdLabel, EditText fourthEdit, TextView fourthLabel, Switch enableSwitch,
            EditText fifthEdit, EditText sixthEdit, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
            EditText tenthEdit, EditText twelfthEdit, TextView twelfthLabel) {
        // The ninth label, seventh label and eighth label are set with the others; titleText and
        // subtitleText also come from the caller.
        super(bindingComponent, root, localFieldCount);
        this.eighthLabel = eighthLabel;
        this.enableSwitch = enableSwitch;
        this.fifthEdit = fifthEdit;
        this.fourthEdit = fourthEdit;
        this.fourthLabel = fourthLabel;
        this.ninthLabel = ninthLabel;
        this.seventhLabel = seventhLabel;
        this.sixthEdit = sixthEdit;
        this.subtitleText = subtitleText;
        this.thirdLabel = thirdLabel;
        this.tenthEdit = tenthEdit;
        this.headerLayout = headerLayout;
        this.settingsRoot = settingsRoot;
        this.firstEdit = firstEdit;
        this.thirdEdit = thirdEdit;
        this.titleText = titleText;
        this.twelfthEdit = twelfthEdit;
        this.twelfthLabel = twelfthLabel;
    }
}
