/*
 * Simple XML binding for a Function reply; every child is optional, so absent ones leave strings
 * null and ints 0. A nested File element is parsed into FileTest, whose own required children then
 * apply.
 */
package com.gallafen.base.libbase.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Function", strict = false)
public class Function {
    @Element(name = "Cmd", required = false)
    public int cmd;
    @Element(name = "Value", required = false)
    public String value;
    /**
     * The XML element named String fills the version field.
     */
    @Element(name = "String", required = false)
    public String version;
    @Element(name = "FREEPICNUM", required = false)
    public String freepicnum;
    @Element(name = "Status", required = false)
    public int status;
    @Element(name = "File", required = false)
    public FileTest file;
    @Element(name = "SSID", required = false)
    public String ssid;
    @Element(name = "PASSPHRASE", required = false)
    public String pass;
}
