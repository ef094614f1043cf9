/*
 * Declares the two views the cash-add dialog exposes, a text button and a RecyclerView, and the
 * static factories that produce a binding for that layout. The inflate overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the @Deprecated overloads,
 * which call inflateInternal with R.layout.dialog_cash_add. bind works the same way for a view
 * that is already inflated.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_cash_add. Cash amounts to pick and the buy button.
 */
public abstract class DialogCashAddBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a subclass must supply both views when it is
   * constructed.
   */
  @NonNull
  public final AppCompatTextView btnCashAdd;

  @NonNull
  public final RecyclerView rvCashAdd;

  protected DialogCashAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCashAdd, RecyclerView rvCashAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashAdd = btnCashAdd;
    this.rvCashAdd = rvCashAdd;
  }

  @NonNull
  public static DialogCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCashAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCashAddBinding>inflateInternal(inflater, R.layout.dialog_cash_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCashAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCashAddBinding>inflateInternal(inflater, R.layout.dialog_cash_add, null, false, component);
  }

  public static DialogCashAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data binding library which binding to build for view, and the result
    // is cast to this type.
    return (DialogCashAddBinding)bind(component, view, R.layout.dialog_cash_add);
  }
}
