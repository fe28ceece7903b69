/*
 * Plain holder of three strings: a file name, a version, and a version file name.
 */
package com.gallafen.base.libbase.bean;

public class Version {
    public String fileName;
    public String version;
    public String versionFileName;
}
