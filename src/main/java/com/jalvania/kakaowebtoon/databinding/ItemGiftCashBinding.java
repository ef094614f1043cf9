/*
 * Binding base for the item_gift_cash layout. It exposes the layout's RecyclerView and holds one
 * bindable GiftCashViewData value, and a subclass supplies setData and the binding work. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_gift_cash and casts the result to this type. The overloads that take no component
 * pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;
import com.tencent.podoteng.R;

public abstract class ItemGiftCashBinding extends ViewDataBinding {
  /**
   * The list view from the layout. It is set once in the constructor and is expected never to be
   * null.
   */
  @NonNull
  public final RecyclerView rvItemGiftCash;

  /**
   * Read back by getData. Only a subclass's setData assigns it, so it stays null until that call.
   */
  @Bindable
  protected GiftViewData.GiftCashViewData data;

  /**
   * _localFieldCount comes from the subclass, where it is 0 because nothing in this layout is
   * observed.
   */
  protected ItemGiftCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemGiftCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemGiftCash = rvItemGiftCash;
  }

  /**
   * Implementations decide whether storing the value also triggers a rebind.
   */
  public abstract void setData(@Nullable GiftViewData.GiftCashViewData data);

  @Nullable
  public GiftViewData.GiftCashViewData getData() {
    return data;
  }

  /**
   * Meant for a view that was already inflated from item_gift_cash.
   */
  public static ItemGiftCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_gift_cash.
    return (ItemGiftCashBinding)bind(component, view, R.layout.item_gift_cash);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemGiftCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftCashBinding)inflateInternal(inflater, R.layout.item_gift_cash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the view.
   */
  @NonNull
  public static ItemGiftCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftCashBinding)inflateInternal(inflater, R.layout.item_gift_cash, null, false, component);
  }
}
