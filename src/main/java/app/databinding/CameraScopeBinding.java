/*
 * Holds final references to a PreviewView, a MitDotVIew and four TextViews of one data-bound
 * layout, set once by the constructor. Unlike most bindings here it has no nested title bar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.widget.MitDotVIew;

public abstract class CameraScopeBinding extends ViewDataBinding {
  @NonNull
  public final TextView angleLabel;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MitDotVIew mitDotView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView zeroButton;

  /**
   * Each argument is stored in the same-named field; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public CameraScopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView angleLabel, TextView cancelButton, MitDotVIew mitDotView, PreviewView previewView,
      TextView sureButton, TextView zeroButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleLabel = angleLabel;
    this.cancelButton = cancelButton;
    this.mitDotView = mitDotView;
    this.previewView = previewView;
    this.sureButton = sureButton;
    this.zeroButton = zeroButton;
  }
}
