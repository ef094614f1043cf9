/*
 * Wraps the viewer_vertical_recommendation_view_holder layout, which contains a title TextView, a
 * RecyclerView, a plain View and the enclosing ConstraintLayout. The bindable mData holds the
 * whole MostSimilarRecommendation. It is set through the abstract setData that a concrete subclass
 * implements and is read back with getData. Callers create the holder through the inflate
 * overloads, or wrap an existing view of this layout with bind. The overloads without a component
 * pass DataBindingUtil's default component to the ones that take it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.tencent.podoteng.R;

public abstract class ViewerVerticalRecommendationViewHolderBinding extends ViewDataBinding {
  /**
   * Typed only as View, so nothing beyond the View API is reachable from here without a cast.
   */
  @NonNull
  public final View recommendSizeDummyView;

  @NonNull
  public final TextView recommendationTitleTextView;

  @NonNull
  public final ConstraintLayout viewerVerticalRecommendationLayout;

  /**
   * Nothing in this class sets an adapter or a layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView viewerVerticalRecommendationRecyclerView;

  @Bindable
  protected ViewerWebtoonViewData.MostSimilarRecommendation mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the four views are stored in the order
   * given.
   */
  protected ViewerVerticalRecommendationViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View recommendSizeDummyView, TextView recommendationTitleTextView,
      ConstraintLayout viewerVerticalRecommendationLayout,
      RecyclerView viewerVerticalRecommendationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendSizeDummyView = recommendSizeDummyView;
    this.recommendationTitleTextView = recommendationTitleTextView;
    this.viewerVerticalRecommendationLayout = viewerVerticalRecommendationLayout;
    this.viewerVerticalRecommendationRecyclerView = viewerVerticalRecommendationRecyclerView;
  }

  /**
   * The subclass decides how the data reaches the views, and until it runs getData returns null.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.MostSimilarRecommendation data);

  @Nullable
  public ViewerWebtoonViewData.MostSimilarRecommendation getData() {
    // Returns the last value stored by setData, which may be null.
    return mData;
  }

  @NonNull
  public static ViewerVerticalRecommendationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters and the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalRecommendationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component may be null, and ViewDataBinding passes it on to the binding it creates for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_recommendation_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerVerticalRecommendationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalRecommendationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_recommendation_view_holder, null, false, component);
  }

  public static ViewerVerticalRecommendationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalRecommendationViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since the layout id selects the
    // concrete binding.
    return (ViewerVerticalRecommendationViewHolderBinding)bind(component, view, R.layout.viewer_vertical_recommendation_view_holder);
  }
}
