/*
 * Parcels four floats, value1, value2, scaleC and scaleD, writing and reading them in that fixed
 * order so CREATOR can rebuild an equal copy.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZeroInfoBean implements Parcelable {
    /**
     * Field initializers run before the constructor body, so the defaults of 1 for scaleC and
     * scaleD are replaced by the values read from the parcel.
     */
    public float value1,value2,scaleC=1,scaleD =1;

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
        out.writeFloat(scaleC);
        out.writeFloat(scaleD);
    }
    
    public  static final Parcelable.Creator<ZeroInfoBean> CREATOR = new Parcelable.Creator<ZeroInfoBean>(){
        public ZeroInfoBean createFromParcel(Parcel in) {
            return new ZeroInfoBean(in);
        }
        public ZeroInfoBean[] newArray(int size){
            return new ZeroInfoBean[size];
        }
    };

    public ZeroInfoBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
        scaleC = in.readFloat();
        scaleD = in.readFloat();
    }
};
