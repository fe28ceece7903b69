/*
 * Event payload carrying one boolean record flag set at construction.
 */
package com.gallafen.base.libbase.bean.evenbus;

public class RecordStatus {
    public boolean record;

    public RecordStatus(boolean record) {
        this.record = record;
    }
}
