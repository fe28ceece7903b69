/*
 * Event payload holding a position, package-private so only same-package code can read it.
 */
package com.gallafen.base.libbase.bean.evenbus;

public class FormatDevice {
    int pos;

    public FormatDevice(int pos) {
        this.pos = pos;
    }
}
