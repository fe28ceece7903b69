/*
 * Event payload carrying one integer status value set by the constructor.
 */
package com.gallafen.base.libbase.bean.evenbus;

public class UpdateColorEvent {
    public int status;

    public UpdateColorEvent(int status) {
        this.status = status;
    }
}
