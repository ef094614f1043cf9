/*
 * Declares the typed binding for item_crm_cash_add_title, with a bindable CashAddBannerBigViewData
 * model and no public child views. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. When no component is given, DataBindingUtil's
 * default component is used. setModel is implemented by the subclass, and getModel returns the
 * stored field.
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

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerBigViewData;
import com.tencent.podoteng.R;

public abstract class ItemCrmCashAddTitleBinding extends ViewDataBinding {
  @NonNull
  public static ItemCrmCashAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrmCashAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCrmCashAddTitleBinding>inflateInternal(inflater, R.layout.item_crm_cash_add_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrmCashAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrmCashAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCrmCashAddTitleBinding>inflateInternal(inflater, R.layout.item_crm_cash_add_title, null, false, component);
  }

  public static ItemCrmCashAddTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrmCashAddTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_crm_cash_add_title layout.
    return (ItemCrmCashAddTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_crm_cash_add_title);
  }

  @Bindable
  protected CashAddBannerBigViewData mModel;

  protected ItemCrmCashAddTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setModel(@Nullable CashAddBannerBigViewData Model);

  @Nullable
  public CashAddBannerBigViewData getModel() {
    return mModel;
  }
}
