// Stand-in for this app's MagicIndicatorContainerHelper: drives MagicIndicators without a pager and remembers the selected tab.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected index starts at 0. handlePageSelected moves the tabs to a new index, sliding
 * there when smooth is true, as a pager's scroll would.
 */
public class MagicIndicatorContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;
    private static final long DURATION_MS = 150;

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
        indicator.onPageSelected(selectedIndex);
        indicator.onPageScrolled(selectedIndex, 0, 0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void handlePageSelected(int index, boolean smooth) {
        if (index == selectedIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        int from = selectedIndex;
        selectedIndex = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(index);
        }
        if (!smooth) {
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(index, 0, 0);
                indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
            return;
        }
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
        }
        animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                for (MagicIndicator indicator : indicators) {
                    indicator.onPageScrolled(selectedIndex, 0, 0);
                    indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
        animator.start();
    }
}
