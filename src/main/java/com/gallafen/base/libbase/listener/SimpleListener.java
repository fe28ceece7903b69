/*
 * Single-method callback with no arguments, signalled through onResult.
 */
package com.gallafen.base.libbase.listener;

public interface SimpleListener {
    void onResult();
}
