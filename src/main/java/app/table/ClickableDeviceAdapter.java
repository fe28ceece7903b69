/*
 * Lists BLE devices by name in a RecyclerView and passes taps on each row's connect view to an
 * OnItemClickListener, along with the row position and the device. The tap handler calls the
 * listener without a null check, so setListener has to run before any tap. setDevices swaps the
 * list and binds all rows again.
 */
package app.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.listener.OnClickListener2000;
import com.gallafen.gpl.R;

import java.util.List;

public class ClickableDeviceAdapter extends RecyclerView.Adapter {

    public OnItemClickListener listener;
    public Context context;
    public List<cn.com.heaton.blelibrary.ble.model.BleDevice> devices;

    public ClickableDeviceAdapter(Context context, List<BleDevice> devices) {
        this.context = context;
        this.devices = devices;
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        /**
         * Gets the tapped view, the position captured when the row was bound, and the device found
         * at that index in the list at tap time.
         */
        void onItemClick(View view, int position, cn.com.heaton.blelibrary.ble.model.BleDevice device);
    }
    public void setDevices(List<cn.com.heaton.blelibrary.ble.model.BleDevice> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DeviceItemHolder deviceItemHolder = (DeviceItemHolder) holder;
        deviceItemHolder.nameView.setText(devices.get(position).getBleName());
        // Each bind attaches a new handler that captures position. It reads devices only when the
        // tap happens, so the device passed is whatever the current list holds at that index.
        deviceItemHolder.connectView.setOnClickListener(new OnClickListener2000() {
            @Override
            public void onClick2(View view) {
                listener.onItemClick(view, position, devices.get(position));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ble_devices_item, parent, false);

        return new DeviceItemHolder(view);
    }

    public static class DeviceItemHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView connectView;
        public LinearLayout rootView;
        public DeviceItemHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.name);
            connectView=itemView.findViewById(R.id.connect);
            rootView=itemView.findViewById(R.id.ll_view);
        }
    }
}
