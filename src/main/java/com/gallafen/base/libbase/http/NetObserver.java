/*
 * An RxJava Observer base class that hands each item to onSuccess. On error it runs onComplete,
 * then reports through onFailure, and puts a NetworkException in place of the throwable when no
 * network is connected.
 */
package com.gallafen.base.libbase.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gallafen.base.libbase.BaseApplication;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public abstract class NetObserver<T> implements Observer<T> {
    private String sign;
    private Context context;

    public NetObserver(String sign){
        this.sign = sign;
    }

    public NetObserver(Context context){
        sign = context.getClass().getSimpleName();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if(context != null)
            sign = context.getClass().getSimpleName();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        // onComplete also runs here, so cleanup placed in an override runs after normal completion
        // and after failure.
        onComplete();
        Throwable e;
        if(isConnected()){
            e = throwable;
        }else{
            e = new NetworkException();
        }
        e.printStackTrace();
        onFailure(e);
    }

    public void onFailure(Throwable e){}

    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {}

    /**
     * True only when an active network exists, reports itself connected and is in the CONNECTED
     * state; false when the connectivity service is unavailable.
     */
    public static boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager) BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }
}
