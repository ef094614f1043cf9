/*
 * Gives final references to the ten views of the item_banner_topic layout, including a
 * BarrageRecyclerView and a barrageBackground view, plus static factories that inflate that layout
 * or bind an existing root. Several field names match those in ItemBannerContentBinding, such as
 * backgroundImageView, titleImageView and the guidelines. The two classes share no type, though,
 * so code that handles both must reach each view through its own binding. The no-component
 * overloads add DataBindingUtil's default component and forward to the overloads that do the work
 * through ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.layout.BarrageRecyclerView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.tencent.podoteng.R;

public abstract class ItemBannerTopicBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  /**
   * Plain View, like gradient, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View barrageBackground;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View gradient;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final FlexboxLayout linearItemBannerContentTag;

  @NonNull
  public final BarrageRecyclerView rvBarrage;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatTextView tvItemBannerContentDescription;

  /**
   * Parameters follow alphabetical field order. The subclass casts slots 1, 7, 10, 2, 8, 4, 6, 9,
   * 3 and 5 in that order, so a new view needs both lists updated in step.
   */
  protected ItemBannerTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, View barrageBackground, Guideline bottomGuideline,
      View gradient, Guideline guideLine, FlexboxLayout linearItemBannerContentTag,
      BarrageRecyclerView rvBarrage, Guideline titleEndGuideline, FitWidthImageView titleImageView,
      AppCompatTextView tvItemBannerContentDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.barrageBackground = barrageBackground;
    this.bottomGuideline = bottomGuideline;
    this.gradient = gradient;
    this.guideLine = guideLine;
    this.linearItemBannerContentTag = linearItemBannerContentTag;
    this.rvBarrage = rvBarrage;
    this.titleEndGuideline = titleEndGuideline;
    this.titleImageView = titleImageView;
    this.tvItemBannerContentDescription = tvItemBannerContentDescription;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, it only borrows root's
   * layout params.
   */
  @NonNull
  public static ItemBannerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_banner_topic through DataBindingUtil and returns the
    // binding made for it.
    return ViewDataBinding.<ItemBannerTopicBinding>inflateInternal(inflater, R.layout.item_banner_topic, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller adds the view later.
   */
  @NonNull
  public static ItemBannerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerTopicBinding>inflateInternal(inflater, R.layout.item_banner_topic, null, false, component);
  }

  /**
   * view must be the root of an item_banner_topic layout for the cast to succeed.
   */
  public static ItemBannerTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerTopicBinding)bind(component, view, R.layout.item_banner_topic);
  }
}
