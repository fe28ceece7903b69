/*
 * Pairs a device with one flag, true on connect and false on disconnect, so a single event type
 * carries both transitions.
 */
package event;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/** A BLE device connected or disconnected. */
public class BleConnectEvent {
    public BleDevice device;
    public boolean connected;

    public BleConnectEvent(BleDevice device, boolean connected) {
        this.device = device;
        this.connected = connected;
    }
}
