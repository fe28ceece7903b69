package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the detail screen views, including three included layouts bound through their own binding
 * classes.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    /**
     * Each included binding may be null when its view is absent.
     */
    public final TitleBarBinding headerBinding;

    public final RootLinearBinding tableHeadBinding;

    public final LinearLayout detailLayout;

    public final RecyclerView recyclerView;

    public final TableBinding bulletSensorBinding;

    /**
     * Subclasses pass views in this order; the nested bindings must already be built.
     */
    public BaseDetailBinding
            (Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TitleBarBinding headerBinding, RootLinearBinding tableHeadBinding, LinearLayout detailLayout, RecyclerView recyclerView, TableBinding bulletSensorBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.tableHeadBinding = tableHeadBinding;
        this.detailLayout = detailLayout;
        this.recyclerView = recyclerView;
        this.bulletSensorBinding = bulletSensorBinding;
    }

}
