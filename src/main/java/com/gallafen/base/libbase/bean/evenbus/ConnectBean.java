/*
 * Event payload carrying one integer connection type fixed at construction.
 */
package com.gallafen.base.libbase.bean.evenbus;

public class ConnectBean {
    public int connectType;

    public ConnectBean(int connectType) {
        this.connectType = connectType;
    }
}
