// Stand-in for BRVAH's load-more listener (com.chad.library.adapter.base.listener.OnLoadMoreListener).
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {

    void onLoadMore();
}
