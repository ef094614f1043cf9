/*
 * Abstract data binding for the ticket_history_used_free_item_view_holder layout, exposing its one
 * named text view and a bindable TicketUsedFreeItemData. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout resource, filling in the default DataBindingComponent when
 * the caller passes none. A subclass implements setData, which records the value, marks it dirty
 * and requests a rebind.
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

import com.obnevik.kakaowebtoon.app.menu.tickethistory.used.TicketUsedFreeItemData;

import com.tencent.podoteng.R;

/**
 * Data binding base for ticket_history_used_free_item_view_holder. Free tickets waiting to be
 * received.
 */
public abstract class TicketHistoryUsedFreeItemViewHolderBinding extends ViewDataBinding {
  /**
   * Text view with id ticketUnreceivedCount, handed in by the subclass from slot 1 of the mapped
   * bindings array.
   */
  @NonNull
  public final AppCompatTextView ticketUnreceivedCount;

  /**
   * Current item data, written by the subclass's setData and read back by getData; it is null
   * until first set.
   */
  @Bindable
  protected TicketUsedFreeItemData mData;

  /**
   * Takes the views found while mapping the layout; _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected TicketHistoryUsedFreeItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ticketUnreceivedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketUnreceivedCount = ticketUnreceivedCount;
  }

  /**
   * The subclass stores the value in mData, sets dirty bit 0, notifies id 10 and requests a
   * rebind; null is accepted.
   */
  public abstract void setData(@Nullable TicketUsedFreeItemData data);

  @Nullable
  public TicketUsedFreeItemData getData() {
    return this.mData;
  }

  /**
   * Uses the default component, so a caller needs only the inflater, parent and attach flag.
   */
  @NonNull
  public static TicketHistoryUsedFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static TicketHistoryUsedFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate this layout and bind the result through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static TicketHistoryUsedFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketHistoryUsedFreeItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_used_free_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TicketHistoryUsedFreeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketHistoryUsedFreeItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_used_free_item_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as a reused item view, instead of
   * inflating a new one.
   */
  public static TicketHistoryUsedFreeItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketHistoryUsedFreeItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of ticket_history_used_free_item_view_holder.
    return (TicketHistoryUsedFreeItemViewHolderBinding)bind(component, view, R.layout.ticket_history_used_free_item_view_holder);
  }
}
