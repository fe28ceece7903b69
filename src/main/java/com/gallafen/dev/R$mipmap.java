/*
 * Holds six mipmap resource IDs; ic_launcher_foreground here names a different resource from the
 * R$drawable field of the same name.
 */
package com.gallafen.dev;

public final class R$mipmap {
    public static final int gpl_mask_logo = 2131623967;
    public static final int ic_launcher = 2131623980;
    public static final int ic_launcher_foreground = 2131623981;
    public static final int ic_launcher_round = 2131623982;
    public static final int launcher = 2131623984;
    public static final int round_launcher = 2131623997;
}
