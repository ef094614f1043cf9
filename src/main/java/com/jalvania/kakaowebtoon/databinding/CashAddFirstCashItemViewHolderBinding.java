/*
 * Declares the typed view handles and the two bindable variables for the first-cash list item
 * layout, along with the static entry points that create or attach a binding for that layout. Each
 * inflate or bind overload without a component argument fetches the default binding component and
 * delegates to the overload that takes one. That overload passes this layout resource to the data
 * binding library. The concrete subclass fills the view fields from the mapped layout and
 * implements both setters.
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
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData;
import com.tencent.podoteng.R;

public abstract class CashAddFirstCashItemViewHolderBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final: the subclass constructor hands each mapped view in
   * once, and the field never changes after that.
   */
  @NonNull
  public final View cashButton;

  @NonNull
  public final AppCompatTextView cashCurrencyTextView;

  @NonNull
  public final AppCompatTextView cashInfoTextView;

  @NonNull
  public final CenterLineTextView cashOriPriceTextView;

  @NonNull
  public final AppCompatTextView cashPriceTextView;

  @NonNull
  public final AppCompatTextView cashTextView;

  @NonNull
  public final AppCompatTextView discountRate;

  @NonNull
  public final View underLine;

  /**
   * Holds the last value passed to setClickHolder and is null until then; the subclass reads it
   * when a click happens.
   */
  @Bindable
  protected CashAddClickHolder clickHolder;

  /**
   * Holds the last value passed to setData and is handed to the click holder on each click, so it
   * may still be null at that point.
   */
  @Bindable
  protected FirstCashViewData data;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this order;
   * swapping two AppCompatTextView arguments would still compile but point a field at the wrong
   * widget.
   */
  protected CashAddFirstCashItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cashButton, AppCompatTextView cashCurrencyTextView,
      AppCompatTextView cashInfoTextView, CenterLineTextView cashOriPriceTextView,
      AppCompatTextView cashPriceTextView, AppCompatTextView cashTextView,
      AppCompatTextView discountRate, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashButton = cashButton;
    this.cashCurrencyTextView = cashCurrencyTextView;
    this.cashInfoTextView = cashInfoTextView;
    this.cashOriPriceTextView = cashOriPriceTextView;
    this.cashPriceTextView = cashPriceTextView;
    this.cashTextView = cashTextView;
    this.discountRate = discountRate;
    this.underLine = underLine;
  }

  /**
   * Abstract so the subclass can both store the value and mark it dirty; the getter below only
   * returns the stored field.
   */
  public abstract void setClickHolder(@Nullable CashAddClickHolder clickHolder);

  @Nullable
  public CashAddClickHolder getClickHolder() {
    return clickHolder;
  }

  public abstract void setData(@Nullable FirstCashViewData data);

  @Nullable
  public FirstCashViewData getData() {
    return data;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static CashAddFirstCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashAddFirstCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one; the view is
   * expected to be the root of this layout.
   */
  public static CashAddFirstCashItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddFirstCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call, so any change to the layout resource or the component
    // handling here affects all callers.
    return ViewDataBinding.<CashAddFirstCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_first_cash_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashAddFirstCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashAddFirstCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_first_cash_item_view_holder, null, false, component);
  }

  @Deprecated
  public static CashAddFirstCashItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the library's bind with this layout id and casts the result to this type.
    return (CashAddFirstCashItemViewHolderBinding)bind(component, view, R.layout.cash_add_first_cash_item_view_holder);
  }
}
