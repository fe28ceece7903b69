/*
 * Holds the single animation resource identifier, amin_activity, as an int constant.
 */
package com.gallafen.my;

public final class R$anim {
    public static final int amin_activity = 0x7f01000c;
}
