/*
 * Wraps the viewer_vertical_recommendation_image_item_view layout, which shows one recommended
 * item: a brand tag, a character image, a badge image, a main image and a title image inside a
 * ConstraintLayout. The bindable mData holds the item's MostSimilarRecommendation.Content. setData
 * is left to the concrete subclass, which stores the value and schedules the views to be refreshed
 * from it, while getData returns the stored value. The inflate and bind overloads resolve this
 * layout id through ViewDataBinding, and the ones without a component use DataBindingUtil's
 * default one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.tencent.podoteng.R;

public abstract class ViewerVerticalRecommendationImageItemViewBinding extends ViewDataBinding {
  /**
   * Receives the item's brand list.
   */
  @NonNull
  public final TagView brandView;

  @NonNull
  public final ImageView characterImageView;

  /**
   * Made visible or hidden from the item's isSuperWaitForFree flag.
   */
  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final ImageView recommendImageView;

  @NonNull
  public final ConstraintLayout recommendLayout;

  /**
   * Loads the item's title image URL.
   */
  @NonNull
  public final FitWidthImageView recommendTitleImageView;

  @Bindable
  protected ViewerWebtoonViewData.MostSimilarRecommendation.Content mData;

  /**
   * The six views are supplied in field order by the subclass, which finds them in the inflated
   * tree.
   */
  protected ViewerVerticalRecommendationImageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagView brandView, ImageView characterImageView,
      AppCompatImageView imgSuperWaitFree, ImageView recommendImageView,
      ConstraintLayout recommendLayout, FitWidthImageView recommendTitleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.characterImageView = characterImageView;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.recommendImageView = recommendImageView;
    this.recommendLayout = recommendLayout;
    this.recommendTitleImageView = recommendTitleImageView;
  }

  /**
   * Implementations must store data and request a rebind, because the views only change during
   * binding passes.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.MostSimilarRecommendation.Content data);

  @Nullable
  public ViewerWebtoonViewData.MostSimilarRecommendation.Content getData() {
    // Returns the last value given to setData, or null if none was given.
    return mData;
  }

  @NonNull
  public static ViewerVerticalRecommendationImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalRecommendationImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_recommendation_image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerVerticalRecommendationImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalRecommendationImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the item view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_recommendation_image_item_view, null, false, component);
  }

  public static ViewerVerticalRecommendationImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalRecommendationImageItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ViewerVerticalRecommendationImageItemViewBinding)bind(component, view, R.layout.viewer_vertical_recommendation_image_item_view);
  }
}
