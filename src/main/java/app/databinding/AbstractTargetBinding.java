/*
 * Declares the views of a target-lead screen as final public fields. These are a speed input, two
 * LoopView pickers, a TargeMoveView, a result TextView, a calculate TextView, a container layout
 * and a nested title bar binding. A concrete binding casts its bindings-array slots to these types
 * and passes them in, and the constructor stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.widget.TargeMoveView;

public abstract class AbstractTargetBinding extends ViewDataBinding {

    public final TextView calculateButton;
    public final TitleBarBinding titleBar;
    public final TextView leadDistanceView;
    public final LoopView leadLoopView;
    public final LinearLayoutCompat llContainer;

    public final LoopView targetLoopView;

    public final TargeMoveView targetMoveView;

    public final EditText targetSpeedInput;
    
    /**
     * No argument is checked. A subclass passes null for titleBar when the header slot was empty.
     */
    public AbstractTargetBinding(Object bindingComponent, View view, int index
        , TextView calculateButton
        , TitleBarBinding titleBar
        , TextView leadDistanceView
        , LoopView leadLoopView
        , LinearLayoutCompat llContainer
        , LoopView targetLoopView
        , TargeMoveView targetMoveView
        , EditText targetSpeedInput
        ) {
        super(bindingComponent, view, index);
        this.calculateButton = calculateButton;
        this.titleBar = titleBar;
        this.leadDistanceView = leadDistanceView;
        this.leadLoopView = leadLoopView;
        this.llContainer = llContainer;
        this.targetLoopView = targetLoopView;
        this.targetMoveView = targetMoveView;
        this.targetSpeedInput = targetSpeedInput;
    }
}
