/*
 * Binds the service-picking screen: a keyword field inside a search container, a MagicIndicator
 * tab strip, and two RecyclerViews, one for second-level classifications and one for services.
 * bind looks the five views up under the root in a fixed order and builds the holder only once all
 * of them are found. The inflate overloads differ only in whether a parent supplies layout params
 * and receives the new view.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SalerChooseServiceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchView;

  /**
   * A separate list from serviceRv. Each is found by its own id, so the two can be given different
   * adapters without sharing state.
   */
  @NonNull
  public final RecyclerView secondClassifyRv;

  @NonNull
  public final RecyclerView serviceRv;

  private SalerChooseServiceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keyword, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout searchView, @NonNull RecyclerView secondClassifyRv,
      @NonNull RecyclerView serviceRv) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.searchView = searchView;
    this.secondClassifyRv = secondClassifyRv;
    this.serviceRv = serviceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root has no layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater. Passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.saler_choose_service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseServiceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is keyword, magicIndicator, searchView, secondClassifyRv, serviceRv. Example:
    // if the layout has keyword and magicIndicator but no searchView, the loop stops there, and
    // the message names searchView even if the two lists are missing too.
    missingId: {
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.secondClassifyRv;
      RecyclerView secondClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (secondClassifyRv == null) {
        break missingId;
      }

      id = R.id.serviceRv;
      RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException for any other top-level type.
      return new SalerChooseServiceActivityBinding((LinearLayout) rootView, keyword, magicIndicator,
          searchView, secondClassifyRv, serviceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
