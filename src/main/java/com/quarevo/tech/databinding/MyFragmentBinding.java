/*
 * Binds the views of the my_fragment layout to typed final fields, so callers reach 35 child views
 * without repeated lookups. Callers enter through either inflate overload, which inflates the
 * layout and passes its root to bind. They can also call bind directly on a view that was inflated
 * elsewhere. bind looks up each required id in a fixed order and calls the private constructor
 * only when all of them are found. The first missing id instead ends the lookup with a
 * NullPointerException that names it, and a finished binding holds nothing beyond the root and its
 * children.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;

/**
 * Each public field is final and set once by the constructor, so a binding always refers to the
 * views of the one root passed to bind; every inflate or bind call yields a new, separate binding.
 */
public final class MyFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the incoming view to this type, so the layout's top element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView balanceDesc;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final LinearLayout commentManage;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View commentManageLine;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout joinShop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CardView memberView;

  @NonNull
  public final LinearLayout qrcode;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout serviceAreaView;

  @NonNull
  public final LinearLayout serviceProjectView;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final LinearLayout serviceTimeView;

  @NonNull
  public final RoundLinearLayout setting;

  @NonNull
  public final TextView shopStates;

  @NonNull
  public final ImageView shopStatesIcon;

  @NonNull
  public final TextView shopStatesText;

  @NonNull
  public final LinearLayout shopStatesView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvUserState;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userinfo;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final TextView verifyText;

  @NonNull
  public final LinearLayout verifyView;

  @NonNull
  public final TextView withdraw;

  /**
   * Private so that instances come only from bind after every lookup has succeeded, which is what
   * lets every field be marked non-null.
   */
  private MyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView balanceDesc, @NonNull LinearLayout balanceView,
      @NonNull LinearLayout commentManage, @NonNull View commentManageLine,
      @NonNull TextView income, @NonNull LinearLayout joinShop, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull CardView memberView,
      @NonNull LinearLayout qrcode, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout serviceAreaView, @NonNull LinearLayout serviceProjectView,
      @NonNull TextView serviceTime, @NonNull LinearLayout serviceTimeView,
      @NonNull RoundLinearLayout setting, @NonNull TextView shopStates,
      @NonNull ImageView shopStatesIcon, @NonNull TextView shopStatesText,
      @NonNull LinearLayout shopStatesView, @NonNull View statusBar, @NonNull TextView tvBack,
      @NonNull TextView tvDan, @NonNull TextView tvGood, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvUserState, @NonNull TextView userName, @NonNull LinearLayout userinfo,
      @NonNull ImageView verifyIcon, @NonNull TextView verifyText,
      @NonNull LinearLayout verifyView, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balanceDesc = balanceDesc;
    this.balanceView = balanceView;
    this.commentManage = commentManage;
    this.commentManageLine = commentManageLine;
    this.income = income;
    this.joinShop = joinShop;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.memberView = memberView;
    this.qrcode = qrcode;
    this.refreshLayout = refreshLayout;
    this.serviceAreaView = serviceAreaView;
    this.serviceProjectView = serviceProjectView;
    this.serviceTime = serviceTime;
    this.serviceTimeView = serviceTimeView;
    this.setting = setting;
    this.shopStates = shopStates;
    this.shopStatesIcon = shopStatesIcon;
    this.shopStatesText = shopStatesText;
    this.shopStatesView = shopStatesView;
    this.statusBar = statusBar;
    this.tvBack = tvBack;
    this.tvDan = tvDan;
    this.tvGood = tvGood;
    this.tvGuanzhu = tvGuanzhu;
    this.tvUserState = tvUserState;
    this.userName = userName;
    this.userinfo = userinfo;
    this.verifyIcon = verifyIcon;
    this.verifyText = verifyText;
    this.verifyView = verifyView;
    this.withdraw = withdraw;
  }

  /**
   * Returns the exact view given to bind, which is the freshly inflated layout when the binding
   * came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because it is dereferenced
   * to add the view; a null parent with false is accepted.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated view, and bind would then search the wrong root. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    // Attaching by hand after inflation has the same effect as letting the inflater attach, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so inflate either returns a complete binding or propagates
    // that exception.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains every id looked up below, or an
   * exception is thrown.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found; the only normal exit is the return at the end of the block.
    missingId: {
      // id is assigned before each lookup so that a break reports the lookup that just failed.
      // Example: if avatar is found but balanceDesc is not, the break leaves id equal to
      // R.id.balanceDesc and the message names balanceDesc.
      id = R.id.avatar;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id; its result is cast to the local's type, so a view of another class with this id raises
      // ClassCastException instead of a break.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balanceDesc;
      ImageView balanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.balanceView;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.commentManage;
      LinearLayout commentManage = ViewBindings.findChildViewById(rootView, id);
      if (commentManage == null) {
        break missingId;
      }

      id = R.id.commentManageLine;
      View commentManageLine = ViewBindings.findChildViewById(rootView, id);
      if (commentManageLine == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.joinShop;
      LinearLayout joinShop = ViewBindings.findChildViewById(rootView, id);
      if (joinShop == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.memberView;
      CardView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.qrcode;
      LinearLayout qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.serviceAreaView;
      LinearLayout serviceAreaView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaView == null) {
        break missingId;
      }

      id = R.id.serviceProjectView;
      LinearLayout serviceProjectView = ViewBindings.findChildViewById(rootView, id);
      if (serviceProjectView == null) {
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

      id = R.id.setting;
      RoundLinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shopStates;
      TextView shopStates = ViewBindings.findChildViewById(rootView, id);
      if (shopStates == null) {
        break missingId;
      }

      id = R.id.shopStatesIcon;
      ImageView shopStatesIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopStatesIcon == null) {
        break missingId;
      }

      id = R.id.shopStatesText;
      TextView shopStatesText = ViewBindings.findChildViewById(rootView, id);
      if (shopStatesText == null) {
        break missingId;
      }

      id = R.id.shopStatesView;
      LinearLayout shopStatesView = ViewBindings.findChildViewById(rootView, id);
      if (shopStatesView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Resource ids here use underscores (tv_back) while the fields use camel case (tvBack); each
      // lookup must use the R.id name exactly as the layout declares it.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_dan;
      TextView tvDan = ViewBindings.findChildViewById(rootView, id);
      if (tvDan == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_user_state;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      id = R.id.verifyIcon;
      ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.verifyText;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      id = R.id.verifyView;
      LinearLayout verifyView = ViewBindings.findChildViewById(rootView, id);
      if (verifyView == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed; arguments must follow the constructor's
      // parameter order, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new MyFragmentBinding((RelativeLayout) rootView, avatar, balanceDesc, balanceView,
          commentManage, commentManageLine, income, joinShop, linearLayout, linearLayout2,
          linearLayout3, linearLayout4, memberView, qrcode, refreshLayout, serviceAreaView,
          serviceProjectView, serviceTime, serviceTimeView, setting, shopStates, shopStatesIcon,
          shopStatesText, shopStatesView, statusBar, tvBack, tvDan, tvGood, tvGuanzhu, tvUserState,
          userName, userinfo, verifyIcon, verifyText, verifyView, withdraw);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form like
    // :id/withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result true; only the first missing id in lookup order
    // is reported, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
