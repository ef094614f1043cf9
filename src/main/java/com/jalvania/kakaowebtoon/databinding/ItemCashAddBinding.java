/*
 * Defines the typed holder for the cash item layout: its nine views are exposed as non-null final
 * fields, and static methods build an instance by inflating R.layout.item_cash_add or by wrapping
 * an already inflated view. The layout declares no data variable, so once created the binding
 * serves only to reach its views. Each overload without a component argument forwards to its twin
 * with DataBindingUtil.getDefaultComponent(), and those twins do the actual inflation or binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemCashAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemGiftCashIcon;

  @NonNull
  public final AppCompatTextView tvItemGiftCash01;

  @NonNull
  public final AppCompatTextView tvItemGiftCashCash;

  @NonNull
  public final AppCompatTextView tvItemGiftCashDiscount;

  @NonNull
  public final AppCompatTextView tvItemGiftCashFirstPay;

  @NonNull
  public final AppCompatTextView tvItemGiftCashMoney;

  @NonNull
  public final AppCompatTextView tvItemGiftCashSend;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewCash;

  @NonNull
  public final View viewItemGiftCash;

  /**
   * Stores views the subclass has already located; nothing here is reassigned later, since the
   * fields are final.
   */
  protected ItemCashAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemGiftCashIcon, AppCompatTextView tvItemGiftCash01,
      AppCompatTextView tvItemGiftCashCash, AppCompatTextView tvItemGiftCashDiscount,
      AppCompatTextView tvItemGiftCashFirstPay, AppCompatTextView tvItemGiftCashMoney,
      AppCompatTextView tvItemGiftCashSend, View viewCash, View viewItemGiftCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftCashIcon = imgItemGiftCashIcon;
    this.tvItemGiftCash01 = tvItemGiftCash01;
    this.tvItemGiftCashCash = tvItemGiftCashCash;
    this.tvItemGiftCashDiscount = tvItemGiftCashDiscount;
    this.tvItemGiftCashFirstPay = tvItemGiftCashFirstPay;
    this.tvItemGiftCashMoney = tvItemGiftCashMoney;
    this.tvItemGiftCashSend = tvItemGiftCashSend;
    this.viewCash = viewCash;
    this.viewItemGiftCash = viewItemGiftCash;
  }

  @NonNull
  public static ItemCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only provides layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashAddBinding>inflateInternal(inflater, R.layout.item_cash_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller must attach the returned root view.
   */
  @Deprecated
  @NonNull
  public static ItemCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashAddBinding>inflateInternal(inflater, R.layout.item_cash_add, null, false, component);
  }

  public static ItemCashAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_cash_add.
   */
  @Deprecated
  public static ItemCashAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashAddBinding)bind(component, view, R.layout.item_cash_add);
  }
}
