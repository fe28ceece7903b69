/*
 * Declares one integer resource identifier constant for the app name string.
 */
package com.dralatia.sdk;

public final class R$string {
  public static final int app_name = 2131755072;
}
