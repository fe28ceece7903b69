/*
 * Filters typed or pasted text down to underscore, digits, period, ASCII letters and space, and
 * stops single-character typing once the field holds more than 15 characters.
 */
package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

public class AlphanumericInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Multi-character input such as a paste is accepted whole only if every character is
        // allowed, and it skips the length cap below.
        if (source.length() > 1) {
            for (int i = 0; i < source.length(); i++) {
                if (!"_1234567890.QWERTYUIOPLKJHGFDSAZXCVBNMqwertyuiopasdfghjklzxcvbnm ".contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }
            return source;
        }

        if (dest.toString().length() > 15) {
            return "";
        } else {
            if ("_1234567890.QWERTYUIOPLKJHGFDSAZXCVBNMqwertyuiopasdfghjklzxcvbnm ".contains(source)) {
                // Returning null keeps the proposed text as is; an empty source (a deletion) also
                // reaches here, because contains("") is true.
                return null;
            } else {
                return "";
            }
        }
    }

}
