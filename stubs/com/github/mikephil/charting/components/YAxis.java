// Stands in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): y-axis minimum.
package com.github.mikephil.charting.components;

public class YAxis {
    private float axisMinimum = Float.NaN;

    /** NaN = computed from the data. */
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMinimum() { return axisMinimum; }
}
