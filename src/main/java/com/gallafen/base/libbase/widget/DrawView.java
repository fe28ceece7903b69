/*
 * Draws a bar gauge: a fill whose width follows a fraction, a white outline and a small white
 * block at the right end. setProgress stores p/100 and calls postInvalidate, so it may be called
 * off the UI thread. onDraw reads the fraction on each pass and paints the fill red at 0.3 or
 * below.
 */
package com.gallafen.base.libbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {
	/**
	 * Starts at 1, so a full bar is drawn before any setProgress call.
	 */
	private float percent = 1F;

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint pgPaint = new Paint();
		Paint hkPaint = new Paint();
		Paint slPaint = new Paint();
		pgPaint.setAntiAlias(true);
		pgPaint.setStyle(Paint.Style.FILL);
		if(percent > 0.3F) {
			pgPaint.setColor(Color.WHITE);
		} else {
			pgPaint.setColor(Color.RED);
		}
		hkPaint.setAntiAlias(true);
		hkPaint.setStyle(Paint.Style.STROKE);
		hkPaint.setStrokeWidth(3);
		hkPaint.setColor(Color.WHITE);
		slPaint.setAntiAlias(true);
		slPaint.setStyle(Paint.Style.FILL);
		slPaint.setColor(Color.WHITE);
		
		int w = getWidth() - 5;
		int h = getHeight() - 5;
		// Example: a width of 105 gives w 100; setProgress(50) gives pw 50, so the white fill
		// spans x 4 to 40.
		float pw = w * percent;
		
		RectF rectF2 = new RectF(4,4,pw-10,h);//绘制矩形 （一个参数左边开始 第二个参数顶部起始位置 第三个右边位置 第四个底部位置）
		RectF rectSlF = new RectF(0,0,w-6,h+4);//绘制矩形 （一个参数左边开始 第二个参数顶部起始位置 第三个右边位置 第四个底部位置）
		RectF rectSlL = new RectF(w - 8,h/2 - 8,w,h - 6);//绘制矩形 （一个参数左边开始 第二个参数顶部起始位置 第三个右边位置 第四个底部位置）
		
		canvas.drawRect(rectF2, pgPaint); //参数rect为上面定义矩形
		canvas.drawRect(rectSlF, hkPaint);
		canvas.drawRect(rectSlL, slPaint);
	}

	synchronized public void setProgress(int p) {
		percent = (float) (p / 100.0);
		postInvalidate();
	}
}
