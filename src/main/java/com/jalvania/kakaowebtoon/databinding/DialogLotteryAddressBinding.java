/*
 * Gives typed, non-null handles to the dialog_lottery_address layout: three edit fields, their
 * LinearLayoutCompat rows, a background image, several text views and two buttons. The
 * non-deprecated bind and inflate calls pass DataBindingUtil.getDefaultComponent() to a deprecated
 * overload. That overload calls ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_lottery_address and casts the result to this type. The fields are final and set
 * once, in the order of the protected constructor's parameters.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class DialogLotteryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView imgLotteryBg;

  @NonNull
  public final LinearLayoutCompat linearAddress;

  @NonNull
  public final LinearLayoutCompat linearName;

  @NonNull
  public final LinearLayoutCompat linearPhone;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLotteryCash;

  @NonNull
  public final AppCompatTextView tvLotteryRare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters follow field order. Three AppCompatEditText and three LinearLayoutCompat
   * parameters sit next to each other, so a swapped pair would compile and run while pointing at
   * the wrong inputs.
   */
  protected DialogLotteryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLeft, AppCompatTextView btnRight, AppCompatEditText etAddress,
      AppCompatEditText etName, AppCompatEditText etPhone, AppCompatImageView imgLotteryBg,
      LinearLayoutCompat linearAddress, LinearLayoutCompat linearName,
      LinearLayoutCompat linearPhone, AppCompatTextView tvDes, AppCompatTextView tvLotteryCash,
      AppCompatTextView tvLotteryRare, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgLotteryBg = imgLotteryBg;
    this.linearAddress = linearAddress;
    this.linearName = linearName;
    this.linearPhone = linearPhone;
    this.tvDes = tvDes;
    this.tvLotteryCash = tvLotteryCash;
    this.tvLotteryRare = tvLotteryRare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * For a view that is already inflated; the default component is chosen here.
   */
  public static DialogLotteryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's root and attachToRoot pass through unchanged; only the component is filled in.
   */
  @NonNull
  public static DialogLotteryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from dialog_lottery_address.
    return (DialogLotteryAddressBinding)bind(component, view, R.layout.dialog_lottery_address);
  }

  @Deprecated
  @NonNull
  public static DialogLotteryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds it. Whether the result is added to root
    // depends only on attachToRoot.
    return (DialogLotteryAddressBinding)inflateInternal(inflater, R.layout.dialog_lottery_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLotteryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied; the returned root must be
    // added to a container by the caller.
    return (DialogLotteryAddressBinding)inflateInternal(inflater, R.layout.dialog_lottery_address, null, false, component);
  }
}
