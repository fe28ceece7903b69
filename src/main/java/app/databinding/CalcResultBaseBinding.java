/*
 * Keeps typed references to the views of a calculation screen: a distance input, horizontal and
 * vertical MOA and centimetre inputs, click buttons, scope texts and result text views, plus the
 * included title bar's own binding. A subclass maps the views and passes them in constructor
 * order; nothing here reads or writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalcResultBaseBinding extends ViewDataBinding {
    public final TextView calculateButton;
    public final EditText distanceInput;
    public final TextView hClickButton;
    public final EditText hCmInput;
    public final EditText hMoaInput;
    public final TextView hScopeText;
    /**
     * headerInclude is a nested TitleBarBinding rather than a View, and it is null when the
     * mapping finds no header view to bind.
     */
    public final TitleBarBinding headerInclude;
    public final TextView tvDistanceText;
    public final TextView tvHClickText;
    public final TextView tvHMilText;
    public final TextView tvHMoaText;
    public final TextView tvVClickText;
    public final TextView tvVMilText;
    public final TextView tvVMoaText;
    public final TextView vClickButton;
    public final EditText vCmInput;
    public final EditText vMoaInput;
    public final TextView vScopeText;

    /**
     * The h and v parameters are interleaved by name rather than grouped. ScopeCalcBinding passes
     * its slots in exactly this sequence, for example slot 12 as calculateButton and slot 3 as
     * distanceInput.
     */
    public CalcResultBaseBinding(Object obj, View view, int localFieldCount, TextView calculateButton, EditText distanceInput, TextView hClickButton, EditText hCmInput, EditText hMoaInput, TextView hScopeText, TitleBarBinding headerInclude, TextView tvDistanceText, TextView tvHClickText, TextView tvHMilText, TextView tvHMoaText, TextView tvVClickText, TextView tvVMilText, TextView tvVMoaText, TextView vClickButton, EditText vCmInput, EditText vMoaInput, TextView vScopeText) {
        super(obj, view, localFieldCount);
        this.calculateButton = calculateButton;
        this.distanceInput = distanceInput;
        this.hClickButton = hClickButton;
        this.hCmInput = hCmInput;
        this.hMoaInput = hMoaInput;
        this.hScopeText = hScopeText;
        this.headerInclude = headerInclude;
        this.tvDistanceText = tvDistanceText;
        this.tvHClickText = tvHClickText;
        this.tvHMilText = tvHMilText;
        this.tvHMoaText = tvHMoaText;
        this.tvVClickText = tvVClickText;
        this.tvVMilText = tvVMilText;
        this.tvVMoaText = tvVMoaText;
        this.vClickButton = vClickButton;
        this.vCmInput = vCmInput;
        this.vMoaInput = vMoaInput;
        this.vScopeText = vScopeText;
    }
}
