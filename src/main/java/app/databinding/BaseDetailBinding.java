/*
 * Holds six references a subclass passes in: three views and the bindings of three included
 * layouts (header, detail and table head), each stored once in a final field. DetailBinding passes
 * null for an included binding whose slot is empty, so any of the three may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final RelativeLayout bulletSensorLayout;

    public final TitleBarBinding headerBinding;

    public final RootLinearBinding detailBinding;

    /**
     * This is a plain LinearLayout. DetailBinding keeps a separate LinearLayoutCompat as
     * detailLayout2.
     */
    public final LinearLayout detailLayout;

    public final RecyclerView recyclerView;

    public final TableBinding tableHeadBinding;

    public BaseDetailBinding
            (Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bulletSensorLayout, TitleBarBinding headerBinding, RootLinearBinding detailBinding, LinearLayout detailLayout, RecyclerView recyclerView, TableBinding tableHeadBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletSensorLayout = bulletSensorLayout;
        this.headerBinding = headerBinding;
        this.detailBinding = detailBinding;
        this.detailLayout = detailLayout;
        this.recyclerView = recyclerView;
        this.tableHeadBinding = tableHeadBinding;
    }

}
