/*
 * Declares the Banner view and the bindable GraphicTopImageData for the
 * graphic_top_image_item_view_holder layout, along with static creation helpers. setData is
 * abstract; GraphicTopImageItemViewHolderBindingImpl stores the value in mData and schedules a
 * rebind, and getData reads mData back. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The default DataBindingUtil component is used when none is passed.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.youth.banner.Banner;

import com.tencent.podoteng.R;

/**
 * Data binding base for graphic_top_image_item_view_holder. The post's images.
 */
public abstract class GraphicTopImageItemViewHolderBinding extends ViewDataBinding {
  /**
   * Mapped from id slot 1 by the subclass.
   */
  @NonNull
  public final Banner banner;

  @Bindable
  protected GraphicItem.GraphicTopImageData mData;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable field is watched.
   */
  protected GraphicTopImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable GraphicItem.GraphicTopImageData data);

  @Nullable
  public GraphicItem.GraphicTopImageData getData() {
    // Null until setData is first called.
    return this.mData;
  }

  @NonNull
  public static GraphicTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphicTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<GraphicTopImageItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_top_image_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GraphicTopImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view.
    return ViewDataBinding.<GraphicTopImageItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_top_image_item_view_holder, null, false, component);
  }

  public static GraphicTopImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicTopImageItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (GraphicTopImageItemViewHolderBinding)bind(component, view, R.layout.graphic_top_image_item_view_holder);
  }
}
