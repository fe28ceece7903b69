/*
 * Draws a square reticle with a movable target marker and text rows. onMeasure makes the height
 * equal the width and stores the width spec size in viewSize, which onDraw and both setters use as
 * their only size source. setMeasurement and setTargetPosition turn a real offset into pixel
 * offsets targetX/targetY, mapping one unit of the scale value to one dot spacing (viewSize / 14),
 * then call invalidate so onDraw repaints. onDraw paints the background, ring, cross, dots,
 * markers, text and ticks, then the center dot, and the target last.
 */
package com.gallafen.gpl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.gallafen.base.R;

public class TargeMoveView extends View {
    /**
     * Starts empty and is filled only by setMeasurement, as is distanceText, so before that call
     * those positions draw nothing.
     */
    public String valueText = "";      // 数值显示
    public String scaleText = "1.00 MRAD";       // 比例尺说明
    public String labelText = "Target";        // 标签文字（如"Target"）
    public String distanceText = "";  // 距离文字（如"Distance: 36.60"）
    public String unitText = "metres";        // 单位文字（如"metres"）
    /**
     * Pixel offsets from the view center; positive y is downward on the canvas. The setters
     * truncate them to int.
     */
    public int targetX = 0, targetY = 0;        // 目标点坐标偏移量（相对于十字靶心的位置）
    /**
     * Holds 36.6 until setMeasurement replaces it; setTargetPosition divides by it.
     */
    public float distance = 36.6f;        // 比例尺，换算目标点坐标时作除数

    public Paint ringPaint;
    public Paint innerRingPaint;
    public Paint backgroundPaint;
    public Paint crossPaint;
    public Paint dotPaint;
    public Paint tickPaint;
    public Paint markerPaint;//蓝色标记线
    public Paint textPaint;//红色文字
    public Paint centerPaint;//中心绿色圆点
    public Paint gridPaint;//网格
    public Paint targetPaint;//目标

    /**
     * Set in onMeasure and 0 until the first measure pass, so a setter called earlier gets a pixel
     * scale of 0 and leaves the target at the center.
     */
    public int viewSize, measuredHeight;


    public TargeMoveView(Context context) {
        this(context, null);
    }

    public TargeMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargeMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void initPaints() {
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.BLACK);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));


        innerRingPaint = new Paint();
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setColor(Color.BLACK);
        innerRingPaint.setAntiAlias(true);
        innerRingPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAntiAlias(true);

        crossPaint = new Paint();
        crossPaint.setStyle(Paint.Style.FILL);
        crossPaint.setColor(Color.BLACK);
        crossPaint.setAntiAlias(true);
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

        markerPaint = new Paint();
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(Color.BLUE);
        markerPaint.setAntiAlias(true);
        markerPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));

        //  红色字体
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);//设置风格为居中
        // With the default FILL style, stroke width and cap do not change how this paint draws
        // text. Size 25 is in pixels and does not scale with the view.
        textPaint.setStrokeWidth(6);//设置笔宽
        textPaint.setTextSize(25);//设置字体尺寸
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);//设置为默认的粗体
        textPaint.setColor(Color.RED);//设置颜色
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setDither(true);//设置图像的抖动
        textPaint.setStrokeCap(Paint.Cap.ROUND);//设置在画笔尖端的形状

        // 中心点绿色圆点
        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.GREEN);
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));


        targetPaint = new Paint();
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setColor(Color.RED);
        targetPaint.setAntiAlias(true);
        targetPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));
    }


    /**
     * The ring radii 70 and 35 and the crosshair half-length 70 are fixed pixel sizes that stay
     * the same for any viewSize. Only the position follows targetX/targetY.
     */
    public void drawTarget(Canvas canvas, float centerXFloat) {
        // 绘制目标圆环和中心红点
        canvas.drawCircle(targetX + centerXFloat, targetY + centerXFloat, 70, innerRingPaint);
        canvas.drawCircle(targetX + centerXFloat, targetY + centerXFloat, 35, innerRingPaint);
        canvas.drawCircle(targetX + centerXFloat, targetY + centerXFloat, 5, targetPaint);

        // 绘制目标十字线
        canvas.drawLine(targetX + centerXFloat - 70, targetY + centerXFloat, targetX + centerXFloat + 70, targetY + centerXFloat, gridPaint);
        canvas.drawLine(targetX + centerXFloat, targetY + centerXFloat - 70, targetX + centerXFloat, targetY + centerXFloat + 70, gridPaint);

    }

    /**
     * 设置比例尺、距离、单位及目标点的位置
     *
     * @param cm           比例尺（厘米）
     * @param cm_real      距离
     * @param valueTextStr 单位文字
     * @param realX        目标点 x 坐标
     * @param realY        目标点 y 坐标
     */
    public void setMeasurement(float cm, float cm_real, String valueTextStr, float realX, float realY) {
        // viewSize is integer-divided before the float conversion: 700 gives 50, equal to onDraw's
        // dot spacing. With cm = 2 and realX = 3, targetX = 3 * 50 / 2 = 75 px right of center. A
        // cm of 0 gives an infinite or NaN quotient, which the int cast turns into
        // Integer.MAX_VALUE, MIN_VALUE or 0.
        float avaLength = viewSize / 14;
        // cm is stored so later setTargetPosition calls reuse the same scale.
        distance = cm;
        // String.format uses the default locale, so the decimal separator may be a comma.
        valueText = String.format("%.2f cm", cm);
        distanceText = String.format("Distance: %.2f", cm_real);
        // valueTextStr is shown on the unit line, while valueText is formatted from cm.
        unitText = valueTextStr;
        targetX = (int) (realX * avaLength / cm);
        targetY = (int) (realY * avaLength / cm);
        invalidate();
    }

    /**
     * 设置目标点的位置
     *
     * @param x 目标点 x 坐标
     * @param y 目标点 y 坐标
     */
    public void setTargetPosition(float x, float y) {
        // Uses the distance from the last setMeasurement, or 36.6. The offset is computed once
        // against the current viewSize and is not recomputed if the view is measured again.
        float avaLength = viewSize / 14;
        targetX = (int) (x * avaLength / distance);
        targetY = (int) (y * avaLength / distance);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // viewSize is integer-divided, then widened: 700 gives center 350, radius 340 and a dot
        // spacing of 50, so dots sit 50, 100, 150 and 200 px from center.
        float centerXFloat = viewSize / 2;

        float radius = centerXFloat - 10;
        //画圆
        canvas.drawCircle(centerXFloat, centerXFloat, radius, backgroundPaint);
        // The white fill is drawn first and the stroked ring over it, so the ring stays visible on
        // the disc.
        canvas.drawCircle(centerXFloat, centerXFloat, radius, ringPaint);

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
        float length = centerXFloat / 7;
        // length is a float here, so the left tick ends exactly 2 * length from the edge, matching
        // the other three ticks.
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
        // 标记
        y = centerXFloat - 4 * length;
        // Blue markers hang 20 to 45 px below the horizontal axis, under the third and fourth dots
        // on each side.
        canvas.drawLine(y, centerXFloat + 20, y, centerXFloat + 45, markerPaint);//左
        y = centerXFloat - 3 * length;
        canvas.drawLine(y, centerXFloat + 20, y, centerXFloat + 45, markerPaint);//左

        y = centerXFloat + 3 * length;
        canvas.drawLine(y, centerXFloat + 20, y, centerXFloat + 45, markerPaint);//右
        y = centerXFloat + 4 * length;
        canvas.drawLine(y, centerXFloat + 20, y, centerXFloat + 45, markerPaint);//右
        //圆占比
        canvas.drawText(valueText, centerXFloat - centerXFloat / 2f, 85 + centerXFloat, textPaint);
        // Text is centered on x and y is the baseline: for center 350 this first row sits at y =
        // 435, at x = 175 and 525.
        canvas.drawText(scaleText, centerXFloat + centerXFloat / 2f, 85 + centerXFloat, textPaint);//第一行
        // In the second row, for center 350, label and distance sit left at x = 175 with baselines
        // 505 and 555, and the unit sits right at (525, 525).
        canvas.drawText(labelText, centerXFloat / 2f, centerXFloat + centerXFloat / 2f - 20, textPaint);//第二行 左
        canvas.drawText(distanceText, centerXFloat / 2f, centerXFloat + centerXFloat / 2f + 30, textPaint);//第二行 左
        canvas.drawText(unitText, centerXFloat + centerXFloat / 2f, centerXFloat + centerXFloat / 2f, textPaint);//第二行 右

        //上边
        canvas.drawLine(centerXFloat, 0, centerXFloat, 2f * length, tickPaint);
        //下边
        canvas.drawLine(centerXFloat, 2f * centerXFloat, centerXFloat, 2f * centerXFloat - 2f * length, tickPaint);
        //左边
        canvas.drawLine(0, centerXFloat, centerXFloat - 5f * length, centerXFloat, tickPaint);
        //右边
        canvas.drawLine(2f * centerXFloat, centerXFloat, 2f * centerXFloat - 2f * length, centerXFloat, tickPaint);

        // Drawn after the ticks and text so the green center dot lies on top of the cross.
        canvas.drawCircle(centerXFloat, centerXFloat, 10, centerPaint);

        // The target is drawn last, so it overlaps everything else wherever it moves.
        drawTarget(canvas, centerXFloat);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Reads the spec size, not the final measured width. These match under EXACTLY, but under
        // UNSPECIFIED the size can be 0, which collapses the drawing. The width spec is then
        // passed for both dimensions, so the view is measured as a square.
        viewSize = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        Log.i("onMeasure", widthMode + "  " + viewSize + "  " + measuredHeight);

        // 以宽度作为高度，保持视图为正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
