/*
 * Filters input for a decimal field that also accepts the literal "NA". It maps comma to period,
 * allows at most two digits after the point, and accepts other input only if the field text plus
 * the new text parses as a float.
 */
package app.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

public class DecimalInputFilter implements InputFilter {

    public float minValue;
    public float maxValue;

    public DecimalInputFilter(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Logs every call, including each keystroke's source and current field text.
            android.util.Log.i("filter", source.toString() + "  dest =" + dest.toString() + ":start = :" + start + "end = :" + end);
            if ("NA".equals(source.toString())) return "NA";
            // Once the field holds an N or A, only a one-character source starting at index 0 is
            // accepted.
            if (dest.toString().contains("NA") || dest.toString().contains("N") || dest.toString().contains("A")) {
                if (start == 0 && end == 1) return source;
                else return "";
            }
            // A separator typed into an empty field becomes "0.", so the field never starts with a
            // bare point.
            if (source.equals(",") || source.equals(".")) {
                if (dest.toString().length() == 0)
                    return "0.";
            }
            if (source.equals(",")) {
                return ".";
            }

            if (dest.toString().contains(".")) {
                int pos = dest.toString().indexOf(".");
                // The suffix includes the point, so length 3 means two decimals, e.g. "12.34"
                // gives ".34" and further input is rejected.
                String result = dest.toString().substring(pos);
                if (result.length() == 3) {
                    return "";
                }
            }


            // A lone leading minus is let through here, because "-" alone would fail the parse
            // below.
            if (dstart == 0 && source.charAt(0) == '-' && source.toString().length() <= 1)
                return "-";

            String newVal;
            if (dest.toString().equals("NA")) newVal = "";
            else newVal = dest.toString();
            // The candidate appends the source to the end of the field text, whatever the cursor
            // position.
            newVal = newVal + String.valueOf(source).replace(",", ".");
            // Rejects the input (via the catch below) if it does not parse as a number
            Float.parseFloat(newVal);
            return  source;
        } catch (Exception nfe) { }
        return "";
    }

}
