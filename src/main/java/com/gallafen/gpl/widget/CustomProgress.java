/*
 * Draws one cyan filled wedge, 140 degrees of a circle, inside a square of side half the view's
 * height centred in the view.
 */
package com.gallafen.gpl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgress extends View {
    public int strokeWidth = 3;//进度条宽度


    public Paint paint = new Paint();
    public CustomProgress(Context context) {
        this(context, null);

    }
    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {

        paint.setAntiAlias(true);  //消除锯齿
        paint.setStyle(Paint.Style.FILL); //填充绘制
        paint.setStrokeWidth(strokeWidth); //设置线宽
        paint.setColor(0xff00ffff);

        // 扇形外接矩形的左边界
        float cx = (getWidth() - (getHeight()/2)) / 2;

        // 扇形外接矩形的上边界，为高度的四分之一
        float cy = getHeight()/4;

        // Both insets make the oval a square of side height/2 centred in the view: with width 400
        // and height 200, cx is 150 and cy is 50, giving 150..250 by 50..150.
        RectF rectF = new RectF(cx, cy, getWidth() - cx, getHeight() -cy);

        // Angle 360 starts at 3 o'clock, and useCenter true closes the 140-degree clockwise arc
        // into a wedge.
        canvas.drawArc(rectF, 360, 140, true, paint);
        
    }
}
