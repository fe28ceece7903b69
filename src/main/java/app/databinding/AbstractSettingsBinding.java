/*
 * Declares four LinearLayout rows of a settings-style screen as final public fields, filled once
 * by a concrete binding's constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final LinearLayout blueOtaLayout;
    public final LinearLayout contactUsLayout;
    public final LinearLayout versionLayout;
    public final LinearLayout userManualLayout;
    
    /**
     * Stores the layouts exactly as passed. Nothing here checks for null or links a row to any
     * action.
     */
    public AbstractSettingsBinding(Object bindingComponent, View view, int index
        , LinearLayout blueOtaLayout
        , LinearLayout contactUsLayout
        , LinearLayout versionLayout
        , LinearLayout userManualLayout
        ) {
        super(bindingComponent, view, index);
        this.blueOtaLayout = blueOtaLayout;
        this.contactUsLayout = contactUsLayout;
        this.versionLayout = versionLayout;
        this.userManualLayout = userManualLayout;
    }
}
