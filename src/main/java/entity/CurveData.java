/*
 * Holds one stored parameter set as public float fields, most paired with a companion unit field,
 * plus a name, a selection flag and an ammuId value. Every accessor reads or writes its field
 * directly, with no unit conversion or range check, so each value only has meaning together with
 * its unit field. Subclassing ListItem lets instances be used wherever a ListItem is expected, and
 * clone returns a copy typed as CurveData.
 */
package entity;

import app.model.ListItem;

/** greenDAO entity of table GUN_ENTRY (GunEntryDao); columns as in the DAO. */
public class CurveData extends ListItem {
    public Long id;
    public String name;
    /**
     * direction has no unit field of its own, unlike most of the values that follow.
     */
    public float direction;
    /**
     * Each measured value is followed by its own unit field, such as twist with twistUnit;
     * changing a unit field does not rescale its value, so both must be set together.
     */
    public float twist;
    public float twistUnit;
    public float sightHeight;
    public float sightHeightUnit;
    public float zeroDistance;
    public float zeroDistanceUnit;
    /**
     * Vertical and horizontal click sizes share the single clickUnit field, unlike the other
     * values, which each have their own unit.
     */
    public float verticalClick;
    public float horizontalClick;
    public float clickUnit;
    /**
     * The three magnification fields are independent floats; nothing here checks any ordering
     * between them.
     */
    public float minMagnification;
    public float rangeMagnification;
    public float maxMagnification;
    /**
     * maximumDistance, step and startDistance each carry a unit; with no checks here, a step of 0
     * or a start beyond the maximum is stored as given.
     */
    public float maximumDistance;
    public float maximumDistanceUnit;
    public float step;
    public float stepUnit;
    public float targeDistance;
    public float targeUnit;
    public float startDistance;
    public float startUnit;
    /**
     * check is a plain flag defaulting to false; its getter is isCheck, not getCheck.
     */
    public boolean check;
    /**
     * ammuId is a boxed Long and stays null until assigned, so callers must not unbox it
     * unchecked.
     */
    public Long ammuId;

    public CurveData() {
    }

    /**
     * Takes all 25 values positionally in field order; since most are floats, swapping two
     * arguments compiles silently and stores each value in the wrong field.
     */
    public CurveData(Long id, String name, float direction, float twist, float twistUnit, float sightHeight, float sightHeightUnit, float zeroDistance, float zeroDistanceUnit, float verticalClick, float horizontalClick, float clickUnit, float minMagnification, float rangeMagnification, float maxMagnification, float maximumDistance, float maximumDistanceUnit, float step, float stepUnit, float targeDistance, float targeUnit, float startDistance, float startUnit, boolean check, Long ammuId) {
        this.id = id;
        this.name = name;
        this.direction = direction;
        this.twist = twist;
        this.twistUnit = twistUnit;
        this.sightHeight = sightHeight;
        this.sightHeightUnit = sightHeightUnit;
        this.zeroDistance = zeroDistance;
        this.zeroDistanceUnit = zeroDistanceUnit;
        this.verticalClick = verticalClick;
        this.horizontalClick = horizontalClick;
        this.clickUnit = clickUnit;
        this.minMagnification = minMagnification;
        this.rangeMagnification = rangeMagnification;
        this.maxMagnification = maxMagnification;
        this.maximumDistance = maximumDistance;
        this.maximumDistanceUnit = maximumDistanceUnit;
        this.step = step;
        this.stepUnit = stepUnit;
        this.targeDistance = targeDistance;
        this.targeUnit = targeUnit;
        this.startDistance = startDistance;
        this.startUnit = startUnit;
        this.check = check;
        this.ammuId = ammuId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getTwist() {
        return twist;
    }

    public void setTwist(float twist) {
        this.twist = twist;
    }

    public float getTwistUnit() {
        return twistUnit;
    }

    public void setTwistUnit(float twistUnit) {
        this.twistUnit = twistUnit;
    }

    public float getSightHeight() {
        return sightHeight;
    }

    public void setSightHeight(float sightHeight) {
        this.sightHeight = sightHeight;
    }

    public float getSightHeightUnit() {
        return sightHeightUnit;
    }

    public void setSightHeightUnit(float sightHeightUnit) {
        this.sightHeightUnit = sightHeightUnit;
    }

    public float getZeroDistance() {
        return zeroDistance;
    }

    public void setZeroDistance(float zeroDistance) {
        this.zeroDistance = zeroDistance;
    }

    public float getZeroDistanceUnit() {
        return zeroDistanceUnit;
    }

    public void setZeroDistanceUnit(float zeroDistanceUnit) {
        this.zeroDistanceUnit = zeroDistanceUnit;
    }

    public float getVerticalClick() {
        return verticalClick;
    }

    public void setVerticalClick(float verticalClick) {
        this.verticalClick = verticalClick;
    }

    public float getHorizontalClick() {
        return horizontalClick;
    }

    public void setHorizontalClick(float horizontalClick) {
        this.horizontalClick = horizontalClick;
    }

    public float getClickUnit() {
        return clickUnit;
    }

    public void setClickUnit(float clickUnit) {
        this.clickUnit = clickUnit;
    }

    public float getMinMagnification() {
        return minMagnification;
    }

    public void setMinMagnification(float minMagnification) {
        this.minMagnification = minMagnification;
    }

    public float getRangeMagnification() {
        return rangeMagnification;
    }

    public void setRangeMagnification(float rangeMagnification) {
        this.rangeMagnification = rangeMagnification;
    }

    public float getMaxMagnification() {
        return maxMagnification;
    }

    public void setMaxMagnification(float maxMagnification) {
        this.maxMagnification = maxMagnification;
    }

    public float getMaximumDistance() {
        return maximumDistance;
    }

    public void setMaximumDistance(float maximumDistance) {
        this.maximumDistance = maximumDistance;
    }

    public float getMaximumDistanceUnit() {
        return maximumDistanceUnit;
    }

    public void setMaximumDistanceUnit(float maximumDistanceUnit) {
        this.maximumDistanceUnit = maximumDistanceUnit;
    }

    public float getStep() {
        return step;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public float getStepUnit() {
        return stepUnit;
    }

    public void setStepUnit(float stepUnit) {
        this.stepUnit = stepUnit;
    }

    public float getTargeDistance() {
        return targeDistance;
    }

    public void setTargeDistance(float targeDistance) {
        this.targeDistance = targeDistance;
    }

    public float getTargeUnit() {
        return targeUnit;
    }

    public void setTargeUnit(float targeUnit) {
        this.targeUnit = targeUnit;
    }

    public float getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(float startDistance) {
        this.startDistance = startDistance;
    }

    public float getStartUnit() {
        return startUnit;
    }

    public void setStartUnit(float startUnit) {
        this.startUnit = startUnit;
    }

    /**
     * Returns the flag as is; within this class only the constructor and setCheck change it.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Long getAmmuId() {
        return ammuId;
    }

    public void setAmmuId(Long ammuId) {
        this.ammuId = ammuId;
    }

    /**
     * Narrows the superclass clone result to CurveData so callers need no cast; it still declares
     * CloneNotSupportedException, so every caller must catch or rethrow it.
     */
    @Override
    public CurveData clone() throws CloneNotSupportedException {
        return (CurveData) super.clone();
    }
}
