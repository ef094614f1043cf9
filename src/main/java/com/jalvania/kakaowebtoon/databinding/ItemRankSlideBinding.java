/*
 * Declares typed references to the ten views of the item_rank_slide layout, together with one
 * bindable variable, a RankingItem.RankingDataItem. The views include a scrolling background
 * image, a brand TagView, a layout Guideline, a wait-free badge image, a SlideConstraintLayout,
 * two fit-width images for thumbnail and title, rank and subtitle text views, and another image
 * view. setData is abstract, so a subclass decides what storing the item does, and getData returns
 * the field as it stands. As in the other bindings, overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those run
 * ViewDataBinding's bind or inflateInternal with R.layout.item_rank_slide and cast the result.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.ranking2.RankingItem;

public abstract class ItemRankSlideBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final TagView brandView;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final SlideConstraintLayout slideItemRankSlide;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatTextView tvItemRankSlideRank;

  @NonNull
  public final AppCompatTextView tvItemRankSlideSub;

  @NonNull
  public final AppCompatImageView viewItemRankSlide;

  /**
   * Holds the last value given to setData, and is null until the first call.
   */
  @Bindable
  protected RankingItem.RankingDataItem mData;

  protected ItemRankSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, TagView brandView, Guideline guideline,
      AppCompatImageView imgSuperWaitFree, SlideConstraintLayout slideItemRankSlide,
      FitWidthImageView thumbnailImageView, FitWidthImageView titleImageView,
      AppCompatTextView tvItemRankSlideRank, AppCompatTextView tvItemRankSlideSub,
      AppCompatImageView viewItemRankSlide) {
    // Passes the framework values to ViewDataBinding, then stores each of the ten views once; the
    // final fields keep the binding tied to these view objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandView = brandView;
    this.guideline = guideline;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.slideItemRankSlide = slideItemRankSlide;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
    this.tvItemRankSlideRank = tvItemRankSlideRank;
    this.tvItemRankSlideSub = tvItemRankSlideSub;
    this.viewItemRankSlide = viewItemRankSlide;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ItemRankSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Nullable, so null may be passed to clear the item.
   */
  public abstract void setData(@Nullable RankingItem.RankingDataItem data);

  @Nullable
  public RankingItem.RankingDataItem getData() {
    // Returns the stored field directly, even if no rebind has run since setData was called.
    return mData;
  }

  @Deprecated
  public static ItemRankSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rank_slide.
    return (ItemRankSlideBinding)bind(component, view, R.layout.item_rank_slide);
  }

  @Deprecated
  @NonNull
  public static ItemRankSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned view stays
    // detached.
    return (ItemRankSlideBinding)inflateInternal(inflater, R.layout.item_rank_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return (ItemRankSlideBinding)inflateInternal(inflater, R.layout.item_rank_slide, null, false, component);
  }
}
