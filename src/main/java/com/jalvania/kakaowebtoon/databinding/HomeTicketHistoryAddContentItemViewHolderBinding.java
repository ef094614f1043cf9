/*
 * Declares the data-binding surface for one ticket history list row: five text views and two
 * bindable variables, the row's view data and a cancel-click holder. Static inflate and bind
 * methods hand the row layout to ViewDataBinding, which constructs the concrete subclass. That
 * subclass implements the abstract setters, while the getters read the protected fields directly.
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

import app.ticket.history.HomeTicketHistoryAddContentViewData;

import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketCancelClickHolder;
import com.tencent.podoteng.R;

public abstract class HomeTicketHistoryAddContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView ticketNum;

  @NonNull
  public final AppCompatTextView ticketState;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Both bindable fields are null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected TicketCancelClickHolder mCancelClickHolder;

  @Bindable
  protected HomeTicketHistoryAddContentViewData mData;

  /**
   * The five views arrive in alphabetical order of their field names. Because all five share one
   * type, a subclass passing them in another order would still compile but bind the wrong text
   * views.
   */
  protected HomeTicketHistoryAddContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView date,
      AppCompatTextView ticketNum, AppCompatTextView ticketState, AppCompatTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.date = date;
    this.ticketNum = ticketNum;
    this.ticketState = ticketState;
    this.type = type;
  }

  public abstract void setCancelClickHolder(@Nullable TicketCancelClickHolder cancelClickHolder);

  @Nullable
  public TicketCancelClickHolder getCancelClickHolder() {
    return mCancelClickHolder;
  }

  public abstract void setData(@Nullable HomeTicketHistoryAddContentViewData data);

  @Nullable
  public HomeTicketHistoryAddContentViewData getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the row is inflated without parent
   * layout params.
   */
  @NonNull
  public static HomeTicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates home_ticket_history_add_content_item_view_holder and returns the
    // binding built for it.
    return ViewDataBinding.<HomeTicketHistoryAddContentItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeTicketHistoryAddContentItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_content_item_view_holder, null, false, component);
  }

  public static HomeTicketHistoryAddContentItemViewHolderBinding bind(@NonNull View view) {
    // Binds a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTicketHistoryAddContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind returns for this layout id.
    return (HomeTicketHistoryAddContentItemViewHolderBinding)bind(component, view, R.layout.home_ticket_history_add_content_item_view_holder);
  }
}
