/*
 * Event payload carrying one integer status value set by its constructor.
 */
package com.gallafen.base.libbase.bean.evenbus;

public class UpdateLiveStream {
    public int status;

    public UpdateLiveStream(int status) {
        this.status = status;
    }
}
