/*
 * Base binding for a layout used as spacing under the cash list. It exposes no views and no
 * variables, only the static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is given.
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

/**
 * Data binding base for cash_add_padding_view_holder. Space under the cash list.
 */
public abstract class CashAddPaddingViewHolderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The implementation passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected CashAddPaddingViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CashAddPaddingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashAddPaddingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashAddPaddingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashAddPaddingViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_padding_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CashAddPaddingViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CashAddPaddingViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_padding_view_holder, null, false, component);
  }

  /**
   * Uses the default component, like the non-deprecated inflate overloads, and casts the result to
   * this type.
   */
  public static CashAddPaddingViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashAddPaddingViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashAddPaddingViewHolderBinding)bind(component, view, R.layout.cash_add_padding_view_holder);
  }
}
