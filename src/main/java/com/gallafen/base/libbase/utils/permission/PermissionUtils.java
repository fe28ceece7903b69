package com.gallafen.base.libbase.utils.permission;

import android.content.Context;

import java.util.List;

import k7.k_2;
import k7.m0_2;

public class PermissionUtils {

    /**
     * 判断权限
     */
    public static boolean isHasPermission(Context context, String[]... permission) {
        if (m0_2.d(context, permission)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 申请权限
     */
    public static void requestPermission(final Context context, final PermissionListener permissionListener, String[]... permission) {
        // If everything is already granted, the listener is told at once and no request is made.
        if (isHasPermission(context,permission)) {
            permissionListener.requestSuccess();
        } else {
            m0_2.k(context)
                    .f(permission)
                    .g(new k_2() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant is reported separately so callers can still run with
                            // reduced features.
                            if (all) {
                                permissionListener.requestSuccess();
                            } else {
                                permissionListener.requestNotAllSuccess();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial also calls m0_2.j with the denied list, after the
                            // listener has been told.
                            if (never) {
                                permissionListener.requestFail();
                                m0_2.j(context, permissions);
                            } else {
                                permissionListener.requestFail();
                            }
                        }
                    });
        }
    }
}
