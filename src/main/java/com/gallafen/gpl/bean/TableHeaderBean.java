/*
 * Holds fourteen on/off flags plus a cached count of how many are set, all carried through a
 * Parcel. countEnabled recomputes the count into enabledCount and returns it. writeToParcel sends
 * the stored field as is, so a caller wanting a current count in the parcel calls countEnabled
 * first. The Parcel constructor restores every flag and the stored count without recounting.
 */
package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TableHeaderBean implements Parcelable {
    /**
     * With these defaults flag1, flag4, flag6, flag7, flag8 and flag9 are set, so countEnabled on
     * a new instance returns 6.
     */
    public boolean flag1 = true, flag2, flag3, flag4 = true, flag5, flag6 = true, flag7 = true, flag8 = true, flag9 = true, flag10, flag11, flag12, flag13, flag14;

    public int enabledCount;

    public TableHeaderBean() {}

    // flag10 is not counted
    public int countEnabled() {
        // Resetting to zero keeps repeated calls from adding onto the previous total.
        enabledCount = 0;
        if (flag1) {
            enabledCount++;
        }
        if (flag2) {
            enabledCount++;
        }
        if (flag3) {
            enabledCount++;
        }
        if (flag4) {
            enabledCount++;
        }
        if (flag5) {
            enabledCount++;
        }
        if (flag6) {
            enabledCount++;
        }
        if (flag7) {
            enabledCount++;
        }
        if (flag8) {
            enabledCount++;
        }
        if (flag9) {
            enabledCount++;
        }
        if (flag11) {
            enabledCount++;
        }
        if (flag12) {
            enabledCount++;
        }
        if (flag13) {
            enabledCount++;
        }
        if (flag14) {
            enabledCount++;
        }

        return enabledCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        // Booleans are written as single bytes, 1 or 0. The fourteen bytes and the trailing int
        // must match the read order in the Parcel constructor.
        out.writeByte((byte) (flag1 ? 1 : 0));
        out.writeByte((byte) (flag2 ? 1 : 0));
        out.writeByte((byte) (flag3 ? 1 : 0));
        out.writeByte((byte) (flag4 ? 1 : 0));
        out.writeByte((byte) (flag5 ? 1 : 0));
        out.writeByte((byte) (flag6 ? 1 : 0));
        out.writeByte((byte) (flag7 ? 1 : 0));
        out.writeByte((byte) (flag8 ? 1 : 0));
        out.writeByte((byte) (flag9 ? 1 : 0));
        out.writeByte((byte) (flag10 ? 1 : 0));
        out.writeByte((byte) (flag11 ? 1 : 0));
        out.writeByte((byte) (flag12 ? 1 : 0));
        out.writeByte((byte) (flag13 ? 1 : 0));
        out.writeByte((byte) (flag14 ? 1 : 0));
        out.writeInt(enabledCount);
    }

    public static final Parcelable.Creator<TableHeaderBean> CREATOR = new Parcelable.Creator<TableHeaderBean>() {
        public TableHeaderBean createFromParcel(Parcel in) {
            return new TableHeaderBean(in);
        }

        public TableHeaderBean[] newArray(int size) {
            return new TableHeaderBean[size];
        }
    };

    public TableHeaderBean(Parcel in) {
        // Any nonzero byte reads as true.
        flag1 = in.readByte() != 0;
        flag2 = in.readByte() != 0;
        flag3 = in.readByte() != 0;
        flag4 = in.readByte() != 0;
        flag5 = in.readByte() != 0;
        flag6 = in.readByte() != 0;
        flag7 = in.readByte() != 0;
        flag8 = in.readByte() != 0;
        flag9 = in.readByte() != 0;
        flag10 = in.readByte() != 0;
        flag11 = in.readByte() != 0;
        flag12 = in.readByte() != 0;
        flag13 = in.readByte() != 0;
        flag14 = in.readByte() != 0;
        // The count is taken from the parcel, so it equals whatever enabledCount held at write
        // time rather than a fresh tally.
        enabledCount = in.readInt();
    }

};
