/*
 * Holds typed references to a form of six labelled input rows plus an included title bar, for a
 * concrete binding to fill from its view array. Each row is made of a LinearLayoutCompat
 * container, a TextView label, an input and a divider view, and the same numeric suffix marks the
 * parts of one row. Every field is final and written only by the constructor, so an instance keeps
 * the same views for its whole life. The sixth input is typed as a plain EditText while the first
 * five are AppCompatEditText, so AppCompat-specific calls without a cast are possible only on rows
 * one to five.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditRowsBinding extends ViewDataBinding {

    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatEditText fourthInput;
    public final AppCompatEditText fifthInput;
    public final EditText sixthInput;
    /**
     * Stored exactly as passed, so it may be null if the subclass could not bind the header.
     */
    public final TitleBarBinding titleBar;

    /**
     * Row containers, one per input, in the same order as the inputs above.
     */
    public final LinearLayoutCompat rowLayout1;
    public final LinearLayoutCompat rowLayout2;
    public final LinearLayoutCompat rowLayout3;
    public final LinearLayoutCompat rowLayout4;
    public final LinearLayoutCompat rowLayout5;
    public final LinearLayoutCompat rowLayout6;

    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;

    /**
     * Dividers are typed as plain View, so only generic view properties are reachable without a
     * cast.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    
    /**
     * index is handed to ViewDataBinding unchanged. No argument is checked for null, so a view the
     * subclass did not find shows up later as a null field rather than failing here.
     */
    public AbstractEditRowsBinding(Object bindingComponent, View view, int index
        , AppCompatEditText firstInput
        , AppCompatEditText secondInput
        , AppCompatEditText thirdInput
        , AppCompatEditText fourthInput
        , AppCompatEditText fifthInput
        , EditText sixthInput
        , TitleBarBinding titleBar
        , LinearLayoutCompat rowLayout1
        , LinearLayoutCompat rowLayout2
        , LinearLayoutCompat rowLayout3
        , LinearLayoutCompat rowLayout4
        , LinearLayoutCompat rowLayout5
        , LinearLayoutCompat rowLayout6
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , TextView label5
        , TextView label6
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , View divider6
        ) {
        super(bindingComponent, view, index);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.titleBar = titleBar;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }
}
