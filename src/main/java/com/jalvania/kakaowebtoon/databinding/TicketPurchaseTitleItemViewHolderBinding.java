/*
 * Abstract data-binding holder for the ticket purchase title row. It exposes the row's three text
 * views and the bound TicketPurchaseTitleItem, and offers static inflate and bind entry points.
 * Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ticket_purchase_title_item_view_holder, which returns the concrete subclass cast to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers then give an item to setData, which the subclass
 * implements.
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

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseTitleItem;
import com.tencent.podoteng.R;

public abstract class TicketPurchaseTitleItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvTicketExplain;

  /**
   * Last item given to setData, or null until then; subclasses write it and getData only reads it.
   */
  @Bindable
  protected TicketPurchaseTitleItem mData;

  /**
   * The concrete subclass calls this with views it has already pulled from the inflated layout,
   * and _localFieldCount goes straight to ViewDataBinding.
   */
  protected TicketPurchaseTitleItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView discountText, AppCompatTextView titleText,
      AppCompatTextView tvTicketExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountText;
    this.titleText = titleText;
    this.tvTicketExplain = tvTicketExplain;
  }

  public abstract void setData(@Nullable TicketPurchaseTitleItem data);

  @Nullable
  public TicketPurchaseTitleItem getData() {
    return mData;
  }

  /**
   * Delegates to the (inflater, component) overload, so the row is inflated with no parent and is
   * not attached to anything.
   */
  @NonNull
  public static TicketPurchaseTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is passed on so the caller decides whether the row is attached.
   */
  @NonNull
  public static TicketPurchaseTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let the caller pick the binding component, and the others pass the
   * default component.
   */
  @Deprecated
  @NonNull
  public static TicketPurchaseTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TicketPurchaseTitleItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_purchase_title_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TicketPurchaseTitleItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_purchase_title_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static TicketPurchaseTitleItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseTitleItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TicketPurchaseTitleItemViewHolderBinding)ViewDataBinding.bind(component, view, R.layout.ticket_purchase_title_item_view_holder);
  }
}
