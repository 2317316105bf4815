// Stand-in for the base library's RoundedImageView: an image view clipped to a rounded rect (rv_cornerRadius, default 5dp) or a circle (rv_isCircle).
package com.foin.baselibrary.view.widget.roundImage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.foin.baselibrary.view.widget.roundview.RoundClip;

public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundClip.apply(this, attrs, 5, false);
    }
}
