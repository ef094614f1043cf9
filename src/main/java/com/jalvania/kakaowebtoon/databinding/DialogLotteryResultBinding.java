/*
 * Declares the eleven views of the lottery result dialog, plus static factories for
 * dialog_lottery_result. The views range from the result image and texts to two LinearLayoutCompat
 * groups and two buttons. The constructor takes them in declaration order and stores each in a
 * final field. Callers normally use inflate or bind without a component; these add
 * DataBindingUtil's default component and forward to the deprecated overloads that reach
 * ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_lottery_result. What the draw gave: the prize, its code, and the
 * buttons.
 */
public abstract class DialogLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final LinearLayoutCompat linearCode;

  @NonNull
  public final LinearLayoutCompat linearNoGift;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLotteryRare;

  /**
   * The parameters are in alphabetical order, which is why the implementation passes bindings[10]
   * and bindings[11] first, for the two buttons.
   */
  protected DialogLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLeft, AppCompatTextView btnRight, AppCompatImageView imgResult,
      LinearLayoutCompat linearCode, LinearLayoutCompat linearNoGift, AppCompatTextView tvCash,
      AppCompatTextView tvCode, AppCompatTextView tvCopy, AppCompatTextView tvDes,
      AppCompatTextView tvHint, AppCompatTextView tvLotteryRare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgResult = imgResult;
    this.linearCode = linearCode;
    this.linearNoGift = linearNoGift;
    this.tvCash = tvCash;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvLotteryRare = tvLotteryRare;
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_lottery_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<DialogLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_lottery_result, null, false, component);
  }

  public static DialogLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding the library builds for view, and the result is cast to
    // this type.
    return (DialogLotteryResultBinding)bind(component, view, R.layout.dialog_lottery_result);
  }
}
