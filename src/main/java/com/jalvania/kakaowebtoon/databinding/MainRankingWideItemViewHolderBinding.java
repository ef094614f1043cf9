/*
 * Declares the binding for the wide ranking item layout, main_ranking_wide_item_view_holder. It
 * exposes fourteen of the layout's views as public final fields, among them the promotion video,
 * sound button, character and guideline views, plus the bindable RankingDataItem. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout, using
 * the default DataBindingComponent unless one is passed. A caller inflates, then calls setData,
 * and MainRankingWideItemViewHolderBindingImpl fills the rank, brand, description and
 * super-wait-free views from the item on the next binding pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.RankingTextView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.tencent.podoteng.R;

import app.ranking2.RankingItem;

public abstract class MainRankingWideItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final View gradientGuideView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final AppCompatTextView promotionVideoDescription;

  @NonNull
  public final AppCompatTextView promotionVideoTitle;

  /**
   * setData never reaches this view: the subclass's binding pass writes only to the brand,
   * description, super-wait-free, rank and root views, so the promotion, sound, character and
   * guideline fields are changed only through these references.
   */
  @NonNull
  public final ShaderMovieView promotionVideoView;

  @NonNull
  public final RankingTextView rankTextView;

  @NonNull
  public final AppCompatImageButton soundImageButton;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final FitWidthImageView titleImageView;

  @Bindable
  protected RankingItem.RankingDataItem mData;

  /**
   * Parameter order must match the subclass's super call, which takes each view from a fixed
   * bindings slot, for example characterView from slot 7.
   */
  protected MainRankingWideItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView, TagView brandView,
      SideBySideView characterView, AppCompatTextView descriptionTextView, View gradientGuideView,
      Guideline guideLine, AppCompatImageView imgSuperWaitFree,
      AppCompatTextView promotionVideoDescription, AppCompatTextView promotionVideoTitle,
      ShaderMovieView promotionVideoView, RankingTextView rankTextView,
      AppCompatImageButton soundImageButton, Guideline titleEndGuideline,
      FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandView = brandView;
    this.characterView = characterView;
    this.descriptionTextView = descriptionTextView;
    this.gradientGuideView = gradientGuideView;
    this.guideLine = guideLine;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.promotionVideoDescription = promotionVideoDescription;
    this.promotionVideoTitle = promotionVideoTitle;
    this.promotionVideoView = promotionVideoView;
    this.rankTextView = rankTextView;
    this.soundImageButton = soundImageButton;
    this.titleEndGuideline = titleEndGuideline;
    this.titleImageView = titleImageView;
  }

  /**
   * Implementations store the item and schedule a rebind; the views update on the next binding
   * pass, not inside this call.
   */
  public abstract void setData(@Nullable RankingItem.RankingDataItem data);

  @Nullable
  public RankingItem.RankingDataItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static MainRankingWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from one.
   */
  @NonNull
  public static MainRankingWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainRankingWideItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRankingWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRankingWideItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_wide_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainRankingWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRankingWideItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_wide_item_view_holder, null, false, component);
  }

  @Deprecated
  public static MainRankingWideItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainRankingWideItemViewHolderBinding)bind(component, view, R.layout.main_ranking_wide_item_view_holder);
  }
}
