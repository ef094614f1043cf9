/*
 * Declares typed references to the four views of the bridge fragment layout, plus the static entry
 * points that create or attach a binding. The concrete subclass fills these fields through the
 * protected constructor. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with the main_special_bridge_fragment layout id. When no component is given,
 * DataBindingUtil's default component is passed, so all paths give an instance tied to the same
 * layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ScrollHelperViewPager2;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.tencent.podoteng.R;

public abstract class MainSpecialBridgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ScrollHelperViewPager2 bridgeViewPager2;

  @NonNull
  public final StatusBarConstraintLayout mainSpecialBridgeContainerLayout;

  @NonNull
  public final FrameLayout topContainerLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass shown
   * passes 0, and the four views arrive already cast from its bindings array.
   */
  protected MainSpecialBridgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ScrollHelperViewPager2 bridgeViewPager2,
      StatusBarConstraintLayout mainSpecialBridgeContainerLayout, FrameLayout topContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bridgeViewPager2 = bridgeViewPager2;
    this.mainSpecialBridgeContainerLayout = mainSpecialBridgeContainerLayout;
    this.topContainerLayout = topContainerLayout;
  }

  @NonNull
  public static MainSpecialBridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSpecialBridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library handles attaching to parent here, so unlike the view-binding classes no manual
    // addView is done.
    return ViewDataBinding.<MainSpecialBridgeFragmentBinding>inflateInternal(inflater, R.layout.main_special_bridge_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainSpecialBridgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSpecialBridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainSpecialBridgeFragmentBinding>inflateInternal(inflater, R.layout.main_special_bridge_fragment, null, false, component);
  }

  public static MainSpecialBridgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSpecialBridgeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the inherited ViewDataBinding bind that takes a layout id, not this method again.
    // Its result is cast to this abstract type.
    return (MainSpecialBridgeFragmentBinding)bind(component, view, R.layout.main_special_bridge_fragment);
  }
}
