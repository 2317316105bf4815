// Stand-in for BRVAH's load-more marker interface (com.chad.library.adapter.base.module.LoadMoreModule).
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * An adapter that implements this gets a load-more module, made by addLoadMoreModule on first use.
 */
public interface LoadMoreModule {

    BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter);
}
