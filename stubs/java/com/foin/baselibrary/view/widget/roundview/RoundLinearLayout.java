// Stand-in for the base library's RoundLinearLayout: a LinearLayout whose background and children are clipped to a rounded rect (rv_cornerRadius, default 5dp).
package com.foin.baselibrary.view.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundClip.apply(this, attrs, 5, false);
    }
}
