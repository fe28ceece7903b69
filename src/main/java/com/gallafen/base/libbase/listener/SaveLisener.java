/*
 * Single-method callback that hands an absolute path string to callBack.
 */
package com.gallafen.base.libbase.listener;

public interface SaveLisener {
    void callBack(String absolutePath);
}
