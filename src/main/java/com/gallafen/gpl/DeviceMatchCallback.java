package com.gallafen.gpl;

import android.util.Log;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import v1.a_2;

import x1.d_2;

/**
 * Connects to the saved device when a scan reports it, once per address.
 */
public class DeviceMatchCallback extends d_2<BleDevice> {
    private final BleDevice targetDevice;
    private final GplFragment fragment;

    /**
     * targetDevice is the saved device whose address is matched against scan results.
     */
    public DeviceMatchCallback(GplFragment fragment, BleDevice targetDevice) {
        this.fragment = fragment;
        this.targetDevice = targetDevice;
    }

    @Override
    public void r(BleDevice device, int rssi, byte[] scanRecord) {
        // A connect starts only for the first hit on this address, since fragment.connectedDevices
        // records each address that has already been attempted.
        if (device.c().equals(targetDevice.c())) {
            if (fragment.connectedDevices.containsKey(targetDevice.c())) {
                return;
            }
            fragment.connectedDevices.put(targetDevice.c(), targetDevice.k());
            Log.i("onConnectionChanged111", targetDevice.k()+"  ");

            a_2.l().c(device,GplFragment.getConnectCallback(fragment));

        }
    }
}
