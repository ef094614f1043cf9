/*
 * Exposes five views of fragment_graphic_video: a MainLoadingView, a close button, a FrameLayout,
 * a SmartRefreshLayout and a RecyclerView. The layout has no bindable variables, so the class only
 * holds typed references. Callers get an instance through one of the inflate overloads or through
 * bind. The subclass in the Impl file looks up the views and passes them to the protected
 * constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_graphic_video. The video posts.
 */
public abstract class FragmentGraphicVideoBinding extends ViewDataBinding {
  /**
   * Loading view from the app's own widget package; the binding exposes it without setting its
   * state.
   */
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  /**
   * Found under the view id fm_graphicVideo, so the field name and the id differ in form.
   */
  @NonNull
  public final FrameLayout fmGraphicVideo;

  @NonNull
  public final SmartRefreshLayout refreshGraphicVideo;

  @NonNull
  public final RecyclerView rvGraphicVideo;

  protected FragmentGraphicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, AppCompatImageButton closeImageButton,
      FrameLayout fmGraphicVideo, SmartRefreshLayout refreshGraphicVideo,
      RecyclerView rvGraphicVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.closeImageButton = closeImageButton;
    this.fmGraphicVideo = fmGraphicVideo;
    this.refreshGraphicVideo = refreshGraphicVideo;
    this.rvGraphicVideo = rvGraphicVideo;
  }

  @NonNull
  public static FragmentGraphicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGraphicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_graphic_video layout id.
    return ViewDataBinding.<FragmentGraphicVideoBinding>inflateInternal(inflater, R.layout.fragment_graphic_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphicVideoBinding>inflateInternal(inflater, R.layout.fragment_graphic_video, null, false, component);
  }

  public static FragmentGraphicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_graphic_video.
    return (FragmentGraphicVideoBinding)bind(component, view, R.layout.fragment_graphic_video);
  }
}
