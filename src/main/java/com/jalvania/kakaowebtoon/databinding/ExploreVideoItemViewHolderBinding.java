/*
 * Holds the views of a video post item: a title layout and a single-video layout, both included
 * sub-bindings, inside a root ConstraintLayout, plus one bindable GraphicViewData. Every static
 * inflate and bind overload ends in a ViewDataBinding call keyed by the
 * explore_video_item_view_holder layout id. The subclass in the Impl file supplies setData and the
 * rebinding logic. Callers inflate or bind first, then call setData; getData returns whatever was
 * last set.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for explore_video_item_view_holder. A video post on the explore page, under its
 * section title.
 */
public abstract class ExploreVideoItemViewHolderBinding extends ViewDataBinding {
  /**
   * Binding of the included single-video layout; the subclass pushes mData into it through
   * setGraphicData on each rebind that sees a dirty bit.
   */
  @NonNull
  public final IncludeHomeSingleVideoBinding includeGraphicVideo;

  /**
   * Binding of the included title layout; this layout passes no data to it and only forwards
   * rebinds and the lifecycle owner.
   */
  @NonNull
  public final LayoutExploreHomeTitleBinding includeHeader;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Backing field for the data variable, null until setData runs; only the subclass writes it.
   */
  @Bindable
  protected GraphicViewData mData;

  protected ExploreVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeHomeSingleVideoBinding includeGraphicVideo,
      LayoutExploreHomeTitleBinding includeHeader, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGraphicVideo = includeGraphicVideo;
    this.includeHeader = includeHeader;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    return this.mData;
  }

  @NonNull
  public static ExploreVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_video_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExploreVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_video_item_view_holder, null, false, component);
  }

  public static ExploreVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreVideoItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreVideoItemViewHolderBinding)bind(component, view, R.layout.explore_video_item_view_holder);
  }
}
