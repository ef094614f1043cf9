/*
 * Holds the BrowserWebView of the vertical video item layout and a nullable ExternalVideoData, and
 * offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.viewer_vertical_video_view_holder, and
 * these return the concrete binding for that layout. Storing data is left to the subclass's
 * setData, while getData here only returns the last value stored.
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

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_vertical_video_view_holder. A video inside an episode.
 */
public abstract class ViewerVerticalVideoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final BrowserWebView videoView;

  /**
   * Stays null until setData runs, and may be set back to null; getData hands back whatever was
   * stored last.
   */
  @Bindable
  protected ViewerWebtoonViewData.ExternalVideoData mData;

  protected ViewerVerticalVideoViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrowserWebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view in from slot 1 of its mapped bindings array. Being final, it
    // stays the same view for the binding's life.
    this.videoView = videoView;
  }

  public abstract void setData(@Nullable ViewerWebtoonViewData.ExternalVideoData data);

  @Nullable
  public ViewerWebtoonViewData.ExternalVideoData getData() {
    return this.mData;
  }

  @NonNull
  public static ViewerVerticalVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use the default component that DataBindingUtil
    // holds. The deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with true, the inflated root is added to the given
    // parent during inflation.
    return ViewDataBinding.<ViewerVerticalVideoViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_video_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is not added to any group, and the caller
    // must place it in a hierarchy itself.
    return ViewDataBinding.<ViewerVerticalVideoViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_video_view_holder, null, false, component);
  }

  public static ViewerVerticalVideoViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalVideoViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerVerticalVideoViewHolderBinding)bind(component, view, R.layout.viewer_vertical_video_view_holder);
  }
}
