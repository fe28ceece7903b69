/*
 * Simple XML binding for a File element whose FPATH and NAME children are both required, so
 * parsing fails if either is missing.
 */
package com.gallafen.base.libbase.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "File", strict = false)
public class FileTest {

    @Element(name = "FPATH")
    public String fPath;
    @Element(name = "NAME")
    public String name;
}
