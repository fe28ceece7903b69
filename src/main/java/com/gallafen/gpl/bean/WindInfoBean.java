/*
 * Carries four float values across a Parcel. CREATOR passes the Parcel to the constructor, which
 * reads value1 through value4 in the order writeToParcel wrote them.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WindInfoBean implements Parcelable {
    public float value1,value2,value3,value4;

    public  int describeContents(){
        return 0;
    }

    /**
     * Every call writes the same four floats regardless of flag.
     */
    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
        out.writeFloat(value3);
        out.writeFloat(value4);
    }
    
    public  static final Parcelable.Creator<WindInfoBean> CREATOR = new Parcelable.Creator<WindInfoBean>(){
        public WindInfoBean createFromParcel(Parcel in) {
            return new WindInfoBean(in);
        }
        public WindInfoBean[] newArray(int size){
            return new WindInfoBean[size];
        }
    };

    /**
     * Reading must start where the writer started, since positions, not names, tie each float to
     * its field.
     */
    public WindInfoBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
        value3 = in.readFloat();
        value4 = in.readFloat();
    }
};
