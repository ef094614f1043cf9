/*
 * Declares the binding for item_common_content_normal, a content card that exposes eight of its
 * views as public final fields and carries one ContentCardInfo as its bound data. The subclass
 * maps the inflated views into an array and passes them to the protected constructor, which fills
 * these fields once. setData in the subclass stores the card and schedules a rebind, and getData
 * returns whatever was last stored. The static inflate and bind overloads create or attach the
 * binding for that layout, and each one funnels into inflateInternal or bind with its resource id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.RankingTextView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.ranking.ContentCardInfo;

public abstract class ItemCommonContentNormalBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so references held
   * elsewhere stay valid for the binding's life.
   */
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final View bottomGradientView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final RankingTextView rankTextView;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Holds the last value given to setData, or null until then; getData hands it back unchanged.
   */
  @Bindable
  protected ContentCardInfo mData;

  /**
   * The parameter order must match the order in which the subclass pulls views from its bindings
   * array. The types alone do not tell the two FitWidthImageView arguments apart.
   */
  protected ItemCommonContentNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, View bottomGradientView, TagView brandView,
      Guideline guideline, AppCompatImageView imgSuperWaitFree, RankingTextView rankTextView,
      FitWidthImageView thumbnailImageView, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.bottomGradientView = bottomGradientView;
    this.brandView = brandView;
    this.guideline = guideline;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.rankTextView = rankTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  /**
   * The subclass also marks the data flag and requests a rebind, so the change reaches the views
   * on the next pass.
   */
  public abstract void setData(@Nullable ContentCardInfo data);

  @Nullable
  public ContentCardInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemCommonContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonContentNormalBinding>inflateInternal(inflater, R.layout.item_common_content_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonContentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the card view is returned unattached.
    return ViewDataBinding.<ItemCommonContentNormalBinding>inflateInternal(inflater, R.layout.item_common_content_normal, null, false, component);
  }

  public static ItemCommonContentNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonContentNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonContentNormalBinding)bind(component, view, R.layout.item_common_content_normal);
  }
}
