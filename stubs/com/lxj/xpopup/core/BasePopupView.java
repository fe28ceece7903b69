// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window view laid over the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean destroyOnDismiss;
    private int navigationBarColor;
    private int oldNavigationBarColor;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    public void setOptions(boolean dismissOnTouchOutside, boolean destroyOnDismiss, int navigationBarColor) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.destroyOnDismiss = destroyOnDismiss;
        this.navigationBarColor = navigationBarColor;
    }

    /** Layout of the popup's content. */
    public abstract int getImplLayoutId();

    /** Where the content is placed in the window (Gravity). */
    protected abstract int getContentGravity();

    protected void onCreate() {
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }

    /**
     * Adds the view at once, with no show animation, unlike XPopup, which animates the popup in.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activity();
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = getContentGravity();
            getChildAt(0).setClickable(true);
            created = true;
            onCreate();
        }
        if (navigationBarColor != 0) {
            oldNavigationBarColor = activity.getWindow().getNavigationBarColor();
            activity.getWindow().setNavigationBarColor(navigationBarColor);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /**
     * Removal is immediate, so isShow() is false as soon as this returns, unlike XPopup, which
     * removes the popup only after its dismiss animation.
     */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        if (navigationBarColor != 0) {
            activity().getWindow().setNavigationBarColor(oldNavigationBarColor);
        }
        ((ViewGroup) getParent()).removeView(this);
        if (destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }
}
