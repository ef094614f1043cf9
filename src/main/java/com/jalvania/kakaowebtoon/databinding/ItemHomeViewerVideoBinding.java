/*
 * Holds typed references to the four views of the item_home_viewer_video layout and the bound
 * HomeViewerEpisodeInfo, and offers static factories that build an instance. Every inflate
 * overload ends in inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. Because this class is abstract, each instance they return is a subclass
 * that maps the views and fills the final fields through the protected constructor. That subclass
 * also implements setData and decides when a rebind is due.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerEpisodeInfo;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_home_viewer_video. The content's synopsis and its videos on the
 * content home.
 */
public abstract class ItemHomeViewerVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemHomeViewerMore;

  @NonNull
  public final LinearLayoutCompat linearItemHomeViewerVideo;

  @NonNull
  public final ConstraintLayout rootItemHomeViewerVideo;

  @NonNull
  public final AppCompatTextView tvItemHomeViewerDes;

  @Bindable
  protected HomeViewerEpisodeInfo mData;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array; _localFieldCount
   * is the number of observable fields watched, which the shown subclass passes as zero.
   */
  protected ItemHomeViewerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemHomeViewerMore, LinearLayoutCompat linearItemHomeViewerVideo,
      ConstraintLayout rootItemHomeViewerVideo, AppCompatTextView tvItemHomeViewerDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemHomeViewerMore = imgItemHomeViewerMore;
    this.linearItemHomeViewerVideo = linearItemHomeViewerVideo;
    this.rootItemHomeViewerVideo = rootItemHomeViewerVideo;
    this.tvItemHomeViewerDes = tvItemHomeViewerDes;
  }

  /**
   * Implementations store the value, accept null, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable HomeViewerEpisodeInfo data);

  @Nullable
  public HomeViewerEpisodeInfo getData() {
    return this.mData;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters to the
   * new view; the default component is whatever DataBindingUtil holds and may be null.
   */
  @NonNull
  public static ItemHomeViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemHomeViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewerVideoBinding>inflateInternal(inflater, R.layout.item_home_viewer_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewerVideoBinding>inflateInternal(inflater, R.layout.item_home_viewer_video, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_home_viewer_video layout, since the lookup is
   * keyed on that layout id.
   */
  public static ItemHomeViewerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeViewerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeViewerVideoBinding)bind(component, view, R.layout.item_home_viewer_video);
  }
}
