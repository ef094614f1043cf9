/*
 * Binding base for the item_gift_divider layout, which exposes no views and no variables. Every
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_gift_divider and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default component.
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

public abstract class ItemGiftDividerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, since nothing in this layout is observed.
   */
  protected ItemGiftDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Expects a view that was inflated from item_gift_divider.
   */
  public static ItemGiftDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ItemGiftDividerBinding)bind(component, view, R.layout.item_gift_divider);
  }

  /**
   * When attachToRoot is false, the returned root is not added to root, which only lends its
   * layout params.
   */
  @NonNull
  public static ItemGiftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftDividerBinding)inflateInternal(inflater, R.layout.item_gift_divider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemGiftDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftDividerBinding)inflateInternal(inflater, R.layout.item_gift_divider, null, false, component);
  }
}
