/*
 * Maps eight drawable resource names to int identifiers that all begin 0x7f08. They are declared
 * in character order, with values rising from arrow_right to shape_my_dialog.
 */
package com.gallafen.my;

public final class R$drawable {
    public static final int arrow_right = 0x7f08005a;
    public static final int gaze_logo = 0x7f080091;
    public static final int shape_about = 0x7f0800f0;
    public static final int shape_bule = 0x7f0800f3;
    public static final int shape_gradient = 0x7f0800fa;
    public static final int shape_gray = 0x7f0800fb;
    public static final int shape_my = 0x7f080104;
    public static final int shape_my_dialog = 0x7f080105;
}
