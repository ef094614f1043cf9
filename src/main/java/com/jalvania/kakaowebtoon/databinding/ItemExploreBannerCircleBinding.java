/*
 * Declares the binding for the circle explore banner layout, exposing a Banner carousel view and
 * its CircleIndicator along with a bindable ExploreRootViewData variable. The implementation
 * writes the variable through setData, and getData returns it. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated ones. Those call the
 * parent's bind or inflateInternal with R.layout.item_explore_banner_circle and cast the result.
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

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ItemExploreBannerCircleBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator circleIndicator;

  @Bindable
  protected ExploreItem.ExploreRootViewData data;

  /**
   * Only the two child views are passed up, because the implementation keeps the root view in its
   * own field.
   */
  protected ItemExploreBannerCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CircleIndicator circleIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.circleIndicator = circleIndicator;
  }

  public static ItemExploreBannerCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreBannerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is allowed, and the implementation stores it in place of the previous item.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData item);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return this.data;
  }

  @Deprecated
  public static ItemExploreBannerCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExploreBannerCircleBinding)bind(component, view, R.layout.item_explore_banner_circle);
  }

  @Deprecated
  @NonNull
  public static ItemExploreBannerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged with the layout id.
    return (ItemExploreBannerCircleBinding)inflateInternal(inflater, R.layout.item_explore_banner_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreBannerCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreBannerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached until the
    // caller adds it.
    return (ItemExploreBannerCircleBinding)inflateInternal(inflater, R.layout.item_explore_banner_circle, null, false, component);
  }
}
