/*
 * Groups DeviceEntry items parsed inline from an ALLFile element, together with an optional name
 * attribute, and can be passed across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor must keep the same order, the entries list first and then the name, or the name
 * would be read from the wrong bytes.
 */
package com.gallafen.base.libbase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "urn:sun:params:xml:ns:students")
@Root(name = "ALLFile", strict = false)
public class DeviceAllList implements Parcelable {

    /**
     * Inline means the File children sit directly under ALLFile with no wrapper element; the field
     * stays null when none are present.
     */
    @ElementList(inline = true,required = false)
    public List<DeviceEntry> entries;
    @Attribute(required = false)
    public String name;

    /**
     * Replaces a null list with an empty one on first call.
     */
    public List<DeviceEntry> getEntries() {
        if (entries == null)
            entries = new ArrayList<>();
        return entries;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DeviceAllList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, so createTypedArrayList returns null and
        // entries can again be null after unparcelling.
        dest.writeTypedList(entries);
        dest.writeString(name);
    }

    public DeviceAllList(Parcel in) {
        entries = in.createTypedArrayList(DeviceEntry.CREATOR);
        name = in.readString();
    }

    public static final Creator<DeviceAllList> CREATOR = new Creator<DeviceAllList>() {
        @Override
        public DeviceAllList createFromParcel(Parcel in) {
            return new DeviceAllList(in);
        }

        @Override
        public DeviceAllList[] newArray(int size) {
            return new DeviceAllList[size];
        }
    };
}
