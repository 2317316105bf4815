/*
 * Binds the balance layout, a LinearLayout root holding a MagicIndicator, a CheckBox, three
 * TextViews and a ViewPager, as public final fields. inflate creates the tree from
 * R.layout.balance_activity and hands it to bind. bind fetches the six children by id in
 * declaration order and stops at the first one that is absent, throwing with its resource name. A
 * binding therefore exists only when all six views were found.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.tech.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BalanceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CheckBox timeFilter;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalWithdraw;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdraw;

  private BalanceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CheckBox timeFilter,
      @NonNull TextView totalIncome, @NonNull TextView totalWithdraw, @NonNull ViewPager viewPager,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.timeFilter = timeFilter;
    this.totalIncome = totalIncome;
    this.totalWithdraw = totalWithdraw;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, must reach bind, so attaching is done separately below rather
    // than through inflate.
    View root = inflater.inflate(R.layout.balance_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run magicIndicator, timeFilter, totalIncome, totalWithdraw, viewPager, withdraw; if
    // both viewPager and withdraw are absent, id is R.id.viewPager when the break happens, so only
    // that name is reported.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.timeFilter;
      CheckBox timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new BalanceActivityBinding((LinearLayout) rootView, magicIndicator, timeFilter,
          totalIncome, totalWithdraw, viewPager, withdraw);
    }
    // Resolves the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
