/*
 * Generic single-method callback delivering one result of type T through onResult.
 */
package com.gallafen.base.libbase.listener;

public interface SimpleCallback<T> {
    void onResult(T result);
}
