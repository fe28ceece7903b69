/*
 * Packs two float values into a Parcel and restores them through CREATOR, which calls the Parcel
 * constructor. The write and read sequences must stay in the same order.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BallisticCoefficientBean implements Parcelable {
    public float value1,value2;

    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
    }
    
    /**
     * Android locates this public static field by the name CREATOR when unparceling.
     */
    public  static final Parcelable.Creator<BallisticCoefficientBean> CREATOR = new Parcelable.Creator<BallisticCoefficientBean>(){
        public BallisticCoefficientBean createFromParcel(Parcel in) {
            return new BallisticCoefficientBean(in);
        }
        public BallisticCoefficientBean[] newArray(int size){
            return new BallisticCoefficientBean[size];
        }
    };

    public BallisticCoefficientBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
    }
};
