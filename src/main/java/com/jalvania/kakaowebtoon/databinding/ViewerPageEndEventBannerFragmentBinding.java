/*
 * Holds the views of an event-banner page: two constraint layouts, a thumbnail, title and
 * description texts, and a ScalableScrollView. It declares no bindable variables, so callers fill
 * these views directly. The inflate overloads without a component forward DataBindingUtil's
 * default to the deprecated ones, which create the layout from its resource. bind wraps a view
 * already inflated from the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_page_end_event_banner_fragment. An event banner as the last page of
 * a page-mode episode.
 */
public abstract class ViewerPageEndEventBannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContentLayout;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Same custom scroll view type the page-content binding uses around its image.
   */
  @NonNull
  public final ScalableScrollView scalableScrollView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Views arrive already located by a subclass, in alphabetical field order.
   */
  protected ViewerPageEndEventBannerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adContentLayout, ConstraintLayout adLayout,
      AppCompatTextView descriptionTextView, ScalableScrollView scalableScrollView,
      AppCompatImageView thumbnailImageView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContentLayout = adContentLayout;
    this.adLayout = adLayout;
    this.descriptionTextView = descriptionTextView;
    this.scalableScrollView = scalableScrollView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * attachToRoot has its LayoutInflater meaning; root may be null when not attaching.
   */
  @NonNull
  public static ViewerPageEndEventBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerPageEndEventBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next are the only ones naming the layout resource; every other inflate
   * reaches one of them.
   */
  @NonNull
  @Deprecated
  public static ViewerPageEndEventBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndEventBannerFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_end_event_banner_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndEventBannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndEventBannerFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_end_event_banner_fragment, null, false, component);
  }

  /**
   * Wraps an existing view using the default component instead of inflating one.
   */
  public static ViewerPageEndEventBannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageEndEventBannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base choose the binding type for this view.
    return (ViewerPageEndEventBannerFragmentBinding)bind(component, view, R.layout.viewer_page_end_event_banner_fragment);
  }
}
