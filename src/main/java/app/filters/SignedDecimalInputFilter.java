/*
 * Filters input for a signed decimal field: a leading plus or minus, digits, and one decimal
 * point, with comma accepted as the separator.
 */
package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

public class SignedDecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        if (source.toString().length() > 0) {
            char c = source.toString().charAt(0);
            // A sign is accepted only when inserted at the start of the field.
            if (dstart == 0 && (c == '+' || c == '-'))
                return source;
            if (source.equals(",") || source.equals(".")) {
                if (dest.toString().length() == 0)
                    return "0.";
            }

            // After a bare sign, a separator becomes "0.", so "-" then "." gives "-0.".
            if(dest.toString().equals("+") && (source.equals(",") || source.equals("."))){
                return "0.";
            }
            if(dest.toString().equals("-") && (source.equals(",") || source.equals("."))){
                return "0.";
            }
            if(source.equals(",") && !(dest.toString().contains("."))){
                return ".";
            }
            // Once the field holds a point, only digits are accepted, which keeps to one decimal
            // point.
            if (!(dest.toString().contains("."))) {
                if (('0' <= c && c <= '9') || c == '.')
                    return source;
            } else {
                if ('0' <= c && c <= '9')
                    return source;
            }
        }
        return "";
    }
}
