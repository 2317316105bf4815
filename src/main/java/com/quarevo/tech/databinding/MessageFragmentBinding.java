/*
 * Binds the message_fragment layout, a LinearLayout root, to typed fields. It holds a status-bar
 * spacer view, a back icon and title, rows for system messages, official service and unread count,
 * a swipe-refresh layout and a conversation RecyclerView. bind looks up the nine children by id in
 * a fixed order. It returns a binding only when all nine are present and otherwise throws, naming
 * the first missing id.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView conversationRv;

  @NonNull
  public final LinearLayout officialService;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout systemMessage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final LinearLayout unreadView;

  /**
   * Private, so instances come only from bind, which has confirmed that all nine children exist.
   */
  private MessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView conversationRv, @NonNull LinearLayout officialService,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull LinearLayout systemMessage, @NonNull TextView titleText,
      @NonNull TextView unreadCount, @NonNull LinearLayout unreadView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.conversationRv = conversationRv;
    this.officialService = officialService;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.systemMessage = systemMessage;
    this.titleText = titleText;
    this.unreadCount = unreadCount;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so bind receives the inflated LinearLayout rather
    // than parent.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout ids mix snake case (back_icon, title_text) with camelCase, while every field
      // name is camelCase. To find a view in the layout, use the id written in these lookups, not
      // the field name.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.conversationRv;
      RecyclerView conversationRv = ViewBindings.findChildViewById(rootView, id);
      if (conversationRv == null) {
        break missingId;
      }

      id = R.id.officialService;
      LinearLayout officialService = ViewBindings.findChildViewById(rootView, id);
      if (officialService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Because the local is typed View, this lookup fails only if nothing carries the id, never
      // because of the view's class.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      LinearLayout systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unreadView;
      LinearLayout unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; it runs only after all nine lookups
      // have succeeded.
      return new MessageFragmentBinding((LinearLayout) rootView, backIcon, conversationRv,
          officialService, refreshLayout, statusBarView, systemMessage, titleText, unreadCount,
          unreadView);
    }
    // The id holds whichever lookup broke out first, for example com.quarevo.tech:id/unreadCount
    // if the unread count text is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
