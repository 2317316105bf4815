/*
 * Binds SystemMessage entries to rows of title, content and creation date, and supports load-more
 * paging through the module returned by addLoadMoreModule.
 */
package com.quarevo.tech.view.tech.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.SystemMessage;

import org.jetbrains.annotations.NotNull;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> implements LoadMoreModule {

    public SystemMessageAdapter() {
        super(R.layout.system_message_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SystemMessage systemMessage) {
        holder.setText(R.id.title, systemMessage.getTitle());
        holder.setText(R.id.content, systemMessage.getContent());
        // The date is shown exactly as the string it arrives in, with no formatting.
        holder.setText(R.id.date, systemMessage.getCreateDate());
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Builds a load-more module tied to the given adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
