/*
 * Shows BLE devices in a RecyclerView and gives the device whose address matches the stored
 * connected address its own icon. setConnectedDevice and setDevices replace that state and call
 * notifyDataSetChanged, so every visible row is bound again. onBindViewHolder then compares each
 * device address with connectedMac. The list is kept by reference, so changes the caller makes to
 * it show up after the next rebind.
 */
package app.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;

import java.util.List;

public class BleDeviceAdapter  extends RecyclerView.Adapter {

    public Context context;

    public List<cn.com.heaton.blelibrary.ble.model.BleDevice>  devices;

    /**
     * Stays null until setConnectedDevice runs, so at first no row matches and every row with an
     * address gets the other icon.
     */
    public String connectedMac;

    public BleDeviceAdapter(Context context, List<cn.com.heaton.blelibrary.ble.model.BleDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    /**
     * Reads the address from the device, so a null device throws. Rebinding all rows updates both
     * the old and the new connected row.
     */
    public void setConnectedDevice(cn.com.heaton.blelibrary.ble.model.BleDevice device) {
        this.connectedMac = device.getBleAddress();
        notifyDataSetChanged();
    }

    public void setDevices(List<cn.com.heaton.blelibrary.ble.model.BleDevice> devices) {
        this.devices = devices;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Reads the size of whatever list the constructor or setDevices stored, so a null list
        // throws here.
        return devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        cn.com.heaton.blelibrary.ble.model.BleDevice device = devices.get(position);
        deviceViewHolder.nameView.setText(device.getBleName());
        // A row whose device has a null address skips both settings below, so it keeps the icon
        // and connect visibility of the recycled view.
        if (device.getBleAddress() != null) {
            if (device.getBleAddress().equals(this.connectedMac)) {
                deviceViewHolder.iconView.setImageResource(R.mipmap.connect_blue);
            } else {
                deviceViewHolder.iconView.setImageResource(R.mipmap.blue_connect);
            }
            // The connect label is hidden on every row that has an address, connected or not.
            deviceViewHolder.connectView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ble_devices_item, parent, false);
        return new DeviceViewHolder(view);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView connectView;
        public LinearLayout rootView;
        public ImageView iconView;


        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.name);
            connectView=itemView.findViewById(R.id.connect);
            rootView=itemView.findViewById(R.id.ll_view);
            iconView=itemView.findViewById(R.id.blue);
        }
    }
}
