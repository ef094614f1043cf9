/*
 * Declares the binding type for the viewer_page_video_fragment layout and exposes its
 * BrowserWebView as a public final field assigned once in the constructor. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default
 * component when none is passed. bind wraps a view that already exists. Because no bindable
 * variables are declared here, the web view and the root are what a caller gets from the binding.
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

public abstract class ViewerPageVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BrowserWebView videoView;

  protected ViewerPageVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrowserWebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ViewerPageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so the layout id lives in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new tree its layout parameters and, when attachToRoot is true, receives it as
    // a child.
    return ViewDataBinding.<ViewerPageVideoFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerPageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ViewerPageVideoFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_video_fragment, null, false, component);
  }

  public static ViewerPageVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the viewer_page_video_fragment layout.
    return (ViewerPageVideoFragmentBinding)bind(component, view, R.layout.viewer_page_video_fragment);
  }
}
