/*
 * Declares the typed handles for the item_free_plus_my row, its nested title binding and
 * RecyclerView, plus a bindable data field, along with the static bind and inflate overloads that
 * all resolve to R.layout.item_free_plus_my. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which make the real
 * base-class call.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

/**
 * Binding for item_free_plus_my: an included title binding, a RecyclerView and a bindable
 * root row (ExploreItem.ExploreRootViewData, as the explore rows of the same shape bind).
 */
public abstract class ItemFreePlusMyBinding extends ViewDataBinding {
  /**
   * Title views are reached through this nested binding, which the subclass keeps in step with
   * this one for rebinds and lifecycle.
   */
  @NonNull
  public final LayoutExploreHomeTitleBinding exploreTitle;

  @NonNull
  public final RecyclerView rvItemFreePlusSquare;

  /**
   * Null until setData runs; getData returns the same reference the subclass stored.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData data;

  protected ItemFreePlusMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExploreHomeTitleBinding exploreTitle, RecyclerView rvItemFreePlusSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTitle = exploreTitle;
    this.rvItemFreePlusSquare = rvItemFreePlusSquare;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return data;
  }

  public static ItemFreePlusMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreePlusMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_free_plus_my, since that layout
    // id selects the binding class.
    return (ItemFreePlusMyBinding)bind(component, view, R.layout.item_free_plus_my);
  }

  @NonNull
  public static ItemFreePlusMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root gets no parent and is not attached.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ItemFreePlusMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFreePlusMyBinding)inflateInternal(inflater, R.layout.item_free_plus_my, root, attachToRoot, component);
  }
}
