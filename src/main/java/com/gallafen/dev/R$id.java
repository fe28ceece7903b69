/*
 * Holds six integer view IDs in name order; the values are far apart, so none can be computed from
 * another.
 */
package com.gallafen.dev;

public final class R$id {
    public static final int circle = 2131296447;
    public static final int fast = 2131296571;
    public static final int logo = 2131296721;
    public static final int medium = 2131296751;
    public static final int rectangle = 2131296869;
    public static final int slow = 2131296953;
}
