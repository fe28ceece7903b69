package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the cartridge edit screen views; subclasses supply them in constructor order.
 */
public abstract class BaseCartridgeBinding extends ViewDataBinding {

    public final TextView titleLabel;
    public final EditText cartridgeInput;
    public final TextView clearLabel;
    public final EditText bulletLengthInput;
    public final TextView bulletDiameterLabel;
    public final EditText bulletDiameterInput;
    public final TextView bulletWeightLabel;
    public final TextView velocityLabel;
    public final EditText bulletWeightInput;
    public final TextView velocityUnitLabel;
    public final ImageView cartridgeImage;
    public final TextView bcLabel;
    public final EditText hOffsetInput;
    public final EditText vOffsetInput;
    /**
     * Null when the included header is missing.
     */
    public final TitleBarBinding headerBinding;
    public final LinearLayoutCompat sightLayout;
    public final LinearLayoutCompat modeLayout;
    public final LinearLayoutCompat zeroLayout;
    public final EditText velocityInput;
    public final EditText bcInput;
    public final TextView g1Label;

    /**
     * Many parameters share EditText or TextView, so the order matters: a swap compiles and wires
     * the wrong input. Subclasses map layout slots onto these names, which need not match the view
     * ids.
     */
    public BaseCartridgeBinding
            (Object _bindingComponent, View _root, int _localFieldCount, TextView titleLabel, EditText cartridgeInput, TextView clearLabel, EditText bulletLengthInput, TextView bulletDiameterLabel, EditText bulletDiameterInput, TextView bulletWeightLabel, TextView velocityLabel, EditText bulletWeightInput, TextView velocityUnitLabel, ImageView cartridgeImage, TextView bcLabel, EditText hOffsetInput, EditText vOffsetInput, TitleBarBinding headerBinding, LinearLayoutCompat sightLayout, LinearLayoutCompat modeLayout, LinearLayoutCompat zeroLayout, EditText velocityInput, EditText bcInput, TextView g1Label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.cartridgeInput = cartridgeInput;
        this.clearLabel = clearLabel;
        this.bulletLengthInput = bulletLengthInput;
        this.bulletDiameterLabel = bulletDiameterLabel;
        this.bulletDiameterInput = bulletDiameterInput;
        this.bulletWeightLabel = bulletWeightLabel;
        this.velocityLabel = velocityLabel;
        this.bulletWeightInput = bulletWeightInput;
        this.velocityUnitLabel = velocityUnitLabel;
        this.cartridgeImage = cartridgeImage;
        this.bcLabel = bcLabel;
        this.hOffsetInput = hOffsetInput;
        this.vOffsetInput = vOffsetInput;
        this.headerBinding = headerBinding;
        this.sightLayout = sightLayout;
        this.modeLayout = modeLayout;
        this.zeroLayout = zeroLayout;
        this.velocityInput = velocityInput;
        this.bcInput = bcInput;
        this.g1Label = g1Label;
    }

}
