/*
 * Shows the images picked for an order remark, followed by an add tile while fewer than mMaxChoose
 * are chosen. getItemCount and getItemViewType agree that the position equal to the list size is
 * the add tile. onBindViewHolder loads only normal tiles, choosing the cropped, compressed or
 * original path. mList is the caller's own list, assigned by reference, so the caller's changes
 * appear once the adapter is notified. Taps on a tile or its delete view go to OnItemClickListener
 * with the adapter position.
 */
package com.quarevo.tech.view.tech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.tech.R;

import java.util.List;

public class PlaceOrderRemarkImageAdapter extends RecyclerView.Adapter<PlaceOrderRemarkImageAdapter.ViewHolder> {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;

    private final Context mContext;
    private final List<LocalMedia> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Once mList holds this many items, the add tile disappears.
     */
    private final int mMaxChoose;

    public PlaceOrderRemarkImageAdapter(Context context, List<LocalMedia> selectList, int maxChoose) {
        this.mContext = context;
        this.mList = selectList;
        this.mMaxChoose = maxChoose;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with a maximum of 3 and 2 images, the count is 3 and position 2 is the add
        // tile. With 3 images the count is 3 and every tile is normal.
        if (position == mList.size() && mList.size() < mMaxChoose) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_ADD) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.service_place_order_remark_image_item_view_add,
                    parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.service_place_order_remark_image_item_view,
                    parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add tile has no media to load.
        if (getItemViewType(position) == TYPE_NORMAL) {
            LocalMedia media = mList.get(position);
            String path;
            // A cropped-only image uses the cut path. Any compressed image uses the compress path,
            // so cropped plus compressed also gives the compress path. Otherwise the real path is
            // used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getRealPath();
            }

            Glide.with(mContext)
                    .load(path)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.imageItem);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() < mMaxChoose ? mList.size() + 1 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageItem;
        ImageView deleteIv;

        public ViewHolder(View itemView) {
            super(itemView);

            imageItem = itemView.findViewById(R.id.image_item);
            deleteIv = itemView.findViewById(R.id.delete);

            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time. For the add tile it equals mList.size(),
                    // which lets the host tell "add" apart from "view".
                    mOnItemClickListener.onItemClick(getBindingAdapterPosition(), v);
                }
            });

            deleteIv.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(getBindingAdapterPosition(), v);
                }
            });
        }
    }

    public interface OnItemClickListener {
        /**
         * The position is the tile's index in the selected list, which the host can use to remove
         * that entry.
         */
        void onDeleteClick(int position, View view);

        void onItemClick(int position, View v);
    }
}
