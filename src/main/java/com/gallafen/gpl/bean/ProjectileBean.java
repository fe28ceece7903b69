/*
 * Moves six float values through a Parcel. writeToParcel writes value1 to value6 in sequence, and
 * CREATOR rebuilds the object through the Parcel constructor, which reads them in the same
 * sequence.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectileBean implements Parcelable {
    public float value1,value2,value3,value4,value5,value6;

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public  int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out, int flag){
        out.writeFloat(value1);
        out.writeFloat(value2);
        out.writeFloat(value3);
        out.writeFloat(value4);
        out.writeFloat(value5);
        out.writeFloat(value6);
    }
    
    public  static final Parcelable.Creator<ProjectileBean> CREATOR = new Parcelable.Creator<ProjectileBean>(){
        public ProjectileBean createFromParcel(Parcel in) {
            return new ProjectileBean(in);
        }
        public ProjectileBean[] newArray(int size){
            return new ProjectileBean[size];
        }
    };

    /**
     * This is the only constructor, so adding a field means adding a matching read here at the
     * same position as its write.
     */
    public ProjectileBean(Parcel in){
        value1 = in.readFloat();
        value2 = in.readFloat();
        value3 = in.readFloat();
        value4 = in.readFloat();
        value5 = in.readFloat();
        value6 = in.readFloat();
    }
};
