/*
 * Declares the binding for item_common_binding_header, which holds one model of type Object. Its
 * static factories create the binding or attach it to an existing view. Inflate overloads converge
 * on inflateInternal with this layout's id, and bind wraps an existing view from it. The concrete
 * subclass implements setModel, while getModel reads the shared field.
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

public abstract class ItemCommonBindingHeaderBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setModel, so it is null until then.
   */
  @Bindable
  protected Object mModel;

  protected ItemCommonBindingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCommonBindingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBindingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBindingHeaderBinding>inflateInternal(inflater, R.layout.item_common_binding_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBindingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBindingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the header view is returned unattached for
    // the caller to place.
    return ViewDataBinding.<ItemCommonBindingHeaderBinding>inflateInternal(inflater, R.layout.item_common_binding_header, null, false, component);
  }

  public static ItemCommonBindingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonBindingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_common_binding_header for the cast to this type to hold.
    return (ItemCommonBindingHeaderBinding)bind(component, view, R.layout.item_common_binding_header);
  }
}
