// Stand-in for daimajia AndroidSwipeLayout's com.daimajia.swipe.util.Attributes (not served by the registry).
package com.daimajia.swipe.util;

public class Attributes {
    /** Single: opening a row closes the others; Multiple: rows open independently. */
    public enum Mode { Single, Multiple }
}
