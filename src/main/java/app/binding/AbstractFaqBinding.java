/*
 * Holds the back image, title text and web view of a layout bound through the data binding
 * runtime. The three references are set once in the constructor and never reassigned, and
 * FaqBindingImpl supplies them from its mapped view slots.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public AbstractFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webView = webView;
  }
}
