/*
 * A clock-style dial drawn entirely on the canvas: a white disc with a black rim, twelve ticks
 * every 30 degrees, and the labels 12, 9, 6 and 3 at the quarter points. It adds a translucent red
 * 10-degree wedge pointing at the current angle and shows that angle in red text. onDraw derives
 * the centre from the screen width rather than the view size. onTouchEvent turns drag points into
 * a clockwise angle from straight up, -180 to 180, using that same centre. computeLinePoints
 * supplies tick ends and label anchors in screen-angle terms, where 0 points right and angles grow
 * clockwise.
 */
package com.gallafen.gpl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.gallafen.base.R;

import ble.command.ScreenUtil;

public class WindDegreeView extends View {

    public Paint circlePaint;//画圆的画笔
    public Paint backgroundPaint;
    public Paint tickPaint;
    public Paint numberPaint;
    public Paint centerPaint;
    public Paint arcPaint;
    public Paint degreePaint;

    public int centerX;
    public int centerY;
    public int tickCount = 12;
    /**
     * Current angle, clockwise from straight up; it is 20 until it is set or dragged.
     */
    public int degree = 20;

    /**
     * Indexed by i / 4 in onDraw for i = 3, 6, 9, 12, that is 0..3. This puts 12 at the top, 9 on
     * the left, 6 at the bottom and 3 on the right.
     */
    public String[] labels = new String[]{"12", "9", "6", "3"};

    public WindDegreeView(Context context) {
        this(context, null);
    }

    public WindDegreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindDegreeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Returns x1, y1, x2, y2 of a segment along one ray from the centre between the two radii, in
     * the layout drawLines expects. The angle is in degrees with y pointing down, so -90 is
     * straight up: centre (540, 590), radius 440, angle -90 gives the point (540, 150).
     */
    public final float[] computeLinePoints(int centerX, int centerY, int minRadius, int maxRadius, int degree) {
        float[] points = new float[4];
        points[0] = (float) (centerX + minRadius * Math.cos(Math.PI * degree / 180));//x1
        points[1] = (float) (centerY + minRadius * Math.sin(Math.PI * degree / 180));//y1
        points[2] = (float) (centerX + maxRadius * Math.cos(Math.PI * degree / 180));//x2
        points[3] = (float) (centerY + maxRadius * Math.sin(Math.PI * degree / 180));//y2
        return points;
    }

    public void initPaints() {
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.BLACK);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_3));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAntiAlias(true);
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(Color.BLACK);
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);
        tickPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_2));

        numberPaint = new Paint();
        numberPaint.setTextAlign(Paint.Align.LEFT);
        numberPaint.setStrokeWidth(6);
        numberPaint.setTextSize(40);
        numberPaint.setTypeface(Typeface.DEFAULT_BOLD);
        numberPaint.setColor(Color.GRAY);
        numberPaint.setAntiAlias(true);
        numberPaint.setDither(true);
        numberPaint.setStrokeCap(Paint.Cap.ROUND);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setAntiAlias(true);
        centerPaint.setDither(true);
        centerPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_2));

        arcPaint = new Paint();
        arcPaint.setColor(Color.parseColor("#66ff0000"));
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);

        degreePaint = new Paint();
        degreePaint.setTextAlign(Paint.Align.CENTER);
        degreePaint.setStrokeWidth(6);
        degreePaint.setTextSize(60);
        degreePaint.setTypeface(Typeface.DEFAULT_BOLD);
        degreePaint.setColor(Color.RED);
        degreePaint.setAntiAlias(true);
        degreePaint.setDither(true);
        degreePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void drawSweepArc(Canvas canvas, int centerX, int centerY, int degree) {
        // With centerY = centerX + 50, this rectangle is a square of half-side centerX - 100
        // around the dial centre, so the wedge reaches exactly to the rim.
        RectF rectf = new RectF(100, 150, centerX * 2 - 100, centerY * 2 - 150);
        // drawArc counts 0 at three o'clock. Minus 90 moves 0 to the top, and minus 5 centres the
        // 10-degree sweep on degree, so 0 draws from -95 to -85.
        canvas.drawArc(rectf, degree - 5 - 90, 10, true, arcPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The centre is recomputed on every draw from the screen width, with y 50 px larger than
        // x. Touch handling reads these fields, so drags follow the finger only after a first
        // draw.
        centerX = ScreenUtil.getScreenWidth(getContext()) / 2;
        centerY = centerX + 50;


        // 绘制表盘
        canvas.drawCircle(centerX, centerY, centerX - 100, backgroundPaint);
        // 绘制外边框
        canvas.drawCircle(centerX, centerY, centerX - 100, circlePaint);

        // 每30度标记刻度
        for (int i = 1; i <= tickCount; i++) {
            // Ticks start at the rim (radius centerX - 100) and run inward, and every third tick
            // is longer. For centerX 540 the rim is 440, long ticks end at 366 and short ones at
            // 396.
            int innerRadius = centerX - 100;
            int outerRadius;
            if (i % 3 == 0) {
                outerRadius = ((centerX - 100) * 25) / 30;
            } else {
                outerRadius = ((centerX - 100) * 27) / 30;
            }
            // Steps of -30 from -30 to -360 walk counter-clockwise on screen, which places i = 3
            // at the top.
            int degree = -i * 30;
            float[] points = computeLinePoints(centerX, centerY, innerRadius, outerRadius, degree);
            canvas.drawLines(points, tickPaint);


            // 12， 3， 6， 9
            if (i % 3 == 0) {
                // Labels anchor at 18/30 of centerX from the centre (324 for 540). The -16 and +14
                // nudge the left-aligned 40 px text so it sits roughly centred on that point.
                outerRadius = (centerX * 18) / 30;
                points = computeLinePoints(centerX, centerY, centerX - 8, outerRadius, degree);
                canvas.drawText(labels[i / 4], points[2] - 16, points[3] + 14, numberPaint);
            }
        }

        //绘制中心
        canvas.drawCircle(centerX, centerY, 20, centerPaint);

        //绘制扇形
        drawSweepArc(canvas, centerX, centerY, degree);

        //绘制角度
        canvas.drawText(degree + "°", centerX, centerY + 120, degreePaint);

        super.onDraw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_MOVE changes the angle; down and up are consumed with no change. The folding
        // matches calculateAngle: x=30, y=40 gives asin 0.6 ≈ 37, which becomes 180 - 37 = 143.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
//              角度以圆心算
            float tempX = event.getX() - centerX;
            float tempY = event.getY() - centerY;
            /**
             * angle ：直角对边 / 斜边 的反正玄值（-1——1）*180.0/Math.PI
             * angle 为弧度     * 180.0 / Math.PI  就是当前的角度
             */
            double angle = Math.asin(tempX / Math.sqrt(tempX * tempX + tempY * tempY
            )) * 180.0 / Math.PI;
            // The raw asin angle is -90..90, measured from straight up for points above the
            // centre; the two branches below fold points beneath it.
            degree = (int) Math.round(angle);
            Log.i("ACTION_MOVE", degree + "");
            if (tempX > 0 && tempY > 0) {
                degree = 90 - degree;
                degree += 90;

            }
            // Lower left: -180 minus the raw value, so -37 becomes -143. A point with x or y
            // exactly 0 keeps the raw value.
            if (tempX < 0 && tempY > 0)
                degree = -180 - degree;


            invalidate();
        }

        // Returns true for every action, so the moves of a gesture keep arriving.
        return true;
    }


    /**
     * Stores the angle without calling invalidate, so the new value appears on the next draw.
     */
    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getDegree() {
        return degree;
    }
}
