/*
 * Maps five style names to int identifiers beginning 0x7f11, with the capitalized names first
 * because uppercase letters sort before lowercase.
 */
package com.gallafen.my;

public final class R$style {
    public static final int RippleWhite = 0x7f110145;
    public static final int Theme_Pangu = 0x7f110220;
    public static final int bg_theme = 0x7f110329;
    public static final int dialog_style = 0x7f11032b;
    public static final int noAnimation = 0x7f110330;
}
