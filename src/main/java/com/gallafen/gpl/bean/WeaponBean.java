/*
 * Parcels two float values. The write order in writeToParcel must match the read order in the
 * Parcel constructor, because a Parcel is read back by position.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeaponBean implements Parcelable {
    public float value1,value2;

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
    }
    
    public  static final Parcelable.Creator<WeaponBean> CREATOR = new Parcelable.Creator<WeaponBean>(){
        public WeaponBean createFromParcel(Parcel in) {
            return new WeaponBean(in);
        }
        public WeaponBean[] newArray(int size){
            return new WeaponBean[size];
        }
    };

    /**
     * This is the only constructor, so instances are built by unparceling.
     */
    public WeaponBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
    }
};
