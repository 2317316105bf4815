// Stand-in for MagicIndicator's IPagerIndicator: the mark under (or behind) the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    /**
     * Where the titles are, in the indicator's coordinates; given again after each layout.
     */
    void onPositionDataProvide(List<PositionData> positions);

    /**
     * The mark is positionOffset of the way from title position to title position + 1.
     */
    void onPageScrolled(int position, float positionOffset);
}
