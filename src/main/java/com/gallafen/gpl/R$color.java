/*
 * Int ID constants, one per color name, read statically through the class; values rise with name
 * order, from 2131099719 to 2131100054.
 */
package com.gallafen.gpl;

public final class R$color {
    public static final int black = 2131099719;
    public static final int purple_200 = 2131099987;
    public static final int purple_500 = 2131099988;
    public static final int purple_700 = 2131099989;
    public static final int teal_200 = 2131100032;
    public static final int teal_700 = 2131100033;
    public static final int transparent = 2131100047;
    public static final int white = 2131100054;
}
