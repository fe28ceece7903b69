/*
 * Holds a count, a name and a list of strings that travel through a Parcel. writeToParcel emits
 * them as int, string, string list, and the Parcel constructor reads them back in that same order.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartridgeBean implements Parcelable {
    public int count;

    public String name;

    public List<String> items;

    public CartridgeBean() {}

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeInt(count);
        out.writeString(name);
        out.writeStringList(items);
    }
    
    public  static final Parcelable.Creator<CartridgeBean> CREATOR = new Parcelable.Creator<CartridgeBean>(){
        public CartridgeBean createFromParcel(Parcel in) {
            return new CartridgeBean(in);
        }
        public CartridgeBean[] newArray(int size){
            return new CartridgeBean[size];
        }
    };

    public CartridgeBean(Parcel in){
        count = in.readInt();
        name = in.readString();
        // A null items list written by writeStringList comes back as null here.
        items = in.createStringArrayList();
    }
};
