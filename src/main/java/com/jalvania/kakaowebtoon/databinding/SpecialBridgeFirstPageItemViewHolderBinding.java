/*
 * Declares the binding for the first page item: five fixed view references (background, front
 * image, front video, front alpha video, title image) and one bindable data slot. The static
 * inflate and bind methods load or attach the first-page layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. A concrete subclass implements setData
 * and fills in the views, and callers read the value back with getData.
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

import app.bridge.MainSpecialBridgeFirstPageViewData;

import com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.tencent.podoteng.R;

public abstract class SpecialBridgeFirstPageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FitWidthImageView backgroundImageView;

  @NonNull
  public final SideBySideView frontAlphaVideoView;

  @NonNull
  public final FitHeightImageView frontImageView;

  @NonNull
  public final ShaderMovieView frontVideoView;

  @NonNull
  public final FitHeightImageView titleImageView;

  /**
   * Holds the last value the subclass's setData stored; getData returns it unchanged, null
   * included.
   */
  @Bindable
  protected MainSpecialBridgeFirstPageViewData mData;

  protected SpecialBridgeFirstPageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FitWidthImageView backgroundImageView,
      SideBySideView frontAlphaVideoView, FitHeightImageView frontImageView,
      ShaderMovieView frontVideoView, FitHeightImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.frontAlphaVideoView = frontAlphaVideoView;
    this.frontImageView = frontImageView;
    this.frontVideoView = frontVideoView;
    this.titleImageView = titleImageView;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and whether it causes a
   * rebind.
   */
  public abstract void setData(@Nullable MainSpecialBridgeFirstPageViewData data);

  @Nullable
  public MainSpecialBridgeFirstPageViewData getData() {
    return mData;
  }

  @NonNull
  public static SpecialBridgeFirstPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this behaves like the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialBridgeFirstPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the first-page layout into root, attaching it only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<SpecialBridgeFirstPageItemViewHolderBinding>inflateInternal(inflater, R.layout.special_bridge_first_page_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialBridgeFirstPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialBridgeFirstPageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<SpecialBridgeFirstPageItemViewHolderBinding>inflateInternal(inflater, R.layout.special_bridge_first_page_item_view_holder, null, false, component);
  }

  public static SpecialBridgeFirstPageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialBridgeFirstPageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the first-page layout.
    return (SpecialBridgeFirstPageItemViewHolderBinding)bind(component, view, R.layout.special_bridge_first_page_item_view_holder);
  }
}
