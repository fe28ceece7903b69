/*
 * Maps each color resource name to a distinct int identifier. Every value here shares the upper
 * half 0x7f06, so none can equal an identifier in the other classes of this package.
 */
package com.gallafen.my;

public final class R$color {
    public static final int _03a9f4 = 0x7f060001;
    public static final int _1D1A2A = 0x7f060002;
    public static final int _272530 = 0x7f060003;
    public static final int _333333 = 0x7f060004;
    public static final int _999999 = 0x7f060005;
    public static final int _a6ffffff = 0x7f060006;
    public static final int black = 0x7f060047;
    public static final int purple_200 = 0x7f060153;
    public static final int purple_500 = 0x7f060154;
    public static final int purple_700 = 0x7f060155;
    public static final int teal_200 = 0x7f060180;
    public static final int teal_700 = 0x7f060181;
    public static final int white = 0x7f060196;
}
