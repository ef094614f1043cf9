/*
 * Declares the data-binding class for comics_preference_activity, whose only exposed view is a
 * CoordinatorLayout named fragmentContainerLayout. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and bind resolves to ViewDataBinding.bind,
 * using DataBindingUtil's default component when none is passed. The library returns a subclass
 * that supplies the view to the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

abstract public class ComicsPreferenceActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout fragmentContainerLayout;

  /**
   * The view is stored as given; _bindingComponent and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected ComicsPreferenceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout fragmentContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @NonNull
  public static ComicsPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicsPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicsPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicsPreferenceActivityBinding>inflateInternal(inflater, R.layout.comics_preference_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComicsPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComicsPreferenceActivityBinding>inflateInternal(inflater, R.layout.comics_preference_activity, null, false, component);
  }

  public static ComicsPreferenceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicsPreferenceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the comics_preference_activity layout id to this class.
    return (ComicsPreferenceActivityBinding)bind(component, view, R.layout.comics_preference_activity);
  }
}
