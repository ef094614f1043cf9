/*
 * Gives typed access to the video recommendation item layout: its root ConstraintLayout and the
 * binding of an included video layout, held as includeGraphicVideo. Unlike the image items, it
 * carries a single bindable input, the topic recommendation. Instances come from the static
 * inflate methods or from bind on an existing view. The data binding runtime creates the concrete
 * subclass, which implements setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ExploreRecommendVideoItemViewHolderBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout, not a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeHomeSingleVideoBinding includeGraphicVideo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass setter; getData returns it.
   */
  @Bindable
  protected ExploreItem.ExploreTopicRecommend data;

  /**
   * _localFieldCount tells the runtime how many observable fields to track.
   */
  protected ExploreRecommendVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeHomeSingleVideoBinding includeGraphicVideo,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGraphicVideo = includeGraphicVideo;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is accepted.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreTopicRecommend data);

  @Nullable
  public ExploreItem.ExploreTopicRecommend getData() {
    return data;
  }

  /**
   * Default component from DataBindingUtil; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ExploreRecommendVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRecommendVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every instance inflates the same item layout.
    return ViewDataBinding.<ExploreRecommendVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_recommend_video_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRecommendVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRecommendVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a container.
    return ViewDataBinding.<ExploreRecommendVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_recommend_video_item_view_holder, null, false, component);
  }

  public static ExploreRecommendVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRecommendVideoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (ExploreRecommendVideoItemViewHolderBinding)bind(component, view, R.layout.explore_recommend_video_item_view_holder);
  }
}
