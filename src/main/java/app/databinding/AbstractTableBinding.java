/*
 * Holds the views of a table list screen: two text buttons, a RecyclerView and a nested title bar
 * binding, set once by a concrete binding and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTableBinding extends ViewDataBinding {

    public final TextView addTableButton;
    public final TextView addTwoLightTableButton;
    public final TitleBarBinding titleBar;
    public final RecyclerView tableRecyclerView;
    
    /**
     * The title bar arrives already bound as a TitleBarBinding rather than as a raw view. Callers
     * therefore reach its buttons through titleBar without another lookup.
     */
    public AbstractTableBinding(Object bindingComponent, View view, int index
        , TextView addTableButton
        , TextView addTwoLightTableButton
        , TitleBarBinding titleBar
        , RecyclerView tableRecyclerView
        ) {
        super(bindingComponent, view, index);
        this.addTableButton = addTableButton;
        this.addTwoLightTableButton = addTwoLightTableButton;
        this.titleBar = titleBar;
        this.tableRecyclerView = tableRecyclerView;
    }
}
