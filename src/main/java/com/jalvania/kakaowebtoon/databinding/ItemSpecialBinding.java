/*
 * Declares the typed handle for the special item layout: seven view references, including a
 * guideline and a flexbox tag container, and a bindable booklist content value. Static factories
 * inflate the layout or bind an already inflated view. The overloads without a component pass the
 * default component from DataBindingUtil to their siblings, so every path ends in inflateInternal
 * or in the base bind with the same layout resource. Unlike the slide bindings, the bound value
 * here is booklist content view data rather than a slide item.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.tencent.podoteng.R;

import app.di.auth.BooklistContentViewData;

public abstract class ItemSpecialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final SlideConstraintLayout slideItemBooklist;

  @NonNull
  public final AppCompatImageView specialImage;

  /**
   * 가이드라인
   */
  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only a subclass writes this, through setData. getData returns it as last set, or null before
   * any set.
   */
  @Bindable
  protected BooklistContentViewData data;

  /**
   * Each view is assigned once. The caller must pass them in this parameter order, because the
   * fields are final and cannot be swapped afterwards.
   */
  protected ItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, FrameLayout imageContainer,
      SlideConstraintLayout slideItemBooklist, AppCompatImageView specialImage,
      Guideline startGuideLine, FlexboxLayout tagLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.imageContainer = imageContainer;
    this.slideItemBooklist = slideItemBooklist;
    this.specialImage = specialImage;
    this.startGuideLine = startGuideLine;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract so that the concrete subclass decides which views a new value marks for rebinding.
   */
  public abstract void setData(@Nullable BooklistContentViewData data);

  @Nullable
  public BooklistContentViewData getData() {
    return data;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the special item layout resource and the given
    // component.
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, null, false, component);
  }

  /**
   * The result is the cast of what the base bind returns for this layout resource, and it carries
   * no NonNull guarantee.
   */
  public static ItemSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialBinding) bind(component, view, R.layout.item_special);
  }
}
