package com.gallafen.gpl.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Display units chosen on the unit screen, stored in MMKV. Each field is the index of the button
 * in its group: 0 is the imperial choice, 1 the metric one (pressure 0 inHg, 1 mmHg, 2 hPa,
 * 3 psi; wind 0 mph, 1 m/s, 2 km/h; slope 0 degrees, 1 cosine).
 */
public class MeasureUnitBean implements Parcelable {
    public int unitType;
    public int distanceUnit, speedUnit, dropUnit, scopeUnit, temperatureUnit, energyUnit, pressureUnit,
            windUnit, altitudeUnit, slopeUnit, bulletLengthUnit, bulletWeightUnit, bulletDiameterUnit;

    public MeasureUnitBean() {
    }

    /** Sets the unit system (0 imperial, 1 metric) and every group to its choice in it. */
    public void setUnitType(int type) {
        unitType = type;
        // Every group gets the system's index, so in each group 0 must be imperial and 1 metric.
        distanceUnit = speedUnit = dropUnit = scopeUnit = temperatureUnit = energyUnit = pressureUnit = type;
        windUnit = altitudeUnit = bulletLengthUnit = bulletWeightUnit = bulletDiameterUnit = type;
        // Slope has no per-system choice, so it stays on degrees in both systems.
        slopeUnit = 0;
    }

    protected MeasureUnitBean(Parcel in) {
        // The read order must match writeToParcel's array field for field; a mismatch shifts every
        // later unit.
        unitType = in.readInt();
        distanceUnit = in.readInt();
        speedUnit = in.readInt();
        dropUnit = in.readInt();
        scopeUnit = in.readInt();
        temperatureUnit = in.readInt();
        energyUnit = in.readInt();
        pressureUnit = in.readInt();
        windUnit = in.readInt();
        altitudeUnit = in.readInt();
        slopeUnit = in.readInt();
        bulletLengthUnit = in.readInt();
        bulletWeightUnit = in.readInt();
        bulletDiameterUnit = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // unitType comes first, then the groups, in the order the Parcel constructor reads them.
        for (int v : new int[]{unitType, distanceUnit, speedUnit, dropUnit, scopeUnit, temperatureUnit, energyUnit,
                pressureUnit, windUnit, altitudeUnit, slopeUnit, bulletLengthUnit, bulletWeightUnit, bulletDiameterUnit}) {
            dest.writeInt(v);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeasureUnitBean> CREATOR = new Creator<MeasureUnitBean>() {
        @Override
        public MeasureUnitBean createFromParcel(Parcel in) {
            return new MeasureUnitBean(in);
        }

        @Override
        public MeasureUnitBean[] newArray(int size) {
            return new MeasureUnitBean[size];
        }
    };
}
