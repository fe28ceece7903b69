/*
 * Carries a count, a name and a list of strings across a Parcel in the fixed order int, string,
 * string list. writeToParcel writes them, and CREATOR reads them back through the Parcel
 * constructor.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RifleBean implements Parcelable {
    public int count;

    public String name;

    public List<String> items;

    /**
     * The no-argument constructor leaves name and items null and count at 0 until they are set.
     */
    public RifleBean() {}

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeInt(count);
        out.writeString(name);
        out.writeStringList(items);
    }
    
    public  static final Parcelable.Creator<RifleBean> CREATOR = new Parcelable.Creator<RifleBean>(){
        public RifleBean createFromParcel(Parcel in) {
            return new RifleBean(in);
        }
        public RifleBean[] newArray(int size){
            return new RifleBean[size];
        }
    };

    public RifleBean(Parcel in){
        count = in.readInt();
        name = in.readString();
        items = in.createStringArrayList();
    }
};
