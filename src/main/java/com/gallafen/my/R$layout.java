/*
 * Maps layout resource names to int identifiers beginning 0x7f0c.
 */
package com.gallafen.my;

public final class R$layout {
    /**
     * This entry is declared first, but its value 0x7f0c0064 falls between activity_ota
     * (0x7f0c0044) and dialog_push_ota (0x7f0c0066), its place by spelling. Declaration order here
     * therefore does not match value order.
     */
    public static final int dialog_complete_update = 0x7f0c0064;
    public static final int activity_app_key_description = 0x7f0c002d;
    public static final int activity_app_version = 0x7f0c002e;
    public static final int activity_introduction = 0x7f0c003e;
    public static final int activity_manual_app = 0x7f0c003f;
    public static final int activity_ota = 0x7f0c0044;
    public static final int dialog_push_ota = 0x7f0c0066;
    public static final int dialog_update_ota = 0x7f0c0068;
    public static final int dialog_vpn_tips = 0x7f0c0069;
    public static final int fragment_my = 0x7f0c0072;
    public static final int include_head = 0x7f0c0073;
    public static final int include_video_head = 0x7f0c0077;
    public static final int popwindow_about_us = 0x7f0c00c7;
}
