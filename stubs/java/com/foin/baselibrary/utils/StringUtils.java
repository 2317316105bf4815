// Stand-in for the base library (com.foin.baselibrary): string checks, money formats, joining and splitting.
package com.foin.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.foin.baselibrary.bean.MoneyDigit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNoChars(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean checkLength(String text, int length) {
        return text != null && text.length() == length;
    }

    public static boolean isMatcher(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }

    /**
     * Money with two decimals: 12.5 gives "12.50".
     */
    public static String moneyFormat(double money) {
        return moneyFormat(money, false);
    }

    /**
     * Money with two decimals, grouped by thousands when asked: 1234.5 gives "1,234.50".
     */
    public static String moneyFormat(double money, boolean grouping) {
        return format(money, grouping ? "#,##0.00" : "0.00");
    }

    /**
     * A number with at most two decimals and no trailing zeros, grouped by thousands when asked: 12.50 gives "12.5".
     */
    public static String decimalFormat(double number, boolean grouping) {
        return format(number, grouping ? "#,##0.##" : "0.##");
    }

    /**
     * moneyFormat split at the point: 12.5 gives "12" and ".50".
     */
    public static MoneyDigit getMoneyDigit(double money, boolean grouping) {
        String text = moneyFormat(money, grouping);
        int point = text.indexOf('.');
        return new MoneyDigit(text.substring(0, point), text.substring(point));
    }

    private static String format(double number, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // through the decimal text, so float sums such as 0.1f + 0.2f round as written
        return format.format(new BigDecimal(Double.toString(number)));
    }

    /**
     * The parts between separators, blanks left out; an empty list for empty text.
     */
    public static List<String> split(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        for (String part : text.split(Pattern.quote(separator))) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /**
     * The items joined with commas; blank items are left out when skipBlank is set.
     */
    public static String addComma(List<String> list, boolean skipBlank) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (String item : list) {
            if (skipBlank && isNoChars(item)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(skipBlank ? item.trim() : item);
        }
        return sb.toString();
    }

    /**
     * A phone number with its middle four digits hidden: 13812345678 gives "138****5678".
     */
    public static String telephoneMask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
