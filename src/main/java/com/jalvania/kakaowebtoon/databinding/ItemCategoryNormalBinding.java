/*
 * Defines the typed view holder for a normal category card: six non-null views plus a bindable
 * MainCategoryContentViewData slot, and static methods that inflate R.layout.item_category_normal
 * or wrap an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins, which do the work. The
 * subclass implements setData, so data is handed over only after the binding exists.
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
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.category.MainCategoryContentViewData;

public abstract class ItemCategoryNormalBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final View tagGradientView;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Last value given to setData; null until the first call, and read by the subclass on each
   * rebind.
   */
  @Bindable
  protected MainCategoryContentViewData mData;

  /**
   * Receives views already located by the subclass and keeps them in final fields.
   */
  protected ItemCategoryNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, TagView brandView,
      AppCompatImageView imgSuperWaitFree, View tagGradientView,
      FitWidthImageView thumbnailImageView, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandView = brandView;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.tagGradientView = tagGradientView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  /**
   * Null is allowed; the subclass then binds empty brand, false and colour 0.
   */
  public abstract void setData(@Nullable MainCategoryContentViewData data);

  @Nullable
  public MainCategoryContentViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the card is added to root or root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryNormalBinding>inflateInternal(inflater, R.layout.item_category_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller is responsible for attaching the root.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryNormalBinding>inflateInternal(inflater, R.layout.item_category_normal, null, false, component);
  }

  public static ItemCategoryNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from item_category_normal.
   */
  @Deprecated
  public static ItemCategoryNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryNormalBinding)bind(component, view, R.layout.item_category_normal);
  }
}
