/*
 * Holds the linearVideo container of home_info_video_viewpager and a HomeInfoVideoViewData
 * variable. The concrete subclass implements setData to track changes, and getData returns the
 * stored value. The static inflate and bind forms resolve the default component before handing the
 * layout id to ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.HomeInfoVideoViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_info_video_viewpager. The content's videos in a row.
 */
public abstract class HomeInfoVideoViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearVideo;

  @Bindable
  protected HomeInfoVideoViewData mData;

  /**
   * The container arrives already located by the subclass and is stored as given.
   */
  protected HomeInfoVideoViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearVideo = linearVideo;
  }

  /**
   * Null is allowed; the subclass keeps the dirty flags, so it marks the change and schedules the
   * rebind.
   */
  public abstract void setData(@Nullable HomeInfoVideoViewData data);

  @Nullable
  public HomeInfoVideoViewData getData() {
    return this.mData;
  }

  @NonNull
  public static HomeInfoVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInfoVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInfoVideoViewpagerBinding>inflateInternal(inflater, R.layout.home_info_video_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeInfoVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<HomeInfoVideoViewpagerBinding>inflateInternal(inflater, R.layout.home_info_video_viewpager, null, false, component);
  }

  public static HomeInfoVideoViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInfoVideoViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_info_video_viewpager tree.
    return (HomeInfoVideoViewpagerBinding)bind(component, view, R.layout.home_info_video_viewpager);
  }
}
