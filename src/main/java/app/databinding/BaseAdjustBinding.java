/*
 * Holds the eight references a subclass passes in: one included header's binding and seven
 * LinearLayoutCompat containers, each stored once in a final field. The seven containers share one
 * type, so a reordered argument in a subclass still compiles and binds the wrong container to a
 * name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAdjustBinding extends ViewDataBinding {

    /**
     * Null when the subclass finds no view in the header slot.
     */
    public final TitleBarBinding headerBinding;
    public final LinearLayoutCompat adjustTableLayout;
    public final LinearLayoutCompat coriolisLayout;
    public final LinearLayoutCompat moveTargetLayout;
    public final LinearLayoutCompat otherDataLayout;
    public final LinearLayoutCompat otherSetLayout;
    public final LinearLayoutCompat trajectoryLayout;
    public final LinearLayoutCompat unitLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding. AdjustPanelBinding passes 0, so no
     * observable fields are tracked.
     */
    public BaseAdjustBinding (Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding headerBinding, LinearLayoutCompat adjustTableLayout, LinearLayoutCompat coriolisLayout, LinearLayoutCompat moveTargetLayout, LinearLayoutCompat otherDataLayout, LinearLayoutCompat otherSetLayout, LinearLayoutCompat trajectoryLayout, LinearLayoutCompat unitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.adjustTableLayout = adjustTableLayout;
        this.coriolisLayout = coriolisLayout;
        this.moveTargetLayout = moveTargetLayout;
        this.otherDataLayout = otherDataLayout;
        this.otherSetLayout = otherSetLayout;
        this.trajectoryLayout = trajectoryLayout;
        this.unitLayout = unitLayout;
    }

}
