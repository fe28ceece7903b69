/*
 * Draws a fixed reticle: a stroked outer circle, a full-width cross, four dots spaced evenly along
 * each half of both axes, and thick tick bars running in from the edges of each axis. All geometry
 * comes from the width returned by ScreenUtil.getScreenWidth, not from the view's measured size.
 * With that width as w, the center is (w/2, w/2), so the pattern fills a w-by-w square anchored at
 * the view's top-left corner. The four paints are built once in the constructor and reused on
 * every onDraw.
 */
package com.gallafen.gpl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gallafen.base.R;

import ble.command.ScreenUtil;

public class MitDotVIew extends View {

    public Paint outerCirclePaint;
    public Paint crossPaint;
    public Paint dotPaint;
    public Paint tickPaint;

    public MitDotVIew(Context context) {
        this(context, null);
    }

    public MitDotVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MitDotVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    public void initPaints() {
        outerCirclePaint = new Paint();
        outerCirclePaint.setStyle(Paint.Style.STROKE);
        outerCirclePaint.setColor(Color.BLACK);
        outerCirclePaint.setAntiAlias(true);
        // This paint is STROKE, so the stroke width here sets the ring thickness.
        outerCirclePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));

        crossPaint = new Paint();
        crossPaint.setStyle(Paint.Style.FILL);
        crossPaint.setColor(Color.BLACK);
        crossPaint.setAntiAlias(true);
        // drawLine uses the stroke width whatever the style, so these FILL paints still set the
        // thickness of the cross and tick lines.
        crossPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_2));

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));

        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(Color.BLACK);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_8));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = ScreenUtil.getScreenWidth(getContext()) / 2;
        float centerXFloat = centerX;

        // The radius sits 10 px inside the square: a width of 1080 gives center 540 and radius
        // 530.
        float radius = centerX - 10;
        //画圆
        canvas.drawCircle(centerXFloat, centerXFloat, radius, outerCirclePaint);
        /**
         * 画十字形
         */
        //画横线
        canvas.drawLine(0, centerXFloat, 2f * centerXFloat, centerXFloat, crossPaint);
        //画竖线
        canvas.drawLine(centerXFloat, 0, centerXFloat, 2f * centerXFloat, crossPaint);

        /**
         * 画点
         */
        int length = centerX / 7;
        // length is the center integer-divided by 7, so a width of 1080 gives 77 and left dots at
        // x = 463, 386, 309, 232; y holds an x coordinate for this horizontal row. The left tick
        // then ends at 540 - 385 = 155, one pixel off the 154 used for the other ticks.
        float y = centerXFloat - length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);
        y = centerXFloat - 2 * length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);
        y = centerXFloat - 3 * length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);
        y = centerXFloat - 4 * length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);

        y = centerXFloat + length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);
        y = centerXFloat + 2 * length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);
        y = centerXFloat + 3 * length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);
        y = centerXFloat + 4 * length;
        canvas.drawCircle(y, centerXFloat, 10, dotPaint);

        // The same eight offsets again, now along the vertical axis with x fixed at the center.
        y = centerXFloat - length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat - 2 * length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat - 3 * length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat - 4 * length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat + length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat + 2 * length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat + 3 * length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);
        y = centerXFloat + 4 * length;
        canvas.drawCircle(centerXFloat, y, 10, dotPaint);

        /**
         * 画刻度
         */
        //上边
        canvas.drawLine(centerXFloat, 0, centerXFloat, 2f * length, tickPaint);
        //下边
        canvas.drawLine(centerXFloat, 2f * centerXFloat, centerXFloat, 2f * centerXFloat - 2f * length, tickPaint);
        //左边
        canvas.drawLine(0, centerXFloat, centerX - 5f * length, centerXFloat, tickPaint);
        //右边
        canvas.drawLine(2f * centerXFloat, centerXFloat, 2f * centerXFloat - 2f * length, centerXFloat, tickPaint);
    }

    /**
     * Keeps the default measurement, so the view's bounds do not depend on the screen-width
     * geometry drawn in onDraw.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
