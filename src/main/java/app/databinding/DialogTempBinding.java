/*
 * Declares the view references of a dialog for temperature, humidity, pressure and altitude entry,
 * and the static entry points that inflate its layout. inflate takes the default component from
 * DataBindingUtil and hands it to inflateWithComponent. That method calls
 * ViewDataBinding.inflateInternal on R.layout.dialog_temp and casts the result to this type. A
 * subclass such as EnvironmentDialogBinding maps the views and supplies these fields through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.R;

public abstract class DialogTempBinding extends ViewDataBinding {
    public final EditText altitudeInput;
    public final TextView altitudeUnitText;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final AppCompatEditText humidityInput;
    public final Switch humidityCheck;
    public final EditText pressureInput;
    public final Switch pressureCheck;
    public final TextView pressureUnitText;
    public final EditText temperatureInput;
    public final TextView temperatureUnitText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order: altitudeUnitText comes before altitudeInput, the
     * four inputs precede the two switches, and humidityCheck precedes pressureCheck. A subclass
     * passing its slots by position must follow this signature.
     */
    public DialogTempBinding(Object obj, View view, int localFieldCount, TextView altitudeUnitText, TextView cancelButton, TextView confirmButton, EditText altitudeInput, AppCompatEditText humidityInput, EditText pressureInput, EditText temperatureInput, Switch humidityCheck, Switch pressureCheck, TextView pressureUnitText, TextView temperatureUnitText, TextView titleText) {
        super(obj, view, localFieldCount);
        this.altitudeUnitText = altitudeUnitText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.altitudeInput = altitudeInput;
        this.humidityInput = humidityInput;
        this.pressureInput = pressureInput;
        this.temperatureInput = temperatureInput;
        this.humidityCheck = humidityCheck;
        this.pressureCheck = pressureCheck;
        this.pressureUnitText = pressureUnitText;
        this.temperatureUnitText = temperatureUnitText;
        this.titleText = titleText;
    }

    @Deprecated
    public static DialogTempBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is not added to any
        // view group and the caller must place it. The cast throws ClassCastException if the
        // layout yields a binding that is not a DialogTempBinding.
        return (DialogTempBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_temp, null, false, bindingComponent);
    }

    public static DialogTempBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
