/*
 * A round wind-direction picker. The view paints a dial bitmap and the current angle as text, and
 * moves a separate arrow ImageView, supplied through setImageView, around the dial centre.
 * onMeasure fixes width, height and the centre. Touch moves go to calculateAngle, which stores an
 * angle in degrees measured clockwise from straight up, and each redraw uses that angle to rotate
 * and place the arrow. pressed is true between finger down and up, and swaps in a larger selected
 * arrow bitmap on a smaller radius. Lifting the finger reports the angle through ChangeCallback,
 * and setDegrees sets it from code.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.gpl.R;

public class WindDecView extends View {


    /**
     * Arrow drawn outside this view's canvas. Its parent must be a RelativeLayout, because
     * setImageView casts its layout params to RelativeLayout.LayoutParams.
     */
    public ImageView imageView;


    public Bitmap windBitmap;
    public Bitmap arrowNorBitmap;
    public Bitmap arrowSelectBitmap;


    //相对角度
    public int degrees;
    /**
     * Size taken in onMeasure; both stay 0 until the first measure pass, so drawing depends on
     * measurement coming first.
     */
    public int width = 0;
    public int height = 0;

    /**
     * Called directly on every ACTION_UP, so it must be set through setChangeCallBack before the
     * first finger is lifted.
     */
    public ChangeCallback changeCallback;

    public Paint textPaint;
    public Paint bitmapPaint;
    /**
     * Dial centre: the middle of the view when it is wider than tall, otherwise the middle of its
     * top width-by-width square.
     */
    public int centerX;
    public int centerY;

    public WindDecView(Context context) {
        super(context);
        initResources();
    }

    public WindDecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public WindDecView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }


    /**
     * Paints nothing on the canvas, because the arrow is a separate view; on each onDraw it only
     * re-rotates and re-places that view.
     */
    public final void drawIndicator(Canvas canvas) {
        updateImagePosition();
    }

    public boolean pressed;

    /**
     * Turns a touch point into an angle clockwise from straight up, from -180 to 180. asin of x
     * over the distance only yields -90..90, so points below the centre are folded. For example,
     * x=30 and y=40 (distance 50) give asin 0.6 ≈ 37, which becomes 180 - 37 = 143.
     */
    public final void calculateAngle(MotionEvent event) {


        //角度以圆心算
        float tempX = event.getX() - centerX;
        float tempY = event.getY() - centerY;
        /**
         * angle ：直角对边 / 斜边 的反正玄值（-1——1）*180.0/Math.PI
         * angle 为弧度     * 180.0 / Math.PI  就是当前的角度
         */
        double angle = Math.asin(tempX / Math.sqrt(tempX * tempX + tempY * tempY
        )) * 180.0 / Math.PI;
        // At the exact centre x/r is 0/0, asin returns NaN, and Math.round turns that into 0.
        degrees = (int) Math.round(angle);

        //处理角度转换用以适应用户习惯
        if (tempX > 0 && tempY > 0) {
            // Lower right quarter: 180 minus the raw angle, so 90 at the right edge rises to near
            // 180 at the bottom.
            degrees = 90 - degrees;
            degrees += 90;
        }
        // Lower left quarter: -180 minus the raw angle, so raw -37 becomes -143. A point with x or
        // y exactly 0 matches neither branch and keeps the raw value.
        if (tempX < 0 && tempY > 0)
            degrees = -180 - degrees;

        Log.i("calAngle", degrees + "");
    }


    /**
     * Stretches the dial bitmap into a square inset by 50 px. In landscape it is centred
     * horizontally: width 1000 and height 600 give 250..750 by 50..550. Otherwise it fills the top
     * width-by-width square with the same inset, which matches the centre chosen in onMeasure.
     */
    public final void drawWindDection(Canvas canvas) {
        // These locals shadow the fields. They hold the bitmap's own size for the source
        // rectangle, while this.width and this.height are the view's size.
        int width = windBitmap.getWidth();
        int height = windBitmap.getHeight();
        Rect rect = new Rect(0, 0, width, height);

        int offest = 50;

        if (this.width > this.height) {
            int left = this.width / 2 - this.height / 2 + 50;
            int right = this.width - (this.width / 2 - this.height / 2) - 50;

            int top = offest;
            int bottom = this.height - offest;
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawBitmap(windBitmap, rect, rectF, bitmapPaint);
        } else {
            int left = offest;
            int right = this.width - offest;

            int top = offest;
            int bottom = this.width - offest;
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawBitmap(windBitmap, rect, rectF, bitmapPaint);
        }


    }


    /**
     * Called from every constructor, so the three bitmaps and both paints exist before the first
     * onDraw.
     */
    public final void initResources() {
        windBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wind_dection);

        arrowNorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_nor);
        arrowSelectBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_select);


        textPaint = new Paint();
        // Angle text is 30 dp converted to pixels, so it scales with screen density.
        textPaint.setTextSize(DensityUtil.dp2px(getContext(), 30.0F));
        textPaint.setColor(Color.parseColor("#FEB315"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setColor(Color.parseColor("#FEB315"));
        bitmapPaint.setTextAlign(Paint.Align.RIGHT);
        bitmapPaint.setAntiAlias(true);

        invalidate();
    }

    /**
     * Rotates and places the arrow for the current degrees. With radius r, tempX = r·cos(degrees)
     * and tempY = -r·sin(degrees), so the margins put the arrow's centre at (centerX + r·sin,
     * centerY - r·cos). At 0 the arrow sits above the centre, at 90 to its right. Relies on
     * layoutParams, which only setImageView fills.
     */
    public void updateImagePosition() {
        //计算目标坐标
        if (imageView != null) {


            // Subtracting 90 aligns the arrow bitmap with the angle, so at 0 degrees it is turned
            // -90.
            imageView.setRotation(degrees - 90);

            double imgRadius = 0;

            // While a finger is down the arrow is larger and nearer the centre (35 dp at radius 50
            // dp) than at rest (30 dp at radius 53 dp).
            if (pressed) {
                imageView.setImageBitmap(arrowSelectBitmap);

                layoutParams.width = (int) getResources().getDimension(R.dimen.dp_35);
                layoutParams.height = (int) getResources().getDimension(R.dimen.dp_35);
                imgRadius = (int) getResources().getDimension(R.dimen.dp_50);
            } else {
                imageView.setImageBitmap(arrowNorBitmap);

                layoutParams.width = (int) getResources().getDimension(R.dimen.dp_30);
                layoutParams.height = (int) getResources().getDimension(R.dimen.dp_30);
                imgRadius = (int) getResources().getDimension(R.dimen.dp_53);
            }

            int tempX = (int) (imgRadius * Math.cos(Math.toRadians(-degrees)));
            int tempY = (int) (imgRadius * Math.sin(Math.toRadians(-degrees)));
            Log.i("updateImagePosition", tempY + "  " + tempX);

            // Half the width is subtracted from both margins; the arrow is square, so this equals
            // half its height.
            layoutParams.leftMargin = centerX - tempY - layoutParams.width / 2;
            layoutParams.topMargin = centerY - tempX - layoutParams.width / 2;
            imageView.setLayoutParams(layoutParams);
        }

    }


    /**
     * Params of imageView, kept so each redraw edits and reapplies the same object.
     */
    public RelativeLayout.LayoutParams layoutParams;

    /**
     * Order matters: dial bitmap first, then arrow placement, then the angle text on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawWindDection(canvas);

        //  指针跟随背景位置移动
        drawIndicator(canvas);

        // The text baseline sits 25 px below the dial centre, which is height/2 in landscape and
        // width/2 otherwise, the same as centerY.
        int textH = 25;
        if (width > height) {
            float y = height / 2 + textH;
            canvas.drawText(String.format("%d°", degrees), width / 2, y, textPaint);
        } else {
            float y = width / 2 + textH;
            canvas.drawText(String.format("%d°", degrees), width / 2, y, textPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes come straight from the measure specs and the centre is derived from them; the
        // final laid-out size is not read back.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        Log.i("onMeasure", width + " ");
        if (width > height) {
            centerX = width / 2;
            centerY = height / 2;
        } else {
            centerX = width / 2;
            centerY = width / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any event with more than one pointer is consumed and ignored, so a second finger stops
        // angle updates while it is down.
        int action = event.getAction();


        //  处理多指触摸
        if (event.getPointerCount() > 1)
            return true;

        switch (action & MotionEvent.ACTION_MASK) {
            //一个指针点下，一般索引是 0
            case MotionEvent.ACTION_DOWN:
                // Down only marks the pressed state. The angle changes on the first move, so a tap
                // with no move reports the previous angle on release.
                invalidate();
                pressed = true;
                break;
            //一个指针抬起，一般索引是 0
            case MotionEvent.ACTION_UP:
                pressed = false;
                // The angle is reported only on release, not on each move.
                changeCallback.onDegreesChanged(degrees);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move recomputes the angle and redraws, which also repositions the arrow.
                calculateAngle(event);
                invalidate();
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }


    public interface ChangeCallback {
        void onDegreesChanged(int degree);
    }

    public void setChangeCallBack(ChangeCallback changeCallBack) {
        this.changeCallback = changeCallBack;
    }

    /**
     * Accepts any int, skips the callback, and redraws. Touch-derived values stay within
     * -180..180.
     */
    public void setDegrees(int degrees) {
        this.degrees = degrees;
        invalidate();
    }

    /**
     * Must be called before a draw positions the arrow. The ImageView's params must be
     * RelativeLayout.LayoutParams, or the cast throws ClassCastException.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
        layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    }
}
