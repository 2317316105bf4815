// Stand-in for BRVAH's load-more module (com.chad.library.adapter.base.module.BaseLoadMoreModule).
package com.chad.library.adapter.base.module;

import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Asks for the next page when the last data item is bound: once per page, until loadMoreEnd.
 * loadMoreComplete allows the next request. No footer view is shown.
 */
public class BaseLoadMoreModule {

    private enum Status { COMPLETE, LOADING, END }

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private Status status = Status.COMPLETE;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** false stops asking; true starts again as on a fresh list (after loadMoreEnd too). */
    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        if (enable) {
            status = Status.COMPLETE;
        }
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        status = Status.COMPLETE;
    }

    /** No more pages: stop asking until loadMoreComplete. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** gone would hide the "no more" footer; this stand-in shows none either way. */
    public void loadMoreEnd(boolean gone) {
        status = Status.END;
    }

    /** Called by the adapter for each bound adapter position. */
    public void autoLoadMore(int position) {
        if (loadMoreListener == null || !enableLoadMore || status != Status.COMPLETE || adapter.getData().isEmpty()) {
            return;
        }
        if (position != adapter.getHeaderLayoutCount() + adapter.getData().size() - 1) {
            return;
        }
        status = Status.LOADING;
        // Not during the bind itself: the listener usually changes the adapter.
        new Handler(Looper.getMainLooper()).post(loadMoreListener::onLoadMore);
    }
}
