/*
 * Gives typed, final references to the 20 views of the item_banner_content layout, plus static
 * factories that inflate that layout or bind a root that is already inflated. Every factory ends
 * in a ViewDataBinding helper keyed by R.layout.item_banner_content, and a subclass such as
 * ItemBannerContentBindingImpl fills the fields through the protected constructor. The overloads
 * without a component add DataBindingUtil's default component and forward, so the real work
 * happens only in inflateInternal and the protected bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.tencent.podoteng.R;

/**
 * Abstract so that callers depend only on these fields and factories, while the subclass owns the
 * view lookup and the dirty-flag state.
 */
public abstract class ItemBannerContentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final SideBySideView characterView;

  /**
   * Unlike the other layouts in this package, the layout root is exposed as a public field here.
   * The subclass fills it from slot 0 of the mapped views, which always holds the root rather than
   * a view found by id.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final GroupAnimation groupItemBannerContentRecommend1;

  @NonNull
  public final GroupAnimation groupItemBannerContentRecommend2;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgItemBannerContentRecommendLeft1;

  @NonNull
  public final AppCompatImageView imgItemBannerContentRecommendLeft2;

  @NonNull
  public final AppCompatImageView imgItemBannerContentRecommendRight1;

  @NonNull
  public final AppCompatImageView imgItemBannerContentRecommendRight2;

  @NonNull
  public final FlexboxLayout linearItemBannerContentTag;

  @NonNull
  public final ShaderMovieView promotionVideoView;

  @NonNull
  public final AppCompatImageButton soundImageButton;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatTextView tvItemBannerContentDescription;

  @NonNull
  public final AppCompatTextView tvItemBannerContentRecommend1;

  @NonNull
  public final AppCompatTextView tvItemBannerContentRecommend2;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. A
   * subclass must cast each mapped slot to the type at that parameter position, so adding or
   * reordering a view means changing both lists together. _localFieldCount is the number of
   * observable fields watched, and ItemBannerContentBindingImpl passes 0.
   */
  protected ItemBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, Guideline bottomGuideline, SideBySideView characterView,
      ConstraintLayout constraintRoot, View gradient,
      GroupAnimation groupItemBannerContentRecommend1,
      GroupAnimation groupItemBannerContentRecommend2, Guideline guideLine,
      AppCompatImageView imgItemBannerContentRecommendLeft1,
      AppCompatImageView imgItemBannerContentRecommendLeft2,
      AppCompatImageView imgItemBannerContentRecommendRight1,
      AppCompatImageView imgItemBannerContentRecommendRight2,
      FlexboxLayout linearItemBannerContentTag, ShaderMovieView promotionVideoView,
      AppCompatImageButton soundImageButton, Guideline titleEndGuideline,
      FitWidthImageView titleImageView, AppCompatTextView tvItemBannerContentDescription,
      AppCompatTextView tvItemBannerContentRecommend1,
      AppCompatTextView tvItemBannerContentRecommend2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.bottomGuideline = bottomGuideline;
    this.characterView = characterView;
    this.constraintRoot = constraintRoot;
    this.gradient = gradient;
    this.groupItemBannerContentRecommend1 = groupItemBannerContentRecommend1;
    this.groupItemBannerContentRecommend2 = groupItemBannerContentRecommend2;
    this.guideLine = guideLine;
    this.imgItemBannerContentRecommendLeft1 = imgItemBannerContentRecommendLeft1;
    this.imgItemBannerContentRecommendLeft2 = imgItemBannerContentRecommendLeft2;
    this.imgItemBannerContentRecommendRight1 = imgItemBannerContentRecommendRight1;
    this.imgItemBannerContentRecommendRight2 = imgItemBannerContentRecommendRight2;
    this.linearItemBannerContentTag = linearItemBannerContentTag;
    this.promotionVideoView = promotionVideoView;
    this.soundImageButton = soundImageButton;
    this.titleEndGuideline = titleEndGuideline;
    this.titleImageView = titleImageView;
    this.tvItemBannerContentDescription = tvItemBannerContentDescription;
    this.tvItemBannerContentRecommend1 = tvItemBannerContentRecommend1;
    this.tvItemBannerContentRecommend2 = tvItemBannerContentRecommend2;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers pass a binding component explicitly. inflateInternal inflates
   * R.layout.item_banner_content through DataBindingUtil and returns the binding created for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerContentBinding>inflateInternal(inflater, R.layout.item_banner_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and its
   * layout_ attributes get no parent params until the caller adds it to a container.
   */
  @NonNull
  public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false is the same pairing the three-argument overload would pass for a
    // detached view.
    return ViewDataBinding.<ItemBannerContentBinding>inflateInternal(inflater, R.layout.item_banner_content, null, false, component);
  }

  /**
   * view must be the root of an item_banner_content layout. The cast below only succeeds when the
   * binding made for that layout id is of this type.
   */
  public static ItemBannerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks the binding up by layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (ItemBannerContentBinding)bind(component, view, R.layout.item_banner_content);
  }
}
