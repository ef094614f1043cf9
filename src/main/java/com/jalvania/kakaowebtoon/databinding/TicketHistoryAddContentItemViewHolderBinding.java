/*
 * Declares the typed view holder for a ticket history item layout: five final text views and a
 * bindable mData holding TicketHistoryAddContentViewData. Callers reach instances through the
 * static bind and inflate overloads. These forward with DataBindingUtil's default component to
 * ViewDataBinding's bind or inflateInternal, using this layout's id, and cast the result. getData
 * returns mData as stored, while setData is abstract, so a subclass decides how the data reaches
 * the views.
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

import com.tencent.podoteng.R;

import app.ticket.TicketHistoryAddContentViewData;

public abstract class TicketHistoryAddContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNum;

  @NonNull
  public final AppCompatTextView cash;

  @NonNull
  public final AppCompatTextView cashState;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Starts null and is read back unchanged by getData.
   */
  @Bindable
  protected TicketHistoryAddContentViewData mData;

  protected TicketHistoryAddContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addNum, AppCompatTextView cash,
      AppCompatTextView cashState, AppCompatTextView date, AppCompatTextView title) {
    // Base setup comes first; the view fields are final and set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNum = addNum;
    this.cash = cash;
    this.cashState = cashState;
    this.date = date;
    this.title = title;
  }

  public static TicketHistoryAddContentItemViewHolderBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TicketHistoryAddContentViewData getData() {
    return mData;
  }

  public abstract void setData(@Nullable TicketHistoryAddContentViewData data);

  @Deprecated
  public static TicketHistoryAddContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view, then casts it to this type.
    return (TicketHistoryAddContentItemViewHolderBinding)bind(component, view, R.layout.ticket_history_add_content_item_view_holder);
  }

  @Deprecated
  @NonNull
  public static TicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TicketHistoryAddContentItemViewHolderBinding)inflateInternal(inflater, R.layout.ticket_history_add_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketHistoryAddContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so no container layout parameters are applied.
    return (TicketHistoryAddContentItemViewHolderBinding)inflateInternal(inflater, R.layout.ticket_history_add_content_item_view_holder, null, false, component);
  }
}
