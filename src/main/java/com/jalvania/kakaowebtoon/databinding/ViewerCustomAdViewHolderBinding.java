/*
 * Abstract data binding for viewer_custom_ad_view_holder, holding references to eight views of an
 * ad cell, image views, text views and frame layouts, plus a bindable
 * ViewerWebtoonViewData.ViewerAdViewData. Callers reach the views directly through the public
 * fields, while the data passes through setData, which a subclass implements. Every inflate and
 * bind overload ends in ViewDataBinding with this layout resource, using the default component
 * when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_custom_ad_view_holder. An ad between episode images.
 */
public abstract class ViewerCustomAdViewHolderBinding extends ViewDataBinding {
  /**
   * Frame layout mapped from slot 7 of the bindings array.
   */
  @NonNull
  public final FrameLayout fmViewerExpress;

  /**
   * Image view mapped from slot 2.
   */
  @NonNull
  public final AppCompatImageView imgViewerAd;

  /**
   * Image view mapped from slot 6.
   */
  @NonNull
  public final AppCompatImageView imgViewerAdDisLike;

  /**
   * Frame layout mapped from slot 1.
   */
  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Text view mapped from slot 8.
   */
  @NonNull
  public final AppCompatTextView ttConvertView;

  /**
   * Text view mapped from slot 5.
   */
  @NonNull
  public final AppCompatTextView tvViewerAdBtn;

  /**
   * Text view mapped from slot 4.
   */
  @NonNull
  public final AppCompatTextView tvViewerAdDes;

  /**
   * Text view mapped from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvViewerAdTitle;

  /**
   * Ad data for this cell, set via setData and read by getData; null until first set.
   */
  @Bindable
  protected ViewerWebtoonViewData.ViewerAdViewData mData;

  /**
   * Parameter order differs from slot order, so the subclass must pass bindings[7], [2], [6], [1],
   * [8], [5], [4], [3] in this sequence; a mismatch puts a view in the wrong field or fails a
   * cast.
   */
  protected ViewerCustomAdViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fmViewerExpress, AppCompatImageView imgViewerAd,
      AppCompatImageView imgViewerAdDisLike, FrameLayout nativeAd, AppCompatTextView ttConvertView,
      AppCompatTextView tvViewerAdBtn, AppCompatTextView tvViewerAdDes,
      AppCompatTextView tvViewerAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmViewerExpress = fmViewerExpress;
    this.imgViewerAd = imgViewerAd;
    this.imgViewerAdDisLike = imgViewerAdDisLike;
    this.nativeAd = nativeAd;
    this.ttConvertView = ttConvertView;
    this.tvViewerAdBtn = tvViewerAdBtn;
    this.tvViewerAdDes = tvViewerAdDes;
    this.tvViewerAdTitle = tvViewerAdTitle;
  }

  /**
   * The subclass stores the value, sets dirty bit 0, notifies id 10 and requests a rebind.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.ViewerAdViewData data);

  @Nullable
  public ViewerWebtoonViewData.ViewerAdViewData getData() {
    return this.mData;
  }

  @NonNull
  public static ViewerCustomAdViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerCustomAdViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerCustomAdViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate this layout and bind the result through
    // inflateInternal.
    return ViewDataBinding.<ViewerCustomAdViewHolderBinding>inflateInternal(inflater, R.layout.viewer_custom_ad_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerCustomAdViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerCustomAdViewHolderBinding>inflateInternal(inflater, R.layout.viewer_custom_ad_view_holder, null, false, component);
  }

  /**
   * Binds an existing view of this layout, such as a reused cell, without inflating.
   */
  public static ViewerCustomAdViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerCustomAdViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of viewer_custom_ad_view_holder.
    return (ViewerCustomAdViewHolderBinding)bind(component, view, R.layout.viewer_custom_ad_view_holder);
  }
}
