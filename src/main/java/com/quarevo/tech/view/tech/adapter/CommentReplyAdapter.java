/*
 * Binds reply comments into list rows showing avatar, display name, content and time, with
 * load-more paging support.
 */
package com.quarevo.tech.view.tech.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Comment;

public class CommentReplyAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {

    public CommentReplyAdapter() {
        super(R.layout.merchant_comment_reply_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment obj) {
        // The placeholder appears while the avatar loads, so a recycled row does not briefly show
        // another user's avatar.
        Glide.with(getContext()).load(obj.getAvatar()).placeholder(R.drawable.image_placeholder).into(((ImageView) holder.getView(R.id.userAvatar)));
        holder.setText(R.id.displayName, obj.getDisplayName());
        holder.setText(R.id.content, obj.getContent());
        holder.setText(R.id.time, obj.getCreateDate());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
