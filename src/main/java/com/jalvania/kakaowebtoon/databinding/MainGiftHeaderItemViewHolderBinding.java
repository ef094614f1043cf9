/*
 * Abstract binding for the main_gift_header_item_view_holder layout, which declares no views for
 * code to reach and no variables. Every inflate and bind overload resolves to inflateInternal or
 * bind with that layout id. The class therefore only gives callers a typed handle on the inflated
 * root.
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

public abstract class MainGiftHeaderItemViewHolderBinding extends ViewDataBinding {
  /**
   * Only passes state to ViewDataBinding, since there are no view fields to assign.
   */
  protected MainGiftHeaderItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static MainGiftHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGiftHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainGiftHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGiftHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_header_item_view_holder, root, attachToRoot, component);
  }

  /**
   * A null parent means the root is not attached and gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static MainGiftHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_header_item_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static MainGiftHeaderItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGiftHeaderItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainGiftHeaderItemViewHolderBinding)bind(component, view, R.layout.main_gift_header_item_view_holder);
  }
}
