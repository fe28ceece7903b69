/*
 * Event payload carrying a single open flag set by its constructor.
 */
package com.gallafen.base.libbase.bean.evenbus;

public class EeventRecord {
    public boolean open;

    public EeventRecord(boolean open) {
        this.open = open;
    }
}
