/*
 * Holds typed references to the views of the saler_workbench_fragment layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every required child id under that root; if all are found it passes
 * them to the private constructor, otherwise it throws naming the first missing id. Every
 * reference is final and set once, so a binding stays tied to the tree it was built from, and a
 * newly inflated tree needs a new binding.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.square.SquareLinearLayout;
import com.quarevo.tech.R;

/**
 * One instance exists per inflated or bound tree and it keeps no state beyond the view references;
 * every public field is non-null once bind returns.
 */
public final class SalerWorkbenchFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final SquareLinearLayout billRecord;

  @NonNull
  public final SquareLinearLayout customerManage;

  @NonNull
  public final TextView incomeMoney;

  @NonNull
  public final LinearLayout incomeView;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView newCustomer;

  @NonNull
  public final TextView newOrder;

  @NonNull
  public final SquareLinearLayout orderManage;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final SquareLinearLayout payQrcode;

  @NonNull
  public final SquareLinearLayout payRecord;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final SquareLinearLayout placeOrder;

  @NonNull
  public final SquareLinearLayout recharge;

  @NonNull
  public final SquareLinearLayout rechargeRecord;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalWithdraw;

  @NonNull
  public final TextView withdraw;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so every argument is already
   * non-null; many parameters share a type, so a swapped pair would still compile, and the
   * argument order in bind must match this list.
   */
  private SalerWorkbenchFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull SquareLinearLayout billRecord, @NonNull SquareLinearLayout customerManage,
      @NonNull TextView incomeMoney, @NonNull LinearLayout incomeView, @NonNull TextView invite,
      @NonNull TextView newCustomer, @NonNull TextView newOrder,
      @NonNull SquareLinearLayout orderManage, @NonNull TextView orderMoney,
      @NonNull TextView payCount, @NonNull SquareLinearLayout payQrcode,
      @NonNull SquareLinearLayout payRecord, @NonNull TextView payTotal,
      @NonNull SquareLinearLayout placeOrder, @NonNull SquareLinearLayout recharge,
      @NonNull SquareLinearLayout rechargeRecord, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull RelativeLayout toolbar, @NonNull TextView totalIncome,
      @NonNull TextView totalWithdraw, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.balance = balance;
    this.billRecord = billRecord;
    this.customerManage = customerManage;
    this.incomeMoney = incomeMoney;
    this.incomeView = incomeView;
    this.invite = invite;
    this.newCustomer = newCustomer;
    this.newOrder = newOrder;
    this.orderManage = orderManage;
    this.orderMoney = orderMoney;
    this.payCount = payCount;
    this.payQrcode = payQrcode;
    this.payRecord = payRecord;
    this.payTotal = payTotal;
    this.placeOrder = placeOrder;
    this.recharge = recharge;
    this.rechargeRecord = rechargeRecord;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.totalIncome = totalIncome;
    this.totalWithdraw = totalWithdraw;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerWorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create LayoutParams for the
    // root, so layout attributes on the root element are dropped; use the other overload when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerWorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so the
    // returned view is the layout root itself rather than the parent; the parent only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.saler_workbench_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true; with a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerWorkbenchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, balance first and withdraw last, and id is reassigned before
      // each one so it holds the id being tried when a break happens; if billRecord and withdraw
      // are both absent, the block stops at billRecord and only that id is reported.
      id = R.id.balance;
      // A null result means no view with this id was found under rootView; the result is assigned
      // to the declared type unchecked, so a view with the right id but another class fails here
      // with ClassCastException.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.billRecord;
      SquareLinearLayout billRecord = ViewBindings.findChildViewById(rootView, id);
      if (billRecord == null) {
        break missingId;
      }

      id = R.id.customerManage;
      SquareLinearLayout customerManage = ViewBindings.findChildViewById(rootView, id);
      if (customerManage == null) {
        break missingId;
      }

      id = R.id.incomeMoney;
      TextView incomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (incomeMoney == null) {
        break missingId;
      }

      id = R.id.incomeView;
      LinearLayout incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.newCustomer;
      TextView newCustomer = ViewBindings.findChildViewById(rootView, id);
      if (newCustomer == null) {
        break missingId;
      }

      id = R.id.newOrder;
      TextView newOrder = ViewBindings.findChildViewById(rootView, id);
      if (newOrder == null) {
        break missingId;
      }

      id = R.id.orderManage;
      SquareLinearLayout orderManage = ViewBindings.findChildViewById(rootView, id);
      if (orderManage == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.payCount;
      TextView payCount = ViewBindings.findChildViewById(rootView, id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.payQrcode;
      SquareLinearLayout payQrcode = ViewBindings.findChildViewById(rootView, id);
      if (payQrcode == null) {
        break missingId;
      }

      id = R.id.payRecord;
      SquareLinearLayout payRecord = ViewBindings.findChildViewById(rootView, id);
      if (payRecord == null) {
        break missingId;
      }

      id = R.id.payTotal;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      SquareLinearLayout placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.recharge;
      SquareLinearLayout recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rechargeRecord;
      SquareLinearLayout rechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.totalWithdraw;
      TextView totalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdraw == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast requires the layout root to
      // be a RelativeLayout, and any other root class throws ClassCastException even if every
      // child was found.
      return new SalerWorkbenchFragmentBinding((RelativeLayout) rootView, balance, billRecord,
          customerManage, incomeMoney, incomeView, invite, newCustomer, newOrder, orderManage,
          orderMoney, payCount, payQrcode, payRecord, payTotal, placeOrder, recharge,
          rechargeRecord, refreshLayout, statusBar, toolbar, totalIncome, totalWithdraw, withdraw);
    }
    // Only reached through a break, so id is the first missing view's id; getResourceName turns it
    // into a full name of the form package:id/entry, for example ending in id/billRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
