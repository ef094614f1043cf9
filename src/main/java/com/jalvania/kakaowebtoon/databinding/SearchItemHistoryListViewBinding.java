/*
 * Exposes the history section's delete-all icon, its list view and its title as public views, plus
 * a bindable data slot whose setter a subclass supplies. Static methods get the binding for
 * search_item_history_list_view by inflating the layout or by wrapping a view that already shows
 * it. The overloads without a component fill in the default component and delegate.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryListViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for search_item_history_list_view. The past searches, as a flow of buttons,
 * with delete all.
 */
public abstract class SearchItemHistoryListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteAll;

  /**
   * Only the list view is exposed; its adapter and layout manager are set outside this class.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Written by the subclass's setData and read by getData, so it stays null until data arrives.
   */
  @Bindable
  protected SearchHistoryListViewData mData;

  /**
   * Stores the three views once in final fields; _localFieldCount goes straight to the base class.
   */
  protected SearchItemHistoryListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deleteAll, RecyclerView rvHistory,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAll = deleteAll;
    this.rvHistory = rvHistory;
    this.titleTextView = titleTextView;
  }

  public abstract void setData(@Nullable SearchHistoryListViewData data);

  @Nullable
  public SearchHistoryListViewData getData() {
    return this.mData;
  }

  @NonNull
  public static SearchItemHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemHistoryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_item_history_list_view, optionally into root, and returns
    // its binding.
    return ViewDataBinding.<SearchItemHistoryListViewBinding>inflateInternal(inflater, R.layout.search_item_history_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemHistoryListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root is not placed anywhere yet.
    return ViewDataBinding.<SearchItemHistoryListViewBinding>inflateInternal(inflater, R.layout.search_item_history_list_view, null, false, component);
  }

  public static SearchItemHistoryListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHistoryListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already held by the view, or one built for this layout id, cast to this
    // type.
    return (SearchItemHistoryListViewBinding)bind(component, view, R.layout.search_item_history_list_view);
  }
}
