/*
 * Gives each drawable name an int identifier for Android resource lookups such as
 * Resources.getDrawable, which returns the drawable the ID names.
 */
package com.gallafen.base;

/**
 * dialog_loading here is 2131230835, not the R$layout field of the same name, so the class must
 * match the kind of resource being loaded.
 */
public final class R$drawable {
	public static final int base_shap_white_20 = 2131230813;
	public static final int dialog_loading = 2131230835;
	public static final int dialog_loading_img = 2131230836;
	public static final int switch_thumb_bg_normal = 2131230992;
	public static final int switch_thumb_bg_selected = 2131230993;
	public static final int switch_thumb_selector_new = 2131230994;
	public static final int switch_track_bg_normal = 2131230995;
	public static final int switch_track_bg_selected = 2131230996;
	public static final int switch_track_selector_new = 2131230997;
}
