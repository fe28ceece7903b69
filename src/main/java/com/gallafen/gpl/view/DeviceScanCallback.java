package com.gallafen.gpl.view;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import callback.BleScanCallback;

/**
 * Scan callback used by refreshScan. It filters by the same name prefixes and removes duplicates
 * through the activity's map, but it never shows the upgrade dialog.
 */
public class DeviceScanCallback extends BleScanCallback<BleDevice> {

    public final BluetoothActivity activity;

    public DeviceScanCallback(BluetoothActivity activity){
        this.activity=activity;
    }

    @Override
    public void onScanResult(BleDevice bleDevice, int rssi, byte[] scanRecord) {
        // The map check keeps each c() key in the list once until refreshScan clears the map.
        if (!BluetoothActivity.getDeviceMap(activity).containsKey(bleDevice.c())) {
            if (bleDevice.k() != null
                    && (  bleDevice.k().startsWith("ZHD520R")
                    || bleDevice.k().startsWith("CP258")
                    || bleDevice.k().startsWith("PPlusOTA")
                    || bleDevice.k().startsWith("TNC225R")
            )
            ) {
                BluetoothActivity.getScanDevices(activity).add(bleDevice);

                BluetoothActivity.getDeviceMap(activity).put(bleDevice.c(), bleDevice);

                BluetoothActivity.getScanAdapter(activity).setDevices(BluetoothActivity.getScanDevices(activity));
            }
        }
    }
}
