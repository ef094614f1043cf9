/*
 * Declares a ranking ad row's views and data. The row has a FrameLayout container, the binding of
 * an included ad banner layout, and a bindable RankingItem held in mData. setData is left to the
 * subclass, while getData returns the stored item. The static inflate and bind overloads create or
 * wrap the view tree through ViewDataBinding, filling in DataBindingUtil's default component when
 * none is passed.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ranking2.RankingItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for main_ranking_ad_item_view_holder. An ad row of the ranking.
 */
public abstract class MainRankingAdItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * A nested binding object, not a view. Its own views are reached through it, and it is created
   * when the outer layout is mapped.
   */
  @NonNull
  public final IncludeAdBasicLayoutBinding includeAdBanner;

  @Bindable
  protected RankingItem mData;

  protected MainRankingAdItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, IncludeAdBasicLayoutBinding includeAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.includeAdBanner = includeAdBanner;
  }

  public abstract void setData(@Nullable RankingItem data);

  /**
   * Returns the reference last stored in mData, null included.
   */
  @Nullable
  public RankingItem getData() {
    return this.mData;
  }

  @NonNull
  public static MainRankingAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainRankingAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRankingAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRankingAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_ad_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainRankingAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainRankingAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_ad_item_view_holder, null, false, component);
  }

  public static MainRankingAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRankingAdItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainRankingAdItemViewHolderBinding)bind(component, view, R.layout.main_ranking_ad_item_view_holder);
  }
}
