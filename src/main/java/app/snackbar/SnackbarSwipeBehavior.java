/*
 * Sets up a Material swipe-dismiss behavior and links touches on a snackbar to SnackbarManager's
 * timeout. A touch that lands inside the child pauses the timer, and lifting or cancelling resumes
 * it. isSnackbarLayout finds snackbar views by class name.
 */
package app.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SnackbarSwipeBehavior {
    /**
     * Must be set before handleTouch; while null, isCurrent fails and touches neither pause nor
     * resume anything.
     */
    public SnackbarManager.Callback callback;

    public SnackbarSwipeBehavior(SwipeDismissBehavior<?> behavior) {
        // Fading starts at 10% of the view's width and finishes by 60%.
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(0);
    }

    public boolean isSnackbarLayout(View child) {
        // SnackbarBaseLayout is protected in Material, so the check walks the class chain by name.
        for (Class<?> c = child.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals("com.google.android.material.snackbar.BaseTransientBottomBar$SnackbarBaseLayout")) {
                return true;
            }
        }
        return false;
    }

    public void handleTouch(CoordinatorLayout parent,View child, MotionEvent event){
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hold the timeout while the touch is inside the snackbar
                if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                    SnackbarManager.getInstance().pauseTimeout(callback);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Resumes no matter where the touch began; resumeTimeout does nothing unless the
            // current record is paused.
            case MotionEvent.ACTION_CANCEL:
                SnackbarManager.getInstance().resumeTimeout(callback);
                break;
            default:
                break;
        }
    }
}
