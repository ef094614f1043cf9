/*
 * Declares the typed view handles and bindable variables for the cash product list item layout,
 * and the static entry points that inflate or attach a binding for it. Like the first-cash item
 * binding, it pairs a click holder with per-item data, but it has a discount-rate view in place of
 * the underline. Overloads without a component argument fetch the default binding component and
 * delegate to those that take one, which pass this layout resource to the data binding library. A
 * subclass must supply the views and implement both setters.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder;
import com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView;
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData;
import com.tencent.podoteng.R;

public abstract class CashAddItemViewHolderBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once from the views the subclass maps.
   */
  @NonNull
  public final View cashButton;

  @NonNull
  public final AppCompatTextView cashCurrencyTextView;

  @NonNull
  public final AppCompatTextView cashDiscountRate;

  @NonNull
  public final AppCompatTextView cashInfoTextView;

  @NonNull
  public final CenterLineTextView cashOriPriceTextView;

  @NonNull
  public final AppCompatTextView cashPriceTextView;

  @NonNull
  public final AppCompatTextView cashTextView;

  /**
   * Holds the click holder stored last by the subclass setter; null until one is set.
   */
  @Bindable
  protected CashAddClickHolder clickHolder;

  /**
   * Holds the item data stored last by the subclass setter; null until it is set.
   */
  @Bindable
  protected CashAddItemViewData data;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this order;
   * swapping two AppCompatTextView arguments would still compile but point a field at the wrong
   * widget.
   */
  protected CashAddItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cashButton, AppCompatTextView cashCurrencyTextView,
      AppCompatTextView cashDiscountRate, AppCompatTextView cashInfoTextView,
      CenterLineTextView cashOriPriceTextView, AppCompatTextView cashPriceTextView,
      AppCompatTextView cashTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashButton = cashButton;
    this.cashCurrencyTextView = cashCurrencyTextView;
    this.cashDiscountRate = cashDiscountRate;
    this.cashInfoTextView = cashInfoTextView;
    this.cashOriPriceTextView = cashOriPriceTextView;
    this.cashPriceTextView = cashPriceTextView;
    this.cashTextView = cashTextView;
  }

  /**
   * Abstract so the subclass decides how a new value marks the binding dirty; getClickHolder only
   * returns the stored field.
   */
  public abstract void setClickHolder(@Nullable CashAddClickHolder clickHolder);

  @Nullable
  public CashAddClickHolder getClickHolder() {
    return clickHolder;
  }

  public abstract void setData(@Nullable CashAddItemViewData data);

  @Nullable
  public CashAddItemViewData getData() {
    return data;
  }

  @NonNull
  public static CashAddItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashAddItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CashAddItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this item layout resource.
    return ViewDataBinding.<CashAddItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashAddItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashAddItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_item_view_holder, null, false, component);
  }

  @Deprecated
  public static CashAddItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view should be the root of this layout.
    return (CashAddItemViewHolderBinding)bind(component, view, R.layout.cash_add_item_view_holder);
  }
}
