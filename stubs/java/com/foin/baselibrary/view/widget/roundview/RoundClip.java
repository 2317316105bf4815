// Stand-in support for the base library's round views: clips a view to a rounded rect or a circle.
package com.foin.baselibrary.view.widget.roundview;

import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.foin.baselibrary.R;

/**
 * Reads rv_cornerRadius, rv_isCircle and rv_backgroundColor and clips the view's drawing to that
 * outline. A circle uses the smaller side as its diameter.
 */
public final class RoundClip {

    private RoundClip() {
    }

    public static void apply(final View view, AttributeSet attrs, float defaultRadiusDp, boolean defaultCircle) {
        float density = view.getResources().getDisplayMetrics().density;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.WidgetsRoundView);
        final float radius = a.getDimension(R.styleable.WidgetsRoundView_rv_cornerRadius, defaultRadiusDp * density);
        final boolean circle = a.getBoolean(R.styleable.WidgetsRoundView_rv_isCircle, defaultCircle);
        if (a.hasValue(R.styleable.WidgetsRoundView_rv_backgroundColor)) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(a.getColor(R.styleable.WidgetsRoundView_rv_backgroundColor, 0));
            background.setCornerRadius(radius);
            view.setBackground(background);
        }
        a.recycle();

        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int w = v.getWidth();
                int h = v.getHeight();
                if (circle) {
                    int d = Math.min(w, h);
                    int left = (w - d) / 2;
                    int top = (h - d) / 2;
                    outline.setOval(left, top, left + d, top + d);
                } else {
                    outline.setRoundRect(0, 0, w, h, radius);
                }
            }
        });
        view.setClipToOutline(true);
    }
}
