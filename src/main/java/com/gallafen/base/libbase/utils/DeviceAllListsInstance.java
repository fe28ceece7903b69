/*
 * Holds one process-wide list of device entries behind a lazily created singleton. Callers store a
 * list with the setter and read the same reference back with the getter.
 */
package com.gallafen.base.libbase.utils;

import com.gallafen.base.libbase.bean.DeviceEntry;

import java.util.ArrayList;

/**
 *
 * 设备实例
 */

public class DeviceAllListsInstance {
    /**
     * Stays null until setDeviceAllLists is first called, so getDeviceAllList can return null. The
     * caller's list reference is stored as is, so the caller's later changes to that list show
     * through here.
     */
    private ArrayList<DeviceEntry> deviceAllLists;
    private static DeviceAllListsInstance instance = null;

    private DeviceAllListsInstance() {

    }

    /**
     * 单例模式
     */
    public static DeviceAllListsInstance getInstance() {
        synchronized (DeviceAllListsInstance.class) {
            if (instance == null) {
                instance = new DeviceAllListsInstance();
            }
        }

        return instance;
    }


    public ArrayList<DeviceEntry> getDeviceAllList() {
        return deviceAllLists;
    }

    public void setDeviceAllLists(ArrayList<DeviceEntry> deviceAllLists) {
        this.deviceAllLists = deviceAllLists;
    }


}
