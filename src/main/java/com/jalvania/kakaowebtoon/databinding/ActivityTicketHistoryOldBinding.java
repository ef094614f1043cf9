/*
 * Abstract data binding for activity_ticket_history_old that exposes the root FrameLayout as
 * ticketHistoryActivityContainer. That field is set once from the view mapped by the subclass.
 * Every inflate overload ends in inflateInternal with this layout id. The shorter overloads take
 * DataBindingUtil's default component, and the one-argument form also uses a null parent and no
 * attaching. Both bind overloads call ViewDataBinding.bind with the same id and cast what it
 * returns.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_ticket_history_old. hosts the screen's fragment in
 * ticketHistoryActivityContainer.
 */
public abstract class ActivityTicketHistoryOldBinding extends ViewDataBinding {
  /**
   * ActivityTicketHistoryOldBindingImpl fills this with the root view itself.
   */
  @NonNull
  public final FrameLayout ticketHistoryActivityContainer;

  protected ActivityTicketHistoryOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ticketHistoryActivityContainer) {
    // The Impl passes 0 here, so the superclass tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketHistoryActivityContainer = ticketHistoryActivityContainer;
  }

  @NonNull
  public static ActivityTicketHistoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used, and it is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketHistoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form ends up with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketHistoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTicketHistoryOldBinding>inflateInternal(inflater, R.layout.activity_ticket_history_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTicketHistoryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTicketHistoryOldBinding>inflateInternal(inflater, R.layout.activity_ticket_history_old, null, false, component);
  }

  public static ActivityTicketHistoryOldBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_ticket_history_old.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketHistoryOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the library is narrowed to this type.
    return (ActivityTicketHistoryOldBinding)bind(component, view, R.layout.activity_ticket_history_old);
  }
}
