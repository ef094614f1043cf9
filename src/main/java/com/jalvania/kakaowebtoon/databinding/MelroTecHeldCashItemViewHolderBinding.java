/*
 * Declares the binding for the held-cash item layout
 * (R.layout.cash_history_add_held_cash_item_view_holder). It exposes the seven views the layout
 * marks with ids, plus a click holder and a view-data object that a subclass turns into listeners
 * and text. Callers get an instance from the static inflate or bind factories. Each overload
 * without a component fills in DataBindingUtil's default component and passes down to the overload
 * that calls inflateInternal or ViewDataBinding.bind with this layout. Data flows in through the
 * two abstract setters, and the getters return whatever was stored last.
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

import app.melrotec.MelroTecHeldCashViewData;
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder;
import com.tencent.podoteng.R;

public abstract class MelroTecHeldCashItemViewHolderBinding extends ViewDataBinding {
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
   * The last click holder handed to setClickHolder, or null. The subclass builds the add and help
   * click listeners from it.
   */
  @Bindable
  protected HeldCashClickHolder mClickHolder;

  /**
   * The last view data handed to setData, or null. The subclass reads its text values when it
   * rebinds.
   */
  @Bindable
  protected MelroTecHeldCashViewData mData;

  /**
   * The subclass passes in views it has already found in the inflated root, in this parameter
   * order. Each one is stored unchanged in the matching final field, so a wrong order here would
   * bind the wrong view to a field.
   */
  protected MelroTecHeldCashItemViewHolderBinding(Object _bindingComponent, View _root,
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
   * Implementations must store the holder in mClickHolder and schedule a rebind. The listeners
   * only change on the next binding pass, not inside this call.
   */
  public abstract void setClickHolder(@Nullable HeldCashClickHolder clickHolder);

  @Nullable
  public HeldCashClickHolder getClickHolder() {
    return mClickHolder;
  }

  public abstract void setData(@Nullable MelroTecHeldCashViewData data);

  @Nullable
  public MelroTecHeldCashViewData getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. The root and attachToRoot arguments have the usual
   * LayoutInflater meaning: with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static MelroTecHeldCashItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelroTecHeldCashItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component, so the new view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, whatever the component.
   */
  @Deprecated
  @NonNull
  public static MelroTecHeldCashItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MelroTecHeldCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_add_held_cash_item_view_holder, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MelroTecHeldCashItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MelroTecHeldCashItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_add_held_cash_item_view_holder, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches the binding to a view that was inflated from this layout some other way, using the
   * default component.
   */
  public static MelroTecHeldCashItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static MelroTecHeldCashItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id. Passing a view from a different
    // layout makes that base call fail instead of returning a usable binding.
    return (MelroTecHeldCashItemViewHolderBinding)bind(bindingComponent, view, R.layout.cash_history_add_held_cash_item_view_holder);
  }
}
