/*
 * Binds the views of the saler_place_order_activity layout to typed, final fields so callers can
 * use them without looking each one up. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every required id under the root in a fixed
 * order. If all are found, it hands them to the private constructor; otherwise it throws, naming
 * the first id it could not find. A binding holds nothing but the references set once in the
 * constructor, and getRoot returns the root LinearLayout.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances come only from bind, because the constructor is private. Every field is final and has
 * been checked for null by then, so a binding stays tied to the one view tree it was built from.
 */
public final class SalerPlaceOrderActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from the matching lookup in bind. Its declared type must
   * match the view class in the layout: a mismatch throws ClassCastException at that lookup, not
   * when the field is used.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addService;

  @NonNull
  public final TextView addServiceTitle;

  @NonNull
  public final LinearLayout addressView;

  /**
   * This is the only RelativeLayout field, so the view with this id must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout attrPriceView;

  @NonNull
  public final LinearLayout cashCouponView;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout customerView;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final LinearLayout firstReduceView;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final LinearLayout fullPriceView;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView nightPrice;

  @NonNull
  public final LinearLayout nightPriceView;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final LinearLayout payMoneyView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout pointView;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceDetailView;

  @NonNull
  public final TextView recentTime;

  /**
   * Declared as EditText, so the lookup in bind needs an EditText or a subclass at the remark id.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkView;

  /**
   * Typed as RoundImageView from the base library, so the layout must use that class or a subclass
   * for this id.
   */
  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final LinearLayout serviceTimeView;

  @NonNull
  public final LinearLayout serviceTip;

  @NonNull
  public final LinearLayout serviceView;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View serviceViewLine;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView vipDiscountPrice;

  @NonNull
  public final LinearLayout vipDiscountView;

  @NonNull
  public final TextView visitPrice;

  @NonNull
  public final LinearLayout visitPriceView;

  /**
   * Takes the views in the same order bind found them. It stores them without checks and relies on
   * bind having already rejected any null.
   */
  private SalerPlaceOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout addService, @NonNull TextView addServiceTitle,
      @NonNull LinearLayout addressView, @NonNull RelativeLayout attrPriceView,
      @NonNull LinearLayout cashCouponView, @NonNull LinearLayout chooseAddress,
      @NonNull TextView couponAmount, @NonNull TextView couponName, @NonNull TextView customerName,
      @NonNull LinearLayout customerView, @NonNull TextView discountTotal,
      @NonNull TextView firstReduce, @NonNull LinearLayout firstReduceView,
      @NonNull TextView fullPrice, @NonNull LinearLayout fullPriceView, @NonNull TextView isDefault,
      @NonNull ImageView less, @NonNull TextView nameAndPhone, @NonNull TextView nightPrice,
      @NonNull LinearLayout nightPriceView, @NonNull TextView number,
      @NonNull LinearLayout numberView, @NonNull LinearLayout payMoneyView,
      @NonNull TextView payPrice, @NonNull TextView placeOrder, @NonNull TextView poiAddress,
      @NonNull TextView point, @NonNull LinearLayout pointView, @NonNull TextView price,
      @NonNull LinearLayout priceDetailView, @NonNull TextView recentTime,
      @NonNull EditText remark, @NonNull LinearLayout remarkView,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull LinearLayout serviceTimeView,
      @NonNull LinearLayout serviceTip, @NonNull LinearLayout serviceView,
      @NonNull View serviceViewLine, @NonNull TextView skuName, @NonNull TextView submit,
      @NonNull TextView vipDiscountPrice, @NonNull LinearLayout vipDiscountView,
      @NonNull TextView visitPrice, @NonNull LinearLayout visitPriceView) {
    this.rootView = rootView;
    this.add = add;
    this.addService = addService;
    this.addServiceTitle = addServiceTitle;
    this.addressView = addressView;
    this.attrPriceView = attrPriceView;
    this.cashCouponView = cashCouponView;
    this.chooseAddress = chooseAddress;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
    this.customerName = customerName;
    this.customerView = customerView;
    this.discountTotal = discountTotal;
    this.firstReduce = firstReduce;
    this.firstReduceView = firstReduceView;
    this.fullPrice = fullPrice;
    this.fullPriceView = fullPriceView;
    this.isDefault = isDefault;
    this.less = less;
    this.nameAndPhone = nameAndPhone;
    this.nightPrice = nightPrice;
    this.nightPriceView = nightPriceView;
    this.number = number;
    this.numberView = numberView;
    this.payMoneyView = payMoneyView;
    this.payPrice = payPrice;
    this.placeOrder = placeOrder;
    this.poiAddress = poiAddress;
    this.point = point;
    this.pointView = pointView;
    this.price = price;
    this.priceDetailView = priceDetailView;
    this.recentTime = recentTime;
    this.remark = remark;
    this.remarkView = remarkView;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceTimeView = serviceTimeView;
    this.serviceTip = serviceTip;
    this.serviceView = serviceView;
    this.serviceViewLine = serviceViewLine;
    this.skuName = skuName;
    this.submit = submit;
    this.vipDiscountPrice = vipDiscountPrice;
    this.vipDiscountView = vipDiscountView;
    this.visitPrice = visitPrice;
    this.visitPriceView = visitPriceView;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until a caller adds it to a container.
   */
  @NonNull
  public static SalerPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static SalerPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false. The parent only supplies layout params, and
    // the call returns the layout's own root rather than parent, which is what bind expects.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.saler_place_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one made by inflate here. The
   * lookups search beneath rootView, while rootView itself is only cast.
   */
  @NonNull
  public static SalerPlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the value
    // assigned just before that lookup, so the code after the block can name the missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both add and
      // less are absent, the exception names add, because it is checked first and the less lookup
      // is never reached.
      id = R.id.add;
      // findChildViewById returns null when no view under the root has this id. A view that has
      // the id but a different class throws ClassCastException at this assignment instead.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addService;
      LinearLayout addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      id = R.id.addServiceTitle;
      TextView addServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (addServiceTitle == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.attrPriceView;
      RelativeLayout attrPriceView = ViewBindings.findChildViewById(rootView, id);
      if (attrPriceView == null) {
        break missingId;
      }

      id = R.id.cashCouponView;
      LinearLayout cashCouponView = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponView == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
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

      id = R.id.discountTotal;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      id = R.id.firstReduce;
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.firstReduceView;
      LinearLayout firstReduceView = ViewBindings.findChildViewById(rootView, id);
      if (firstReduceView == null) {
        break missingId;
      }

      id = R.id.fullPrice;
      TextView fullPrice = ViewBindings.findChildViewById(rootView, id);
      if (fullPrice == null) {
        break missingId;
      }

      id = R.id.fullPriceView;
      LinearLayout fullPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceView == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.nightPrice;
      TextView nightPrice = ViewBindings.findChildViewById(rootView, id);
      if (nightPrice == null) {
        break missingId;
      }

      id = R.id.nightPriceView;
      LinearLayout nightPriceView = ViewBindings.findChildViewById(rootView, id);
      if (nightPriceView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.payMoneyView;
      LinearLayout payMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyView == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pointView;
      LinearLayout pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDetailView;
      LinearLayout priceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailView == null) {
        break missingId;
      }

      id = R.id.recentTime;
      TextView recentTime = ViewBindings.findChildViewById(rootView, id);
      if (recentTime == null) {
        break missingId;
      }

      // Same pattern as the others, but the target type is EditText; a plain TextView with this id
      // would fail the cast here.
      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      // The cast to the library's RoundImageView happens here, so a layout that uses a standard
      // ImageView for this id fails at this line.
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

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.serviceTimeView;
      LinearLayout serviceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeView == null) {
        break missingId;
      }

      id = R.id.serviceTip;
      LinearLayout serviceTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTip == null) {
        break missingId;
      }

      id = R.id.serviceView;
      LinearLayout serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      // Because the target type is View, only a null result can stop binding at this id.
      id = R.id.serviceViewLine;
      View serviceViewLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewLine == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vipDiscountPrice;
      TextView vipDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vipDiscountView;
      LinearLayout vipDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountView == null) {
        break missingId;
      }

      id = R.id.visitPrice;
      TextView visitPrice = ViewBindings.findChildViewById(rootView, id);
      if (visitPrice == null) {
        break missingId;
      }

      // This is the last of the 47 lookups. A view found here means every required id is present.
      id = R.id.visitPriceView;
      LinearLayout visitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (visitPriceView == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view. The root is cast here, after the children,
      // so a root that is not a LinearLayout throws ClassCastException only once every child has
      // been found.
      return new SalerPlaceOrderActivityBinding((LinearLayout) rootView, add, addService,
          addServiceTitle, addressView, attrPriceView, cashCouponView, chooseAddress, couponAmount,
          couponName, customerName, customerView, discountTotal, firstReduce, firstReduceView,
          fullPrice, fullPriceView, isDefault, less, nameAndPhone, nightPrice, nightPriceView,
          number, numberView, payMoneyView, payPrice, placeOrder, poiAddress, point, pointView,
          price, priceDetailView, recentTime, remark, remarkView, serviceImage, serviceName,
          servicePrice, serviceTimeView, serviceTip, serviceView, serviceViewLine, skuName, submit,
          vipDiscountPrice, vipDiscountView, visitPrice, visitPriceView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
