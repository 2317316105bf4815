/*
 * Wraps the view tree of the saler_order_detail_activity layout in one object whose public final
 * fields point straight at thirty-three child views plus the root. Both inflate methods build the
 * tree from that layout and end in bind, which is also the entry point for a tree inflated
 * elsewhere. bind looks the ids up one by one in a fixed order and calls the private constructor
 * only when all of them are found, so a finished binding never holds a null field. If any id is
 * absent, no binding is returned and a NullPointerException names the first missing id.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;

/**
 * 订单详情页面 绑定类
 */
public final class SalerOrderDetailActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. It is the same object
     * handed to bind, cast to LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;            //地址

    @NonNull
    public final LinearLayout addressView;    //地址 布局

    @NonNull
    public final TextView amount;             //金额

    /**
     * Declared as RelativeLayout, so whatever the layout puts under R.id.attrPriceView must be a
     * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout attrPriceView;

    @NonNull
    public final TextView createDate;         //下单时间

    /**
     * Typed as a plain View, so any widget under R.id.customerLine satisfies the lookup; only its
     * absence fails.
     */
    @NonNull
    public final View customerLine;           //分割线

    @NonNull
    public final TextView customerName;

    @NonNull
    public final LinearLayout customerView;

    @NonNull
    public final TextView nameAndPhone;       //姓名电话

    @NonNull
    public final TextView number;             //数量

    @NonNull
    public final TextView orderSn;            //订单编号

    @NonNull
    public final LinearLayout orderSnView;    //订单编号 布局

    @NonNull
    public final TextView orderStatus;        //订单状态

    @NonNull
    public final TextView payDate;            //支付时间

    @NonNull
    public final LinearLayout payDateView;    //支付时间视图

    @NonNull
    public final TextView payOrder;

    @NonNull
    public final TextView payType;            //支付方式

    @NonNull
    public final LinearLayout payTypeView;    //支付方式布局

    @NonNull
    public final TextView remark;             //备注

    /**
     * The layout must hold the base library's RoundImageView, or a subclass, under
     * R.id.serviceImage; a plain ImageView there would fail the cast in bind.
     */
    @NonNull
    public final RoundImageView serviceImage; //服务图片

    @NonNull
    public final TextView serviceName;        //服务名称

    @NonNull
    public final TextView serviceTime;        //服务时间

    @NonNull
    public final LinearLayout serviceTimeView;//服务时间 布局

    /**
     * Also a plain View, bound from R.id.serviceTimeViewLine. Its name differs from
     * serviceTimeView only by the suffix, so the two are easy to mix up in the constructor call.
     */
    @NonNull
    public final View serviceTimeViewLine;    //服务时间 分割线

    @NonNull
    public final LinearLayout serviceView;    //服务布局

    @NonNull
    public final TextView skuName;            //属性描述

    /**
     * The field name is camelCase, but the lookup uses R.id.store_icon. It is the only id in this
     * class spelled differently from its field, so renaming either side means editing that lookup
     * line.
     */
    @NonNull
    public final ImageView storeIcon;         //服务商家头像

    @NonNull
    public final TextView storeName;          //服务商家名称

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView workDate;

    /**
     * Like every field here, it is set once in the constructor and never reassigned. If the view
     * is later replaced in the hierarchy, this reference still points at the old one.
     */
    @NonNull
    public final LinearLayout workInfoView;

    @NonNull
    public final View workRecordLine;

    @NonNull
    public final TextView workType;

    /**
     * Private, so instances come only from bind after every view is found. Arguments are stored as
     * given, in the same order as the call at the end of bind. Many parameters share a type,
     * mostly TextView, so reordering that call would still compile yet wire the wrong view to a
     * field.
     */
    private SalerOrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull LinearLayout addressView, @NonNull TextView amount, @NonNull RelativeLayout attrPriceView, @NonNull TextView createDate, @NonNull View customerLine, @NonNull TextView customerName, @NonNull LinearLayout customerView, @NonNull TextView nameAndPhone, @NonNull TextView number, @NonNull TextView orderSn, @NonNull LinearLayout orderSnView, @NonNull TextView orderStatus, @NonNull TextView payDate, @NonNull LinearLayout payDateView, @NonNull TextView payOrder, @NonNull TextView payType, @NonNull LinearLayout payTypeView, @NonNull TextView remark, @NonNull RoundImageView serviceImage, @NonNull TextView serviceName, @NonNull TextView serviceTime, @NonNull LinearLayout serviceTimeView, @NonNull View serviceTimeViewLine, @NonNull LinearLayout serviceView, @NonNull TextView skuName, @NonNull ImageView storeIcon, @NonNull TextView storeName, @NonNull TextView type, @NonNull TextView workDate, @NonNull LinearLayout workInfoView, @NonNull View workRecordLine, @NonNull TextView workType) {
        this.rootView = rootView;
        this.address = address;
        this.addressView = addressView;
        this.amount = amount;
        this.attrPriceView = attrPriceView;
        this.createDate = createDate;
        this.customerLine = customerLine;
        this.customerName = customerName;
        this.customerView = customerView;
        this.nameAndPhone = nameAndPhone;
        this.number = number;
        this.orderSn = orderSn;
        this.orderSnView = orderSnView;
        this.orderStatus = orderStatus;
        this.payDate = payDate;
        this.payDateView = payDateView;
        this.payOrder = payOrder;
        this.payType = payType;
        this.payTypeView = payTypeView;
        this.remark = remark;
        this.serviceImage = serviceImage;
        this.serviceName = serviceName;
        this.serviceTime = serviceTime;
        this.serviceTimeView = serviceTimeView;
        this.serviceTimeViewLine = serviceTimeViewLine;
        this.serviceView = serviceView;
        this.skuName = skuName;
        this.storeIcon = storeIcon;
        this.storeName = storeName;
        this.type = type;
        this.workDate = workDate;
        this.workInfoView = workInfoView;
        this.workRecordLine = workRecordLine;
        this.workType = workType;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout. It returns the very object
     * bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent
     * LayoutParams. The caller must add the root to a container itself.
     */
    @NonNull
    public static SalerOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is then used to add the
     * view.
     */
    @NonNull
    public static SalerOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. The parent then only supplies
        // LayoutParams, and inflate returns the layout's own root rather than the parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.saler_order_detail_activity, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws for a missing id, root is
            // already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a tree inflated by any means. ViewBindings.findChildViewById searches below rootView,
     * so every id must belong to a descendant, and the order of the lookups decides which id an
     * error reports.
     */
    @NonNull
    public static SalerOrderDetailActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // In this labelled block, each failed lookup breaks out with id still holding the id just
        // tried. The code after the block therefore knows which view was missing without any extra
        // flag.
        missingId:
        {
            // Trace: if address, addressView, amount and attrPriceView are found but createDate is
            // not, id is R.id.createDate at the break and the message ends in id/createDate. The
            // remaining lookups are never run.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressView;
            LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.attrPriceView;
            RelativeLayout attrPriceView = ViewBindings.findChildViewById(rootView, id);
            if (attrPriceView == null) {
                break missingId;
            }

            id = R.id.createDate;
            TextView createDate = ViewBindings.findChildViewById(rootView, id);
            if (createDate == null) {
                break missingId;
            }

            id = R.id.customerLine;
            View customerLine = ViewBindings.findChildViewById(rootView, id);
            if (customerLine == null) {
                break missingId;
            }

            id = R.id.customerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.customerView;
            LinearLayout customerView = ViewBindings.findChildViewById(rootView, id);
            if (customerView == null) {
                break missingId;
            }

            id = R.id.nameAndPhone;
            TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
            if (nameAndPhone == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.orderSn;
            TextView orderSn = ViewBindings.findChildViewById(rootView, id);
            if (orderSn == null) {
                break missingId;
            }

            id = R.id.orderSnView;
            LinearLayout orderSnView = ViewBindings.findChildViewById(rootView, id);
            if (orderSnView == null) {
                break missingId;
            }

            id = R.id.orderStatus;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.payDate;
            TextView payDate = ViewBindings.findChildViewById(rootView, id);
            if (payDate == null) {
                break missingId;
            }

            id = R.id.payDateView;
            LinearLayout payDateView = ViewBindings.findChildViewById(rootView, id);
            if (payDateView == null) {
                break missingId;
            }

            id = R.id.payOrder;
            TextView payOrder = ViewBindings.findChildViewById(rootView, id);
            if (payOrder == null) {
                break missingId;
            }

            id = R.id.payType;
            TextView payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.payTypeView;
            LinearLayout payTypeView = ViewBindings.findChildViewById(rootView, id);
            if (payTypeView == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.serviceImage;
            RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceImage == null) {
                break missingId;
            }

            id = R.id.serviceName;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.serviceTime;
            TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
            if (serviceTime == null) {
                break missingId;
            }

            id = R.id.serviceTimeView;
            LinearLayout serviceTimeView = ViewBindings.findChildViewById(rootView, id);
            if (serviceTimeView == null) {
                break missingId;
            }

            id = R.id.serviceTimeViewLine;
            View serviceTimeViewLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceTimeViewLine == null) {
                break missingId;
            }

            id = R.id.serviceView;
            LinearLayout serviceView = ViewBindings.findChildViewById(rootView, id);
            if (serviceView == null) {
                break missingId;
            }

            id = R.id.skuName;
            TextView skuName = ViewBindings.findChildViewById(rootView, id);
            if (skuName == null) {
                break missingId;
            }

            // A missing store_icon is reported under that snake_case name, not as storeIcon.
            id = R.id.store_icon;
            ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.workDate;
            TextView workDate = ViewBindings.findChildViewById(rootView, id);
            if (workDate == null) {
                break missingId;
            }

            id = R.id.workInfoView;
            LinearLayout workInfoView = ViewBindings.findChildViewById(rootView, id);
            if (workInfoView == null) {
                break missingId;
            }

            id = R.id.workRecordLine;
            View workRecordLine = ViewBindings.findChildViewById(rootView, id);
            if (workRecordLine == null) {
                break missingId;
            }

            id = R.id.workType;
            TextView workType = ViewBindings.findChildViewById(rootView, id);
            if (workType == null) {
                break missingId;
            }

            // Reached only when all thirty-three lookups succeed. The cast of rootView throws
            // ClassCastException if the root is not a LinearLayout, and that error is not turned
            // into the missing-id message.
            return new SalerOrderDetailActivityBinding((LinearLayout) rootView, address, addressView, amount, attrPriceView, createDate, customerLine, customerName, customerView, nameAndPhone, number, orderSn, orderSnView, orderStatus, payDate, payDateView, payOrder, payType, payTypeView, remark, serviceImage, serviceName, serviceTime, serviceTimeView, serviceTimeViewLine, serviceView, skuName, storeIcon, storeName, type, workDate, workInfoView, workRecordLine, workType);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, for
        // example one ending in id/createDate, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id reaches callers as a NullPointerException; nothing in
        // this class catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
