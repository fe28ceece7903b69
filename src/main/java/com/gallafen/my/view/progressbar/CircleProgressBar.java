/*
 * Sizes everything from the view on each draw: stroke and text size follow the smaller side or the
 * height, while setCurrent only stores the clamped value and redraws.
 */
package com.gallafen.my.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring that fills clockwise from the top with the current percentage (0..100) written in its centre. */
public class CircleProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int current;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrent(int current) {
        // Values outside 0..100 are clamped, so 150 draws as 100.
        this.current = Math.max(0, Math.min(100, current));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        ring.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.DKGRAY);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.parseColor("#2F80ED"));
        // -90 degrees is the top; each percent sweeps 3.6 degrees, so 25 gives a quarter ring.
        canvas.drawArc(oval, -90, 360f * current / 100, false, ring);
        text.setTextSize(getHeight() / 5f);
        // Subtracting half of descent plus ascent, which is negative, moves the baseline so the
        // text is centred vertically.
        canvas.drawText(current + "%", getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
