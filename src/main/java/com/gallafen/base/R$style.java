/*
 * Holds the identifier of SwitchButtonStyle, a style resource applied by its ID.
 */
package com.gallafen.base;

public final class R$style {
	public static final int SwitchButtonStyle = 2131820908;
}
