/*
 * Callbacks through which PermissionUtils reports how a permission request ended.
 */
package com.gallafen.base.libbase.utils.permission;

public interface PermissionListener {

    void requestSuccess();

    void requestNotAllSuccess();

    void requestFail();
}
