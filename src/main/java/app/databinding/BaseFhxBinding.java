/*
 * Holds nine references a subclass passes in, each stored once in a final field: the FhxView and
 * RulerView widgets, a SeekBar, one container, four TextViews and an included header's binding.
 * The four TextView parameters share a type, so their order matters. RulerFhxBinding supplies
 * currentLabel, ffpSetButton, maxLabel and minLabel from slots 5, 10, 9 and 7.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.widget.FhxView;
import com.gallafen.gpl.widget.RulerView;

public abstract class BaseFhxBinding extends ViewDataBinding {

    public final TextView currentLabel;
    public final TextView ffpSetButton;
    public final FhxView fhxView;
    /**
     * Null when RulerFhxBinding finds no view in slot 2.
     */
    public final TitleBarBinding headerBinding;
    public final LinearLayoutCompat magLayout;
    public final TextView maxLabel;
    public final TextView minLabel;
    public final RulerView rulerView;
    public final SeekBar seekBar;

    public BaseFhxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentLabel, TextView ffpSetButton, FhxView fhxView, TitleBarBinding headerBinding, LinearLayoutCompat magLayout, TextView maxLabel, TextView minLabel, RulerView rulerView, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLabel = currentLabel;
        this.ffpSetButton = ffpSetButton;
        this.fhxView = fhxView;
        this.headerBinding = headerBinding;
        this.magLayout = magLayout;
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.rulerView = rulerView;
        this.seekBar = seekBar;
    }

}
