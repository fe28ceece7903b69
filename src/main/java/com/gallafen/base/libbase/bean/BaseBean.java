/*
 * Generic holder pairing a status code and message with typed data.
 */
package com.gallafen.base.libbase.bean;

public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;

}
