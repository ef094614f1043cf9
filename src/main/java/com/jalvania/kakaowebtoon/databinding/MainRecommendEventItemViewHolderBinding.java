/*
 * Declares the binding for the recommend event item layout, main_recommend_event_item_view_holder,
 * with public final references to thirteen of its views: the background, mask, character,
 * decoration and title images, the description, tag and left-bottom texts, two BgRectangleView
 * panels and two guidelines. The class declares no bindable variable and no setData, so it carries
 * no item data of its own. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout, using DataBindingUtil's default
 * component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.BgRectangleView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.tencent.podoteng.R;

public abstract class MainRecommendEventItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FitWidthImageView bgImageView;

  @NonNull
  public final View bgMaskView;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final FitWidthImageView decoImageView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Guideline fields are constraint anchors, exposed so callers can reach them like the content
   * views.
   */
  @NonNull
  public final Guideline imageTopGuideline;

  @NonNull
  public final BgRectangleView leftBgView;

  @NonNull
  public final AppCompatTextView leftBottomDescTextView;

  @NonNull
  public final AppCompatTextView leftBottomTitleTextView;

  @NonNull
  public final BgRectangleView rightBgView;

  @NonNull
  public final AppCompatTextView tagTextView;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final AppCompatImageView titleImageView;

  /**
   * Stores the thirteen references in the order given; a subclass resolves them from the inflated
   * layout and must pass them in this parameter order.
   */
  protected MainRecommendEventItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FitWidthImageView bgImageView, View bgMaskView,
      SideBySideView characterView, FitWidthImageView decoImageView, AppCompatTextView descTextView,
      Guideline imageTopGuideline, BgRectangleView leftBgView, AppCompatTextView leftBottomDescTextView,
      AppCompatTextView leftBottomTitleTextView, BgRectangleView rightBgView, AppCompatTextView tagTextView,
      Guideline titleEndGuideline, AppCompatImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.bgMaskView = bgMaskView;
    this.characterView = characterView;
    this.decoImageView = decoImageView;
    this.descTextView = descTextView;
    this.imageTopGuideline = imageTopGuideline;
    this.leftBgView = leftBgView;
    this.leftBottomDescTextView = leftBottomDescTextView;
    this.leftBottomTitleTextView = leftBottomTitleTextView;
    this.rightBgView = rightBgView;
    this.tagTextView = tagTextView;
    this.titleEndGuideline = titleEndGuideline;
    this.titleImageView = titleImageView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MainRecommendEventItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from one.
   */
  @NonNull
  public static MainRecommendEventItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainRecommendEventItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default one; the other inflate overloads delegate
   * here or to the two-argument form.
   */
  @Deprecated
  @NonNull
  public static MainRecommendEventItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRecommendEventItemViewHolderBinding>inflateInternal(inflater, R.layout.main_recommend_event_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainRecommendEventItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRecommendEventItemViewHolderBinding>inflateInternal(inflater, R.layout.main_recommend_event_item_view_holder, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout to this type.
   */
  @Deprecated
  public static MainRecommendEventItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainRecommendEventItemViewHolderBinding)bind(component, view, R.layout.main_recommend_event_item_view_holder);
  }
}
