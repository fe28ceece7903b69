/*
 * Lists view identifiers; code passes one to findViewById on a view or activity, which searches
 * the inflated hierarchy for the view tagged with that ID and returns null when none matches.
 */
package com.gallafen.base;

/**
 * Names sort as text, so back (2131296360) precedes back_tiny (2131296361), and values climb with
 * gaps, e.g. bottom_seek_progress 2131296378 then clarity 2131296449, so views must be found by
 * field, never by arithmetic on IDs.
 */
public final class R$id {
	public static final int back = 2131296360;
	public static final int back_tiny = 2131296361;
	public static final int battery_level = 2131296364;
	public static final int battery_time_layout = 2131296365;
	public static final int bottom_progress = 2131296377;
	public static final int bottom_seek_progress = 2131296378;
	public static final int clarity = 2131296449;
	public static final int current = 2131296470;
	public static final int fullscreen = 2131296599;
	public static final int layout_bottom = 2131296672;
	public static final int layout_top = 2131296674;
	public static final int loading = 2131296717;
	public static final int message_text_view = 2131296753;
	public static final int progress_bar = 2131296861;
	public static final int replay_text = 2131296876;
	public static final int retry_btn = 2131296879;
	public static final int retry_layout = 2131296880;
	public static final int share = 2131296940;
	public static final int start = 2131296971;
	public static final int start_layout = 2131296976;
	public static final int surface_container = 2131296986;
	public static final int thumb = 2131297063;
	public static final int title = 2131297067;
	public static final int total = 2131297076;
	public static final int tv_speed = 2131297130;
	public static final int video_current_time = 2131297175;
}
