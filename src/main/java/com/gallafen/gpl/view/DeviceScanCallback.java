/*
 * Handles scans started by refreshScan. It adds each device whose address is not yet in the
 * activity's map and whose name starts with one of four model prefixes to the shared list, map and
 * adapter through BluetoothActivity's static accessors. The filter is the same as the activity's
 * first scan, except that it never shows the upgrade dialog.
 */
package com.gallafen.gpl.view;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;

public class DeviceScanCallback extends BleScanCallback<BleDevice> {

    public final BluetoothActivity activity;

    public DeviceScanCallback(BluetoothActivity activity){
        this.activity=activity;
    }

    @Override
    public void onLeScan(BleDevice bleDevice, int rssi, byte[] scanRecord) {
        if (!BluetoothActivity.getDeviceMap(activity).containsKey(bleDevice.getBleAddress())) {
            if (bleDevice.getBleName() != null
                    && (  bleDevice.getBleName().startsWith("ZHD520R")
                    || bleDevice.getBleName().startsWith("CP258")
                    || bleDevice.getBleName().startsWith("PPlusOTA")
                    || bleDevice.getBleName().startsWith("TNC225R")
            )
            ) {
                BluetoothActivity.getScanDevices(activity).add(bleDevice);

                BluetoothActivity.getDeviceMap(activity).put(bleDevice.getBleAddress(), bleDevice);

                BluetoothActivity.getScanAdapter(activity).setDevices(BluetoothActivity.getScanDevices(activity));
            }
        }
    }
}
