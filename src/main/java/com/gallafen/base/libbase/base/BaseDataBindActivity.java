/*
 * onCreate runs setup in a fixed order. It binds the layout as content view, creates the presenter
 * and attaches it when non-null, then runs initView and initData, so both can use viewDataBinding
 * and presenter. onDestroy detaches the presenter again.
 */
package com.gallafen.base.libbase.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.mvp.IView;
import com.gyf.immersionbar.ImmersionBar;

/** Data-binding activity with an optional MVP presenter. */
public abstract class BaseDataBindActivity<P extends IPresenter, B extends ViewDataBinding> extends AppCompatActivity implements IView {
    protected B viewDataBinding;
    protected Context mContext;
    protected P presenter;

    public abstract int getLayoutResId();

    /**
     * This may return null, in which case the activity runs without a presenter and the attach and
     * detach steps are skipped.
     */
    public abstract P createPresenter();

    public abstract void initView();

    public void initData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
    }

    public void setStatusBarAndFontColor(boolean darkFont, @ColorRes int color) {
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(darkFont).fitsSystemWindows(true).init();
    }

    /**
     * Finishes this activity, then kills the whole process. Any other activities and work still
     * running in it end as well.
     */
    public void exitApp() {
        finish();
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This null check matches onCreate, where a null presenter is never attached.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
