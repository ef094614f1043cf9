/*
 * Holds the views of an ad row: two inner containers, a thumbnail, title and description texts,
 * and two plain overlay views, all inside adLayout. No bindable variables are declared, so callers
 * fill these views directly. The static inflate overloads create the layout, and those without a
 * component use DataBindingUtil's default. bind wraps a view already inflated from the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_page_end_ad_moment_view_holder. An ad at the end of a page-mode
 * episode.
 */
public abstract class ViewerPageEndAdMomentViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adAdfitLayout;

  @NonNull
  public final ConstraintLayout adDefaultLayout;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its lookup array.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final View bottomGradientView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topGradientView;

  /**
   * Parameters come in alphabetical field order, not layout or slot order; the subclass maps each
   * one to its slot.
   */
  protected ViewerPageEndAdMomentViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adAdfitLayout, ConstraintLayout adDefaultLayout,
      ConstraintLayout adLayout, View bottomGradientView, AppCompatTextView descriptionTextView,
      AppCompatImageView thumbnailImageView, AppCompatTextView titleTextView,
      View topGradientView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdfitLayout = adAdfitLayout;
    this.adDefaultLayout = adDefaultLayout;
    this.adLayout = adLayout;
    this.bottomGradientView = bottomGradientView;
    this.descriptionTextView = descriptionTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.topGradientView = topGradientView;
  }

  /**
   * attachToRoot has its LayoutInflater meaning; root may be null when it is false.
   */
  @NonNull
  public static ViewerPageEndAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerPageEndAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this overload or the next, the only ones that name the layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ViewerPageEndAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndAdMomentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_ad_moment_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndAdMomentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_ad_moment_view_holder, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating one.
   */
  public static ViewerPageEndAdMomentViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageEndAdMomentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base which binding type to return for the view.
    return (ViewerPageEndAdMomentViewHolderBinding)bind(component, view, R.layout.viewer_page_end_ad_moment_view_holder);
  }
}
