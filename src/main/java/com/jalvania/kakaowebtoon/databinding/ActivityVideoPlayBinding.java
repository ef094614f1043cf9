/*
 * Abstract data binding for the activity_video_play layout that exposes its six views as final
 * public fields and offers static factories. The inflate overloads without a component fill in
 * DataBindingUtil's default and funnel into inflateInternal with the layout id. The bind overloads
 * do the same through ViewDataBinding's static bind. Subclasses supply the view instances through
 * the protected constructor, which stores them once.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_video_play. A video player with its loading, play and sound
 * buttons.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final VideoView playerCommon;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final AppCompatImageView voice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored as given, so
   * the caller decides which mapped view fills which field.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView ivLoading, FrameLayout loadingLayout,
      VideoView playerCommon, AppCompatImageView start, AppCompatImageView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivLoading = ivLoading;
    this.loadingLayout = loadingLayout;
    this.playerCommon = playerCommon;
    this.start = start;
    this.voice = voice;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument form below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through as is, unlike the non-deprecated overloads, which
    // substitute the default one.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's inherited static method, not an overload here;
    // its result is cast to this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
