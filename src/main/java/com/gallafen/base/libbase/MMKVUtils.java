/*
 * Process-wide holder for the default MMKV store. It offers boolean flags keyed by name and two
 * fixed string keys for version values.
 */
package com.gallafen.base.libbase;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    private static MMKVUtils instance;
    /**
     * Built on first getInstance, so MMKV.initialize (called in BaseApplication.onCreate) has to
     * have run before then.
     */
    public MMKV mmkv = MMKV.defaultMMKV();

    private MMKVUtils() {}

    public static MMKVUtils getInstance() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    /**
     * Flags are only ever written as true. An absent or removed key reads back as false through
     * getValue.
     */
    public void setValue(String key) {
        mmkv.encode(key, true);
    }

    public boolean getValue(String key) {
        return mmkv.decodeBool(key, false);
    }

    public void removeValue(String key) {
        mmkv.remove(key);
    }

    public void setNewVersion(String value) {
        mmkv.encode("new_version", value);
    }

    public String getNewVersion() {
        // Returns null when no value has been stored under this key.
        return mmkv.decodeString("new_version");
    }


    public void setVersion(String value) {
        mmkv.encode("version", value);
    }

    public String getVersion() {
        return mmkv.decodeString("version");
    }
}
