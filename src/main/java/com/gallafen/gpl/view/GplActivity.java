/*
 * Hosts GplFragment in a drawer layout and handles back presses. initView registers with EventBus,
 * looks up the fragment and installs a drawer toggle. A CalcEvent opens the left drawer, and
 * closing the drawer calls the fragment's refreshDistance. A back press exits only when a second
 * press follows within backPressInterval.
 */
package com.gallafen.gpl.view;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.GplFragment;
import com.gallafen.gpl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.databinding.BaseDrawerBinding;

import org.greenrobot.eventbus.ThreadMode;

import event.CalcEvent;

public class GplActivity extends BaseDataBindActivity<IPresenter, BaseDrawerBinding> {

    /**
     * It starts at 0, so the first back press always lands in the toast branch.
     */
    public long lastBackTime;
    public long backPressInterval = 2000;
    public FragmentManager fragmentManager;
    /**
     * This is null when R.id.gplFragment finds no fragment, a case the drawer-close callback
     * checks for.
     */
    public GplFragment fragment;

    private void exitAfterDelay() {
        this.exitApp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTableBean(CalcEvent bean){
        viewDataBinding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public final void setupDrawer() {
        // Alpha aa over black gives a semi-transparent shade behind the open drawer.
        viewDataBinding.drawerLayout.setScrimColor(Color.parseColor("#aa000000"));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, viewDataBinding.drawerLayout, R.string.app_name, R.string.app_name){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if(GplActivity.this.fragment != null){
                    GplActivity.this.fragment.refreshDistance();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        viewDataBinding.drawerLayout.setDrawerListener(toggle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gpl;
    }

    @Override
    public void hideLoading() {

    }

    public void handleBack() {
        // onBackPressed never calls super, so with more than one back stack entry a press does
        // nothing at all.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            return;
        }
        // Example: presses at 5000 ms and 6500 ms exit, since 1500 < 2000. Presses 2500 ms apart
        // only show the toast again and reset the timer.
        if(System.currentTimeMillis() - lastBackTime < backPressInterval){
            //启动透明退出动画
            finish();
            overridePendingTransition(R.anim.anim_fade_in,R.anim.anim_fade_out);
            // exitApp runs 300 ms after finish and the fade transition have been started.
            new Handler().postDelayed(this::exitAfterDelay , 300);
        }else {
            lastBackTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.press_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        fragmentManager = this.getSupportFragmentManager();
        fragment = (GplFragment) fragmentManager.findFragmentById(R.id.gplFragment);

        setupDrawer();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
