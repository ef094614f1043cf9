/*
 * Declares the binding for the vertical viewer screen. It holds eleven views fixed at
 * construction, among them a refresh layout, an auto-scroll view, a scroll bar, a scalable
 * recycler view, two inset views and three arrow images, plus one bindable Integer, cutoutRight. A
 * subclass passes the views in and implements setCutoutRight, while getCutoutRight returns the
 * stored field. The static factories inflate this layout or bind a view that already holds it,
 * always through the layout's resource id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.ScalableRecyclerView;
import com.obnevik.kakaowebtoon.customview.widget.ViewerAutoScrollView;
import com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_vertical_fragment. The vertical viewer: the episode list in a
 * refresh layout, its scroll bar, auto scroll and the pull-to-next text.
 */
public abstract class ViewerVerticalFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: each is assigned once in the constructor from the
   * subclass's mapped views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewerAutoScrollView viewerAutoScroll;

  @NonNull
  public final ImageView viewerNextEpisodeTextArrow1ImageView;

  @NonNull
  public final ImageView viewerNextEpisodeTextArrow2ImageView;

  @NonNull
  public final ImageView viewerNextEpisodeTextArrow3ImageView;

  @NonNull
  public final ConstraintLayout viewerNextEpisodeTextLayout;

  @NonNull
  public final ViewerScrollBarView viewerScrollBarView;

  /**
   * Typed as plain View, so callers get only generic View methods here; the right inset view is
   * typed the same way.
   */
  @NonNull
  public final View viewerVerticalLeftInsetDummyView;

  @NonNull
  public final ConstraintLayout viewerVerticalPullToNextLayout;

  /**
   * Typed as ScalableRecyclerView, so its own methods are reachable here without a cast.
   */
  @NonNull
  public final ScalableRecyclerView viewerVerticalRecyclerView;

  @NonNull
  public final View viewerVerticalRightInsetDummyView;

  /**
   * A boxed Integer, so it can be null; it stays null until setCutoutRight stores a value.
   */
  @Bindable
  protected Integer mCutoutRight;

  protected ViewerVerticalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefresh, ViewerAutoScrollView viewerAutoScroll,
      ImageView viewerNextEpisodeTextArrow1ImageView,
      ImageView viewerNextEpisodeTextArrow2ImageView,
      ImageView viewerNextEpisodeTextArrow3ImageView, ConstraintLayout viewerNextEpisodeTextLayout,
      ViewerScrollBarView viewerScrollBarView, View viewerVerticalLeftInsetDummyView,
      ConstraintLayout viewerVerticalPullToNextLayout,
      ScalableRecyclerView viewerVerticalRecyclerView, View viewerVerticalRightInsetDummyView) {
    // The base is built first; the views are then stored in the order the constructor received
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.viewerAutoScroll = viewerAutoScroll;
    this.viewerNextEpisodeTextArrow1ImageView = viewerNextEpisodeTextArrow1ImageView;
    this.viewerNextEpisodeTextArrow2ImageView = viewerNextEpisodeTextArrow2ImageView;
    this.viewerNextEpisodeTextArrow3ImageView = viewerNextEpisodeTextArrow3ImageView;
    this.viewerNextEpisodeTextLayout = viewerNextEpisodeTextLayout;
    this.viewerScrollBarView = viewerScrollBarView;
    this.viewerVerticalLeftInsetDummyView = viewerVerticalLeftInsetDummyView;
    this.viewerVerticalPullToNextLayout = viewerVerticalPullToNextLayout;
    this.viewerVerticalRecyclerView = viewerVerticalRecyclerView;
    this.viewerVerticalRightInsetDummyView = viewerVerticalRightInsetDummyView;
  }

  /**
   * getCutoutRight reads only mCutoutRight, so an implementation has to write that field for the
   * getter to reflect the value.
   */
  public abstract void setCutoutRight(@Nullable Integer cutoutRight);

  @Nullable
  public Integer getCutoutRight() {
    return this.mCutoutRight;
  }

  @NonNull
  public static ViewerVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns what the library creates for this layout id, cast to this class.
    return ViewDataBinding.<ViewerVerticalFragmentBinding>inflateInternal(inflater, R.layout.viewer_vertical_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new root has no parent to draw layout parameters from.
    return ViewDataBinding.<ViewerVerticalFragmentBinding>inflateInternal(inflater, R.layout.viewer_vertical_fragment, null, false, component);
  }

  public static ViewerVerticalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to this class.
    return (ViewerVerticalFragmentBinding)bind(component, view, R.layout.viewer_vertical_fragment);
  }
}
