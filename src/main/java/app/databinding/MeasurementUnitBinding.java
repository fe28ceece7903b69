/*
 * Gives typed access to the views of a unit-selection layout as a data-binding base class. A
 * subclass finds each view and passes it to the protected constructor. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding and keeps each view in a
 * public final field. The fields are set once and never reassigned, so callers read them directly.
 * The title bar is held as its own binding rather than as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of activity_measurement_unit (views only); UnitButtonsBinding is the concrete one.
 */
public abstract class MeasurementUnitBinding extends ViewDataBinding {
    /**
     * Each quantity has one Button per unit it can be shown in. Most groups have two, wind has
     * three and pressure has four.
     */
    public final Button btAltitudeFeet;
    public final Button btAltitudeMetres;
    public final Button btBulletdInches;
    public final Button btBulletdMm;
    public final Button btBulletlInches;
    public final Button btBulletlMm;
    public final Button btBulletwGrains;
    public final Button btBulletwGrams;
    public final Button btDropCm;
    public final Button btDropInches;
    public final Button btEnergyFt;
    public final Button btEnergyJ;
    public final Button btM;
    public final Button btPressHpa;
    public final Button btPressInhg;
    public final Button btPressMmhg;
    public final Button btPressPsi;
    public final Button btScopeCm;
    public final Button btScopeInches;
    public final Button btSlopeCos;
    public final Button btSlopeDegrees;
    public final Button btSpeedFps;
    public final Button btSpeedMS;
    public final Button btTempC;
    public final Button btTempF;
    public final Button btWindKmh;
    public final Button btWindMph;
    public final Button btWindMs;
    public final Button btYards;
    /**
     * This is the binding of an included layout, not a view, so the title bar's own views are
     * reached through its fields.
     */
    public final TitleBarBinding titleBar;
    /**
     * These two are TextViews, unlike the Button fields above, so only TextView members can be
     * used on them.
     */
    public final TextView btImperial;
    public final TextView btMetric;

    /**
     * The argument order must match the order the subclass passes its views. Swapping two Button
     * arguments still compiles but binds the wrong view to a field name.
     */
    protected MeasurementUnitBinding(Object bindingComponent, View root, int localFieldCount,
            Button btAltitudeFeet,
            Button btAltitudeMetres,
            Button btBulletdInches,
            Button btBulletdMm,
            Button btBulletlInches,
            Button btBulletlMm,
            Button btBulletwGrains,
            Button btBulletwGrams,
            Button btDropCm,
            Button btDropInches,
            Button btEnergyFt,
            Button btEnergyJ,
            Button btM,
            Button btPressHpa,
            Button btPressInhg,
            Button btPressMmhg,
            Button btPressPsi,
            Button btScopeCm,
            Button btScopeInches,
            Button btSlopeCos,
            Button btSlopeDegrees,
            Button btSpeedFps,
            Button btSpeedMS,
            Button btTempC,
            Button btTempF,
            Button btWindKmh,
            Button btWindMph,
            Button btWindMs,
            Button btYards,
            TitleBarBinding titleBar, TextView btImperial, TextView btMetric) {
        // super must run before any field is assigned. localFieldCount is the number of observable
        // fields ViewDataBinding tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        // These lines only store the references the subclass found. Because every field is final,
        // a view cannot be swapped after construction.
        this.btAltitudeFeet = btAltitudeFeet;
        this.btAltitudeMetres = btAltitudeMetres;
        this.btBulletdInches = btBulletdInches;
        this.btBulletdMm = btBulletdMm;
        this.btBulletlInches = btBulletlInches;
        this.btBulletlMm = btBulletlMm;
        this.btBulletwGrains = btBulletwGrains;
        this.btBulletwGrams = btBulletwGrams;
        this.btDropCm = btDropCm;
        this.btDropInches = btDropInches;
        this.btEnergyFt = btEnergyFt;
        this.btEnergyJ = btEnergyJ;
        this.btM = btM;
        this.btPressHpa = btPressHpa;
        this.btPressInhg = btPressInhg;
        this.btPressMmhg = btPressMmhg;
        this.btPressPsi = btPressPsi;
        this.btScopeCm = btScopeCm;
        this.btScopeInches = btScopeInches;
        this.btSlopeCos = btSlopeCos;
        this.btSlopeDegrees = btSlopeDegrees;
        this.btSpeedFps = btSpeedFps;
        this.btSpeedMS = btSpeedMS;
        this.btTempC = btTempC;
        this.btTempF = btTempF;
        this.btWindKmh = btWindKmh;
        this.btWindMph = btWindMph;
        this.btWindMs = btWindMs;
        this.btYards = btYards;
        this.titleBar = titleBar;
        this.btImperial = btImperial;
        this.btMetric = btMetric;
    }
}
