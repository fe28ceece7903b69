/*
 * Keeps the DrawerLayout a subclass passes in as its one view field. DrawerBinding takes it from
 * slot 0 of its bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class BaseDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public BaseDrawerBinding
            (Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
    }

}
