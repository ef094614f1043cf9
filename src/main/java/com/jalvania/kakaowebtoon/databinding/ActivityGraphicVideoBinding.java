/*
 * Exposes the one FrameLayout of activity_graphic_video, along with static factories to inflate or
 * wrap that layout. Every inflate and bind overload ends by passing the activity_graphic_video
 * layout id, so any binding returned belongs to this layout. DataBindingUtil's default component
 * stands in when the caller gives none. No bindable variables are declared, so the subclass only
 * handles dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_graphic_video. hosts the screen's fragment in fmGraphicVideo.
 */
public abstract class ActivityGraphicVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmGraphicVideo;

  /**
   * _localFieldCount is the number of observable slots reserved in the base class; 0 is passed
   * because nothing is observed.
   */
  protected ActivityGraphicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmGraphicVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmGraphicVideo = fmGraphicVideo;
  }

  /**
   * When attachToRoot is true the new layout becomes a child of root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityGraphicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not attach, so the caller places getRoot() in the view tree.
   */
  @NonNull
  public static ActivityGraphicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicVideoBinding>inflateInternal(inflater, R.layout.activity_graphic_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicVideoBinding>inflateInternal(inflater, R.layout.activity_graphic_video, null, false, component);
  }

  /**
   * Only views inflated from activity_graphic_video fit, because that layout id picks the binding
   * built.
   */
  public static ActivityGraphicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGraphicVideoBinding)bind(component, view, R.layout.activity_graphic_video);
  }
}
