/*
 * Parcelable holder for a command code, name, index and id, where cmd and index are nullable
 * Integers. Both directions share one layout: a presence byte plus int for cmd, the name string, a
 * presence byte plus int for index, then the id string.
 */
package com.gallafen.base.libbase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusBean implements Parcelable {
    public Integer cmd;
    public String name;
    public Integer index;
    public String id;

    public StatusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel int cannot be null, so a 0 byte marks null and a 1 byte is followed by the
        // value; cmd = 5 writes 1 then 5.
        if (cmd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.cmd);
        }
        dest.writeString(this.name);
        if (index == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.index);
        }
        dest.writeString(this.id);
    }

    public StatusBean(Parcel in) {
        // Fields must be read in written order; a 0 presence byte means no int follows, so nothing
        // extra is consumed.
        if (in.readByte() == 0) {
            cmd = null;
        } else {
            cmd = in.readInt();
        }
        this.name = in.readString();
        if (in.readByte() == 0) {
            index = null;
        } else {
            index = in.readInt();
        }
        this.id = in.readString();
    }

    public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
        @Override
        public StatusBean createFromParcel(Parcel source) {
            return new StatusBean(source);
        }

        @Override
        public StatusBean[] newArray(int size) {
            return new StatusBean[size];
        }
    };
}
