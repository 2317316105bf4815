// Stand-in for MagicIndicator's ColorTransitionPagerTitleView: a tab title whose colour blends from normal to selected as its page comes in.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelectedFraction(float fraction) {
        super.onSelectedFraction(fraction);
        setTextColor(ColorUtils.blendARGB(mNormalColor, mSelectedColor, fraction));
    }
}
