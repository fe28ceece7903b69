package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views shared by the sight setting style screens; subclasses pass them in this
 * constructor order.
 */
public abstract class BaseSightSettingsBinding extends ViewDataBinding {

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView fhxSetLayout;

    public final EditText hClickInput;

    /**
     * May be null when the included header is missing from the layout.
     */
    public final TitleBarBinding headerBinding;

    public final Switch pressCheckSwitch;

    public final Switch hClickSwitch;

    public final Switch vClickSwitch;

    public final Switch moaSwitch;

    public final Switch milSwitch;

    public final Switch zeroUnitSwitch;

    public final Switch sightUnitSwitch;

    public final Switch sightHeightSwitch;

    public final Switch zeroDistanceSwitch;

    public final Switch minSwitch;

    public final Switch maxSwitch;

    public final EditText minInput;

    public final EditText maxInput;

    public final TextView titleHClick;

    public final TextView titleVClick;

    public final TextView rangeLabel;

    public final Switch fhxSetSwitch;

    public final TextView headerLabel;

    /**
     * Parameter order is the contract with every subclass; reordering it silently swaps views of
     * the same type instead of failing, because many parameters share the Switch or TextView type.
     */
    public BaseSightSettingsBinding
            (Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView fhxSetLayout, EditText hClickInput, TitleBarBinding headerBinding, Switch pressCheckSwitch, Switch hClickSwitch, Switch vClickSwitch, Switch moaSwitch, Switch milSwitch, Switch zeroUnitSwitch, Switch sightUnitSwitch, Switch sightHeightSwitch, Switch zeroDistanceSwitch, Switch minSwitch, Switch maxSwitch, EditText minInput, EditText maxInput, TextView titleHClick, TextView titleVClick, TextView rangeLabel, Switch fhxSetSwitch, TextView headerLabel) {
        // The local field count goes straight to ViewDataBinding; subclasses here pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.fhxSetLayout = fhxSetLayout;
        this.hClickInput = hClickInput;
        this.headerBinding = headerBinding;
        this.pressCheckSwitch = pressCheckSwitch;
        this.hClickSwitch = hClickSwitch;
        this.vClickSwitch = vClickSwitch;
        this.moaSwitch = moaSwitch;
        this.milSwitch = milSwitch;
        this.zeroUnitSwitch = zeroUnitSwitch;
        this.sightUnitSwitch = sightUnitSwitch;
        this.sightHeightSwitch = sightHeightSwitch;
        this.zeroDistanceSwitch = zeroDistanceSwitch;
        this.minSwitch = minSwitch;
        this.maxSwitch = maxSwitch;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.titleHClick = titleHClick;
        this.titleVClick = titleVClick;
        this.rangeLabel = rangeLabel;
        this.fhxSetSwitch = fhxSetSwitch;
        this.headerLabel = headerLabel;
    }

}
