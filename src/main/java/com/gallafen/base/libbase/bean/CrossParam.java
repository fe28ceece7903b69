/*
 * Simple XML binding that reads the optional Cross-Color, Cross-Style and Cross-Type children of a
 * List element as raw strings, ignoring other children because strict is false.
 */
package com.gallafen.base.libbase.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "List", strict = false)
public class CrossParam {
    @Element(name = "Cross-Color",required = false)
    public String crossColor;
    @Element(name = "Cross-Style",required = false)
    public String crossStyle;
    @Element(name = "Cross-Type",required = false)
    public String crossType;
}
