/*
 * Declares the abstract data-binding holder for an item view: four views (two text views and two
 * dividers) plus one bindable variable, the click listener kept in mClickHolder. The concrete
 * subclass implements setClickHolder and wires clicks on the item to that listener. The static
 * factories inflate or bind through the data-binding library in the same way as the other holders.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.home.JalmeTixListener;
import com.tencent.podoteng.R;

public abstract class TicketPurchaseJalmeTixItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bannerContent;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final View dividerView;

  @Bindable
  protected JalmeTixListener mClickHolder;

  protected TicketPurchaseJalmeTixItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bannerContent, AppCompatTextView bannerTitle,
      View bottomDividerView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContent = bannerContent;
    this.bannerTitle = bannerTitle;
    this.bottomDividerView = bottomDividerView;
    this.dividerView = dividerView;
  }

  /**
   * Abstract here because the subclass must also mark the binding dirty and request a rebind when
   * the listener changes.
   */
  public abstract void setClickHolder(@Nullable JalmeTixListener clickHolder);

  @Nullable
  public JalmeTixListener getClickHolder() {
    // Returns the listener last set, or null before any call.
    return mClickHolder;
  }

  @NonNull
  public static TicketPurchaseJalmeTixItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseJalmeTixItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every factory path ends in this one layout resource id, so inflate and bind yield the same
    // holder type.
    return ViewDataBinding.<TicketPurchaseJalmeTixItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_cash_friends_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TicketPurchaseJalmeTixItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseJalmeTixItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketPurchaseJalmeTixItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_cash_friends_item_view_holder, null, false, component);
  }

  public static TicketPurchaseJalmeTixItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseJalmeTixItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the layout id and casts the result to this holder
    // type.
    return (TicketPurchaseJalmeTixItemViewHolderBinding)bind(component, view, R.layout.ticket_purchase_cash_friends_item_view_holder);
  }
}
