// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
package cn.com.heaton.blelibrary.ble.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A remote BLE device by address and advertised name. Parcelable and Gson-friendly (state is not stored). */
public class BleDevice implements Parcelable {
    public static final int DISCONNECT = 0, CONNECTING = 1, CONNECTED = 2;

    private String mBleAddress;
    private String mBleName;
    private transient int mConnectionState = DISCONNECT;

    public BleDevice() {}

    public BleDevice(String address, String name) {
        mBleAddress = address;
        mBleName = name;
    }

    protected BleDevice(Parcel in) {
        mBleAddress = in.readString();
        mBleName = in.readString();
    }

    public String getBleAddress() { return mBleAddress; }

    public String getBleName() { return mBleName; }

    public void setBleName(String name) { mBleName = name; }

    public int getConnectionState() { return mConnectionState; }

    public void setConnectionState(int state) { mConnectionState = state; }

    public boolean isConnected() { return mConnectionState == CONNECTED; }

    public boolean isConnecting() { return mConnectionState == CONNECTING; }

    public boolean isDisconnected() { return mConnectionState == DISCONNECT; }

    @Override
    public String toString() { return "BleDevice{" + mBleName + ", " + mBleAddress + ", state=" + mConnectionState + "}"; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBleAddress);
        dest.writeString(mBleName);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) { return new BleDevice(in); }

        @Override
        public BleDevice[] newArray(int size) { return new BleDevice[size]; }
    };
}
