/*
 * Setup is split across the fragment lifecycle. onAttach keeps the context, onCreateView inflates
 * the binding and returns its root, and onViewCreated creates and attaches the presenter before
 * initView and initData run. The presenter is detached in onDestroyView, so it follows the view's
 * lifetime rather than the fragment's.
 */
package com.gallafen.base.libbase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.mvp.IView;

/** Data-binding fragment with an optional MVP presenter; mContext is the host activity. */
public abstract class BaseDataBindFragment<P extends IPresenter, B extends ViewDataBinding> extends Fragment implements IView {
    protected B viewDataBinding;
    protected Context mContext;
    protected P presenter;

    public abstract int getLayoutResId();

    public abstract P createPresenter();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Passing true would give the view a second parent.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return viewDataBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here rather than in onCreate. That way each recreated view gets
        // a fresh presenter after the previous one was detached.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
