// Stand-in for the app's ScaleTransitionPagerTitleView (MagicIndicator demo style): a colour-blending tab title that also grows to full size when selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * The size of an unselected title, as a part of the selected size.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onSelectedFraction(float fraction) {
        super.onSelectedFraction(fraction);
        float scale = minScale + (1 - minScale) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }
}
