/*
 * Abstract binding for the graphic_top_video_view_holder layout. It exposes the layout's
 * PodoVideoPlayer as a final field and keeps a bindable GraphicTopVideoData, which a subclass sets
 * through setData and getData returns. Every static inflate and bind helper ends in
 * ViewDataBinding with this one layout id. Each passes DataBindingUtil's default component unless
 * the caller supplies one.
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

import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for graphic_top_video_view_holder. The post's video.
 */
public abstract class GraphicTopVideoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final PodoVideoPlayer videoPlayer;

  /**
   * Written by the subclass's setData and returned as is by getData, so it stays null until data
   * is set.
   */
  @Bindable
  protected GraphicItem.GraphicTopVideoData mData;

  /**
   * videoPlayer must already be the view found in the inflated layout, because the final field is
   * never reassigned; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected GraphicTopVideoViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PodoVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable GraphicItem.GraphicTopVideoData data);

  @Nullable
  public GraphicItem.GraphicTopVideoData getData() {
    return this.mData;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component; with attachToRoot
   * true the new view is added to root.
   */
  @NonNull
  public static GraphicTopVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static GraphicTopVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphicTopVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicTopVideoViewHolderBinding>inflateInternal(inflater, R.layout.graphic_top_video_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GraphicTopVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GraphicTopVideoViewHolderBinding>inflateInternal(inflater, R.layout.graphic_top_video_view_holder, null, false, component);
  }

  public static GraphicTopVideoViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicTopVideoViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from graphic_top_video_view_holder, since that
    // layout id picks the binding class ViewDataBinding builds.
    return (GraphicTopVideoViewHolderBinding)bind(component, view, R.layout.graphic_top_video_view_holder);
  }
}
