/*
 * Carries four float values between Android components by flattening them into a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since a
 * Parcel stores no field names.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class  AmmunitionBean implements Parcelable {
    public float value1,value2,value3,value4;

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
        out.writeFloat(value3);
        out.writeFloat(value4);
    }
    
    public  static final Parcelable.Creator<AmmunitionBean> CREATOR = new Parcelable.Creator<AmmunitionBean>(){
        public AmmunitionBean createFromParcel(Parcel in) {
            return new AmmunitionBean(in);
        }
        public AmmunitionBean[] newArray(int size){
            return new AmmunitionBean[size];
        }
    };

    /**
     * This is the only constructor, and it reads the floats back in the order they were written.
     */
    public AmmunitionBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
        value3 = in.readFloat();
        value4 = in.readFloat();
    }
};
