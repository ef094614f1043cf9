/*
 * Declares the binding for the item_explore_user_profile layout, which is shown as one explore
 * slide. It exposes six views: the background, the brand tag, the wait-free badge image, the
 * SlideConstraintLayout root, and the thumbnail and title images. It also holds the
 * ExploreSlideItem that drives them. The static inflate and bind methods pass this layout to
 * ViewDataBinding and cast the result, while setData is left to the subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreUserProfileBinding extends ViewDataBinding {
  /**
   * Found by id, so no expression writes to it.
   */
  @NonNull
  public final ScrollableImageView backgroundImageView;

  /**
   * Filled from the item's brand list when bindings run.
   */
  @NonNull
  public final TagView brandView;

  /**
   * Only its corner radius is bound.
   */
  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  /**
   * The root view of the layout, with corners rounded by common_card_radius.
   */
  @NonNull
  public final SlideConstraintLayout slideItemExploreSlide;

  /**
   * Found by id, so no expression writes to it.
   */
  @NonNull
  public final FitWidthImageView thumbnailImageView;

  /**
   * Found by id, so no expression writes to it.
   */
  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * This is null until setData runs; the subclass reads it during executeBindings.
   */
  @Bindable
  protected ExploreItem.ExploreSlideItem mData;

  /**
   * The views arrive in this order from the subclass, each taken from its mapped slot.
   */
  protected ItemExploreUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView, TagView brandView,
      AppCompatImageView imgSuperWaitFree, SlideConstraintLayout slideItemExploreSlide,
      FitWidthImageView thumbnailImageView, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandView = brandView;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.slideItemExploreSlide = slideItemExploreSlide;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreSlideItem Data);

  @Nullable
  public ExploreItem.ExploreSlideItem getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ItemExploreUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemExploreUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from item_explore_user_profile, using the default component.
   */
  public static ItemExploreUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreUserProfileBinding>inflateInternal(inflater, R.layout.item_explore_user_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExploreUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreUserProfileBinding>inflateInternal(inflater, R.layout.item_explore_user_profile, null, false, component);
  }

  @Deprecated
  public static ItemExploreUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExploreUserProfileBinding)bind(component, view, R.layout.item_explore_user_profile);
  }
}
