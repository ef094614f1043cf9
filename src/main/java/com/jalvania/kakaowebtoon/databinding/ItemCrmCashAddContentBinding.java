/*
 * Declares the typed binding for item_crm_cash_add_content. It exposes eight child views as public
 * final fields and a bindable EventCashContent data variable. The inflate and bind factories all
 * resolve to ViewDataBinding's inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component unless one is passed. The protected constructor receives
 * child views the subclass has already looked up and stores each one once. Callers then read or
 * fill those views directly, and setData is left to the subclass.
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

import com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class ItemCrmCashAddContentBinding extends ViewDataBinding {
  @NonNull
  public static ItemCrmCashAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrmCashAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCrmCashAddContentBinding>inflateInternal(inflater, R.layout.item_crm_cash_add_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrmCashAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrmCashAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<ItemCrmCashAddContentBinding>inflateInternal(inflater, R.layout.item_crm_cash_add_content, null, false, component);
  }

  public static ItemCrmCashAddContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrmCashAddContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_crm_cash_add_content
    // layout.
    return (ItemCrmCashAddContentBinding)ViewDataBinding.bind(component, view, R.layout.item_crm_cash_add_content);
  }

  @Bindable
  protected EventViewData.EventCashContent mData;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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

  @NonNull
  public final View viewTopLine;

  protected ItemCrmCashAddContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cashButton, AppCompatTextView cashCurrencyTextView,
      AppCompatTextView cashDiscountRate, AppCompatTextView cashInfoTextView,
      CenterLineTextView cashOriPriceTextView, AppCompatTextView cashPriceTextView,
      AppCompatTextView cashTextView, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount
        );
    // Each field is assigned once here and is final, so a view cannot be swapped after
    // construction. The @NonNull promise depends on the subclass passing non-null views.
    this.cashButton = cashButton;
    this.cashCurrencyTextView = cashCurrencyTextView;
    this.cashDiscountRate = cashDiscountRate;
    this.cashInfoTextView = cashInfoTextView;
    this.cashOriPriceTextView = cashOriPriceTextView;
    this.cashPriceTextView = cashPriceTextView;
    this.cashTextView = cashTextView;
    this.viewTopLine = viewTopLine;
  }

  /**
   * The implementation decides whether storing the data also updates any view.
   */
  public abstract void setData(@Nullable EventViewData.EventCashContent Data);

  @Nullable
  public EventViewData.EventCashContent getData() {
    return mData;
  }
}
