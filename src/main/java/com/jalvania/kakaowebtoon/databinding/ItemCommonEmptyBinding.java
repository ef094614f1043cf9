/*
 * Declares the binding for item_common_empty, a layout with no variables and no exposed views, so
 * it offers only the protected constructor and static factories. The inflate overloads all end in
 * inflateInternal with that layout's resource id, with the shorter ones filling in the default
 * component. bind wraps a view already inflated from the layout.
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

public abstract class ItemCommonEmptyBinding extends ViewDataBinding {
  /**
   * Passes the subclass's field count straight through and adds nothing of its own.
   */
  protected ItemCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonEmptyBinding>inflateInternal(inflater, R.layout.item_common_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view is returned unattached.
    return ViewDataBinding.<ItemCommonEmptyBinding>inflateInternal(inflater, R.layout.item_common_empty, null, false, component);
  }

  public static ItemCommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_common_empty.
    return (ItemCommonEmptyBinding)bind(component, view, R.layout.item_common_empty);
  }
}
