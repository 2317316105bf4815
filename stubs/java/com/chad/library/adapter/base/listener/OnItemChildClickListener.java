// Stand-in for BRVAH's child view click listener (com.chad.library.adapter.base.listener.OnItemChildClickListener).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {

    /** view is the clicked child; position is the index in the adapter's data. */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
