/*
 * Declares four text view fields and a MelroTecContentViewData slot for one row of the
 * cash_history_add_content_item_view_holder layout, plus factories that inflate or bind that
 * layout. Every inflate path ends in inflateInternal with that layout id and uses
 * DataBindingUtil's default component when none is given. The concrete subclass fills the fields
 * and, on each bind, copies the data's four values into the text views.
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

import app.melrotec.MelroTecContentViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for cash_history_add_content_item_view_holder. Cash that was added: the amount,
 * how, when, and its state.
 */
public abstract class MelroTecContentItemViewHolderBinding extends ViewDataBinding {
  /**
   * Shows getCash() of the bound data, or null text when no data is set.
   */
  @NonNull
  public final AppCompatTextView cashMessage;

  /**
   * Shows getCashState() of the bound data, or null text when no data is set.
   */
  @NonNull
  public final AppCompatTextView cashState;

  /**
   * Shows getDate() of the bound data, or null text when no data is set.
   */
  @NonNull
  public final AppCompatTextView date;

  /**
   * Shows getGiftType() of the bound data, or null text when no data is set.
   */
  @NonNull
  public final AppCompatTextView giftType;

  /**
   * Null until setData runs. The subclass's setData also notifies listeners and schedules a
   * rebind.
   */
  @Bindable
  protected MelroTecContentViewData mData;

  protected MelroTecContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cashMessage, AppCompatTextView cashState,
      AppCompatTextView date, AppCompatTextView giftType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashMessage = cashMessage;
    this.cashState = cashState;
    this.date = date;
    this.giftType = giftType;
  }

  /**
   * Passing null clears the row: at the next bind each of the four text views receives null text.
   */
  public abstract void setData(@Nullable MelroTecContentViewData data);

  @Nullable
  public MelroTecContentViewData getData() {
    return this.mData;
  }

  @NonNull
  public static MelroTecContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelroTecContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MelroTecContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<MelroTecContentItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_add_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MelroTecContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MelroTecContentItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_add_content_item_view_holder, null, false, component);
  }

  public static MelroTecContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelroTecContentItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MelroTecContentItemViewHolderBinding)bind(component, view, R.layout.cash_history_add_content_item_view_holder);
  }
}
