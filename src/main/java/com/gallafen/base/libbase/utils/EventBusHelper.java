/*
 * Wraps the default greenrobot EventBus behind static calls to register and unregister subscribers
 * and to post normal or sticky events. Every call goes to that one shared bus.
 */
package com.gallafen.base.libbase.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：事件总线辅助工具
 */
public class EventBusHelper {

    private EventBusHelper() {
        throw new UnsupportedOperationException("can't be init");
    }

    /**
     * 注册，订阅事件总线
     */
    public static void register(Object common) {
        EventBus.getDefault().register(common);
    }

    /**
     * 反注册，取消订阅事件总线
     */
    public static void unregister(Object common) {
        EventBus.getDefault().unregister(common);
    }

    /**
     * 发送事件
     * @param common 事件
     */
    public static void post(Object common) {
        EventBus.getDefault().post(common);
    }


    /**
     * 粘性事件发送
     */
    public static void postSticky(Object common){
        // The bus keeps the sticky event after posting it. Subscribers registered later still
        // receive the latest event of that type.
        EventBus.getDefault().postSticky(common);
    }
}
