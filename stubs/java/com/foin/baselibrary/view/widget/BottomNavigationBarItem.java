// Stand-in for the base library's BottomNavigationBarItem: one tab of a bottom bar, an icon over a label, that shows how checked it is.
package com.foin.baselibrary.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.foin.baselibrary.R;

/**
 * The icon comes from android:src and the label from android:text. The checked look (icon and
 * label in the primary colour) is faded in by setIconAlpha: 1 is checked, 0 is not.
 */
public class BottomNavigationBarItem extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};
    private static final int NORMAL_COLOR = 0xFF999999;

    private final ImageView normalIcon;
    private final ImageView checkedIcon;
    private final TextView label;
    private final int checkedColor;

    public BottomNavigationBarItem(Context context) {
        this(context, null);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        checkedColor = ContextCompat.getColor(context, R.color.colorPrimary);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = a.getDrawable(0);
        CharSequence text = a.getText(1);
        a.recycle();

        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        FrameLayout iconFrame = new FrameLayout(context);
        normalIcon = new ImageView(context);
        checkedIcon = new ImageView(context);
        if (icon != null) {
            normalIcon.setImageDrawable(icon);
            normalIcon.setColorFilter(NORMAL_COLOR, PorterDuff.Mode.SRC_IN);
            checkedIcon.setImageDrawable(icon.getConstantState() != null
                    ? icon.getConstantState().newDrawable().mutate() : icon);
            checkedIcon.setColorFilter(checkedColor, PorterDuff.Mode.SRC_IN);
            iconFrame.addView(normalIcon, new FrameLayout.LayoutParams(iconSize, iconSize));
            iconFrame.addView(checkedIcon, new FrameLayout.LayoutParams(iconSize, iconSize));
            addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setIconAlpha(0);
    }

    public void setIconAlpha(float alpha) {
        normalIcon.setAlpha(1 - alpha);
        checkedIcon.setAlpha(alpha);
        label.setTextColor(ColorUtils.blendARGB(NORMAL_COLOR, checkedColor, alpha));
    }
}
