/*
 * Declares the typed handle for the square slide layout: a root slide container, an animation
 * view, an image and a text view, plus a bindable slide item. Static factories inflate the layout
 * or bind an existing view. The overloads without a component pass the default component from
 * DataBindingUtil to their siblings, so every path ends in inflateInternal or in the base bind
 * with the same layout resource.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemSlideSquareBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationItemSlideSquare;

  @NonNull
  public final AppCompatImageView imgItemFreePlusMy;

  @NonNull
  public final SlideConstraintLayout slideItemSquare;

  @NonNull
  public final AppCompatTextView tvItemFreePlusMy;

  /**
   * Written by the subclass through setData. getData returns it as last set, or null if nothing
   * was set.
   */
  @Bindable
  protected ExploreItem.ExploreSlideItem data;

  /**
   * Each view is assigned once here. The subclass casts them from fixed slots of its bindings
   * array, so the order of these parameters must match those slots.
   */
  protected ItemSlideSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationItemSlideSquare, AppCompatImageView imgItemFreePlusMy,
      SlideConstraintLayout slideItemSquare, AppCompatTextView tvItemFreePlusMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationItemSlideSquare = animationItemSlideSquare;
    this.imgItemFreePlusMy = imgItemFreePlusMy;
    this.slideItemSquare = slideItemSquare;
    this.tvItemFreePlusMy = tvItemFreePlusMy;
  }

  /**
   * Abstract so that the subclass decides whether a new item marks any view for rebinding.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreSlideItem data);

  @Nullable
  public ExploreItem.ExploreSlideItem getData() {
    return data;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemSlideSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlideSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideSquareBinding>inflateInternal(inflater, R.layout.item_slide_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSlideSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideSquareBinding>inflateInternal(inflater, R.layout.item_slide_square, null, false, component);
  }

  public static ItemSlideSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is the cast of what the base bind returns for this layout resource.
   */
  @Deprecated
  public static ItemSlideSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlideSquareBinding) bind(component, view, R.layout.item_slide_square);
  }
}
