/*
 * Holds layout identifiers that an inflater such as LayoutInflater.inflate turns into view trees.
 */
package com.gallafen.base;

public final class R$layout {
	public static final int dialog_loading = 2131492965;
	public static final int layout_std_speed = 2131493001;
	public static final int layout_std_with_share_button = 2131493002;
}
