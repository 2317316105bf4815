/*
 * Binds the saler_order_pay_activity layout, whose LinearLayout root holds seven required child
 * views: two ImageViews, a RelativeLayout, three TextViews and a plain View. inflate produces the
 * tree and defers to bind. bind resolves the seven ids in declaration order and calls the private
 * constructor only when all of them are present. Once a binding exists its fields are final and
 * non-null, and a missing id surfaces as a NullPointerException that names it.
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

import com.quarevo.tech.R;

/**
 * Tech订单页面 -> 付款
 */
public final class SalerOrderPayActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Must be a RelativeLayout or a subclass in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout cashCouponView;

    @NonNull
    public final TextView payType;             //支付方式

    @NonNull
    public final TextView price;               //金额

    @NonNull
    public final ImageView qrcode;             //二维码

    /**
     * Typed as a plain View, so the layout may use any widget under R.id.statusBar; only a missing
     * id fails.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView symbol;              //金额符号

    /**
     * Private; its argument order mirrors the call at the end of bind. There, back and qrcode are
     * both ImageViews, and payType, price and symbol are all TextViews, so a swap would compile
     * unnoticed.
     */
    private SalerOrderPayActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RelativeLayout cashCouponView, @NonNull TextView payType, @NonNull TextView price, @NonNull ImageView qrcode, @NonNull View statusBar, @NonNull TextView symbol) {
        this.rootView = rootView;
        this.back = back;
        this.cashCouponView = cashCouponView;
        this.payType = payType;
        this.price = price;
        this.qrcode = qrcode;
        this.statusBar = statusBar;
        this.symbol = symbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalerOrderPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalerOrderPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching is done by hand below and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.saler_order_pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalerOrderPayActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id keeps the last id tried, so after a break it identifies the missing view.
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cashCouponView;
            RelativeLayout cashCouponView = ViewBindings.findChildViewById(rootView, id);
            if (cashCouponView == null) {
                break missingId;
            }

            id = R.id.payType;
            TextView payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.qrcode;
            ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
            if (qrcode == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // This is the last lookup. If only symbol is absent, the first six succeed, id is
            // R.id.symbol at the break, and the message ends in id/symbol.
            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            // Reached only when all seven views are found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new SalerOrderPayActivityBinding((LinearLayout) rootView, back, cashCouponView, payType, price, qrcode, statusBar, symbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
