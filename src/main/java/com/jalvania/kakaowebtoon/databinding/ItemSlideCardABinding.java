/*
 * Declares the typed handle for the slide card layout. It holds six view references set once by
 * the constructor and a bindable slide item that the concrete subclass stores and renders through
 * setData. Static factories either inflate the layout or attach to a view that is already
 * inflated. Each factory without a component passes the default component from DataBindingUtil to
 * its sibling overload, so every inflate path ends in inflateInternal and every bind path ends in
 * the base bind, both with the same layout resource.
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

public abstract class ItemSlideCardABinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final SlideConstraintLayout slideItemExploreSlide;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Only the subclass writes this, through setData. getData returns it as last set, which is null
   * before any call or after setting null.
   */
  @Bindable
  protected ExploreItem.ExploreSlideItem data;

  /**
   * The subclass casts each view out of its mapped bindings array before passing it in, so a view
   * in the wrong slot fails with a ClassCastException here, at construction.
   */
  protected ItemSlideCardABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, TagView brandView,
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

  /**
   * Abstract so that the subclass decides which dirty bits a new item sets and whether a rebind is
   * requested.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreSlideItem data);

  @Nullable
  public ExploreItem.ExploreSlideItem getData() {
    return data;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static ItemSlideCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlideCardABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideCardABinding>inflateInternal(inflater, R.layout.item_slide_card_a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSlideCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideCardABinding>inflateInternal(inflater, R.layout.item_slide_card_a, null, false, component);
  }

  /**
   * The result is the cast of whatever the base bind returns for this layout resource, and it
   * carries no NonNull guarantee.
   */
  public static ItemSlideCardABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideCardABinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlideCardABinding) bind(component, view, R.layout.item_slide_card_a);
  }
}
