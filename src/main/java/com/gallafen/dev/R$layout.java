/*
 * Holds the resource ID of the single layout, activity_splash, used to inflate it.
 */
package com.gallafen.dev;

public final class R$layout {
    public static final int activity_splash = 2131492937;
}
