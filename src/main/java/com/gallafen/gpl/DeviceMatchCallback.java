/*
 * Scan callback that connects to one remembered device. Each scan result is compared by address
 * with the target; the first hit is entered in the fragment's connectedDevices map, then connected
 * with the fragment's shared connect callback.
 */
package com.gallafen.gpl;

import android.util.Log;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import cn.com.heaton.blelibrary.ble.Ble;

import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;

/**
 * Connects to the saved device when a scan reports it, once per address.
 */
public class DeviceMatchCallback extends BleScanCallback<BleDevice> {
    private final BleDevice targetDevice;
    private final GplFragment fragment;

    public DeviceMatchCallback(GplFragment fragment, BleDevice targetDevice) {
        this.fragment = fragment;
        this.targetDevice = targetDevice;
    }

    @Override
    public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
        if (device.getBleAddress().equals(targetDevice.getBleAddress())) {
            // The address is recorded before connect, so repeat hits in the same scan return here.
            // GplFragment.autoConnectDevice clears the map before starting a new scan.
            if (fragment.connectedDevices.containsKey(targetDevice.getBleAddress())) {
                return;
            }
            fragment.connectedDevices.put(targetDevice.getBleAddress(), targetDevice.getBleName());
            Log.i("onConnectionChanged111", targetDevice.getBleName()+"  ");

            Ble.getInstance().connect(device,GplFragment.getConnectCallback(fragment));

        }
    }
}
