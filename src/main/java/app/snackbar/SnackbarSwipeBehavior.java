package app.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar.SnackbarBaseLayout;

public class SnackbarSwipeBehavior {
    /**
     * Stays null until assigned; while null, pause and resume do nothing because matchesCallback
     * never accepts null.
     */
    public SnackbarManager.Callback callback;

    public SnackbarSwipeBehavior(SwipeDismissBehavior<?> behavior) {
        behavior.K(0.1f);
        behavior.J(0.6f);
        behavior.L(0);
    }

    public boolean isSnackbarLayout(View child) {
        return child instanceof SnackbarBaseLayout;
    }

    public void handleTouch(CoordinatorLayout parent,View child, MotionEvent event){
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hold the timeout while the touch is inside the snackbar
                if (parent.F(child, (int) event.getX(), (int) event.getY())) {
                    SnackbarManager.getInstance().pauseTimeout(callback);
                }
                break;
            // Resume on cancel as well as up, so a gesture taken away mid-touch never leaves the
            // timeout paused.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                SnackbarManager.getInstance().resumeTimeout(callback);
                break;
            default:
                break;
        }
    }
}
