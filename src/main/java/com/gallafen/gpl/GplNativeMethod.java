/*
 * Declares conversion and lookup routines implemented in the native library gpl, which the static
 * block loads when the class is first initialised; each routine returns a float array.
 */
package com.gallafen.gpl;

public class GplNativeMethod {
    static {
        System.loadLibrary("gpl");
    }

    public static native float[] distanceUnit(float value, int unit);

    public static native float[] Angular(float value, int unit);

    public static native float[] WeigthUnit(float value, int unit);

    public static native float[] PressureUnit(float value, int unit);

    public static native float[] SpeedUtil(float value, int unit);

    public static native float[] Torque(float value, int unit);

    public static native float[] getModule(int m);

    public static native float[] CalculatorChangeUtil(float values[],int unit);
}
