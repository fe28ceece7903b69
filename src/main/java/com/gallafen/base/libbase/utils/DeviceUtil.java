/*
 * Has no members, and its private constructor throws, so the class is never instantiated.
 */
package com.gallafen.base.libbase.utils;

public class DeviceUtil {
    private DeviceUtil() {
        throw  new UnsupportedOperationException("cannot be instantiated");
    }
}
