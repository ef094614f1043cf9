/*
 * Declares the binding for the last page item: back and front layers, each with an image, a video
 * and an alpha video view, plus a decoration image and two action buttons. Two bindable slots go
 * with it: the page data and a navigation listener for the buttons. Each slot is set through an
 * abstract setter and read back through a getter. The static inflate and bind methods load the
 * last-page layout through ViewDataBinding and DataBindingUtil, and the concrete subclass fills in
 * the views and the setters.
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

import app.bridge.MainSpecialBridgeLastPageViewData;

import com.obnevik.kakaowebtoon.app.main.spacial.SpecialNavigationListener;
import com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.tencent.podoteng.R;

public abstract class SpecialBridgeLastPageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SideBySideView backAlphaVideoView;

  @NonNull
  public final FitHeightImageView backImageView;

  @NonNull
  public final ShaderMovieView backVideoView;

  @NonNull
  public final AppCompatImageView decorationImage;

  @NonNull
  public final SideBySideView frontAlphaVideoView;

  @NonNull
  public final FitHeightImageView frontImageView;

  @NonNull
  public final ShaderMovieView frontVideoView;

  @NonNull
  public final AppCompatTextView gotoEventButton;

  @NonNull
  public final AppCompatTextView gotoWebtoonButton;

  /**
   * The concrete class reads this when a button is clicked, not during binding, so it may be null
   * or set after the views are bound.
   */
  @Bindable
  protected SpecialNavigationListener mClickHolder;

  /**
   * Supplies the event button's text and decoration image in the concrete class; null leaves both
   * set to null.
   */
  @Bindable
  protected MainSpecialBridgeLastPageViewData mData;

  protected SpecialBridgeLastPageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SideBySideView backAlphaVideoView,
      FitHeightImageView backImageView, ShaderMovieView backVideoView,
      AppCompatImageView decorationImage, SideBySideView frontAlphaVideoView,
      FitHeightImageView frontImageView, ShaderMovieView frontVideoView,
      AppCompatTextView gotoEventButton, AppCompatTextView gotoWebtoonButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAlphaVideoView = backAlphaVideoView;
    this.backImageView = backImageView;
    this.backVideoView = backVideoView;
    this.decorationImage = decorationImage;
    this.frontAlphaVideoView = frontAlphaVideoView;
    this.frontImageView = frontImageView;
    this.frontVideoView = frontVideoView;
    this.gotoEventButton = gotoEventButton;
    this.gotoWebtoonButton = gotoWebtoonButton;
  }

  /**
   * The concrete class stores the listener, marks it dirty, notifies observers under id 8 and
   * requests a rebind.
   */
  public abstract void setClickHolder(@Nullable SpecialNavigationListener clickHolder);

  @Nullable
  public SpecialNavigationListener getClickHolder() {
    return mClickHolder;
  }

  /**
   * The concrete class stores the data, marks it dirty and requests a rebind, which reloads the
   * event button text and the decoration image.
   */
  public abstract void setData(@Nullable MainSpecialBridgeLastPageViewData data);

  @Nullable
  public MainSpecialBridgeLastPageViewData getData() {
    return mData;
  }

  @NonNull
  public static SpecialBridgeLastPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same as calling the deprecated overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialBridgeLastPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the last-page layout into root, attaching it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<SpecialBridgeLastPageItemViewHolderBinding>inflateInternal(inflater, R.layout.special_bridge_last_page_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialBridgeLastPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialBridgeLastPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<SpecialBridgeLastPageItemViewHolderBinding>inflateInternal(inflater, R.layout.special_bridge_last_page_item_view_holder, null, false, component);
  }

  public static SpecialBridgeLastPageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialBridgeLastPageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the last-page layout.
    return (SpecialBridgeLastPageItemViewHolderBinding)bind(component, view, R.layout.special_bridge_last_page_item_view_holder);
  }
}
