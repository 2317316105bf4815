// Stand-in for BRVAH's item click listener (com.chad.library.adapter.base.listener.OnItemClickListener).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    /** position is the index in the adapter's data, not counting the header. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
