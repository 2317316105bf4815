// Stand-in for the base library (com.foin.baselibrary): a click listener that drops a repeated fast click on the same view.
package com.foin.baselibrary.interces;

import android.os.SystemClock;
import android.view.View;

public abstract class ViewSingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;

    private View lastView;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (v == lastView && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastView = v;
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
