/*
 * Declares the binding for the item_explore_video_banner layout, whose single view is the Banner
 * root. It also holds an ExploreRootViewData. The static inflate and bind methods pass this layout
 * and a binding component to ViewDataBinding and cast the result back, and getData returns the
 * last value stored by the subclass's setData.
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

public abstract class ItemExploreVideoBannerBinding extends ViewDataBinding {
  /**
   * This is also the root view of the layout.
   */
  @NonNull
  public final Banner bannerItemExploreVideo;

  /**
   * This is null until setData runs.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData mData;

  /**
   * The subclass passes the Banner it mapped at index 0.
   */
  protected ItemExploreVideoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerItemExploreVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItemExploreVideo = bannerItemExploreVideo;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData Data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ItemExploreVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemExploreVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from item_explore_video_banner, using the default component.
   */
  public static ItemExploreVideoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreVideoBannerBinding>inflateInternal(inflater, R.layout.item_explore_video_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExploreVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreVideoBannerBinding>inflateInternal(inflater, R.layout.item_explore_video_banner, null, false, component);
  }

  /**
   * The cast relies on the library returning the binding made for this layout id.
   */
  @Deprecated
  public static ItemExploreVideoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExploreVideoBannerBinding)bind(component, view, R.layout.item_explore_video_banner);
  }
}
