// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator shows and feeds the pager's scroll state to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /**
     * The navigator has been put into a MagicIndicator: build the views.
     */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
