// Stands in for MPAndroidChart (com.github.mikephil.charting.components.XAxis): x-axis position, minimum and granularity.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private float axisMinimum = Float.NaN, granularity = 1f;

    public void setPosition(XAxisPosition pos) { position = pos; }
    public XAxisPosition getPosition() { return position; }
    /** NaN = computed from the data. */
    public void setAxisMinimum(float min) { axisMinimum = min; }
    /**
     * Stays NaN until set; the library's getter returns the computed minimum instead.
     */
    public float getAxisMinimum() { return axisMinimum; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
}
