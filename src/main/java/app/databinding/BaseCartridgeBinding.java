/*
 * Holds twenty-one references that a subclass passes to the constructor: eight EditText inputs,
 * eight TextViews, one ImageView, three LinearLayoutCompat containers and an included header's
 * binding. Each field is assigned once in the constructor, and the class adds no other logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCartridgeBinding extends ViewDataBinding {

    /**
     * CartridgeBinding fills this from slot 18, the view with R.id G1.
     */
    public final TextView dragModelLabel;
    /**
     * Each bullet input is paired with the label that follows it. In CartridgeBinding the label
     * comes from the matching Unit id, e.g. bulletDiameterLabel from bulletDiameterUnit (7) and
     * bulletDiameterInput from bulletDiameter (8).
     */
    public final EditText bulletDiameterInput;
    public final TextView bulletDiameterLabel;
    public final EditText bulletLengthInput;
    public final TextView bulletLengthLabel;
    public final EditText bulletWeightInput;
    public final TextView bulletWeightLabel;
    /**
     * cancelButton, changeCartridgeButton and confirmButton are declared as TextView, so any click
     * handling is attached to a TextView.
     */
    public final TextView cancelButton;
    public final EditText cartridgeInput;
    public final TextView changeCartridgeButton;
    public final ImageView clearImage;
    public final TextView confirmButton;
    public final EditText bcInput;
    public final EditText hOffsetInput;
    /**
     * Null when the subclass finds no view in the header slot, so callers check it before use.
     */
    public final TitleBarBinding headerBinding;
    /**
     * These three containers come from slots 17, 16 and 19 in CartridgeBinding, for ll_mode,
     * ll_sight and ll_zero.
     */
    public final LinearLayoutCompat modeLayout;
    public final LinearLayoutCompat sightLayout;
    public final LinearLayoutCompat zeroLayout;
    public final EditText vOffsetInput;
    public final EditText velocityInput;
    public final TextView velocityLabel;

    /**
     * Many parameters share EditText or TextView, so the order matters: a swap compiles and wires
     * the wrong input. Subclasses map layout slots onto these names.
     */
    public BaseCartridgeBinding
            (Object _bindingComponent, View _root, int _localFieldCount, TextView dragModelLabel, EditText bulletDiameterInput, TextView bulletDiameterLabel, EditText bulletLengthInput, TextView bulletLengthLabel, EditText bulletWeightInput, TextView bulletWeightLabel, TextView cancelButton, EditText cartridgeInput, TextView changeCartridgeButton, ImageView clearImage, TextView confirmButton, EditText bcInput, EditText hOffsetInput, TitleBarBinding headerBinding, LinearLayoutCompat modeLayout, LinearLayoutCompat sightLayout, LinearLayoutCompat zeroLayout, EditText vOffsetInput, EditText velocityInput, TextView velocityLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragModelLabel = dragModelLabel;
        this.bulletDiameterInput = bulletDiameterInput;
        this.bulletDiameterLabel = bulletDiameterLabel;
        this.bulletLengthInput = bulletLengthInput;
        this.bulletLengthLabel = bulletLengthLabel;
        this.bulletWeightInput = bulletWeightInput;
        this.bulletWeightLabel = bulletWeightLabel;
        this.cancelButton = cancelButton;
        this.cartridgeInput = cartridgeInput;
        this.changeCartridgeButton = changeCartridgeButton;
        this.clearImage = clearImage;
        this.confirmButton = confirmButton;
        this.bcInput = bcInput;
        this.hOffsetInput = hOffsetInput;
        this.headerBinding = headerBinding;
        this.modeLayout = modeLayout;
        this.sightLayout = sightLayout;
        this.zeroLayout = zeroLayout;
        this.vOffsetInput = vOffsetInput;
        this.velocityInput = velocityInput;
        this.velocityLabel = velocityLabel;
    }

}
