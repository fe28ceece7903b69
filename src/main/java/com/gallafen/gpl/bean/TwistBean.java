/*
 * Sends three float values through a Parcel. writeToParcel and the Parcel constructor walk value1,
 * value2 and value3 in the same order, and CREATOR hands unparceling to that constructor.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TwistBean implements Parcelable {
    public float value1,value2,value3;

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
        out.writeFloat(value3);
    }
    
    public  static final Parcelable.Creator<TwistBean> CREATOR = new Parcelable.Creator<TwistBean>(){
        public TwistBean createFromParcel(Parcel in) {
            return new TwistBean(in);
        }
        // Returns an array of the given length whose slots start null.
        public TwistBean[] newArray(int size){
            return new TwistBean[size];
        }
    };

    public TwistBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
        value3 = in.readFloat();
    }
};
