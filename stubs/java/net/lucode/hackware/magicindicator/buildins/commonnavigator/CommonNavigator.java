// Stand-in for MagicIndicator's CommonNavigator: a row of titles with an indicator behind them, following the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles keep their own width and scroll sideways when they do not fit, or, in adjust mode,
 * share the width equally. The selected title is kept in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();

    private int selectedIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    /**
     * Here a new adjust mode rebuilds the views at once if already attached, whereas
     * MagicIndicator's setAdjustMode only stores the flag until the next build.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positions.clear();
        scrollView = null;
        indicator = null;

        FrameLayout layers = new FrameLayout(getContext());
        if (adjustMode) {
            addView(layers, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(layers, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adapter == null) {
            return;
        }

        indicator = adapter.getIndicator(getContext());
        // The indicator always sits under the titles in this stub, while MagicIndicator's
        // setIndicatorOnTop can put it above them.
        if (indicator instanceof View) {
            layers.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        layers.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int space = adapter.getTitleSpace();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            // Adjust mode gives every title weight 1 here, whereas MagicIndicator asks the
            // adapter's getTitleWeight for each title's share.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (i > 0) {
                lp.leftMargin = space;
            }
            titleContainer.addView((View) title, lp);
        }
        if (selectedIndex >= titles.size()) {
            selectedIndex = 0;
        }
        scrollPosition = selectedIndex;
        scrollOffset = 0;
        applyScroll();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            IPagerTitleView title = titles.get(i);
            data.contentLeft = v.getLeft() + title.getContentLeft();
            data.contentRight = v.getLeft() + title.getContentRight();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        applyScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        applyScroll();
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollPosition = position;
            scrollOffset = 0;
            applyScroll();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == SCROLL_STATE_IDLE) {
            scrollPosition = selectedIndex;
            scrollOffset = 0;
            applyScroll();
        }
    }

    /**
     * Titles, indicator and scroll follow the current scroll position.
     */
    private void applyScroll() {
        if (titles.isEmpty()) {
            return;
        }
        int position = Math.max(0, Math.min(titles.size() - 1, scrollPosition));
        float offset = position + 1 < titles.size() ? scrollOffset : 0;
        for (int i = 0; i < titles.size(); i++) {
            float fraction = 0;
            if (i == position) {
                fraction = 1 - offset;
            } else if (i == position + 1) {
                fraction = offset;
            }
            // MagicIndicator titles get onSelected, onDeselected, onEnter and onLeave calls with
            // indices and counts, not one fraction as in this stub.
            titles.get(i).onSelectedFraction(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, offset);
        }
        if (scrollView != null && position < positions.size()) {
            float center = positions.get(position).centerX();
            if (offset > 0 && position + 1 < positions.size()) {
                center += (positions.get(position + 1).centerX() - center) * offset;
            }
            // The stub always centres the current title with an instant scrollTo, while
            // MagicIndicator offers setEnablePivotScroll, setScrollPivotX, setSmoothScroll and
            // setFollowTouch to change this.
            scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
        }
    }
}
