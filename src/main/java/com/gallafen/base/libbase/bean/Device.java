/*
 * Root holder for a List element whose repeated children are collected inline by Simple XML into
 * DeviceAllList items.
 */
package com.gallafen.base.libbase.bean;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "urn:sun:params:xml:ns:students")
@Root(name = "List", strict = false)
public class Device{
    @ElementList(inline = true,required = false)
    public List<DeviceAllList> list;

    /**
     * Creates an empty list on first call when the XML had no entries, so callers never get null
     * here.
     */
    public List<DeviceAllList> getList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }
}
