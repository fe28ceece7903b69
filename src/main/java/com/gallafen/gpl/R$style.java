/*
 * Holds one int ID constant, a theme name, read statically.
 */
package com.gallafen.gpl;

public final class R$style {
    public static final int Theme_Pangu = 2131821088;
}
