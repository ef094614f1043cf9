/*
 * Abstract data binding for the free ticket row of the ticket history, exposing the
 * unreceived-count text view and a bindable TicketAddFreeItemData. setData is left to the
 * subclass, which keeps the data in mData and schedules a rebind, and getData reads it back. The
 * static inflate and bind overloads pass R.layout.ticket_history_add_free_item_view_holder to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter ones fill in
 * DataBindingUtil's default component.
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

import com.obnevik.kakaowebtoon.app.menu.tickethistory.add.TicketAddFreeItemData;

import com.tencent.podoteng.R;

/**
 * Data binding base for ticket_history_add_free_item_view_holder. Free tickets waiting to be
 * received.
 */
public abstract class TicketHistoryAddFreeItemViewHolderBinding extends ViewDataBinding {
  /**
   * This view comes from slot 1 of the subclass's mapped array, located by its view id.
   */
  @NonNull
  public final AppCompatTextView ticketUnreceivedCount;

  /**
   * getData returns null before the first setData call.
   */
  @Bindable
  protected TicketAddFreeItemData mData;

  /**
   * _localFieldCount is the number of observable fields watched, and the subclass passes 0.
   */
  protected TicketHistoryAddFreeItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ticketUnreceivedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketUnreceivedCount = ticketUnreceivedCount;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable TicketAddFreeItemData data);

  @Nullable
  public TicketAddFreeItemData getData() {
    return this.mData;
  }

  @NonNull
  public static TicketHistoryAddFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketHistoryAddFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketHistoryAddFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding, and with attachToRoot true the row is added to root.
    return ViewDataBinding.<TicketHistoryAddFreeItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_add_free_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TicketHistoryAddFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketHistoryAddFreeItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_add_free_item_view_holder, null, false, component);
  }

  public static TicketHistoryAddFreeItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketHistoryAddFreeItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from this layout, because the layout id chooses the concrete
    // class.
    return (TicketHistoryAddFreeItemViewHolderBinding)bind(component, view, R.layout.ticket_history_add_free_item_view_holder);
  }
}
