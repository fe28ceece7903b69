/*
 * Holds integer resource IDs for four XML resources, sorted by name, with a gap in the values
 * before network_security_config.
 */
package com.gallafen.dev;

public final class R$xml {
    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;
    public static final int file_paths_mine = 2131951618;
    public static final int network_security_config = 2131951620;
}
