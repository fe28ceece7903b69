/*
 * Keeps one pixel offset, clamped to 0..maxOffset, from which both drawing and the reported mark
 * follow: mark i is drawn at the centre plus i spacings minus the offset. Drags and programmatic
 * jumps go straight through setOffset, flings through the OverScroller, which computeScroll
 * applies each frame. Release, or the end of a fling, snaps the offset to the nearest mark.
 * setOffset is the only caller of the listener, and calls it only when the nearest mark changes.
 */
package com.gallafen.gpl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * Horizontal ruler of marks begin..end, scrolled by drag or fling under a fixed centre indicator.
 * Every {@code rate} marks a long mark is labelled with value / rate. The listener gets the mark
 * index and its value whenever the mark under the indicator changes.
 */
public class RulerView extends View {
    public interface OnScaleListener {
        void onScaleChanged(int position, int value);
    }

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private OnScaleListener listener;
    /**
     * Gives 801 marks, indices 0 to 800, whose values run from -400 to 400.
     */
    private final int begin = -400, end = 400;
    private int rate = 10;
    /**
     * Distance between neighbouring marks, 8 dp.
     */
    private final float indicatePadding;
    private float offset;
    /**
     * -1 matches no index, so the first setOffset reports.
     */
    private int lastPosition = -1;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatePadding = 8 * density;
        markPaint.setColor(0xff999999);
        markPaint.setStrokeWidth(density);
        selectedPaint.setColor(0xffff5a00);
        selectedPaint.setStrokeWidth(density * 2);
        textPaint.setColor(0xff666666);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                setOffset(offset + dx);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Velocity is negated so a leftward fling raises the offset as a leftward drag
                // does; the scroller keeps it within 0..maxOffset.
                scroller.fling((int) offset, 0, (int) -vx, 0, 0, (int) maxOffset(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setOnScaleListener(OnScaleListener listener) {
        this.listener = listener;
    }

    /** Long marks and labels every rate marks (clicks per unit). */
    public void setRate(int rate) {
        // Zero or negative falls back to 10, which also keeps the modulo in onDraw off zero.
        this.rate = rate > 0 ? rate : 10;
        invalidate();
    }

    /** Puts mark index position (0 = begin) under the indicator. */
    public void scrollToPosition(int position) {
        scroller.forceFinished(true);
        setOffset(position * indicatePadding);
    }

    private float maxOffset() {
        return (end - begin) * indicatePadding;
    }

    private void setOffset(float value) {
        offset = Math.max(0, Math.min(maxOffset(), value));
        // Nearest mark to the offset: with 16 px spacing, offset 6405 gives round(400.3) = 400,
        // reported as value -400 + 400 = 0.
        int position = Math.round(offset / indicatePadding);
        if (position != lastPosition) {
            lastPosition = position;
            if (listener != null) {
                listener.onScaleChanged(position, begin + position);
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrX());
            if (scroller.isFinished()) {
                // When the fling has run out, the offset is snapped to the nearest mark.
                setOffset(Math.round(offset / indicatePadding) * indicatePadding);
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Only a drag is snapped here: a fling starts while ACTION_UP is handled, leaving the
        // scroller running, and computeScroll snaps when it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            setOffset(Math.round(offset / indicatePadding) * indicatePadding);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight();
        int first = Math.max(0, (int) ((offset - cx) / indicatePadding));
        // Only marks within half the view width of the indicator are drawn, clamped to the index
        // range.
        int last = Math.min(end - begin, (int) ((offset + cx) / indicatePadding) + 1);
        for (int i = first; i <= last; i++) {
            float x = cx + i * indicatePadding - offset;
            int value = begin + i;
            // Java's % keeps the sign, so -350 % 10 is 0 and negative marks work too; -350 is
            // labelled -350 / 10 = -35.
            boolean major = value % rate == 0;
            canvas.drawLine(x, 0, x, major ? h / 2 : h / 4, markPaint);
            if (major) {
                canvas.drawText(String.valueOf(value / rate), x, h / 2 + textPaint.getTextSize() * 1.2f, textPaint);
            }
        }
        // The indicator stays at the centre and reaches 0.6 of the height, past the long marks at
        // 0.5.
        canvas.drawLine(cx, 0, cx, h * 0.6f, selectedPaint);
    }
}
