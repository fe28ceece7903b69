package com.gallafen.base.libbase.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Live view links as strings; either may be null if its element is absent.
 */
@Root(name = "LIST", strict = false)
public class ListLiveStream {

    @Element(name = "MovieLiveViewLink",required = false)
    public String MovieLiveViewLink;
    @Element(name = "PhotoLiveViewLink",required = false)
    public String PhotoLiveViewLink;
}
