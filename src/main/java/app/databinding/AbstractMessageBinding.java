/*
 * Declares the views of a message-sending screen as final public fields. These are a back image, a
 * title, a send image, a text input, six TextViews used as buttons, four labels and a
 * RecyclerView. A concrete binding resolves them from its bindings array and passes them to the
 * constructor, which stores each one unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMessageBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView confirmButton;
    public final EditText editInput;
    public final TextView gongButton;
    public final TextView inButton;
    public final TextView m1Button;
    public final TextView m10Button;
    public final TextView m5Button;
    public final RecyclerView recyclerView;
    public final ImageView sendingButton;
    public final TextView titleView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    
    /**
     * This parameter order is the one a subclass must follow, and it differs from the slot order
     * of its view ids. For example, m10Button comes before m5Button here.
     */
    public AbstractMessageBinding(Object bindingComponent, View view, int index
        , ImageView backButton
        , TextView confirmButton
        , EditText editInput
        , TextView gongButton
        , TextView inButton
        , TextView m1Button
        , TextView m10Button
        , TextView m5Button
        , RecyclerView recyclerView
        , ImageView sendingButton
        , TextView titleView
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        ) {
        super(bindingComponent, view, index);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.editInput = editInput;
        this.gongButton = gongButton;
        this.inButton = inButton;
        this.m1Button = m1Button;
        this.m10Button = m10Button;
        this.m5Button = m5Button;
        this.recyclerView = recyclerView;
        this.sendingButton = sendingButton;
        this.titleView = titleView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
