/*
 * Declares the views and bindable inputs of the held-cash row layout: seven views, a
 * HeldCashClickHolder for clicks and a UsedHeldCashViewData for the displayed values. Both inputs
 * sit in protected fields with public getters. Their setters are abstract, so a subclass decides
 * how a change reaches the views. The static inflate overloads all end in inflateInternal for the
 * held-cash layout, and bind attaches to a view already inflated from it. Forms without a
 * component use the default from DataBindingUtil.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder;
import com.tencent.podoteng.R;

import cash.history.UsedHeldCashViewData;

public abstract class TorteNixUsedHeldCashItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addCash;

  @NonNull
  public final AppCompatTextView addCashTextView;

  @NonNull
  public final AppCompatImageView cashHelp;

  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final AppCompatTextView giftCash;

  @NonNull
  public final AppCompatTextView giftCashTextView;

  @NonNull
  public final AppCompatTextView myCashText;

  /**
   * Null until setClickHolder is called; getClickHolder returns whatever was last set, including
   * null.
   */
  @Bindable
  protected HeldCashClickHolder clickHolder;

  /**
   * Same contract as clickHolder, for the row's display values.
   */
  @Bindable
  protected UsedHeldCashViewData data;

  protected TorteNixUsedHeldCashItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addCash, AppCompatTextView addCashTextView,
      AppCompatImageView cashHelp, AppCompatImageView cashIcon, AppCompatTextView giftCash,
      AppCompatTextView giftCashTextView, AppCompatTextView myCashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCash = addCash;
    this.addCashTextView = addCashTextView;
    this.cashHelp = cashHelp;
    this.cashIcon = cashIcon;
    this.giftCash = giftCash;
    this.giftCashTextView = giftCashTextView;
    this.myCashText = myCashText;
  }

  /**
   * The concrete subclass stores the holder and schedules a rebind.
   */
  public abstract void setClickHolder(@Nullable HeldCashClickHolder clickHolder);

  @Nullable
  public HeldCashClickHolder getClickHolder() {
    return clickHolder;
  }

  public abstract void setData(@Nullable UsedHeldCashViewData data);

  @Nullable
  public UsedHeldCashViewData getData() {
    return data;
  }

  @NonNull
  public static TorteNixUsedHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent supplies layout parameters and, when
    // attachToRoot is true, becomes the view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixUsedHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedHeldCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_held_cash_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedHeldCashItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedHeldCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_held_cash_item_view_holder, null, false, component);
  }

  public static TorteNixUsedHeldCashItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorteNixUsedHeldCashItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for the view, and the result is cast to
    // this abstract type.
    return (TorteNixUsedHeldCashItemViewHolderBinding)bind(component, view, R.layout.cash_history_used_held_cash_item_view_holder);
  }
}
