// Stand-in for daimajia AndroidSwipeLayout's com.daimajia.swipe.SwipeLayout (not served by the registry):
// the last child is the surface, earlier children lie under its right edge and are revealed by dragging
// the surface to the left; release past half opens, otherwise closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /**
     * Only LayDown exists and it changes nothing in the layout; the library also offers PullOut.
     */
    public enum ShowMode { LayDown }

    /**
     * The library's listener also has onStartOpen, onStartClose, onUpdate and onHandRelease; this
     * one reports only open and close.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private ShowMode showMode = ShowMode.LayDown;
    private SwipeListener listener;
    private boolean open;
    private boolean dragging;
    private float downX, downY, startOffset;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeListener(SwipeListener l) {
        listener = l;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Width of the views under the surface (the widest one), i.e. how far the row opens. */
    public int getDragDistance() {
        int w = 0;
        for (int i = 0; i < getChildCount() - 1; i++) w = Math.max(w, getChildAt(i).getWidth());
        return w;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Moves the surface at once, where the library's open() animates by default; close() jumps the
     * same way.
     */
    public void open() {
        setOffset(-getDragDistance());
        if (!open) {
            open = true;
            if (listener != null) listener.onOpen(this);
        }
    }

    public void close() {
        setOffset(0);
        if (open) {
            open = false;
            if (listener != null) listener.onClose(this);
        }
    }

    private void setOffset(float x) {
        View surface = getSurfaceView();
        if (surface != null) surface.setTranslationX(x);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // LayDown: the bottom views stay still at the right edge under the surface.
        for (int i = 0; i < getChildCount() - 1; i++) {
            View c = getChildAt(i);
            int w = c.getMeasuredWidth();
            c.layout(right - left - getPaddingRight() - w, c.getTop(), right - left - getPaddingRight(), c.getBottom());
        }
        setOffset(open ? -getDragDistance() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startOffset = open ? -getDragDistance() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = open ? -getDragDistance() : 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) dragging = true;
                if (dragging) setOffset(Math.max(-getDragDistance(), Math.min(0, startOffset + dx)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View surface = getSurfaceView();
                float offset = surface == null ? 0 : surface.getTranslationX();
                // Release looks only at whether the surface passed half the drag distance, without
                // the fling velocity the library also weighs.
                if (dragging && getDragDistance() > 0 && -offset > getDragDistance() / 2f) {
                    open();
                } else if (dragging || open) {
                    close();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
