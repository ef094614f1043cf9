/*
 * Exposes typed references to twelve views of the attendance lottery dialog, plus static factories
 * that bind an existing view or inflate R.layout.dialog_attendance_lottery. Callers go through
 * bind or inflate, which delegate to ViewDataBinding with a binding component that defaults to
 * DataBindingUtil.getDefaultComponent() and cast the result to this type.
 * DialogAttendanceLotteryBindingImpl passes every view into the protected constructor, which
 * stores each in a final field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.LinearGradientView;
import com.tencent.podoteng.R;

public abstract class DialogAttendanceLotteryBinding extends ViewDataBinding {
  /**
   * The twelve fields are final and set once in the constructor. Of these, only tvDialogLotteryMul
   * has its radius set by the implementation; that class applies the other radius to a container
   * it keeps privately.
   */
  @NonNull
  public final LinearGradientView gradientView;

  @NonNull
  public final AppCompatImageView imgDialogLotteryBg;

  @NonNull
  public final AppCompatImageView imgDialogLotteryClose;

  @NonNull
  public final AppCompatImageView imgDialogLotteryTitle;

  @NonNull
  public final RecyclerView rvDialogLottery;

  @NonNull
  public final AppCompatTextView tvDialogLotteryBtn;

  @NonNull
  public final AppCompatTextView tvDialogLotteryCash;

  @NonNull
  public final AppCompatTextView tvDialogLotteryMul;

  @NonNull
  public final AppCompatTextView tvDialogLotteryTip;

  @NonNull
  public final AppCompatTextView tvDialogRewardBtn;

  @NonNull
  public final AppCompatTextView tvDialogRewardCash;

  /**
   * Typed as a plain View, so any view class in the layout at this id satisfies the cast.
   */
  @NonNull
  public final View viewClick;

  /**
   * The parameter order here fixes the order in which the implementation passes its array slots,
   * which differs from index order.
   */
  protected DialogAttendanceLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearGradientView gradientView, AppCompatImageView imgDialogLotteryBg,
      AppCompatImageView imgDialogLotteryClose, AppCompatImageView imgDialogLotteryTitle,
      RecyclerView rvDialogLottery, AppCompatTextView tvDialogLotteryBtn,
      AppCompatTextView tvDialogLotteryCash, AppCompatTextView tvDialogLotteryMul,
      AppCompatTextView tvDialogLotteryTip, AppCompatTextView tvDialogRewardBtn,
      AppCompatTextView tvDialogRewardCash, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.imgDialogLotteryBg = imgDialogLotteryBg;
    this.imgDialogLotteryClose = imgDialogLotteryClose;
    this.imgDialogLotteryTitle = imgDialogLotteryTitle;
    this.rvDialogLottery = rvDialogLottery;
    this.tvDialogLotteryBtn = tvDialogLotteryBtn;
    this.tvDialogLotteryCash = tvDialogLotteryCash;
    this.tvDialogLotteryMul = tvDialogLotteryMul;
    this.tvDialogLotteryTip = tvDialogLotteryTip;
    this.tvDialogRewardBtn = tvDialogRewardBtn;
    this.tvDialogRewardCash = tvDialogRewardCash;
    this.viewClick = viewClick;
  }

  /**
   * Wraps a view already inflated from dialog_attendance_lottery, using the default component.
   */
  public static DialogAttendanceLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component. ViewDataBinding.bind resolves the binding for
   * R.layout.dialog_attendance_lottery, and the result is cast to this type.
   */
  @Deprecated
  public static DialogAttendanceLotteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAttendanceLotteryBinding)ViewDataBinding.bind(component, view, R.layout.dialog_attendance_lottery);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the root are not
   * resolved and the caller adds the view.
   */
  @NonNull
  public static DialogAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAttendanceLotteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance_lottery, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot true also adds the inflated view
   * to it.
   */
  @NonNull
  public static DialogAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The terminal inflate overload, reached from the three-argument variant.
   */
  @Deprecated
  @NonNull
  public static DialogAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAttendanceLotteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance_lottery, root, attachToRoot, component);
  }
}
