/*
 * Accepts input only when its first character is an ASCII digit 0 to 9, and rejects everything
 * else, including empty input.
 */
package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

public class DigitsInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        if (source.toString().length() > 0) {
            char c = source.toString().charAt(0);
            if ('0' <= c && c <= '9')
                return source;
        }
        return "";
    }
}
