/*
 * Declares the typed handle for the rank card layout: one RecyclerView field and a bindable
 * ExploreRootViewData slot whose setter a subclass must supply. The static factories either
 * inflate new views or wrap an existing view, and they differ only in the DataBindingComponent
 * they pass. Each factory ends in a runtime call that names item_explore_rank_card_a, so every
 * binding it returns belongs to that layout.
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

public abstract class ItemExploreRankCardABinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemExploreRank;

  /**
   * getData returns whatever a subclass's setData last stored here, or null if setData was never
   * called.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; rvItemExploreRank must be the view already found in the layout, since the field is
   * marked NonNull.
   */
  protected ItemExploreRankCardABinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemExploreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemExploreRank = rvItemExploreRank;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemExploreRankCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component from DataBindingUtil.getDefaultComponent, which is null
    // unless the app installed one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreRankCardABinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not attached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExploreRankCardABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreRankCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end in inflateInternal with the same layout resource, so the returned
    // binding always wraps item_explore_rank_card_a.
    return ViewDataBinding.<ItemExploreRankCardABinding>inflateInternal(inflater, R.layout.item_explore_rank_card_a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExploreRankCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreRankCardABinding>inflateInternal(inflater, R.layout.item_explore_rank_card_a, null, false, component);
  }

  @Deprecated
  public static ItemExploreRankCardABinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_explore_rank_card_a layout, because the cast
    // assumes the runtime returned this binding type.
    return (ItemExploreRankCardABinding)bind(component, view, R.layout.item_explore_rank_card_a);
  }
}
