/*
 * Keeps the wheel's position as a start index plus a pixel offset: the selected index is
 * initPosition plus totalScrollY over the item height, rounded and wrapped with floorMod, so
 * scrolling past either end continues from the other. Drags move the offset directly, while flings
 * and taps run through the OverScroller, which computeScroll advances each frame. A fling runs in
 * SCROLLING, then computeScroll snaps to the nearest item in SETTLING, and finishScroll returns to
 * IDLE and reports the selection if it changed. The scroll listener hears every offset and state
 * change.
 */
package com.gallafen.gpl.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import listener.OnLoopScrollListener;
import listener.OnLoopSelectListener;

/**
 * Wheel picker: an endless vertical list of strings scrolled by drag or fling; the item that stops
 * in the middle is the selection. A tap calls the background click listener when bgClickEnabled is set.
 */
public class LoopView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 1;
    public static final int SCROLL_STATE_DRAGGING = 2;
    public static final int SCROLL_STATE_SCROLLING = 3;

    public boolean bgClickEnabled;
    private OnClickListener bgClickListener;
    private OnLoopSelectListener listener;
    private OnLoopScrollListener scrollListener;
    private final List<String> items = new ArrayList<>();
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private float lineSpacingMultiplier = 2.0f;
    /**
     * Seven rows set the measured height; onDraw paints visibleCount / 2 + 1 = 4 rows on each side
     * of the middle, nine in all, so rows cut at the edges are still drawn.
     */
    private final int visibleCount = 7;
    private int initPosition;
    /**
     * Pixel offset from initPosition; it is not bounded and may be negative, since floorMod wraps
     * the index.
     */
    private int totalScrollY;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Last selection reported or set, so finishScroll calls the listener only on a change.
     */
    private int lastSelected = -1;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xffafafaf);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xff313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xffc5c5c5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any fling or settle under the finger; a wheel caught moving becomes
                // DRAGGING, so lifting the finger, even without moving, makes onTouchEvent snap it
                // to an item.
                scroller.forceFinished(true);
                if (scrollState != SCROLL_STATE_IDLE) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                setScrollState(SCROLL_STATE_DRAGGING);
                // dy is the distance since the previous event and is positive when the finger
                // moves up, which raises the offset and brings later items to the middle.
                scrollTo(totalScrollY + (int) dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // The velocity is negated so an upward fling moves the same way as an upward drag;
                // the bounds at half the int range leave the offset practically unbounded.
                scroller.fling(0, totalScrollY, 0, (int) -vy, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                setScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (bgClickEnabled && bgClickListener != null) {
                    bgClickListener.onClick(LoopView.this);
                } else {
                    // Rounded distance from the middle in rows: with 84 px rows in a 588 px view,
                    // a tap at y 400 gives round(106 / 84) = 1, so the row just below the middle
                    // scrolls in.
                    int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                    settle(steps);
                }
                return true;
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Layout is requested because the measured width follows the longest string.
        requestLayout();
        invalidate();
    }

    /** Same list as setItems; the callers hand it over before their listeners are set. */
    public void setDataList(List<String> list) {
        setItems(list);
    }

    public void setInitPosition(int position) {
        // The offset is reset so the position shows in the middle at once, and lastSelected is
        // updated so this jump does not reach the select listener.
        initPosition = position;
        totalScrollY = 0;
        lastSelected = getSelectedItem();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size() || position == getSelectedItem()) {
            return;
        }
        scroller.forceFinished(true);
        setInitPosition(position);
    }

    public int getSelectedItem() {
        if (items.isEmpty()) {
            return -1;
        }
        // totalScrollY is divided as a float: with 84 px rows, offset -130 gives round(-1.55) =
        // -2, and with initPosition 0 and five items floorMod turns -2 into 3.
        int pos = initPosition + Math.round(totalScrollY / itemHeight());
        return Math.floorMod(pos, items.size());
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 1.0f) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setListener(OnLoopSelectListener listener) {
        this.listener = listener;
    }

    public void setOnItemScrollListener(OnLoopScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setBgOnClickListener(OnClickListener listener) {
        this.bgClickListener = listener;
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private void scrollTo(int y) {
        totalScrollY = y;
        if (scrollListener != null) {
            scrollListener.onItemScrolling(this, getSelectedItem(), scrollState, totalScrollY);
        }
        invalidate();
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            int old = scrollState;
            scrollState = state;
            if (scrollListener != null) {
                scrollListener.onItemScrollStateChanged(this, getSelectedItem(), old, state, totalScrollY);
            }
        }
    }

    /** Scrolls so that the item steps away from the nearest one comes to rest in the middle. */
    private void settle(int steps) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        // Rounds to the nearest whole row, adds steps and converts back to pixels: with 84 px rows
        // and offset 130, round(1.55) = 2 gives a target of 168, reached in 250 ms.
        int target = (int) ((Math.round(totalScrollY / h) + steps) * h);
        if (target == totalScrollY) {
            finishScroll();
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        scroller.startScroll(0, totalScrollY, 0, target - totalScrollY, 250);
        postInvalidateOnAnimation();
    }

    private void finishScroll() {
        setScrollState(SCROLL_STATE_IDLE);
        int selected = getSelectedItem();
        if (selected != lastSelected) {
            lastSelected = selected;
            if (listener != null && selected >= 0) {
                listener.onItemSelected(selected);
            }
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame applies its position; once it stops, a finished
        // fling is snapped with settle(0) and a finished snap ends in finishScroll.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SCROLLING) {
            settle(0);
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            finishScroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // GestureDetector calls onFling while handling this same ACTION_UP, so a fling has already
        // set SCROLLING here and only a plain drag is snapped.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrollState == SCROLL_STATE_DRAGGING) {
            settle(0);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (String s : items) {
            width = Math.max(width, (int) centerPaint.measureText(s));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f, cx = getWidth() / 2f;
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, dividerPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int base = (int) Math.floor(totalScrollY / h);
        // base is the row index at the middle and offset its leftover pixels, from 0 up to one row
        // height.
        float offset = totalScrollY - base * h;
        // Shifts the baseline down by about a third of the text size so the glyphs sit near the
        // row's centre line.
        float textOffset = centerPaint.getTextSize() * 0.35f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int pos = Math.floorMod(initPosition + base + i, items.size());
            float y = cy + i * h - offset;
            float dist = Math.abs(y - cy);
            Paint paint = dist < h / 2 ? centerPaint : outerPaint;
            // The middle row is opaque; others fade with distance down to alpha 40, so with 84 px
            // rows a row 168 px away gets 255 × (1 − 168 / 336) = 127.
            paint.setAlpha(dist < h / 2 ? 255 : Math.max(40, (int) (255 * (1 - dist / (half * h)))));
            canvas.drawText(items.get(pos), cx, y + textOffset, paint);
        }
    }
}
