/*
 * Exposes the inflated banner video item layout as a typed binding whose single public field is
 * the video player view. Each static inflate or bind overload either fills in the process-wide
 * default binding component or passes the caller's own. Every overload ends in the data binding
 * library's inflateInternal or bind for item_banner_video, which returns the concrete subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer;
import com.tencent.podoteng.R;

public abstract class ItemBannerVideoBinding extends ViewDataBinding {
  @NonNull
  public final PodoVideoPlayer videoItemBannerVideo;

  protected ItemBannerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PodoVideoPlayer videoItemBannerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoItemBannerVideo = videoItemBannerVideo;
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one still get the same
    // binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerVideoBinding>inflateInternal(inflater, R.layout.item_banner_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerVideoBinding>inflateInternal(inflater, R.layout.item_banner_video, root, attachToRoot, component);
  }

  public static ItemBannerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_banner_video, the layout id passed
    // alongside it.
    return (ItemBannerVideoBinding)bind(component, view, R.layout.item_banner_video);
  }
}
