/*
 * A checked exception for lost connectivity; the no-argument constructor reads its message from
 * the app's string resources, so BaseApplication must already hold its application.
 */
package com.gallafen.base.libbase.http;

import com.gallafen.base.R;
import com.gallafen.base.libbase.BaseApplication;

public class NetworkException extends Exception {

    private static final long serialVersionUID = 114946L;

    /**
     * 构造此异常，表示网络连接出现问题   
     */
    public NetworkException(){
        super(BaseApplication.getApplication().getString(R.string.no_network_tip));
    }

    /**
     * 构造此异常，表示网络连接出现问题， msg 为错误提示
     */
    public NetworkException(String msg){
        super(msg);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

}
