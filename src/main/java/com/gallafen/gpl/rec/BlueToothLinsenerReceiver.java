/*
 * Turns the system Bluetooth state broadcast into an event on the default EventBus, for the
 * settled on and off states only.
 */
package com.gallafen.gpl.rec;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import event.BleStateEvent;

/** Posts BleStateEvent(true/false) when Bluetooth has been switched on or off. */
public class BlueToothLinsenerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) return;
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Transitional states, and a missing state extra that reads as ERROR, post nothing.
        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
            EventBus.getDefault().post(new BleStateEvent(state == BluetoothAdapter.STATE_ON));
        }
    }
}
