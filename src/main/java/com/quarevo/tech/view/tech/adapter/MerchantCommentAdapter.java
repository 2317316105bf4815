/*
 * Binds each Comment to a merchant comment row in a paged list that implements LoadMoreModule.
 * convert fills the avatar, name, a date/service line, the star rating, a tag flow built from
 * comma-separated tags, the text, a three-column grid of comma-separated image URLs, and the reply
 * and like counts with a liked or unliked icon. Taps on the support and comment views reach the
 * host as child clicks. Taps on a grid image go to OnCommentImageClickListener with both the row
 * position and the image index.
 */
package com.quarevo.tech.view.tech.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Comment;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MerchantCommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {

    private OnCommentImageClickListener onCommentImageClickListener;

    public MerchantCommentAdapter() {
        super(R.layout.merchant_comment_item_view);
        // Only these two ids raise child clicks, so the host's child-click listener hears nothing
        // from other views in the row.
        addChildClickViewIds(R.id.support, R.id.comment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Comment item) {
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.userAvatar));

        holder.setText(R.id.userName, item.getDisplayName());
        try {
            // createDate is parsed with DateUtils.dateSdf, printed again with yyyymmddSdf, and
            // then joined to the service name with "/".
            holder.setText(R.id.date_and_service, DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(item.getCreateDate())) + "/" + item.getServiceName());
        } catch (ParseException e) {
            // If createDate does not match dateSdf, the raw string is shown, so the row still
            // fills in.
            holder.setText(R.id.date_and_service, item.getCreateDate() + "/" + item.getServiceName());
        }

        ScaleRatingBar commentRatingBar = holder.getView(R.id.commentRatingBar);
        commentRatingBar.setRating(item.getScore());

        TagFlowLayout skillTagFl = holder.getView(R.id.skillTagFl);
        // A new list is built on each bind, and an empty or null tags value leaves it empty. A
        // recycled row therefore shows no tags from the comment it held before.
        List<String> tagList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getTags())) {
            // Tags arrive as one comma-separated string, and each piece becomes one tag view.
            tagList.addAll(StringUtils.split(item.getTags(), ","));
        }
        skillTagFl.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // It is inflated without attaching, so the flow layout adds the returned view
                // itself.
                TextView skillTag = (TextView) LayoutInflater.from(MerchantCommentAdapter.this.getContext())
                        .inflate(R.layout.comment_skill_tag_item_view, skillTagFl, false);
                skillTag.setText(s);
                return skillTag;
            }
        });

        holder.setText(R.id.commentContent, item.getContent());

        RecyclerView commentImageRv = holder.getView(R.id.commentImageRv);
        // A new layout manager and image adapter are built on every bind, so the grid only ever
        // holds this comment's images.
        commentImageRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            squareImageAdapter.addData(StringUtils.split(item.getImageUrl(), ","));
        }
        squareImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onCommentImageClickListener != null) {
                // The row position is read when the tap happens, not at bind time, so it stays
                // correct after rows above are inserted or removed. The lambda's position is the
                // image's index inside this comment's grid.
                onCommentImageClickListener.onClick(holder.getBindingAdapterPosition(), position);
            }
        });
        commentImageRv.setAdapter(squareImageAdapter);

        holder.setText(R.id.commentNumber, String.valueOf(item.getCommentCount()));
        holder.setText(R.id.supportNumber, String.valueOf(item.getLikeCount()));
        if (item.isLike()) {
            holder.setImageResource(R.id.supportIcon, R.mipmap.ic_comment_support_checked);
        } else {
            holder.setImageResource(R.id.supportIcon, R.mipmap.ic_comment_support_normal);
        }
    }

    /**
     * While this is null, image taps are ignored.
     */
    public void setOnCommentImageClickListener(OnCommentImageClickListener onCommentImageClickListener) {
        this.onCommentImageClickListener = onCommentImageClickListener;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public interface OnCommentImageClickListener {

        /**
         * itemPosition is the comment's adapter position, and imagePosition is the index within
         * that comment's split image list.
         */
        void onClick(int itemPosition, int imagePosition);
    }
}
