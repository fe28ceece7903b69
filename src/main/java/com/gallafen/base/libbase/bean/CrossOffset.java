/*
 * Simple XML binding for a List element with optional X-Axis and Y-Axis text; strict=false skips
 * any other children.
 */
package com.gallafen.base.libbase.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "List", strict = false)
public class CrossOffset {
    @Element(name = "X-Axis",required = false)
    public String x;
    @Element(name = "Y-Axis",required = false)
    public String y;
}
