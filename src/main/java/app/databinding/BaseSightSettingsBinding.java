/*
 * Stores twenty-three references that a subclass passes to the constructor: twelve Switch toggles,
 * three distance EditTexts, seven TextViews and an included header's binding. Each field is
 * written once in the constructor, and nothing here reacts to the switches or inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the trajectory table settings screen's views; subclasses pass them in this constructor
 * order.
 */
public abstract class BaseSightSettingsBinding extends ViewDataBinding {

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView dropLabel;

    public final EditText endDistanceInput;

    public final TitleBarBinding headerBinding;

    /**
     * These are the drop toggles. ShootingDataBinding fills click, cm, mrad and moa from its
     * s_dropclick, s_dropcm, s_dropmard and s_dropmoa slots (16, 13, 15, 14).
     */
    public final Switch dropClickSwitch;

    public final Switch dropCmSwitch;

    public final Switch dropMradSwitch;

    public final Switch dropMoaSwitch;

    /**
     * In ShootingDataBinding, energySwitch, timeSwitch and velocitySwitch come from slots 9, 10
     * and 8.
     */
    public final Switch energySwitch;

    public final Switch timeSwitch;

    public final Switch velocitySwitch;

    /**
     * The wind toggles follow the same order as the drop toggles and are filled from slots 21, 18,
     * 20 and 19.
     */
    public final Switch windClickSwitch;

    public final Switch windCmSwitch;

    public final Switch windMradSwitch;

    public final Switch windMoaSwitch;

    /**
     * ShootingDataBinding fills the start and step inputs from slots 3 and 7, and the end input
     * from slot 5.
     */
    public final EditText startDistanceInput;

    public final EditText stepDistanceInput;

    public final TextView endLabel;

    public final TextView startLabel;

    public final TextView stepLabel;

    public final Switch twoLightSwitch;

    public final TextView windLabel;

    /**
     * With twelve Switch parameters and seven TextView ones, a swapped argument still compiles.
     * ShootingDataBinding passes them in ASCII order of its R.id names, so a new parameter must
     * take the same position in both places.
     */
    public BaseSightSettingsBinding
            (Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView dropLabel, EditText endDistanceInput, TitleBarBinding headerBinding, Switch dropClickSwitch, Switch dropCmSwitch, Switch dropMradSwitch, Switch dropMoaSwitch, Switch energySwitch, Switch timeSwitch, Switch velocitySwitch, Switch windClickSwitch, Switch windCmSwitch, Switch windMradSwitch, Switch windMoaSwitch, EditText startDistanceInput, EditText stepDistanceInput, TextView endLabel, TextView startLabel, TextView stepLabel, Switch twoLightSwitch, TextView windLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dropLabel = dropLabel;
        this.endDistanceInput = endDistanceInput;
        this.headerBinding = headerBinding;
        this.dropClickSwitch = dropClickSwitch;
        this.dropCmSwitch = dropCmSwitch;
        this.dropMradSwitch = dropMradSwitch;
        this.dropMoaSwitch = dropMoaSwitch;
        this.energySwitch = energySwitch;
        this.timeSwitch = timeSwitch;
        this.velocitySwitch = velocitySwitch;
        this.windClickSwitch = windClickSwitch;
        this.windCmSwitch = windCmSwitch;
        this.windMradSwitch = windMradSwitch;
        this.windMoaSwitch = windMoaSwitch;
        this.startDistanceInput = startDistanceInput;
        this.stepDistanceInput = stepDistanceInput;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
        this.stepLabel = stepLabel;
        this.twoLightSwitch = twoLightSwitch;
        this.windLabel = windLabel;
    }

}
