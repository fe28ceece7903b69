/*
 * Lists three update kinds; getAll builds a new array of them on every call.
 */
package com.dralatia.sdk.beans;

public enum OTAType {

    OTA,
    RESOURCE,
    Security;

    public static OTAType[] getAll() {
        return new OTAType[]{OTA, RESOURCE, Security};
    }
}
