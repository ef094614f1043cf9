/*
 * Declares the two image views of a banner item layout and the static entry points that create or
 * attach the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * banner layout id, and each bind overload ends in ViewDataBinding.bind with the same id. The
 * result is cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for banner_top_image_item_view_holder. One image of the graphic post's top
 * banner.
 */
public abstract class BannerTopImageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView maskView;

  /**
   * Receives views that the implementation has already found. _localFieldCount is forwarded
   * unchanged, and this layout's implementation passes 0 because it observes nothing.
   */
  protected BannerTopImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bannerImage, AppCompatImageView maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.maskView = maskView;
  }

  @NonNull
  public static BannerTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerTopImageItemViewHolderBinding>inflateInternal(inflater, R.layout.banner_top_image_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BannerTopImageItemViewHolderBinding>inflateInternal(inflater, R.layout.banner_top_image_item_view_holder, null, false, component);
  }

  public static BannerTopImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerTopImageItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerTopImageItemViewHolderBinding)bind(component, view, R.layout.banner_top_image_item_view_holder);
  }
}
