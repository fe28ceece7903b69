/*
 * Draws a square reticle target sized from the view width: a white disc with a black ring, axis
 * lines with dots every width/14 pixels, thick segments at the axis ends, text for size, scale,
 * distance, unit and wind, a crosshair offset by the target position, and value labels down the
 * vertical axis. The setters store values and call invalidate, and onDraw reads them on each
 * redraw. scale divides the crosshair's offset and radii and multiplies most labels, so setScale
 * rescales the whole reading at once. setTargetInfo needs a measured width, since it converts the
 * target offset into pixels through it.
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

import java.util.ArrayList;
import java.util.List;

public class FhxView extends View {

    public int width;
    public int height;
    public String valueText = "36.6cm";
    /**
     * Target size in cm: setTargetInfo and pixelToCm divide by it, and onDraw prints it multiplied
     * by scale.
     */
    public float range = 36.6f;
    public String mradText = "1.00 MRAD";
    public String targetLabel = "Target";
    public String distanceText = "Distance: 400";
    public String unitText = "metres";
    public String windText = "Wind，m/s";
    public String windDetailText = "at 0 meters";
    public Paint outerRingPaint; // 外环画笔
    public Paint reticlePaint;// 外部靶心画笔
    public Paint crosshairPaint;// 中间十字画笔
    public Paint titlePaint;// 文本画笔
    public Paint valuePaint;// 刻度文本画笔
    public Paint windPaint;// 风速文本画笔
    public Paint scalePaint;// 右侧 scale 画笔
    public Paint backgroundPaint; // 背景画笔
    public Paint gridPaint; // 网格画笔
    public Paint dotPaint;
    public Paint needlePaint;

    public Paint redDotPaint; // 红色小点画笔

    public Paint markerPaint;
    public Paint centerPaint;
    /**
     * Crosshair offsets from the centre in pixels, before division by scale.
     */
    public int targetX = 0;
    public int targetY = 0;
    /**
     * Vertical offset as last set by setTargetInfo; drawValueLabels compares targetY with it to
     * decide which upper labels to show.
     */
    public int baseX;
    public float scale = 1;
    /**
     * drawValueLabels reads indices 0 to 8, so any list set here must hold at least nine values.
     */
    public List<Float> scaleValues = new ArrayList<Float>(){
        {
            add(11f);
            add(12f);
            add(13f);
            add(14f);
            add(15f);
            add(16f);
            add(17f);
            add(18f);
            add(19f);
        }
    };

    /**
     * Chains to the three-argument constructor, which calls initPaints.
     */
    public FhxView(Context context) {
        this(context, null);
    }
    /**
     * width/14 is integer division, the same spacing as the dots in onDraw; with width 700 one
     * unit is 50 px, so 3 gives 150.
     */
    public float scaleToPixels(float scaleValue) {
        return  (width/14 * scaleValue); // 将厘米转换为像素
    }
    /**
     * Same unit spacing as scaleToPixels, divided by range.
     */
    public float pixelToCm(float mcp) {
        return (width/14 * mcp / range); // 将像素转换为厘米
    }
    /**
     * Stroke widths come from dimension resources while text sizes are raw pixel values, so text
     * does not follow screen density.
     */
    public void initPaints() {
        // 外环画笔
        outerRingPaint = new Paint();
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setColor(Color.BLACK);
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));

        // 外部靶心
        reticlePaint = new Paint();
        reticlePaint.setStyle(Paint.Style.STROKE);
        reticlePaint.setColor(Color.BLACK);
        reticlePaint.setAntiAlias(true);
        reticlePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));

        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAntiAlias(true);
        // 网格画笔
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_2));
        // 圆点画笔
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));
        // 粗线画笔
        needlePaint = new Paint();
        needlePaint.setStyle(Paint.Style.FILL);
        needlePaint.setColor(Color.BLACK);
        needlePaint.setAntiAlias(true);
        needlePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_8));
        // 标记线画笔
        markerPaint = new Paint();
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(Color.BLUE);
        markerPaint.setAntiAlias(true);
        markerPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));

        // 文本画笔
        titlePaint = new Paint();
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setStrokeWidth(6f);
        titlePaint.setTextSize(25f);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setColor(Color.RED);
        titlePaint.setAntiAlias(true);
        titlePaint.setDither(true);
        titlePaint.setStrokeCap(Paint.Cap.ROUND);

        // 中心点画笔
        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.GREEN);
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));
        // 十字线画笔
        crosshairPaint = new Paint();
        crosshairPaint.setStyle(Paint.Style.FILL);
        crosshairPaint.setColor(Color.BLACK);
        crosshairPaint.setAntiAlias(true);
        crosshairPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));

        redDotPaint = new Paint();
        redDotPaint.setStyle(Paint.Style.FILL);
        redDotPaint.setColor(Color.RED);
        redDotPaint.setAntiAlias(true);
        redDotPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_6));

        // 风画笔
        windPaint = new Paint();
        windPaint.setTextAlign(Paint.Align.CENTER);
        windPaint.setStrokeWidth(6f);
        windPaint.setTextSize(25f);
        windPaint.setTypeface(Typeface.DEFAULT_BOLD);
        windPaint.setColor(Color.RED);
        windPaint.setAntiAlias(true);
        windPaint.setDither(true);
        windPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度文本画笔
        valuePaint = new Paint();
        valuePaint.setTextAlign(Paint.Align.LEFT);
        valuePaint.setStrokeWidth(5f);
        valuePaint.setTextSize(22f);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setColor(Color.RED);
        valuePaint.setAntiAlias(true);
        valuePaint.setDither(true);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);

        // Scale 画笔
        scalePaint = new Paint();
        scalePaint.setTextAlign(Paint.Align.CENTER);
        scalePaint.setStrokeWidth(6f);
        scalePaint.setTextSize(25f);
        scalePaint.setTypeface(Typeface.DEFAULT_BOLD);
        scalePaint.setColor(Color.RED);
        scalePaint.setAntiAlias(true);
        scalePaint.setDither(true);
        scalePaint.setStrokeCap(Paint.Cap.ROUND);

    }
    /**
     * The centerX argument serves both axes since the drawing is square. The 70/scale and 35/scale
     * rings and the arms shrink as scale grows while the red dot stays 5 px; with scale 2 and
     * targetX 100 the crosshair sits 50 px right of centre with rings of 35 and 17.5 px.
     */
    public void drawCrosshair(Canvas canvas, float centerX) {
        // 绘制外圈
        canvas.drawCircle(targetX/scale+centerX, targetY / scale+centerX, 70 / scale, reticlePaint);

        // 绘制内圈
        canvas.drawCircle(targetX/scale+centerX, targetY/scale+centerX, 35 / scale, reticlePaint);
        canvas.drawCircle(targetX/scale+centerX, targetY/scale+centerX, 5f, redDotPaint);
        // 绘制十字
        canvas.drawLine(targetX/scale+centerX-70/scale, targetY/scale+centerX, targetX/scale+centerX+70/scale, targetY/scale+centerX, crosshairPaint);
        canvas.drawLine(targetX/scale+centerX, targetY/scale+centerX-70/scale, targetX/scale+centerX, targetY/scale+centerX+70/scale, crosshairPaint);
    }

    /**
     * Moves the crosshair vertically without touching baseX, so the difference targetY-baseX
     * controls which labels drawValueLabels shows; the list is kept by reference.
     */
    public void setValueList(List<Float> valueList, float y) {
        this.scaleValues = valueList;
        this.targetY = (int) y;
        invalidate();
    }

    /**
     * Label k, for k from -4 to 4, is drawn at y = centerX + k*centerX/7 + 10 from list index k+4.
     * The upper four appear only when targetY has moved above baseX by more than |k| units: with
     * centerX 350 (unit 50) and targetY-baseX = -120, indices 3 (needs below -50) and 2 (below
     * -100) show but index 1 (below -150) does not. With no shift none of them show.
     */
    public void drawValueLabels(Canvas canvas, float centerX) {

        Log.i("updateListPos ", "updateListPos: "+this.targetY+"  "+baseX+"  "+scaleValues.get(3));

        if (centerX+(this.targetY-baseX)<centerX-4*centerX/7){
            canvas.drawText(String.format("%.0f", scaleValues.get(0)*scale), centerX + 25, centerX-4*centerX/7 + 10, valuePaint);
        }
        if (centerX+(this.targetY-baseX)<centerX-3*centerX/7){
            canvas.drawText(String.format("%.0f", scaleValues.get(1)*scale), centerX + 25, centerX-3*centerX/7 + 10, valuePaint);
        }
        if (centerX+(this.targetY-baseX)<centerX-2*centerX/7){
            canvas.drawText(String.format("%.0f", scaleValues.get(2)*scale), centerX + 25, centerX-2*centerX/7 + 10, valuePaint);
        }
        if (centerX+(this.targetY-baseX)<centerX-1*centerX/7){
            canvas.drawText(String.format("%.0f", scaleValues.get(3)*scale), centerX + 25, centerX-1*centerX/7 + 10, valuePaint);
        }
        // The centre label is printed without multiplying by scale; every other label is
        // multiplied, and %.0f rounds to whole numbers.
        canvas.drawText(String.format("%.0f", scaleValues.get(4)), centerX + 25, centerX + 10, valuePaint);
        canvas.drawText(String.format("%.0f", scaleValues.get(5)*scale), centerX + 25, centerX+centerX/7 + 10, valuePaint);
        canvas.drawText(String.format("%.0f", scaleValues.get(6)*scale), centerX + 25, centerX+2*centerX/7 + 10, valuePaint);
        canvas.drawText(String.format("%.0f", scaleValues.get(7)*scale), centerX + 25, centerX+3*centerX/7 + 10, valuePaint);
        canvas.drawText(String.format("%.0f", scaleValues.get(8)*scale), centerX + 25, centerX+4*centerX/7 + 10, valuePaint);
    }

    /**
     * pointsY is one grid unit, (width/2)/7 in integer steps, and the offsets are scaled so that
     * value maps onto one unit: with width 700 pointsY is 50, so value 36.6 and tx 73.2 give
     * targetX 100. Called before measuring, width is 0 and both offsets become 0; value 0 makes
     * the division non-finite.
     */
    public void setTargetInfo(float value, float cpm, String unit, float tx, float ty) {
        float pointsY = (width / 2) / 7;
        this.range = value;
        this.valueText = String.format("%.2f cm", value);
        this.distanceText = String.format("Distance: %.2f", cpm);
        this.unitText = unit;
        this.targetX = (int)(tx*pointsY/value);
        this.targetY = (int)(ty*pointsY/value);
        // Records the vertical offset at which all upper labels are hidden; later setValueList
        // calls move targetY relative to it.
        baseX = (int)(ty*pointsY/value);

        invalidate();
    }

    /**
     * The detail text uses the current unitText, so calling this after setTargetInfo shows the new
     * unit; windLevel prints in Float.toString form, so 0f shows as 0.0.
     */
    public void setWindInfo(String windValue, float windLevel) {
        this.windText = String.format("Wind，%s", windValue);
        this.windDetailText = String.format("at %s %s", windLevel, unitText);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both centre coordinates come from width, matching the square size onMeasure sets; with
        // width 700 the centre is (350, 350), the radius 340 and one unit 50 px, so dots sit from
        // 150 to 550 along both axes.
        float centerX = width / 2;
        float centerY = width / 2;
        float radius = centerX - 10;
        // 绘制背景
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // 绘制外环
        canvas.drawCircle(centerX, centerY, radius, outerRingPaint);

        // 绘制网格
        canvas.drawLine(0, centerY, centerX * 2, centerY, gridPaint);
        canvas.drawLine(centerX, 0, centerX, centerY * 2, gridPaint);
        float unit = centerX / 7;
        // 绘制点
        canvas.drawCircle(centerX + (unit * -1), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * -2), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * -3), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * -4), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * 1), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * 2), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * 3), centerX, 10, dotPaint);
        canvas.drawCircle(centerX + (unit * 4), centerX, 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * -1), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * -2), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * -3), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * -4), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * 1), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * 2), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * 3), 10, dotPaint);
        canvas.drawCircle(centerX, centerX + (unit * 4), 10, dotPaint);
        // 绘制标记（竖线）
        canvas.drawLine(centerX + (unit * -4), centerX + 20, centerX + (unit * -4), centerX + 45, markerPaint);
        canvas.drawLine(centerX + (unit * -3), centerX + 20, centerX + (unit * -3), centerX + 45, markerPaint);
        canvas.drawLine(centerX + (unit * 3), centerX + 20, centerX + (unit * 3), centerX + 45, markerPaint);
        canvas.drawLine(centerX + (unit * 4), centerX + 20, centerX + (unit * 4), centerX + 45, markerPaint);
        // 绘制文本
        String mradText = String.format("%.1f cm", range*scale);
        canvas.drawText(mradText, centerX - centerX / 2, centerX + 85, titlePaint);
        canvas.drawText(String.format("%.1f MRAD", scale), centerX + centerX / 2, centerX + 85, titlePaint);

        canvas.drawText(targetLabel, centerX / 2, centerX + centerX / 2 - 20, titlePaint);
        canvas.drawText(distanceText, centerX / 2, centerX + centerX / 2 + 30, titlePaint);
        canvas.drawText(unitText, centerX + centerX / 2, centerX + centerX / 2, titlePaint);
        canvas.drawText(windText, centerX / 2 + 10, centerX / 2 - 20, windPaint);
        canvas.drawText(windDetailText, centerX / 2 + 10, centerX / 2 + 20, windPaint);

        // 绘制网格线
        canvas.drawLine(centerX, 0, centerX, unit * 2, needlePaint);
        canvas.drawLine(centerX, centerX * 2, centerX, (centerX * 2) - (unit * 2), needlePaint);
        canvas.drawLine(0, centerX, centerX + (unit * -5), centerX, needlePaint);
        canvas.drawLine(centerX * 2, centerX, (centerX * 2) - (unit * 2), centerX, needlePaint);

        // 绘制 Scale 文本
        canvas.drawText(String.format("Scale = %.2f", scale), centerX + centerX / 2, centerX / 2, scalePaint);
        // 绘制中心点
        canvas.drawCircle(centerX, centerY, 10, centerPaint);
        drawCrosshair(canvas, centerY);
        // 绘制刻度文本
        drawValueLabels(canvas, centerY);
    }

    /**
     * Passing the width spec as the height spec makes the measured view square; all drawing
     * geometry derives from width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * scale divides the crosshair offsets and radii, so it must be non-zero; 1 leaves them
     * unscaled.
     */
    public void setScale(float value) {
        this.scale = value;
        invalidate();
    }

    public FhxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FhxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
}
