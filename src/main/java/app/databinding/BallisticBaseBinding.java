/*
 * Holds typed references to the thirty-four views of one screen so callers reach them as fields
 * instead of looking each up by id. A concrete subclass finds the views, casts them and passes
 * them to the constructor in its fixed parameter order. ViewDataBinding receives the root view and
 * the observed field count and runs the rebind cycle. No view is created, changed or read here,
 * and every field is final, so the set of views is fixed once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.widget.DistanceView;
import com.gallafen.gpl.widget.WindDecView;

/**
 * Abstract because it has no binding logic of its own: executeBindings and the other
 * ViewDataBinding hooks are left to the subclass that maps this layout.
 */
public abstract class BallisticBaseBinding extends ViewDataBinding {
    public final TextView mradsText;
    public final ImageView arrowImage;
    public final TextView angleUnitText;
    public final TextView sightText;
    public final TextView gunInfoText;
    /**
     * The container fields use two classes: gunInfoLayout and tempLayout are LinearLayoutCompat
     * while distanceLayout is a plain LinearLayout, so the cast applied to each must match the
     * class in the layout or construction throws ClassCastException.
     */
    public final LinearLayoutCompat gunInfoLayout;
    public final LinearLayout distanceLayout;
    public final DistanceView distanceView;
    public final ImageView mutImage;
    public final TextView tempText;
    public final ImageView blueImage;
    public final EditText distanceInput;
    public final TextView calculateText;
    public final TextView vUnitText;
    /**
     * windLoop and angleLoop are LoopView instances, and distanceView and windDecView are custom
     * widgets; this class only stores them and calls none of their methods.
     */
    public final LoopView windLoop;
    public final TextView pressureText;
    public final TextView humidityText;
    public final TextView hValueText;
    public final TextView hUnitText;
    public final ImageView addImage;
    public final TextView fhxText;
    public final LoopView angleLoop;
    public final LinearLayoutCompat tempLayout;
    public final TextView windUnitText;
    public final TextView toolsText;
    public final TextView gunNameText;
    public final ImageView tempUnitImage;
    public final TextView moasText;
    public final TextView trajectoryText;
    public final TextView vValueText;
    public final WindDecView windDecView;
    public final ImageView gplSetImage;
    public final TextView sightNameText;
    public final TextView distanceUnitText;

    /**
     * Parameters come in an order unrelated to the field declarations, from addImage to
     * windDecView, so a caller must follow this signature exactly; swapping two arguments of the
     * same type, such as two TextViews, still compiles and wires the wrong view. Null arguments
     * are stored as given.
     */
    public BallisticBaseBinding(Object obj, View view, int localFieldCount, ImageView addImage, LoopView angleLoop, TextView angleUnitText, ImageView blueImage, TextView calculateText, EditText distanceInput, TextView distanceUnitText, DistanceView distanceView, TextView fhxText, ImageView gplSetImage, TextView gunInfoText, TextView gunNameText, TextView hUnitText, TextView hValueText, ImageView arrowImage, LinearLayout distanceLayout, LinearLayoutCompat gunInfoLayout, LinearLayoutCompat tempLayout, TextView moasText, TextView mradsText, ImageView mutImage, TextView sightText, TextView sightNameText, ImageView tempUnitImage, TextView toolsText, TextView trajectoryText, TextView humidityText, TextView pressureText, TextView tempText, TextView vUnitText, TextView vValueText, LoopView windLoop, TextView windUnitText, WindDecView windDecView) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for this
        // binding.
        super(obj, view, localFieldCount);
        this.addImage = addImage;
        this.angleLoop = angleLoop;
        this.angleUnitText = angleUnitText;
        this.blueImage = blueImage;
        this.calculateText = calculateText;
        this.distanceInput = distanceInput;
        this.distanceUnitText = distanceUnitText;
        this.distanceView = distanceView;
        this.fhxText = fhxText;
        this.gplSetImage = gplSetImage;
        this.gunInfoText = gunInfoText;
        this.gunNameText = gunNameText;
        this.hUnitText = hUnitText;
        this.hValueText = hValueText;
        this.arrowImage = arrowImage;
        this.distanceLayout = distanceLayout;
        this.gunInfoLayout = gunInfoLayout;
        this.tempLayout = tempLayout;
        this.moasText = moasText;
        this.mradsText = mradsText;
        this.mutImage = mutImage;
        this.sightText = sightText;
        this.sightNameText = sightNameText;
        this.tempUnitImage = tempUnitImage;
        this.toolsText = toolsText;
        this.trajectoryText = trajectoryText;
        this.humidityText = humidityText;
        this.pressureText = pressureText;
        this.tempText = tempText;
        this.vUnitText = vUnitText;
        this.vValueText = vValueText;
        this.windLoop = windLoop;
        this.windUnitText = windUnitText;
        this.windDecView = windDecView;
    }
}
