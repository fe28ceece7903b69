/*
 * One file record parsed from a File element of a device listing, also used as a leaf node in a
 * node-based list adapter's tree and passed between components as a Parcelable. The upper-case XML
 * elements carry the listing's fields as raw strings; the rest hold per-item state such as check,
 * edit, progress, status, position and sizes. writeToParcel and the Parcel constructor handle all
 * seventeen fields in exactly the same order and types, so adding or moving a field in one without
 * the other shifts every later value.
 */
package com.gallafen.base.libbase.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "urn:sun:params:xml:ns:students")
@Root(name = "File", strict = false)
public class DeviceEntry extends BaseNode implements Parcelable {

    /**
     * NAME, FPATH, SIZE, TIMECODE, TIME and ATTR are kept as the strings from the XML; none is
     * parsed into numbers or dates here.
     */
    @Element(name = "NAME", required = false)
    public String name;
    @Element(name = "FPATH", required = false)
    public String fpath;
    @Element(name = "SIZE", required = false)
    public String size;
    @Element(name = "TIMECODE", required = false)
    public String timeCode;
    @Element(name = "TIME", required = false)
    public String time;
    @Element(name = "ATTR", required = false)
    public String attr;
    /**
     * With no name given, Simple XML uses the field name as the element name; when such an element
     * is absent, primitives keep their Java defaults of false or 0.
     */
    @Element(required = false)
    public boolean ischeck;
    @Element(required = false)
    public boolean isEdit;

    @Element(required = false)
    public int progress;
    @Element(required = false)
    public int status;
    @Element(required = false)
    public Uri uri;
    @Element(required = false)
    public int parentPostion;
    @Element(required = false)
    public int curentPostion;

    @Element(required = false)
    public boolean isDownloaded;
    @Element(required = false)
    public String path;

    @Element(required = false)
    public long currentSize;
    @Element(required = false)
    public long countSize;


    /**
     * Returning null marks this entry as a leaf with no child nodes in the tree.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public DeviceEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(fpath);
        dest.writeString(size);
        dest.writeString(timeCode);
        dest.writeString(time);
        dest.writeString(attr);
        // Each flag is stored as byte 1 or 0 and read back as nonzero meaning true.
        dest.writeByte((byte) (ischeck ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeInt(progress);
        dest.writeInt(status);
        // writeParcelable accepts null, so an entry without a Uri comes back with uri still null.
        dest.writeParcelable(uri, flags);
        dest.writeInt(parentPostion);
        dest.writeInt(curentPostion);
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeString(path);
        dest.writeLong(currentSize);
        dest.writeLong(countSize);
    }

    /**
     * Reads in the exact order written above; for example, the third string read becomes size and
     * the first byte becomes ischeck.
     */
    public DeviceEntry(Parcel in) {
        name = in.readString();
        fpath = in.readString();
        size = in.readString();
        timeCode = in.readString();
        time = in.readString();
        attr = in.readString();
        ischeck = in.readByte() != 0;
        isEdit = in.readByte() != 0;
        progress = in.readInt();
        status = in.readInt();
        // The Uri class loader is passed so the Parcel can locate the Uri creator while reading.
        uri = in.readParcelable(Uri.class.getClassLoader());
        parentPostion = in.readInt();
        curentPostion = in.readInt();
        isDownloaded = in.readByte() != 0;
        path = in.readString();
        currentSize = in.readLong();
        countSize = in.readLong();
    }

    public static final Creator<DeviceEntry> CREATOR = new Creator<DeviceEntry>() {
        @Override
        public DeviceEntry createFromParcel(Parcel in) {
            return new DeviceEntry(in);
        }

        @Override
        public DeviceEntry[] newArray(int size) {
            return new DeviceEntry[size];
        }
    };
}
