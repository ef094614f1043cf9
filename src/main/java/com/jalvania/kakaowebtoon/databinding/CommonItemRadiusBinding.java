/*
 * Gives typed access to the single view of the common_item_radius layout, either by inflating it
 * or by wrapping an existing view with bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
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
 * Data binding base for common_item_radius. A rounded spacer row.
 */
public abstract class CommonItemRadiusBinding extends ViewDataBinding {
  @NonNull
  public final View rootCommonRadius;

  /**
   * rootCommonRadius is the only view handed in; it is final and set once.
   */
  protected CommonItemRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootCommonRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCommonRadius = rootCommonRadius;
  }

  /**
   * root gives layout params and, when attachToRoot is true, takes the inflated view.
   */
  @NonNull
  public static CommonItemRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static CommonItemRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the resource and returns its binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static CommonItemRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemRadiusBinding>inflateInternal(inflater, R.layout.common_item_radius, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemRadiusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonItemRadiusBinding>inflateInternal(inflater, R.layout.common_item_radius, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating a new one.
   */
  public static CommonItemRadiusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemRadiusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from common_item_radius.
    return (CommonItemRadiusBinding)bind(component, view, R.layout.common_item_radius);
  }
}
