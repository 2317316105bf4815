/*
 * Inflates the tab layout into itself and turns a tap on one of its three children into an index
 * from 0 to 2. It then moves the icon highlight through setChecked, which callers can also use
 * directly to select a tab without asking the listener.
 */
package com.quarevo.tech.view.tech.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quarevo.tech.databinding.ViewBottomNavigationBarBinding;
import com.quarevo.tech.interfaces.OnBottomNavigationClickListener;

/**
 * The technician's three-tab bar: order, busy time and my. A tap moves the highlight only when
 * the listener accepts it, so the listener decides whether a switch happens.
 */
public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {
    /**
     * The indices are contiguous: setChecked's range check relies on ORDER being the lowest and MY
     * the highest.
     */
    public static final int ORDER = 0;
    public static final int BUSY = 1;
    public static final int MY = 2;

    private ViewBottomNavigationBarBinding binding;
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

    private void initView(Context context) {
        // With attachToRoot true, the layout's views become children of this bar; binding is null
        // until this line runs, so the listeners below must come after it.
        binding = ViewBottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.order.setOnClickListener(this);
        binding.busy.setOnClickListener(this);
        binding.my.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int pos;
        if (view == binding.order) {
            pos = ORDER;
        } else if (view == binding.busy) {
            pos = BUSY;
        } else if (view == binding.my) {
            pos = MY;
        } else {
            return;
        }
        // With no listener set, taps never move the highlight; if the listener returns false for
        // BUSY, the highlight stays where it was.
        if (listener != null && listener.onNavigationClick(pos)) {
            setChecked(pos);
        }
    }

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        this.listener = listener;
    }

    public void setChecked(int pos) {
        // An out-of-range value such as -1 or 3 leaves the highlight unchanged.
        if (pos < ORDER || pos > MY) {
            return;
        }
        // Exactly one tab gets alpha 1, so pos 1 gives order 0, busy 1, my 0.
        binding.order.setIconAlpha(pos == ORDER ? 1 : 0);
        binding.busy.setIconAlpha(pos == BUSY ? 1 : 0);
        binding.my.setIconAlpha(pos == MY ? 1 : 0);
    }
}
