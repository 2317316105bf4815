/*
 * Binds CompleteService balance records into list rows and supports paged loading through the
 * load-more module. Each optional field gets its own row, which is hidden when that field is empty
 * or zero.
 */
package com.quarevo.tech.view.tech.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.CompleteService;

public class BalanceRecordAdapter extends BaseQuickAdapter<CompleteService, BaseViewHolder> implements LoadMoreModule {

    public BalanceRecordAdapter() {
        super(R.layout.balance_record_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompleteService obj) {
        holder.setText(R.id.remark, obj.getRemark());

        // The row is hidden outright rather than left blank, so a recycled holder never shows a
        // stale order number.
        if (!TextUtils.isEmpty(obj.getOrderNumber())) {
            holder.setGone(R.id.orderNumber, false);
            holder.setText(R.id.orderNumber, "单号：" + obj.getOrderNumber());
        } else {
            holder.setGone(R.id.orderNumber, true);
        }

        // Only an exact zero hides the amount; any nonzero value, negative included, is shown.
        if (obj.getOrderMoney() != 0) {
            holder.setGone(R.id.orderMoney, false);
            holder.setText(R.id.orderMoney, "订单金额：" + StringUtils.moneyFormat(obj.getOrderMoney(), true));
        } else {
            holder.setGone(R.id.orderMoney, true);
        }

        holder.setText(R.id.time, obj.getCreateDate());

        // Only a positive value gets "+", so zero and negatives both get "-". Math.abs stops a
        // double sign: a value of -12.5 renders as "-¥" followed by moneyFormat(12.5, true) inside
        // big.
        if (obj.getValue() > 0) {
            holder.setText(R.id.price, Html.fromHtml("+¥<big>" + StringUtils.moneyFormat(Math.abs(obj.getValue()), true) + "</big>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.setText(R.id.price, Html.fromHtml("-¥<big>" + StringUtils.moneyFormat(Math.abs(obj.getValue()), true) + "</big>", Html.FROM_HTML_MODE_LEGACY));
        }

        if (!StringUtils.isNoChars(obj.getBillRemark())) {
            holder.setGone(R.id.billRemark, false);
            holder.setText(R.id.billRemark, "备注：" + obj.getBillRemark());
        } else {
            holder.setGone(R.id.billRemark, true);
        }
    }

    /**
     * Supplies the module that BaseQuickAdapter uses for load-more paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
