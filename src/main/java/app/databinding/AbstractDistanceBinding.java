/*
 * Abstract data-binding holder for a layout of eight text views plus a title bar binding. A
 * subclass maps the layout's views and passes them here, and the fields never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDistanceBinding extends ViewDataBinding {

    public final TextView clickText;
    public final TextView distanceText;
    public final TextView dropText;
    public final TextView muzzleVelocityText;
    public final TextView remainEnergyText;
    public final TextView remainSpeedText;
    public final TextView targetDistanceText;
    public final TextView windText;
    public final TitleBarBinding headerLayout;

    /**
     * Parameters come in a fixed order that differs from the field order. Callers must pass each
     * view in this position: every parameter except headerLayout is a TextView, so a swapped
     * argument would still compile.
     */
    public AbstractDistanceBinding(Object bindingComponent, View root, int localFieldCount, TextView clickText,
            TextView distanceText, TextView dropText, TitleBarBinding headerLayout, TextView muzzleVelocityText,
            TextView remainEnergyText, TextView remainSpeedText, TextView targetDistanceText, TextView windText) {
        super(bindingComponent, root, localFieldCount);
        this.clickText = clickText;
        this.distanceText = distanceText;
        this.dropText = dropText;
        this.headerLayout = headerLayout;
        this.muzzleVelocityText = muzzleVelocityText;
        this.remainEnergyText = remainEnergyText;
        this.remainSpeedText = remainSpeedText;
        this.targetDistanceText = targetDistanceText;
        this.windText = windText;
    }
}
