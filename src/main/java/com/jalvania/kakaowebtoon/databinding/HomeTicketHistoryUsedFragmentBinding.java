/*
 * Declares the typed views and the view-model slot for the used-ticket history list screen, layout
 * home_ticket_history_used_fragment. The screen holds an empty-state text view, a
 * SmartRefreshLayout pull-to-refresh container and the RecyclerView of rows. The view model is
 * held in mVm, which subclasses assign through setVm, and getVm returns it. The inflate and bind
 * overloads share one layout resource and use the default binding component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryUsedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class HomeTicketHistoryUsedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final SmartRefreshLayout refreshHomeTicketHistoryUsed;

  @NonNull
  public final RecyclerView ticketHistoryUsedRecyclerView;

  @Bindable
  protected HomeTicketHistoryUsedViewModel mVm;

  /**
   * The views must be passed in this order: empty text view, refresh layout, then recycler view.
   */
  protected HomeTicketHistoryUsedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emptyTextView,
      SmartRefreshLayout refreshHomeTicketHistoryUsed,
      RecyclerView ticketHistoryUsedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.refreshHomeTicketHistoryUsed = refreshHomeTicketHistoryUsed;
    this.ticketHistoryUsedRecyclerView = ticketHistoryUsedRecyclerView;
  }

  public abstract void setVm(@Nullable HomeTicketHistoryUsedViewModel vm);

  @Nullable
  public HomeTicketHistoryUsedViewModel getVm() {
    // Null until setVm stores a view model.
    return mVm;
  }

  @NonNull
  public static HomeTicketHistoryUsedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTicketHistoryUsedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params. A caller that needs them should use the overload that takes a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryUsedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTicketHistoryUsedFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_history_used_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryUsedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTicketHistoryUsedFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_history_used_fragment, null, false, component);
  }

  public static HomeTicketHistoryUsedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTicketHistoryUsedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout's inflated hierarchy.
    return (HomeTicketHistoryUsedFragmentBinding)bind(component, view, R.layout.home_ticket_history_used_fragment);
  }
}
