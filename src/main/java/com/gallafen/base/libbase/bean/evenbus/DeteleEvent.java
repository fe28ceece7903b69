/*
 * Event payload pairing a position with a list of name strings; the list reference is stored as
 * given.
 */
package com.gallafen.base.libbase.bean.evenbus;

import java.util.List;

public class DeteleEvent {
    public int pos;
    public List<String> name;

    public DeteleEvent(int pos, List<String> name) {
        this.pos = pos;
        this.name = name;
    }
}
