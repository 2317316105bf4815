// Stand-in for flyco RoundView's RoundViewDelegate: keeps a round view's solid, rounded background.
package com.flyco.roundview;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.foin.baselibrary.R;

/**
 * The background is a rounded rect filled with one colour. A shape drawable given as
 * android:background is kept and recoloured, so its corners stay.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background;

    RoundViewDelegate(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.WidgetsRoundView);
        float radius = a.getDimension(R.styleable.WidgetsRoundView_rv_cornerRadius, -1);
        Integer color = a.hasValue(R.styleable.WidgetsRoundView_rv_backgroundColor)
                ? a.getColor(R.styleable.WidgetsRoundView_rv_backgroundColor, 0) : null;
        a.recycle();

        Drawable current = view.getBackground();
        if (current instanceof GradientDrawable) {
            background = (GradientDrawable) current.mutate();
        } else {
            background = new GradientDrawable();
            background.setColor(0);
        }
        if (radius >= 0) {
            background.setCornerRadius(radius);
        }
        if (color != null) {
            background.setColor(color);
        }
        if (background != current && (current == null || color != null || radius >= 0)) {
            view.setBackground(background);
        }
    }

    public void setBackgroundColor(@ColorInt int color) {
        background.setColor(color);
        view.setBackground(background);
        view.invalidate();
    }
}
