// Stand-in for the base library (com.foin.baselibrary): a grid of square image thumbnails loaded with Glide.
package com.foin.baselibrary.view.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.R;

public class SquareImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SquareImageAdapter() {
        super(R.layout.baselib_square_image_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView image = holder.getView(R.id.baselib_square_image);
        Glide.with(getContext()).load(url).placeholder(new ColorDrawable(0xFFF3F3F3)).into(image);
    }
}
