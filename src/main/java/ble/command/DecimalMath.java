/*
 * String-in, string-out decimal arithmetic through BigDecimal; malformed input throws
 * NumberFormatException and a zero divisor throws ArithmeticException.
 */
package ble.command;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalMath {
    public static String divide(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // Fixed four-decimal division rounded half up: "1" / "3" gives "0.3333".
        return b1.divide(b2, 4, RoundingMode.HALF_UP).toString(); // 保留4位小数
    }

    public static String divideWithScale(String num1, String num2, int scale) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toString();
    }

    public static String multiply(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // Exact product: "1.5" times "2.25" gives "3.375".
        return b1.multiply(b2).toString();
    }
}
