/*
 * Declares the typed text views and the data slot for one used-ticket history row, layout
 * home_ticket_history_used_content_item_view_holder. A concrete subclass fills the three text
 * views from a HomeTicketHistoryUsedContentViewData through setData, and getData returns the value
 * last stored. The static inflate and bind overloads all resolve to this same layout and differ
 * only in parent, attach flag and component.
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

import app.ticket.history2.HomeTicketHistoryUsedContentViewData;

import com.tencent.podoteng.R;

public abstract class HomeTicketHistoryUsedContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView usedMessage;

  @NonNull
  public final AppCompatTextView usedType;

  @Bindable
  protected HomeTicketHistoryUsedContentViewData mData;

  /**
   * Views arrive in the order date, usedMessage, usedType. Because all three share a type, a
   * subclass passing them in another order would put text in the wrong view with no error.
   */
  protected HomeTicketHistoryUsedContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView date, AppCompatTextView usedMessage,
      AppCompatTextView usedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.usedMessage = usedMessage;
    this.usedType = usedType;
  }

  public abstract void setData(@Nullable HomeTicketHistoryUsedContentViewData data);

  @Nullable
  public HomeTicketHistoryUsedContentViewData getData() {
    // Returns the stored reference, which is null until setData stores a value.
    return mData;
  }

  @NonNull
  public static HomeTicketHistoryUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTicketHistoryUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTicketHistoryUsedContentItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_used_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeTicketHistoryUsedContentItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_used_content_item_view_holder, null, false, component);
  }

  public static HomeTicketHistoryUsedContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTicketHistoryUsedContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root inflated from this layout.
    return (HomeTicketHistoryUsedContentItemViewHolderBinding)bind(component, view, R.layout.home_ticket_history_used_content_item_view_holder);
  }
}
