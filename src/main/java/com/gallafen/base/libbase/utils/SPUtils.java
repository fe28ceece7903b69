/*
 * Wraps one SharedPreferences store behind a small typed get/save/remove/clear API. getInstance
 * uses the app's default preferences, loaded once through the nested holder class on first use,
 * while newInstance opens a private store by name; each call returns a new SPUtils object. Every
 * write takes a fresh Editor and ends with apply, so changes are committed asynchronously, and the
 * mutating methods return this for chaining.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gallafen.base.libbase.BaseApplication;

public class SPUtils
{
    /**
     * Fixed at construction; every read and write of this instance goes to this one store.
     */
    private final SharedPreferences sp;

    public static class SPHolder
    {
        /**
         * Initialised when SPHolder is first touched, so BaseApplication.getApplication() must
         * already return the application by the first getInstance call; after that all default
         * instances share this object.
         */
        private static final SharedPreferences INSTANCE = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplication());

        private SPHolder()
        {
        }
    }

    private SPUtils()
    {
        sp = getDefaultSharedPreferences();
    }

    private SPUtils(String spName)
    {
        sp = getSharedPreferences(spName);
    }

    private static SharedPreferences getDefaultSharedPreferences()
    {
        return SPHolder.INSTANCE;
    }

    private SharedPreferences.Editor getEditor()
    {
        return sp.edit();
    }

    public static SPUtils getInstance()
    {
        return new SPUtils();
    }

    private static SharedPreferences getSharedPreferences(String spName)
    {
        return BaseApplication.
            getApplication().
            getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils newInstance(String spName)
    {
        return new SPUtils(spName);
    }

    public SPUtils clear()
    {
        getEditor().clear().apply(); return this;
    }

    /**
     * The runtime type of defaultValue picks the getter and is also what comes back when the key
     * is absent, e.g. get("n", 0) calls getInt and returns 0 if "n" is missing. A null default or
     * an unhandled type such as Double matches no branch and is returned as is, without reading
     * the store. If the key holds a value of another type, the typed getter throws
     * ClassCastException.
     */
    public <T> T get(String key, T defaultValue)
    {
        if (defaultValue instanceof String) {
            defaultValue = (T)sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            defaultValue = (T)Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            defaultValue = (T)Long.valueOf(sp.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            defaultValue = (T)Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            defaultValue = (T)Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        }
        return defaultValue;
    }

    public SPUtils remove(String key)
    {
        getEditor()
            .remove(key)
            .apply();
        return this;
    }

    /**
     * Only String, Integer, Boolean, Long and Float values are written; any other type falls
     * through every branch and nothing is stored.
     */
    public <T> SPUtils save(String key, T value)
    {
        SharedPreferences.Editor editor = getEditor();

        // A null value removes the key rather than storing null, so a later get returns its
        // default.
        if (value == null) { editor.remove(key).apply(); }

        else if (value instanceof String) { editor.putString(key, (String) value).apply(); }

        else if (value instanceof Integer) { editor.putInt(key, (Integer) value).apply(); }

        else if (value instanceof Boolean) { editor.putBoolean(key, (Boolean) value).apply(); }

        else if (value instanceof Long) { editor.putLong(key, (Long) value).apply(); }

        else if (value instanceof Float) { editor.putFloat(key, (Float) value).apply(); }

        return this;
    }
}
