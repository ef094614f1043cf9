/*
 * Declares the typed text views and the bindable held-cash data for the held-cash list item
 * layout, plus the static entry points that inflate or attach it. Overloads without a component
 * argument fetch the default binding component and delegate to those that take one. Those pass
 * this layout resource to the data binding library.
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

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData;
import com.tencent.podoteng.R;

public abstract class CashAddHeldCashItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cashHeld;

  @NonNull
  public final AppCompatTextView cashHeldText;

  /**
   * Protected so the subclass setter can store it; getData returns whatever was stored last and is
   * null until something is set.
   */
  @Bindable
  protected HeldCashViewData data;

  /**
   * cashHeld comes before cashHeldText, so the subclass supplies slot 2 first and slot 1 second.
   */
  protected CashAddHeldCashItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cashHeld, AppCompatTextView cashHeldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashHeld = cashHeld;
    this.cashHeldText = cashHeldText;
  }

  public abstract void setData(@Nullable HeldCashViewData data);

  @Nullable
  public HeldCashViewData getData() {
    return data;
  }

  @NonNull
  public static CashAddHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashAddHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CashAddHeldCashItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the held-cash layout resource.
    return ViewDataBinding.<CashAddHeldCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_held_cash_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashAddHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashAddHeldCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_held_cash_item_view_holder, null, false, component);
  }

  @Deprecated
  public static CashAddHeldCashItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type; the view should be the root of this layout.
    return (CashAddHeldCashItemViewHolderBinding)bind(component, view, R.layout.cash_add_held_cash_item_view_holder);
  }
}
