/*
 * Declares a binding for the item_common_binding_bottom layout. The binding holds one untyped
 * model object and offers static factories that create it. Every inflate overload ends in
 * inflateInternal with that layout resource, and the two bind overloads wrap a view already
 * inflated from it. The concrete subclass supplies setModel, and getModel reads the shared
 * protected field.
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

import com.tencent.podoteng.R;

public abstract class ItemCommonBindingBottomBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel and returned unchanged by getModel, so it reads null until a
   * model is set.
   */
  @Bindable
  protected Object mModel;

  protected ItemCommonBindingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCommonBindingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBindingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBindingBottomBinding>inflateInternal(inflater, R.layout.item_common_binding_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBindingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBindingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root view comes back unattached for
    // the caller to add later.
    return ViewDataBinding.<ItemCommonBindingBottomBinding>inflateInternal(inflater, R.layout.item_common_binding_bottom, null, false, component);
  }

  public static ItemCommonBindingBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonBindingBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from item_common_binding_bottom, because the result is cast to
    // this type.
    return (ItemCommonBindingBottomBinding)bind(component, view, R.layout.item_common_binding_bottom);
  }
}
