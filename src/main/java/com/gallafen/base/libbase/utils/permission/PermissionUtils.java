/*
 * Wraps the XXPermissions library so that callers check or request permissions and hear back
 * through a PermissionListener instead of library callbacks. requestPermission first calls
 * isHasPermission, and starts a library request only when that check fails. The request's granted
 * and denied callbacks are then turned into the listener's three methods.
 */
package com.gallafen.base.libbase.utils.permission;

import android.content.Context;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class PermissionUtils {

    /**
     * 判断权限
     */
    public static boolean isHasPermission(Context context, String[]... permission) {
        // Returns the library's granted answer unchanged; the varargs of String arrays are passed
        // through as given.
        if (XXPermissions.isGranted(context, permission)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 申请权限
     */
    public static void requestPermission(final Context context, final PermissionListener permissionListener, String[]... permission) {
        // When everything is already granted, requestSuccess runs at once, before this method
        // returns, and no request is started.
        if (isHasPermission(context,permission)) {
            permissionListener.requestSuccess();
        } else {
            XXPermissions.with(context)
                    .permission(permission)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the requested permissions were
                            // granted, and that case maps to requestNotAllSuccess.
                            if (all) {
                                permissionListener.requestSuccess();
                            } else {
                                permissionListener.requestNotAllSuccess();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial also calls startPermissionActivity with the denied list, after the
                            // listener has been told.
                            if (never) {
                                permissionListener.requestFail();
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                permissionListener.requestFail();
                            }
                        }
                    });
        }
    }
}
