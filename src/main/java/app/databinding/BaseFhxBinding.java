package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.widget.FhxView;
import com.gallafen.gpl.widget.RulerView;

/**
 * Holds the views for the screens built around FhxView and RulerView.
 */
public abstract class BaseFhxBinding extends ViewDataBinding {

    public final TextView titleLabel;
    public final TextView currentLabel;
    public final FhxView fhxView;
    /**
     * Null when the included header is missing from the layout.
     */
    public final TitleBarBinding headerBinding;
    public final LinearLayoutCompat magLayout;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final RulerView rulerView;
    public final SeekBar seekBar;

    /**
     * Subclasses must pass views in this order; three TextView parameters sit next to each other,
     * so a swap still compiles.
     */
    public BaseFhxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleLabel, TextView currentLabel, FhxView fhxView, TitleBarBinding headerBinding, LinearLayoutCompat magLayout, TextView minLabel, TextView maxLabel, RulerView rulerView, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.currentLabel = currentLabel;
        this.fhxView = fhxView;
        this.headerBinding = headerBinding;
        this.magLayout = magLayout;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.rulerView = rulerView;
        this.seekBar = seekBar;
    }

}
