/*
 * Typed handle for the viewer_nothing_view_holder data-binding layout. The layout exposes no views
 * and declares no variables, so the type carries only the static factories. Each inflate or bind
 * overload falls back to DataBindingUtil's default component and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, where the
 * concrete subclass is built.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * No view fields and no bindable properties; construction only forwards the binding-base
 * arguments.
 */
public abstract class ViewerNothingViewHolderBinding extends ViewDataBinding {
  protected ViewerNothingViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewerNothingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerNothingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerNothingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller-supplied component replaces the default; the result is cast to this type by the
    // generic call.
    return ViewDataBinding.<ViewerNothingViewHolderBinding>inflateInternal(inflater, R.layout.viewer_nothing_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerNothingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerNothingViewHolderBinding>inflateInternal(inflater, R.layout.viewer_nothing_view_holder, null, false, component);
  }

  /**
   * The view must be the root of viewer_nothing_view_holder for this binding type to be returned.
   */
  public static ViewerNothingViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerNothingViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerNothingViewHolderBinding)bind(component, view, R.layout.viewer_nothing_view_holder);
  }
}
