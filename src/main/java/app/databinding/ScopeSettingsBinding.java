/*
 * Holds final references to the 38 widgets of a data-bound layout: EditTexts, TextViews,
 * LinearLayoutCompat and LinearLayout containers, a Switch and a nested title bar binding. The
 * constructor stores each argument once, so the set of views is fixed for the life of the binding.
 * Values are read straight from the EditTexts and the Switch, and nothing here parses or checks
 * input.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ScopeSettingsBinding extends ViewDataBinding {
  /**
   * bulletCoefficient is an EditText, not a label, even though its name has no Input suffix.
   */
  @NonNull
  public final EditText bulletCoefficient;

  /**
   * Fields ending in Input are EditTexts, and the matching Label fields are TextViews; pairs such
   * as bulletDiameterInput and bulletDiameterLabel are separate views.
   */
  @NonNull
  public final EditText bulletDiameterInput;

  @NonNull
  public final EditText bulletLengthInput;

  @NonNull
  public final TextView bulletDiameterLabel;

  @NonNull
  public final TextView bulletLengthLabel;

  @NonNull
  public final TextView bulletWeightLabel;

  @NonNull
  public final EditText bulletWeightInput;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cartridgeLabel;

  /**
   * changeBulletLayout and changeCartridgeButton are both LinearLayoutCompat containers, so the
   * field named as a button is a layout, not a TextView.
   */
  @NonNull
  public final LinearLayoutCompat changeBulletLayout;

  @NonNull
  public final LinearLayoutCompat changeCartridgeButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * twistInput holds the EditText, and twistLeftLabel and twistRightLabel are separate TextViews.
   */
  @NonNull
  public final EditText twistInput;

  @NonNull
  public final TextView g1Label;

  @NonNull
  public final TextView gmodeLabel;

  /**
   * horizontalClickInput and verticalClickInput are two separate EditTexts.
   */
  @NonNull
  public final EditText horizontalClickInput;

  @NonNull
  public final TitleBarBinding headerInclude;

  /**
   * modeLayout is a plain LinearLayout, while sightLayout is a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final LinearLayoutCompat sightLayout;

  /**
   * maxValueInput, minValueInput and rangeValueInput are EditTexts; maxLabel, minLabel and
   * rangeLabel are their TextView counterparts.
   */
  @NonNull
  public final EditText maxValueInput;

  @NonNull
  public final TextView milLabel;

  @NonNull
  public final EditText minValueInput;

  @NonNull
  public final TextView moaLabel;

  /**
   * pressCheckSwitch is the only Switch in this binding.
   */
  @NonNull
  public final Switch pressCheckSwitch;

  @NonNull
  public final EditText rangeValueInput;

  @NonNull
  public final TextView rifleLabel;

  @NonNull
  public final EditText sightInput;

  @NonNull
  public final TextView sightUnitLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final TextView velocityLabel;

  @NonNull
  public final TextView twistLeftLabel;

  @NonNull
  public final TextView twistRightLabel;

  @NonNull
  public final EditText verticalClickInput;

  @NonNull
  public final EditText velocityInput;

  @NonNull
  public final EditText zeroDistanceInput;

  @NonNull
  public final TextView zeroUnitLabel;

  /**
   * The signature takes 38 view arguments after the three base ones, in a fixed order that a
   * subclass must follow exactly. Swapping two arguments of the same type compiles, but stores
   * each view in the wrong field.
   */
  public ScopeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bulletCoefficient, EditText bulletDiameterInput, EditText bulletLengthInput,
      TextView bulletDiameterLabel, TextView bulletLengthLabel, TextView bulletWeightLabel,
      EditText bulletWeightInput, TextView cancelButton, TextView cartridgeLabel,
      LinearLayoutCompat changeBulletLayout, LinearLayoutCompat changeCartridgeButton,
      TextView confirmButton, EditText twistInput, TextView g1Label, TextView gmodeLabel,
      EditText horizontalClickInput, TitleBarBinding headerInclude, LinearLayout modeLayout,
      LinearLayoutCompat sightLayout, EditText maxValueInput, TextView milLabel,
      EditText minValueInput, TextView moaLabel, Switch pressCheckSwitch,
      EditText rangeValueInput, TextView rifleLabel, EditText sightInput, TextView sightUnitLabel,
      TextView maxLabel, TextView minLabel, TextView rangeLabel, TextView velocityLabel,
      TextView twistLeftLabel, TextView twistRightLabel, EditText verticalClickInput,
      EditText velocityInput, EditText zeroDistanceInput, TextView zeroUnitLabel) {
    // ViewDataBinding receives the first three arguments unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletCoefficient = bulletCoefficient;
    this.bulletDiameterInput = bulletDiameterInput;
    this.bulletLengthInput = bulletLengthInput;
    this.bulletDiameterLabel = bulletDiameterLabel;
    this.bulletLengthLabel = bulletLengthLabel;
    this.bulletWeightLabel = bulletWeightLabel;
    this.bulletWeightInput = bulletWeightInput;
    this.cancelButton = cancelButton;
    this.cartridgeLabel = cartridgeLabel;
    this.changeBulletLayout = changeBulletLayout;
    this.changeCartridgeButton = changeCartridgeButton;
    this.confirmButton = confirmButton;
    this.twistInput = twistInput;
    this.g1Label = g1Label;
    this.gmodeLabel = gmodeLabel;
    this.horizontalClickInput = horizontalClickInput;
    this.headerInclude = headerInclude;
    this.modeLayout = modeLayout;
    this.sightLayout = sightLayout;
    this.maxValueInput = maxValueInput;
    this.milLabel = milLabel;
    this.minValueInput = minValueInput;
    this.moaLabel = moaLabel;
    this.pressCheckSwitch = pressCheckSwitch;
    this.rangeValueInput = rangeValueInput;
    this.rifleLabel = rifleLabel;
    this.sightInput = sightInput;
    this.sightUnitLabel = sightUnitLabel;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.rangeLabel = rangeLabel;
    this.velocityLabel = velocityLabel;
    this.twistLeftLabel = twistLeftLabel;
    this.twistRightLabel = twistRightLabel;
    this.verticalClickInput = verticalClickInput;
    this.velocityInput = velocityInput;
    this.zeroDistanceInput = zeroDistanceInput;
    this.zeroUnitLabel = zeroUnitLabel;
  }
}
