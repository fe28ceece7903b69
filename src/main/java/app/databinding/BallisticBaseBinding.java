package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.widget.DistanceView;
import com.gallafen.gpl.widget.WindDecView;

/**
 * Base holder for the ballistics screen; it holds views only and binds no variables.
 */
public abstract class BallisticBaseBinding extends ViewDataBinding {
    public final TextView bottomText;
    public final ImageView closeImage;
    public final TextView captionText;
    public final TextView footerLabel;
    public final TextView footerText;
    public final LinearLayoutCompat leftLayout;
    public final LinearLayout contentLayout;
    public final DistanceView distanceView;
    public final ImageView dotImage;
    public final TextView extraText;
    public final ImageView iconImage;
    public final EditText inputField;
    public final TextView labelText;
    public final TextView leftText;
    public final LoopView loopPicker;
    public final TextView lowText;
    public final TextView midText;
    public final TextView noteText;
    public final TextView headerText;
    public final ImageView arrowImage;
    public final TextView hintText;
    public final LoopView pickerLoop;
    public final LinearLayoutCompat rightLayout;
    public final TextView rightText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final ImageView thumbImage;
    public final TextView tipText;
    public final TextView topText;
    public final TextView unitText;
    public final WindDecView windDecView;
    public final ImageView windIcon;
    public final TextView valueLabel;
    public final TextView valueText;

    /**
     * Thirty-four views are passed positionally, so the argument order must match this list
     * exactly; parameters of the same type, such as the many TextViews, can be swapped with no
     * compile error.
     */
    public BallisticBaseBinding(Object obj, View view, int localFieldCount, ImageView arrowImage, LoopView pickerLoop, TextView captionText, ImageView iconImage, TextView labelText, EditText inputField, TextView valueText, DistanceView distanceView, TextView hintText, ImageView windIcon, TextView footerText, TextView subtitleText, TextView headerText, TextView noteText, ImageView closeImage, LinearLayout contentLayout, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, TextView tipText, TextView bottomText, ImageView dotImage, TextView footerLabel, TextView valueLabel, ImageView thumbImage, TextView statusText, TextView topText, TextView midText, TextView lowText, TextView extraText, TextView leftText, TextView unitText, LoopView loopPicker, TextView rightText, WindDecView windDecView) {
        super(obj, view, localFieldCount);
        this.arrowImage = arrowImage;
        this.pickerLoop = pickerLoop;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.inputField = inputField;
        this.valueText = valueText;
        this.distanceView = distanceView;
        this.hintText = hintText;
        this.windIcon = windIcon;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.noteText = noteText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tipText = tipText;
        this.bottomText = bottomText;
        this.dotImage = dotImage;
        this.footerLabel = footerLabel;
        this.valueLabel = valueLabel;
        this.thumbImage = thumbImage;
        this.statusText = statusText;
        this.topText = topText;
        this.midText = midText;
        this.lowText = lowText;
        this.extraText = extraText;
        this.leftText = leftText;
        this.unitText = unitText;
        this.loopPicker = loopPicker;
        this.rightText = rightText;
        this.windDecView = windDecView;
    }
}
