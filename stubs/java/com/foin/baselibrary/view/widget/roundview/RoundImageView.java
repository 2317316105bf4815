// Stand-in for the base library's RoundImageView: an image view clipped to a rounded rect (rv_cornerRadius, default 5dp) or a circle (rv_isCircle).
package com.foin.baselibrary.view.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundClip.apply(this, attrs, 5, false);
    }
}
