/*
 * Wraps one integer code that setAction posts through EventBus to subscribers.
 */
package com.gallafen.base.libbase.socket;

public class SocketEvent {

    public int open;

    public SocketEvent(int open) {
        // The code is stored as given, with no range check; setAction only ever passes its own
        // WIFIAPP constants or the literal 12.
        this.open = open;
    }
}
