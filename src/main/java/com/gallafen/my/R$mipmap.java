/*
 * Maps thirteen mipmap image names to int identifiers beginning 0x7f0e. contact, explain, ota,
 * privacy and version share names with R$id entries but hold different values.
 */
package com.gallafen.my;

public final class R$mipmap {
    public static final int contact = 0x7f0e0010;
    public static final int edition = 0x7f0e0019;
    public static final int explain = 0x7f0e001a;
    public static final int folder = 0x7f0e001b;
    public static final int gaze = 0x7f0e001c;
    public static final int launchers = 0x7f0e0031;
    public static final int logo = 0x7f0e0032;
    public static final int manual = 0x7f0e0033;
    public static final int ota = 0x7f0e0038;
    public static final int privacy = 0x7f0e003a;
    public static final int return_l = 0x7f0e003b;
    public static final int return_w = 0x7f0e003c;
    public static final int version = 0x7f0e004a;
}
