/*
 * Declares the binding for the middle pages: a back layer and a front layer, each with an image
 * view, a video view and an alpha video view, plus one bindable data slot. The static inflate and
 * bind methods load or attach the n-page layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given. A concrete subclass implements setData, and getData
 * returns what it stored.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridge.MainSpecialBridgeNPageViewData;

import com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.tencent.podoteng.R;

public abstract class SpecialBridgeNPageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SideBySideView backAlphaVideoView;

  @NonNull
  public final FitHeightImageView backImageView;

  @NonNull
  public final ShaderMovieView backVideoView;

  @NonNull
  public final SideBySideView frontAlphaVideoView;

  @NonNull
  public final FitHeightImageView frontImageView;

  @NonNull
  public final ShaderMovieView frontVideoView;

  /**
   * Written only by the subclass's setData; getData returns it unchanged, null included.
   */
  @Bindable
  protected MainSpecialBridgeNPageViewData mData;

  protected SpecialBridgeNPageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SideBySideView backAlphaVideoView,
      FitHeightImageView backImageView, ShaderMovieView backVideoView,
      SideBySideView frontAlphaVideoView, FitHeightImageView frontImageView,
      ShaderMovieView frontVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAlphaVideoView = backAlphaVideoView;
    this.backImageView = backImageView;
    this.backVideoView = backVideoView;
    this.frontAlphaVideoView = frontAlphaVideoView;
    this.frontImageView = frontImageView;
    this.frontVideoView = frontVideoView;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and whether it causes a
   * rebind.
   */
  public abstract void setData(@Nullable MainSpecialBridgeNPageViewData data);

  @Nullable
  public MainSpecialBridgeNPageViewData getData() {
    return mData;
  }

  @NonNull
  public static SpecialBridgeNPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialBridgeNPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the n-page layout into root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<SpecialBridgeNPageItemViewHolderBinding>inflateInternal(inflater, R.layout.special_bridge_n_page_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialBridgeNPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialBridgeNPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<SpecialBridgeNPageItemViewHolderBinding>inflateInternal(inflater, R.layout.special_bridge_n_page_item_view_holder, null, false, component);
  }

  public static SpecialBridgeNPageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialBridgeNPageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the n-page layout.
    return (SpecialBridgeNPageItemViewHolderBinding)bind(component, view, R.layout.special_bridge_n_page_item_view_holder);
  }
}
