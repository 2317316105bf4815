// Stand-in for the base library's RoundRelativeLayout: a RelativeLayout whose background and children are clipped to a rounded rect (rv_cornerRadius, default 5dp).
package com.foin.baselibrary.view.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundClip.apply(this, attrs, 5, false);
    }
}
