// Stand-in for the base library (com.foin.baselibrary): makes a keyword in a text clickable and coloured.
package com.foin.baselibrary.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class SpannableHelper {

    private SpannableHelper() {
    }

    /**
     * Every occurrence of the keyword gets the colour (no underline) and the click.
     */
    public static SpannableStringBuilder setKeyWordClickable(SpannableStringBuilder ssb, String keyword, int color,
                                                             ClickableSpan clickableSpan) {
        String text = ssb.toString();
        int start = text.indexOf(keyword);
        while (start >= 0 && keyword.length() > 0) {
            int end = start + keyword.length();
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    clickableSpan.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, end);
        }
        return ssb;
    }
}
