// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): a View that draws its LineData
// as lines (linear or cubic), with optional fill, circles, values, border, axis labels and a legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    /**
     * Only axisLeft's minimum is ever read and axisRight is never drawn, while the library draws
     * both y axes by default.
     */
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true, drawBorders, dragEnabled = true, touchEnabled = true;
    private float phaseX = 1f, phaseY = 1f;

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; invalidate(); }
    /**
     * Stored but never read: this view has no touch handling, so none of the library's dragging,
     * zooming or highlighting.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setData(LineData data) { this.data = data; invalidate(); }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) { animate(durationMillis, true); }

    /** Grows the lines from the bottom over the given time. */
    public void animateY(int durationMillis) { animate(durationMillis, false); }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue(); else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(dp(10));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", dp(8), getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) { xMin = 0; xMax = 1; yMin = 0; yMax = 1; }
        if (!Float.isNaN(xAxis.getAxisMinimum())) xMin = xAxis.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        if (xMax <= xMin) xMax = xMin + xAxis.getGranularity();
        if (yMax <= yMin) yMax = yMin + 1f;
        float legend = dp(20);
        boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float left = dp(40), right = getWidth() - dp(40);
        float top = bottom ? dp(10) : dp(24), bot = getHeight() - legend - (bottom ? dp(14) : 0);
        if (right <= left || bot <= top) return;
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bot, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bot, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(Color.DKGRAY);
        float xLabelY = bottom ? bot + dp(12) : top - dp(4);
        // Each axis gets labels only at its minimum and maximum, and no grid lines are drawn,
        // unlike the library's stepped labels and grid.
        canvas.drawText(label(xMin), left, xLabelY, paint);
        String xm = label(xMax);
        canvas.drawText(xm, right - paint.measureText(xm), xLabelY, paint);
        String ym = label(yMax), y0 = label(yMin);
        canvas.drawText(ym, left - paint.measureText(ym) - dp(4), top + dp(10), paint);
        canvas.drawText(y0, left - paint.measureText(y0) - dp(4), bot, paint);
        float sx = (right - left) / (xMax - xMin), sy = (bot - top) / (yMax - yMin);
        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = (int) Math.ceil(entries.size() * phaseX);
            Path path = new Path();
            float px = 0, py = 0, firstX = 0;
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float cx = left + (e.getX() - xMin) * sx, cy = bot - (e.getY() - yMin) * phaseY * sy;
                if (i == 0) { path.moveTo(cx, cy); firstX = cx; }
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    // CUBIC_BEZIER is drawn with the same midpoint control points as
                    // HORIZONTAL_BEZIER, whereas the library derives cubic control points from
                    // neighbouring entries and the cubic intensity.
                    float mx = (px + cx) / 2f;
                    path.cubicTo(mx, py, mx, cy, cx, cy);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) { path.lineTo(cx, py); path.lineTo(cx, cy); }
                else path.lineTo(cx, cy);
                px = cx; py = cy;
            }
            if (count > 1 && set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px, bot);
                fill.lineTo(firstX, bot);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour, where the library has a separate fill colour.
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count && (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()); i++) {
                Entry e = entries.get(i);
                float cx = left + (e.getX() - xMin) * sx, cy = bot - (e.getY() - yMin) * phaseY * sy;
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(cx, cy, dp(set.getCircleRadius()), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        // The hole is always half the circle radius here; the library has its own
                        // hole radius setting.
                        canvas.drawCircle(cx, cy, dp(set.getCircleRadius()) / 2f, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(set.getValueTextSize()));
                    // The paint is left-aligned, so value text starts at the point's x, whereas
                    // the library centres values over the point.
                    canvas.drawText(label(e.getY()), cx, cy - dp(4), paint);
                    paint.setTextSize(dp(10));
                }
            }
            float form = dp(Float.isNaN(set.getFormSize()) ? 8f : set.getFormSize());
            float legendTop = getHeight() - (legend + form) / 2f;
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(Float.isNaN(set.getFormLineWidth()) ? 3f : set.getFormLineWidth()));
            canvas.drawRect(legendX, legendTop, legendX + form, legendTop + form, paint);
            paint.setColor(Color.BLACK);
            String name = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(name, legendX + form + dp(4), legendTop + form, paint);
            legendX += form + dp(12) + paint.measureText(name);
        }
    }

    private static String label(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.2f", v);
    }
}
