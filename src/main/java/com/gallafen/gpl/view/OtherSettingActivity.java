/*
 * Settings screen with a two-item wheel picker and a link to the measurement unit screen. initView
 * wires the header, the buttons and the LoopView. The wheel's selection callback stores the chosen
 * index in selectedPosition, and its scroll callbacks only log. The save, cancel and back buttons
 * all just close the activity.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.databinding.AbstractLoopDialogBinding;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.loopview.LoopView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import event.CalculateTableEvent;

import org.greenrobot.eventbus.ThreadMode;

import listener.OnLoopScrollListener;
import listener.OnLoopSelectListener;

/**
 * 其他=》设置逻辑界面
 */
public class OtherSettingActivity extends BaseDataBindActivity<IPresenter, AbstractLoopDialogBinding> {
    /**
     * Index last reported by the wheel's select callback; it stays 0 until that callback fires.
     */
    public int selectedPosition;


    @Override
    public void initView() {
        viewDataBinding.headerLayout.backButton.setOnClickListener(this::onBackClicked);
        viewDataBinding.headerLayout.titleView.setText(getString(R.string.qita_shezhi));
        viewDataBinding.measureText.setOnClickListener(this::openMeasurementUnit);
        // saveText and cancelText both end in a plain finish, through onCloseClicked and
        // onDoneClicked respectively.
        viewDataBinding.saveText.setOnClickListener(this::onCloseClicked);
        viewDataBinding.cancelText.setOnClickListener(this::onDoneClicked);

        // Each double-brace list is an anonymous ArrayList subclass whose initializer adds the
        // same two strings in the same order. The wheel receives this list through setDataList
        // here and a second copy through setItems below.
        viewDataBinding.loopView.setDataList(new ArrayList<String>() {{
            add(getString(R.string.shoudongs_shuru));
            add(getString(R.string.shexiangtou_shuru));
        }});
        viewDataBinding.loopView.setListener(new OnLoopSelectListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition = index;
            }
        });
        // Scroll callbacks only write the passed item, scroll states and offset to the log under
        // the tag "gy".
        viewDataBinding.loopView.setOnItemScrollListener(new OnLoopScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY) {
                Log.i("gy", String.format("onItemScrolling currentPassItem %d  scrollState %d  totalScrollY %d",
                        currentPassItem, scrollState, totalScrollY));
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY) {
                Log.i("gy", String.format("onItemScrollStateChanged currentPassItem %d  oldScrollState %d  scrollState %d  totalScrollY %d",
                        currentPassItem, oldScrollState, scrollState, totalScrollY));

            }
        });

        viewDataBinding.loopView.setItems(new ArrayList<String>() {{
            add(getString(R.string.shoudongs_shuru));
            add(getString(R.string.shexiangtou_shuru));
        }});
        // Asks the wheel to start at index 1, the second of the two strings.
        viewDataBinding.loopView.setInitPosition(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_other_setting;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * 取消并关闭界面
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Opens the measurement unit screen on top; this activity is not finished, so it stays on the
     * back stack.
     */
    private void openMeasurementUnit(View view) {
        Intent intent = new Intent(this, MeasurementUnitActivity.class);

        startActivity(intent);
    }

    /**
     * 关闭界面
     */
    private void onCloseClicked(View view) {
        finish();
    }

    private void onDoneClicked(View view) {
        finish();
    }

    /**
     * Only calls hideLoading, which does nothing in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(CalculateTableEvent event) {

        hideLoading();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
    }


}
