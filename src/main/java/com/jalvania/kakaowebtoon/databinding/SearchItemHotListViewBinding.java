/*
 * Defines the binding for the hot search list row. It holds the root ConstraintLayout, the
 * rvHotSearch RecyclerView, and a bindable SearchHotListViewData that the subclass stores through
 * setData. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * search_item_hot_list_view, and the bind overloads end in ViewDataBinding.bind. Overloads with no
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotListViewData;
import com.tencent.podoteng.R;

/**
 * Binding for search_item_hot_list_view. It exposes the root layout and the rvHotSearch list, and
 * has a bindable SearchHotListViewData.
 */
public abstract class SearchItemHotListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHotSearch;

  /**
   * Only the subclass's setData writes this field, and getData reads it back. It stays null until
   * a value is set.
   */
  @Bindable
  protected SearchHotListViewData mData;

  /**
   * Receives views that are already resolved, root layout first, then the list.
   */
  protected SearchItemHotListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rvHotSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvHotSearch = rvHotSearch;
  }

  /**
   * Each implementation decides whether storing new data schedules any view update.
   */
  public abstract void setData(@Nullable SearchHotListViewData Data);

  @Nullable
  public SearchHotListViewData getData() {
    return mData;
  }

  @NonNull
  public static SearchItemHotListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemHotListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHotListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SearchItemHotListViewBinding>inflateInternal(inflater, R.layout.search_item_hot_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchItemHotListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHotListViewBinding>inflateInternal(inflater, R.layout.search_item_hot_list_view, null, false, component);
  }

  public static SearchItemHotListViewBinding bind(@NonNull View view) {
    // Binds a view of this layout that already exists, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHotListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemHotListViewBinding)bind(component, view, R.layout.search_item_hot_list_view);
  }
}
