package com.gallafen.base.libbase.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Both fields are optional and null when their element is absent.
 */
@Root(name = "LIST", strict = false)
public class SSIDPasswordBean {
    @Element(name = "PASSPHRASE",required = false)
    public String PASSPHRASE;
    @Element(name = "SSID", required = false)
    public String SSID;
}
