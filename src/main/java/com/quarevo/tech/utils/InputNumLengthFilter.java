/*
 * Input filter for decimal number fields that caps the digits before the dot at maxInteger and
 * after it at maxPoint. filter first runs early checks against the current text and cursor, then
 * builds the text the edit would produce and drops the edit if either part is too long. Returning
 * null keeps the typed input, and returning an empty string discards it.
 */
package com.quarevo.tech.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class InputNumLengthFilter implements InputFilter {

    private int maxPoint;
    private int maxInteger;

    public InputNumLengthFilter(int maxPoint, int maxInteger) {
        this.maxPoint = maxPoint;
        this.maxInteger = maxInteger;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        CharSequence result = source;
        int inputLength = maxPoint + maxInteger;
        int maxDotPos = inputLength + 1;
        // Deletions arrive as an empty source and are always accepted.
        if (nullFilter(source)) {
            return null;
        }
        String str = dest.toString();
        String[] dest1 = str.split("\\.");
        if (dest1.length > 0) {
            String front = dest1[0];
            int dotpos = str.indexOf(".");
            int len = dotpos;
            if (dotpos == -1) {
                len = str.length();
            }
            // maxDotPos - maxPoint - 1 equals maxInteger, so once the integer part is full and the
            // cursor sits in it, only a dot is let through. Example with limits 5 and 2: on text
            // 12345, typing 6 is dropped, while typing . gives 12345.
            if (front.length() >= maxDotPos - maxPoint - 1 && dstart <= len) {
                if (".".equals(source.toString())) {
                    return null;
                }
                return "";
            }
        }

        //验证小数位精度是否正确
        if (dest1.length > 1 && dstart == str.length()) {
            int v = dest1[1].length() + 1 - maxPoint;
            if (v > 0) {
                int new_end = end - v;
                try {
                    result = source.subSequence(start, new_end);
                } catch (IndexOutOfBoundsException e) {
                    return result;
                }
                return result;
            }
        }

        if (dest.length() == inputLength && ".".equals(source.toString())) {
            return "";
        }

        if (dest.length() >= maxDotPos) {
            return "";
        }

        // Final check on the resulting text, which also covers pastes and inserts in the middle.
        // Example with maxPoint 2: on text 1.2, inserting 45 before the 2 gives 1.452, and its
        // three decimal digits reject the edit.
        String newStr = str.substring(0, dstart) + source.subSequence(start, end) + str.substring(dend);
        int newDot = newStr.indexOf('.');
        String newInt = newDot == -1 ? newStr : newStr.substring(0, newDot);
        String newDec = newDot == -1 ? "" : newStr.substring(newDot + 1);
        if (newInt.length() > maxInteger || newDec.length() > maxPoint) {
            return "";
        }

        return null;
    }

    /**
     * 过滤空字符
     */
    private boolean nullFilter(CharSequence source) {
        return source.toString().isEmpty();
    }

    /**
     * Replaces the EditText's current filters with the given ones, followed by a new
     * InputNumLengthFilter placed last. The decimal limit is passed before the integer limit,
     * matching the constructor.
     */
    public static void setPricePointWithInteger(EditText editText, int point, int integer, InputFilter... filters) {
        if (filters == null || filters.length == 0) {
            editText.setFilters(new InputFilter[]{new InputNumLengthFilter(point, integer)});
        } else {
            InputFilter[] list = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, list, 0, filters.length);
            list[filters.length] = new InputNumLengthFilter(point, integer);
            editText.setFilters(list);
        }
    }
}
