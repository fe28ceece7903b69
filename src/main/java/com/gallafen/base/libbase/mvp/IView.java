/*
 * Minimal view contract, which IPresenter uses as the bound of its view type parameter.
 */
package com.gallafen.base.libbase.mvp;

public interface IView {

    //显示进度条
    void showLoading();

    //隐藏进度条
    void hideLoading();
}
