/*
 * Exposes the BrowserWebView of the full-screen video layout and declares no bound variables.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.viewer_video_activity. The overloads without a component argument pass the default
 * component held by DataBindingUtil.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_video_activity. A video episode, full screen.
 */
public abstract class ViewerVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final BrowserWebView videoView;

  protected ViewerVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowserWebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass sets this once from its mapped bindings array. Being final, the same web view
    // stays for the binding's life.
    this.videoView = videoView;
  }

  @NonNull
  public static ViewerVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerVideoActivityBinding>inflateInternal(inflater, R.layout.viewer_video_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ViewerVideoActivityBinding>inflateInternal(inflater, R.layout.viewer_video_activity, null, false, component);
  }

  public static ViewerVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerVideoActivityBinding)bind(component, view, R.layout.viewer_video_activity);
  }
}
