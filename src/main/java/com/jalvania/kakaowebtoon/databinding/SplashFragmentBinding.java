/*
 * Declares typed view handles and a bindable view model for the splash_fragment layout, and offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.splash_fragment. Every bind overload ends in the base bind with the same layout, so the
 * data binding library, not this class, creates the concrete binding. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel;
import com.tencent.podoteng.R;

public abstract class SplashFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView designByText;

  @NonNull
  public final FitWidthImageView imgSplashAd;

  @NonNull
  public final AppCompatImageView imgSplashLogo;

  @NonNull
  public final AppCompatImageView kakaoWebtoonImage;

  @NonNull
  public final FrameLayout splashAd;

  /**
   * Held here so that getVm can read it; the subclass's setVm is what writes it.
   */
  @Bindable
  protected SplashViewModel vm;

  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView designByText, FitWidthImageView imgSplashAd,
      AppCompatImageView imgSplashLogo, AppCompatImageView kakaoWebtoonImage,
      FrameLayout splashAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designByText = designByText;
    this.imgSplashAd = imgSplashAd;
    this.imgSplashLogo = imgSplashLogo;
    this.kakaoWebtoonImage = kakaoWebtoonImage;
    this.splashAd = splashAd;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return vm;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it to a container.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated splash_fragment layout, because the base bind is given
    // that layout id to build the binding that is cast here.
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
