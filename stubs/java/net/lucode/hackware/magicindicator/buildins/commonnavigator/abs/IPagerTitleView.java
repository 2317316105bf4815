// Stand-in for MagicIndicator's IPagerTitleView: one title of the tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /**
     * How selected this title is: 1 selected, 0 not, in between while the pages move.
     */
    void onSelectedFraction(float fraction);

    /**
     * Left edge of the title's content, in the title's own coordinates.
     */
    int getContentLeft();

    /**
     * Right edge of the title's content, in the title's own coordinates.
     */
    int getContentRight();
}
