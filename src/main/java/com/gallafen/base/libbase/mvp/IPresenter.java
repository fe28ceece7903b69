/*
 * Contract for a presenter bound to a single IView, which can be attached, detached, fetched and
 * checked.
 */
package com.gallafen.base.libbase.mvp;

public interface IPresenter<V extends IView> {

    //绑定View
    void attachView(V view);

    //解绑
    void detachView();

    //获取视图
    V getView();

    //判断是否绑定view
    boolean isViewAttached();
}
