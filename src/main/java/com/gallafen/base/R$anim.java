/*
 * Maps each animation name to a fixed int identifier that Android resource lookups accept; callers
 * read a static field and pass its value to the platform to load the animation.
 */
package com.gallafen.base;

/**
 * These fields are compile-time constants, so any class that reads one keeps a copy of the value
 * and must be recompiled if a value here changes.
 */
public final class R$anim {
	public static final int anim_fade_in = 2130771981;
	public static final int anim_fade_out = 2130771982;
	public static final int push_bottom_in = 2130772011;
	public static final int push_bottom_out = 2130772012;
	public static final int push_ios_in = 2130772013;
	public static final int push_ios_out = 2130772014;
	public static final int push_left_in = 2130772015;
	public static final int push_left_out = 2130772016;
	public static final int push_right_in = 2130772017;
	public static final int push_right_out = 2130772018;
	public static final int push_scale_in = 2130772019;
	public static final int push_scale_out = 2130772020;
	public static final int push_top_in = 2130772021;
	public static final int push_top_out = 2130772022;
}
