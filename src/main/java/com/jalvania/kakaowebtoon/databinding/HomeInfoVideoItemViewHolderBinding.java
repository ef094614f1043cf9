/*
 * Binds one entry of home_info_video_item_view_holder: a typed reference to its image view plus a
 * HomeInfoVideoViewData variable. setData is abstract so the concrete subclass can mark the value
 * dirty and schedule a rebind, while getData returns whatever was stored last. The static
 * factories forward the default-component forms to the component-taking forms, which pass the
 * layout id to ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.HomeInfoVideoViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_info_video_item_view_holder. One video of the content.
 */
public abstract class HomeInfoVideoItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHomeViewerVideo;

  @Bindable
  protected HomeInfoVideoViewData mData;

  protected HomeInfoVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgHomeViewerVideo) {
    // Stores the image view located by the subclass; the field is final, so it stays fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeViewerVideo = imgHomeViewerVideo;
  }

  /**
   * Accepts null; the subclass stores the value and requests a rebind.
   */
  public abstract void setData(@Nullable HomeInfoVideoViewData data);

  @Nullable
  public HomeInfoVideoViewData getData() {
    // Null until setData is first called.
    return this.mData;
  }

  @NonNull
  public static HomeInfoVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInfoVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInfoVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_video_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeInfoVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeInfoVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_video_item_view_holder, null, false, component);
  }

  public static HomeInfoVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInfoVideoItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_info_video_item_view_holder tree; the result is cast to
    // this type.
    return (HomeInfoVideoItemViewHolderBinding)bind(component, view, R.layout.home_info_video_item_view_holder);
  }
}
