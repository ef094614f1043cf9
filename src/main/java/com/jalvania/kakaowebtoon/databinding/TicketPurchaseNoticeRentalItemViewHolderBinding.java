/*
 * Base binding for a one-view notice layout that exposes its single text view as notice1. Every
 * static inflate and bind overload loads or attaches the same layout resource. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The field is set once, through the protected constructor that
 * subclasses call.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TicketPurchaseNoticeRentalItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView notice1;

  /**
   * _localFieldCount tells the base class how many observable fields to track; notice1 is stored
   * once and never reassigned.
   */
  protected TicketPurchaseNoticeRentalItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView notice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice1 = notice1;
  }

  @NonNull
  public static TicketPurchaseNoticeRentalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseNoticeRentalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the result is detached and has no container layout params.
    return ViewDataBinding.<TicketPurchaseNoticeRentalItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.ticket_purchase_notice_rental_item_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static TicketPurchaseNoticeRentalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseNoticeRentalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent; both values
    // pass straight through to the library with the given component.
    return ViewDataBinding.<TicketPurchaseNoticeRentalItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.ticket_purchase_notice_rental_item_view_holder, root, attachToRoot, bindingComponent);
  }

  public static TicketPurchaseNoticeRentalItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseNoticeRentalItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Gets a binding for an already inflated view through the library using this layout's id; the
    // cast narrows the library's general return type.
    return (TicketPurchaseNoticeRentalItemViewHolderBinding)bind(bindingComponent, view, com.tencent.podoteng.R.layout.ticket_purchase_notice_rental_item_view_holder);
  }
}
