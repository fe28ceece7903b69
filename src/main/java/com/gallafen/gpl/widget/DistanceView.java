/*
 * Draws a horizontal distance slider: a rounded track from x=30 to width-30, a highlight bar up to
 * the thumb, ticks labelled from 0 to maxValue, and a draggable thumb bitmap. Touch events move
 * thumbX, and each onDraw ends in drawThumb, which passes the thumb's left edge to calculateNum;
 * that turns it into an integer and reports it through callBack. setDefaultText places the thumb
 * for a value and pins the reported value until a drag sets defaultValue to -1. setNumCallBack
 * must be called before the first draw, since calculateNum calls callBack directly.
 */
package com.gallafen.gpl.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.gallafen.base.R;
import com.gallafen.base.libbase.utils.DensityUtil;

public class DistanceView extends View {
    public Paint linePaint; // 线条画笔
    public Paint majorTickPaint; // 主刻度线画笔
    public Paint minorTickPaint; // 次刻度线画笔
    public Paint arcPaint; // 圆弧画笔
    public Paint centerTextPaint; // 中间数字文字画笔
    public Paint leftTextPaint; // 左侧数字画笔
    public Paint rightTextPaint; // 右侧数字画笔

    public Paint highlightPaint; // 高亮条画笔
    public int width = 0;
    public int height = 0;
    /**
     * With 100 ticks and maxValue 500 each tick stands for 5, and every tenth tick is a labelled
     * major tick, giving 11 labels.
     */
    public int tickCount = 100; // 刻度数量
    public float maxValue = 500;
    public String unit = "M";
    public float thumbX = 100; // 滑块位置
    public Bitmap thumbNormal; // 滑块正常图片
    public Bitmap thumbSelected; // 滑块选中图片
    public float thumbLeft = 0; // 滑块左边缘
    public boolean dragging; // 是否正在拖动
    public NumCallBack callBack;
    public int currentText;
    public int paddingLeft = 0;

    public interface NumCallBack{
        void onValueChanged(int value);
    }

    /**
     * Maps x linearly over the track length width-60 onto 0..maxValue after clamping it; with
     * width 560 the length is 500, so x 250 gives 250.0 and x 600 is clamped to 500.
     */
    public void calculateNum(float x) {
        int position;
        float cx = x;

        float totalLength = width-60; // 起始点和结束点的距离
        if (cx < 0) {
            cx = 0;
        } else if (cx > totalLength) {
            cx = totalLength;
        }
        Log.i("calNum", "calNum: "+totalLength +"  "+cx);
        float value = cx / totalLength * maxValue;
        position = Math.round(value);

        // In drag mode pos is position+1, which is positive because cx is at least 0, so the value
        // is rounded after subtracting 0.1: 12.55 reports 12, not 13. Otherwise the value given to
        // setDefaultText is reported whatever the thumb's pixel position.
        if (defaultValue == -1) {
            int pos = position - (int) defaultValue;
            if (pos > 0) {
                position = Math.round(value - 0.1f);
            } else if (pos < 0) {
                position = Math.round(value + 0.1f);
            }
        } else {
            position = Math.round(defaultValue);
        }

        // The lowest value reported is 1; before any setDefaultText or drag defaultValue is 0, so
        // 1 is reported.
        if (position == 0) {
            position = 1;
        }
        currentText = position;
        callBack.onValueChanged(currentText);

    }

    /**
     * Tick i sits at x = 30 + (int)((width-60)/tickCount*i); with width 560 ticks are 5 px apart
     * and tick 10 is at x=80. The right end label is reached only when tickCount is a multiple of
     * 10, as it sits inside the major-tick branch.
     */
    public final void drawScale(Canvas canvas) {
        float halfScreenX = width-60;

        Log.i("drawClick", "" + halfScreenX);

        // 每个刻度代表的数值
        float tickValue = maxValue / tickCount;
        // 画刻度
        for (int i = 0; i < tickCount + 1; i++) {
            int textW;
            int roundedValue = (int) (halfScreenX/tickCount*i);
            // 每10个刻度画主刻度线和数值，其余画次刻度线
                if (i%10 == 0){
                textW = roundedValue+30;
                canvas.drawLine(textW, height / 2+20, textW, height / 2-15, majorTickPaint);
                if (i == 0){
                    // End labels sit above the track with the unit, left- and right-aligned; inner
                    // labels are centred below it without the unit.
                    canvas.drawText( String.format("%.0f", i * tickValue)+unit, textW, height / 2-20, leftTextPaint);
                }else if (i == tickCount){
                    canvas.drawText( String.format("%.0f", i * tickValue)+unit, textW, height / 2-20, rightTextPaint);
                }else {
                    canvas.drawText( String.format("%.0f", i * tickValue), textW, height / 2+80, centerTextPaint);

                }
            } else {
                // 画刻度线
                float start = roundedValue+30;
                canvas.drawLine(start,height/2+20, start, height/2, minorTickPaint);
            }
        }
    }
    /**
     * 画滑块
     */
    public final void drawThumb(Canvas canvas) {
        float sx = thumbX;
        Rect rf = new Rect(0, 0, thumbNormal.getWidth(), thumbNormal.getHeight());
        // thumbLeft feeds both the value calculation and the hit test in isInThumbArea, so
        // changing this offset shifts both.
        thumbLeft = sx + (-2.25f);
        RectF rectF = new RectF(thumbLeft, -5, sx + 55.5f, 182.5f);

        if (dragging) {
            canvas.drawBitmap(thumbSelected, rf, rectF, null);
        } else {
            canvas.drawBitmap(thumbNormal, rf, rectF, null);
        }

        // Recomputing here makes every redraw, including each one from a touch move, call the
        // callback.
        calculateNum(thumbLeft);
    }

    /**
     * 画刻度高亮条
     */
    public final void drawHighlightBar(Canvas canvas) {

        // 高亮条的矩形区域
        RectF rectF = new RectF(30, height / 2 + 20, thumbX + 30, height / 2 + 50);
        // The bar runs from the track's left end at x=30 to thumbX+30, filling the band between
        // the track lines at height/2+20 and height/2+50.
        canvas.drawRect(rectF, highlightPaint);
    }

    /**
     * Called by every constructor so bitmaps and paints exist before the first onDraw; line widths
     * come from dimension resources and text sizes are 10dp in pixels.
     */
    public final void initPaints() {
        thumbNormal = BitmapFactory.decodeResource(getResources(), com.gallafen.gpl.R.mipmap.seek_nor);
        thumbSelected = BitmapFactory.decodeResource(getResources(), com.gallafen.gpl.R.mipmap.seek_sel);
        // 线画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#66656D"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));
        // 次刻度线画笔
        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.STROKE);
        minorTickPaint.setColor(Color.parseColor("#66656D"));
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_0_5));
        // 主刻度线画笔
        majorTickPaint = new Paint();
        majorTickPaint.setStyle(Paint.Style.STROKE);
        majorTickPaint.setColor(Color.parseColor("#66656D"));
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_2));
        // 圆弧画笔
        arcPaint = new Paint();
        arcPaint.setStrokeWidth(10);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(Color.parseColor("#66656D"));
        // 中间数字文字画笔
        centerTextPaint = new Paint();
        centerTextPaint.setTextSize(DensityUtil.dp2px(getContext(), 10f));
        centerTextPaint.setColor(Color.parseColor("#ffffff"));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setAntiAlias(true);
        // 左侧数字画笔
        leftTextPaint = new Paint();
        leftTextPaint.setTextSize(DensityUtil.dp2px(getContext(), 10f));
        leftTextPaint.setColor(Color.parseColor("#ffffff"));
        leftTextPaint.setTextAlign(Paint.Align.LEFT);
        leftTextPaint.setAntiAlias(true);
        // 右侧数字
        rightTextPaint = new Paint();
        rightTextPaint.setTextSize(DensityUtil.dp2px(getContext(), 10f));
        rightTextPaint.setColor(Color.parseColor("#ffffff"));
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        rightTextPaint.setAntiAlias(true);
        // 高亮条画笔
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#FEB315"));
        highlightPaint.setTextAlign(Paint.Align.RIGHT);
        highlightPaint.setAntiAlias(true);
        invalidate();
    }
    /**
     * 0 until set; -1 means the value follows the thumb, any other value is reported as is by
     * calculateNum.
     */
    public float defaultValue = 0;


    /**
     * Hit test on x only, from thumbLeft+20 to thumbLeft+75.5; with thumbX 100 that is 117.75 to
     * 173.25.
     */
    public final boolean isInThumbArea(float x) {

        return x > thumbLeft + 20 && x < thumbLeft + 55.5f + 20;
    }

    public int getCurrentText() {
        return currentText;
    }


    /**
     * Later draws cover earlier ones, so the highlight bar lies over the track lines and the thumb
     * is drawn last, on top of the scale.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画轨道上下边线
        canvas.drawLine(30, height/2+20, width-30, height/2+20, linePaint);
        canvas.drawLine(30, height/2+50, width-30, height/2+50, linePaint);

        // The left cap is the left half of a 40 px wide oval centred at x=30 over the track band,
        // filled as a half disc; the right cap mirrors it around width-30.
        float leftArcX = 10;
        float leftArcY = height/2+19;
        float leftArcS = 50;
        float leftArcE = height/2+51;


        canvas.drawArc(new RectF(leftArcX, leftArcY, leftArcS, leftArcE), 90, 180, false, arcPaint);

        // 右侧圆弧
        float rightArcX = width-50;
        float rightArcY = height/2+19;
        float rightArcS = width-10;
        float rightArcE = height/2+51;

        RectF right = new RectF(rightArcX, rightArcY, rightArcS, rightArcE);
        // 画刻度高亮条
        drawHighlightBar(canvas);

        canvas.drawArc(right, 270, 180, false, arcPaint);

        // 画刻度值
        drawScale(canvas);

        // 滑块
        drawThumb(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Returns true so the view keeps receiving the move and up events of a gesture; events with
     * more than one pointer are consumed and ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x;
        if (event.getPointerCount() > 1) { // 多个手指点击
            return true;
        }

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                invalidate();
                // 点击的位置在滑块图片区域之内
                if (isInThumbArea(event.getX())) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Any drag releases the value pinned by setDefaultText, so the reported value
                    // follows the thumb from now on.
                    defaultValue = -1;
                    // With width 560 the thumb is held between -0.25 and 503.25; at the right end
                    // thumbLeft is 501, clamped to 500, giving 500, and at the left end thumbLeft
                    // -2.5 gives 0, reported as 1.
                    x = event.getX() + 27.75f;
                    if (x >= 30 && x <= width - 29) {
                        thumbX = event.getX();
                    }
                    if ( x < 30) {
                        thumbX = -0.25f;
                    }
                    if (x > width - 29) {
                        thumbX = (width - 29) - 27.75f;
                    }
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                invalidate();
                break;

        }
        return true;
    }

    /**
     * Adding 2.25 cancels the -2.25 in drawThumb so thumbLeft lands on the value's track position;
     * with width 560 and value 250 thumbX is round(252.25) = 252. Before onMeasure width is 0, so
     * the thumb lands at x=2.
     */
    public void setDefaultText(float value, int paddingLeft) {
        this.defaultValue = value;
        thumbX = (float) Math.round( (width - 60)*(value/maxValue)+Math.abs(-2.25f));
        invalidate();
    }

    public void setNumCallBack(NumCallBack callBack){
        this.callBack = callBack;

    }

    public DistanceView(Context context) {
        super(context);
        initPaints();
    }

    public DistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

}
