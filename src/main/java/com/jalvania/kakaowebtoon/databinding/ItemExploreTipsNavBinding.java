/*
 * Typed handle for the tips navigation layout, exposing one RecyclerView and a bindable
 * ExploreRootViewData slot whose setter a subclass fills in. The static factories either inflate
 * item_explore_tips_nav or bind an existing view of that layout. The two-argument and
 * three-argument forms fall back to the default DataBindingComponent, and the forms marked
 * Deprecated take one explicitly.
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

public abstract class ItemExploreTipsNavBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemExploreTipsNav;

  /**
   * Returned unchanged by getData; null before the first setData.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData mData;

  /**
   * rvItemExploreTipsNav comes from the implementation's bindings array and must be non-null.
   */
  protected ItemExploreTipsNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemExploreTipsNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemExploreTipsNav = rvItemExploreTipsNav;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemExploreTipsNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreTipsNavBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, so the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExploreTipsNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreTipsNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what makes the cast to this binding type valid.
    return ViewDataBinding.<ItemExploreTipsNavBinding>inflateInternal(inflater, R.layout.item_explore_tips_nav, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExploreTipsNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreTipsNavBinding>inflateInternal(inflater, R.layout.item_explore_tips_nav, null, false, component);
  }

  @Deprecated
  public static ItemExploreTipsNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_explore_tips_nav; a view from another layout does not match
    // this binding.
    return (ItemExploreTipsNavBinding)bind(component, view, R.layout.item_explore_tips_nav);
  }
}
