/*
 * Holds a title bar binding and eight label/value pairs of text views for one layout, all fixed at
 * construction. TvBindingImpl fills them from its mapped slots, where each label sits in an even
 * slot and its value in the next odd slot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTvBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  /**
   * Parameters come interleaved as label then value for pairs 1 to 8. Because every one is a
   * TextView, swapping two adjacent arguments puts a label's view in the value field without any
   * compile error.
   */
  public AbstractTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView label1, TextView value1, TextView label2,
      TextView value2, TextView label3, TextView value3, TextView label4, TextView value4,
      TextView label5, TextView value5, TextView label6, TextView value6, TextView label7,
      TextView value7, TextView label8, TextView value8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.label1 = label1;
    this.value1 = value1;
    this.label2 = label2;
    this.value2 = value2;
    this.label3 = label3;
    this.value3 = value3;
    this.label4 = label4;
    this.value4 = value4;
    this.label5 = label5;
    this.value5 = value5;
    this.label6 = label6;
    this.value6 = value6;
    this.label7 = label7;
    this.value7 = value7;
    this.label8 = label8;
    this.value8 = value8;
  }
}
