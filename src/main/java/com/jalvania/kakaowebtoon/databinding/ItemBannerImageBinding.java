/*
 * Exposes the two image views of the item_banner_image layout as final fields, with static inflate
 * and bind factories that create or look up the binding for that layout. The overloads without a
 * component add DataBindingUtil's default one and forward, so layout loading happens only in
 * inflateInternal and the protected bind.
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

public abstract class ItemBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemBannerBg;

  @NonNull
  public final AppCompatImageView imgItemBannerImage;

  /**
   * Images come in alphabetical order, imgItemBannerBg then imgItemBannerImage, and the subclass
   * passes slots 1 and 2 in that order. The layout root has no field here.
   */
  protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemBannerBg, AppCompatImageView imgItemBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemBannerBg = imgItemBannerBg;
    this.imgItemBannerImage = imgItemBannerImage;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerImageBinding>inflateInternal(inflater, R.layout.item_banner_image, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller places the returned root view.
   */
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerImageBinding>inflateInternal(inflater, R.layout.item_banner_image, null, false, component);
  }

  /**
   * view must be the root of an item_banner_image layout, otherwise the cast fails.
   */
  public static ItemBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerImageBinding)bind(component, view, R.layout.item_banner_image);
  }
}
