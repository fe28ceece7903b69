/*
 * Base data-binding holder for a layout with a title bar and a line chart; a subclass resolves
 * both views and hands them to the constructor, which stores them once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class AbstractChartBinding extends ViewDataBinding {

    public final LineChart lineChart;
    public final TitleBarBinding headerLayout;

    public AbstractChartBinding(Object bindingComponent, View root, int localFieldCount,
            TitleBarBinding headerLayout, LineChart lineChart) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.lineChart = lineChart;
    }
}
