/*
 * Renders Order cards for an order list with load-more paging. The order's status decides which
 * panels and action buttons show. convert records each bound holder in mMap, fills a nested list
 * of order items, contact details, the mode label and the status views. notifyTimeChanged walks
 * mMap to refresh the countdown on rows waiting for acceptance (status 1). When a countdown runs
 * out, it sets the row to status -2 and rebinds it through notifyItemChanged, so convert redraws
 * the row as cancelled. Action buttons report through child clicks, and taps on a nested item row
 * report as an item click on the outer card.
 */
package com.quarevo.tech.view.tech.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Order;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;
import java.util.Map;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> implements LoadMoreModule {

    /**
     * 接单倒计时，刷新使用
     */
    private final Map<Integer, BaseViewHolder> mMap = new HashMap<>();

    public OrderListAdapter() {
        super(R.layout.order_item_view);

        // Every action button raises a child click to the host. convert hides the buttons a given
        // status does not allow, so only the visible ones can be tapped.
        addChildClickViewIds(R.id.navigation, R.id.callPhone, R.id.rejectOrder, R.id.acceptOrder,
                R.id.cancelOrder, R.id.addPrice, R.id.complete, R.id.startWork, R.id.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Order item) {

        // The key is the position at bind time. When a holder is rebound at a new position, a new
        // key is added and the old key still maps to the same holder. For this reason
        // notifyTimeChanged reads each holder's current position instead of using the key.
        mMap.put(helper.getBindingAdapterPosition(), helper);

        RecyclerView orderServiceRv = helper.getView(R.id.orderServiceRv);
        orderServiceRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ServiceOrderGoodAdapter serviceOrderGoodAdapter = new ServiceOrderGoodAdapter();
        // A tap on a nested item row is passed to the outer item click listener with this card's
        // current position, so it acts like a tap on the whole card.
        serviceOrderGoodAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(OrderListAdapter.this, view, helper.getBindingAdapterPosition());
            }
        });
        // A null item list leaves the nested list empty.
        if (item.getUserOrderItemList() != null) {
            serviceOrderGoodAdapter.addData(item.getUserOrderItemList());
        }
        orderServiceRv.setAdapter(serviceOrderGoodAdapter);

        helper.setText(R.id.start_time, item.getServiceTime());

        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.techAvatar));
        helper.setText(R.id.name, item.getContactName());
        helper.setText(R.id.address, item.getContactAddress());

        // Only modes 1, 2 and 3 set a label; any other value leaves the text view as it was.
        switch (item.getOrderMode()) {
            case 1:
                helper.setText(R.id.orderMode, "用户指定");
                break;
            case 2:
                helper.setText(R.id.orderMode, "商家指派");
                break;
            case 3:
                helper.setText(R.id.orderMode, "技师抢单");
                break;
        }
        helper.setText(R.id.serviceCode, item.getServiceCode());

        // Statuses 1, 2 and 4 show the operation bar. Status 3 may show the rating panel. Statuses
        // 0, -1, -2 and -3 show the cancel panel, each with its own canceller label.
        switch (item.getStatus()) {
            case 1: // 待接单
                helper.setText(R.id.orderStatus, "待接单");
                helper.setGone(R.id.cancelView, true);
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.operateLine, false);

                helper.setGone(R.id.timeView, false);
                try {
                    // The remaining time is the expiry parsed with dateSdf minus the current time
                    // in milliseconds. For example, an expiry 90,000 ms away passes 90 seconds to
                    // timestampFormat4. A value of 1000 ms or less shows the timeout text, and so
                    // does a parse failure.
                    long surplusTime = DateUtils.dateSdf.parse(item.getExpriceTime()).getTime() - System.currentTimeMillis();
                    if (surplusTime > 1000) {
                        helper.setText(R.id.surplusTime, DateUtils.timestampFormat4(surplusTime / 1000));
                    } else {
                        helper.setText(R.id.surplusTime, "接单超时");
                    }
                } catch (Exception e) {
                    helper.setText(R.id.surplusTime, "接单超时");
                }

                // Mode 3 rows hide the reject button and leave only accept, while other modes show
                // both.
                if (item.getOrderMode() == 3) {
                    helper.setGone(R.id.rejectOrder, true);
                } else {
                    helper.setGone(R.id.rejectOrder, false);
                }
                helper.setGone(R.id.acceptOrder, false);
                helper.setGone(R.id.addPrice, true);
                helper.setGone(R.id.complete, true);
                helper.setGone(R.id.cancelOrder, true);

                break;
            case 2:
                helper.setText(R.id.orderStatus, "待服务");
                helper.setGone(R.id.cancelView, true);
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.operateLine, false);

                helper.setGone(R.id.timeView, true);

                helper.setGone(R.id.rejectOrder, true);
                helper.setGone(R.id.acceptOrder, true);
                // The add-price button shows only while isAddPrice() is false.
                if (item.isAddPrice()) {
                    helper.setGone(R.id.addPrice, true);
                } else {
                    helper.setGone(R.id.addPrice, false);
                }
                helper.setGone(R.id.complete, true);
                helper.setGone(R.id.cancelOrder, false);
                break;
            case 3:
                helper.setText(R.id.orderStatus, "已完成");
                helper.setGone(R.id.cancelView, true);
                // The rating panel appears only when comment content is present, and the score is
                // set only in that branch.
                if (TextUtils.isEmpty(item.getCommentContent())) {// 未评价
                    helper.setGone(R.id.completeView, true);
                } else {
                    helper.setGone(R.id.completeView, false);
                    ScaleRatingBar commentScore = helper.getView(R.id.commentScore);
                    commentScore.setRating(item.getCommentScore());
                }
                helper.setGone(R.id.operateView, true);
                helper.setGone(R.id.operateLine, true);
                break;
            case 4:
                helper.setText(R.id.orderStatus, "服务中");
                helper.setGone(R.id.cancelView, true);
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, false);
                helper.setGone(R.id.operateLine, false);

                helper.setGone(R.id.timeView, true);

                helper.setGone(R.id.rejectOrder, true);
                helper.setGone(R.id.acceptOrder, true);
                if (item.isAddPrice()) {
                    helper.setGone(R.id.addPrice, true);
                } else {
                    helper.setGone(R.id.addPrice, false);
                }
                helper.setGone(R.id.complete, false);
                helper.setGone(R.id.cancelOrder, false);
                break;
            case 0:
                helper.setText(R.id.orderStatus, "已取消");
                helper.setGone(R.id.cancelView, false);
                helper.setText(R.id.cancelType, "平台取消");
                // An empty or null refuse reason falls back to the generic "other" text.
                helper.setText(R.id.cancelReason, "取消原因：" + (TextUtils.isEmpty(item.getRefuseReason()) ?
                        "其他" : item.getRefuseReason()));
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, true);
                helper.setGone(R.id.operateLine, true);
                break;
            case -1:
                helper.setText(R.id.orderStatus, "已取消");
                helper.setGone(R.id.cancelView, false);
                helper.setText(R.id.cancelType, "商家取消");
                helper.setText(R.id.cancelReason, "取消原因：" + (TextUtils.isEmpty(item.getRefuseReason()) ?
                        "其他" : item.getRefuseReason()));
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, true);
                helper.setGone(R.id.operateLine, true);
                break;
            case -2:
                helper.setText(R.id.orderStatus, "已取消");
                helper.setGone(R.id.cancelView, false);
                helper.setText(R.id.cancelType, "系统取消");
                helper.setText(R.id.cancelReason, "取消原因：" + (TextUtils.isEmpty(item.getRefuseReason()) ?
                        "其他" : item.getRefuseReason()));
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, true);
                helper.setGone(R.id.operateLine, true);
                break;
            case -3:
                helper.setText(R.id.orderStatus, "已取消");
                helper.setGone(R.id.cancelView, false);
                helper.setText(R.id.cancelType, "用户取消");
                helper.setText(R.id.cancelReason, "取消原因：" + ((TextUtils.isEmpty(item.getRefuseReason()) ?
                        "其他" : item.getRefuseReason())));
                helper.setGone(R.id.completeView, true);
                helper.setGone(R.id.operateView, true);
                helper.setGone(R.id.operateLine, true);
                break;
        }

        // startWork shows only for status 2 or 4, and only while isStart() is false. For example,
        // status 4 with isStart false gives gone=false, so the button shows; status 3 gives
        // gone=true.
        helper.setGone(R.id.startWork, !(item.getStatus() == 2 || item.getStatus() == 4) || item.isStart());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    /**
     * Each call recomputes the countdown for every tracked holder that is still bound to a row in
     * range. Only status 1 rows are touched, so a row switched to -2 here stops being updated.
     */
    public void notifyTimeChanged() {
        if (mMap.size() == 0) return;

        for (Integer position : mMap.keySet()) {
            BaseViewHolder helper = mMap.get(position);
            // the holder may no longer be bound to an item of the current data
            int adapterPosition = helper.getBindingAdapterPosition();
            // The bounds check skips a holder whose current position is -1 or past the end of a
            // list that has shrunk, instead of indexing out of range.
            if (adapterPosition < 0 || adapterPosition >= getData().size()) {
                continue;
            }
            Order item = getData().get(helper.getBindingAdapterPosition());
            if (item.getStatus() == 1) {
                helper.setGone(R.id.timeView, false);
                try {
                    long surplusTime = DateUtils.dateSdf.parse(item.getExpriceTime()).getTime() - System.currentTimeMillis();
                    if (surplusTime > 1000) {
                        helper.setText(R.id.surplusTime, DateUtils.timestampFormat4(surplusTime / 1000));
                    } else {
                        // Expiry changes only the local Order and redraws the row as
                        // system-cancelled; nothing here reports it elsewhere.
                        item.setStatus(-2);
                        getData().set(helper.getBindingAdapterPosition(), item);
                        notifyItemChanged(helper.getBindingAdapterPosition());
                    }
                } catch (Exception e) {
                    // An expiry time that fails to parse is handled exactly like an expired one.
                    item.setStatus(-2);
                    getData().set(helper.getBindingAdapterPosition(), item);
                    notifyItemChanged(helper.getBindingAdapterPosition());
                }
            }
        }
    }
}
