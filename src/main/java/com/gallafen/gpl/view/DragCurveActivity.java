/*
 * Plots, as one line labelled G1 or G7, the float array that GplNativeMethod.getModule returns for
 * the ammunition linked to the first stored atmosphere profile. initView follows a chain of
 * lookups: the first AtmosphereParams gives a gun info id, that id gives the curve data, and its
 * ammunition id gives the AmmunitionEntry whose model picks the array. setupChart runs before
 * drawCurve so that axis limits and animations are in place. drawCurve then turns the array into
 * one data set that replaces the chart's data.
 */
package com.gallafen.gpl.view;

import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.GplNativeMethod;
import com.gallafen.gpl.R;

import app.databinding.AbstractChartBinding;
import app.settings.TableCalculator;

import java.util.ArrayList;
import java.util.List;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;
import database.AppDatabase;

public class DragCurveActivity extends BaseDataBindActivity<IPresenter, AbstractChartBinding> {
    public AmmunitionEntry curveProfile;
    public CurveData curveData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dragcurve;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        List<AtmosphereParams> profiles = AppDatabase.getInstance(this).getAtmosphereParamsList();
        // An empty profile list makes get(0) throw, so the screen needs at least one stored
        // profile; each later lookup result is used without a null check.
        AtmosphereParams params = profiles.get(0);
        curveData = AppDatabase.getInstance(this).getCurveData(params.gunInfoId);
        curveProfile = AppDatabase.getInstance(this).getAmmunitionEntry(curveData.getAmmuId());
        viewDataBinding.headerLayout.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.headerLayout.titleView.setText(R.string.zuli_moxing_data);

        setupChart(viewDataBinding.lineChart);
        // model is cast to int both to fetch the array and to pick the label.
        float[] module = GplNativeMethod.getModule((int) curveProfile.model);
        // Only the label depends on this check; the same array and colour are drawn in either
        // case.
        if((int) curveProfile.model == TableCalculator.VERSION_MAJOR){
            drawCurve(module, "G1", Color.RED);
        }else{
            drawCurve(module, "G7", Color.RED);
        }

    }

    public final void setupChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(true);
        //设置不可拖动
        lineChart.setDragEnabled(false);
        lineChart.setTouchEnabled(true);

        // Y animates over 2500 ms and X over 1500 ms.
        lineChart.animateY(2500);
        lineChart.animateX(1500);

        XAxis xAxis = lineChart.getXAxis();
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();

        //让x轴在下面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Both y axes start at zero too, and x labels step by at least 1.
        xAxis.setAxisMinimum(0.0f);
        xAxis.setGranularity(1.0f);

        leftAxis.setAxisMinimum(0);

        rightAxis.setAxisMinimum(0);
    }

    public final void styleDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15f);
        // A null mode falls back to cubic Bezier; drawCurve always passes LINEAR.
        if (mode == null)
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        else
            lineDataSet.setMode(mode);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void drawCurve(float[] items, String label, int color) {
        List<Entry> chartEntries = new ArrayList<>();
        // Index 0 is skipped, and each following pair becomes one point: items[1],items[2], then
        // items[3],items[4]. A five-element array yields two points.
        for (int i = 1; i < items.length; i+=2) {
            chartEntries.add(new Entry(items[i], items[i + 1]));
        }
        LineDataSet lineDataSet1 = new LineDataSet(chartEntries, label);
        // Values and circles are switched off here, so the curve draws as a bare line even though
        // styleDataSet also sets circle colour and radius.
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(false);
        styleDataSet(lineDataSet1, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(lineDataSet1);
        // setData replaces any data already on the chart.
        viewDataBinding.lineChart.setData(lineData);
    }

    private void onBackClick(View view) {
        finish();
    }
}
