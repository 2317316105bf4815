/*
 * A three-item bottom bar inflated from a layout, with a click handler for each item. A click is
 * turned into a position constant and passed to the listener. Only when the listener returns true
 * does setChecked move the highlight. setChecked gives the chosen item icon alpha 1 and the other
 * two alpha 0. Without a listener, clicks change nothing.
 */
package com.quarevo.tech.view.saler.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.foin.baselibrary.view.widget.BottomNavigationBarItem;
import com.quarevo.tech.R;
import com.quarevo.tech.interfaces.OnBottomNavigationClickListener;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {
    /**
     * Positions 0 to 2 are shared by the listener callback and setChecked; setChecked ignores any
     * other value.
     */
    public static final int WORKBENCH = 0;
    public static final int PERFORMANCE = 1;
    public static final int MY = 2;

    private BottomNavigationBarItem workbench;
    private BottomNavigationBarItem performance;
    private BottomNavigationBarItem my;
    private OnBottomNavigationClickListener listener;

    public BottomNavigationBar(Context context) {
        super(context);
        initView(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this. Passing this as the parent attaches the inflated children
     * to the bar, so the findViewById calls can resolve the three item ids.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.saler_view_bottom_navigation_bar, this);
        workbench = findViewById(R.id.workbench);
        performance = findViewById(R.id.performance);
        my = findViewById(R.id.my);

        workbench.setOnClickListener(this);
        performance.setOnClickListener(this);
        my.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.workbench) {
            // The listener's boolean acts as a veto: false, or a null listener, leaves the current
            // highlight unchanged.
            if (listener != null && listener.onNavigationClick(WORKBENCH)) {
                setChecked(WORKBENCH);
            }
        } else if (id == R.id.performance) {
            if (listener != null && listener.onNavigationClick(PERFORMANCE)) {
                setChecked(PERFORMANCE);
            }
        } else if (id == R.id.my) {
            if (listener != null && listener.onNavigationClick(MY)) {
                setChecked(MY);
            }
        }
    }

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is not called here, so code can select a tab without a callback. For example,
     * setChecked(1) sets the alphas to 0, 1, 0, while setChecked(5) leaves all three as they are.
     */
    public void setChecked(int pos) {
        if (pos == WORKBENCH) {
            workbench.setIconAlpha(1);
            performance.setIconAlpha(0);
            my.setIconAlpha(0);
        } else if (pos == PERFORMANCE) {
            workbench.setIconAlpha(0);
            performance.setIconAlpha(1);
            my.setIconAlpha(0);
        } else if (pos == MY) {
            workbench.setIconAlpha(0);
            performance.setIconAlpha(0);
            my.setIconAlpha(1);
        }
    }
}
