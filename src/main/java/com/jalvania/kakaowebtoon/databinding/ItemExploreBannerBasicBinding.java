/*
 * Declares the binding for the basic explore banner layout, a ConstraintLayout root with
 * background and foreground images, two title text views and a center guideline, plus a bindable
 * ExploreRootViewData variable. Subclasses store the variable through setData, and getData reads
 * back the protected field. The static bind and inflate overloads without a component forward to
 * the deprecated component overloads using DataBindingUtil's default component. Those overloads
 * call the parent's bind or inflateInternal with R.layout.item_explore_banner_basic and cast the
 * result.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreBannerBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adBgImage;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final ConstraintLayout adRootLayout;

  @NonNull
  public final AppCompatTextView adTitleLeft;

  @NonNull
  public final AppCompatTextView adTitleRight;

  @NonNull
  public final Guideline centerGuideLine;

  @Bindable
  protected ExploreItem.ExploreRootViewData data;

  /**
   * The views arrive already resolved, and each final field keeps the same reference for the life
   * of the binding.
   */
  protected ItemExploreBannerBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adBgImage, AppCompatImageView adImage, ConstraintLayout adRootLayout,
      AppCompatTextView adTitleLeft, AppCompatTextView adTitleRight, Guideline centerGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBgImage = adBgImage;
    this.adImage = adImage;
    this.adRootLayout = adRootLayout;
    this.adTitleLeft = adTitleLeft;
    this.adTitleRight = adTitleRight;
    this.centerGuideLine = centerGuideLine;
  }

  public static ItemExploreBannerBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreBannerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts null, which the implementation stores as is, replacing any earlier item.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData item);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return this.data;
  }

  @Deprecated
  public static ItemExploreBannerBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExploreBannerBasicBinding)bind(component, view, R.layout.item_explore_banner_basic);
  }

  @Deprecated
  @NonNull
  public static ItemExploreBannerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged with the layout id to inflateInternal.
    return (ItemExploreBannerBasicBinding)inflateInternal(inflater, R.layout.item_explore_banner_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreBannerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreBannerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached, so the caller adds getRoot() where
    // needed.
    return (ItemExploreBannerBasicBinding)inflateInternal(inflater, R.layout.item_explore_banner_basic, null, false, component);
  }
}
