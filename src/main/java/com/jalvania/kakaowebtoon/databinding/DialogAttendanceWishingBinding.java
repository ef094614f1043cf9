/*
 * Gives typed access to eight views of the dialog_attendance_wishing layout: a ConstraintLayout, a
 * close image and six text views. Callers inflate the layout through an inflate overload or wrap
 * an existing view with bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. The fields are
 * final, so a subclass must hand every view to the protected constructor at once.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_attendance_wishing. The attendance wish: a blue and a red reward to
 * pick from.
 */
public abstract class DialogAttendanceWishingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final AppCompatTextView tvDialogAttendanceBlueBtn;

  @NonNull
  public final AppCompatTextView tvDialogAttendanceBlueDes;

  @NonNull
  public final AppCompatTextView tvDialogAttendanceBlueMul;

  @NonNull
  public final AppCompatTextView tvDialogAttendanceRedBtn;

  @NonNull
  public final AppCompatTextView tvDialogAttendanceRedDes;

  @NonNull
  public final AppCompatTextView tvDialogAttendanceRedMul;

  /**
   * Six parameters share the AppCompatTextView type, so only position decides which field each
   * view lands in. Swapping the Blue and Red arguments would still compile.
   */
  protected DialogAttendanceWishingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, AppCompatImageView imgDialogClose,
      AppCompatTextView tvDialogAttendanceBlueBtn, AppCompatTextView tvDialogAttendanceBlueDes,
      AppCompatTextView tvDialogAttendanceBlueMul, AppCompatTextView tvDialogAttendanceRedBtn,
      AppCompatTextView tvDialogAttendanceRedDes, AppCompatTextView tvDialogAttendanceRedMul) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.imgDialogClose = imgDialogClose;
    this.tvDialogAttendanceBlueBtn = tvDialogAttendanceBlueBtn;
    this.tvDialogAttendanceBlueDes = tvDialogAttendanceBlueDes;
    this.tvDialogAttendanceBlueMul = tvDialogAttendanceBlueMul;
    this.tvDialogAttendanceRedBtn = tvDialogAttendanceRedBtn;
    this.tvDialogAttendanceRedDes = tvDialogAttendanceRedDes;
    this.tvDialogAttendanceRedMul = tvDialogAttendanceRedMul;
  }

  /**
   * root gives layout params and, if attachToRoot is true, receives the hierarchy; a null root
   * leaves it detached.
   */
  @NonNull
  public static DialogAttendanceWishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, through the component overload that passes a null parent and false.
   */
  @NonNull
  public static DialogAttendanceWishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates dialog_attendance_wishing and returns the binding, typed to this
   * class by the type argument.
   */
  @NonNull
  @Deprecated
  public static DialogAttendanceWishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAttendanceWishingBinding>inflateInternal(inflater, R.layout.dialog_attendance_wishing, root, attachToRoot, component);
  }

  /**
   * The no-parent form of the overload above.
   */
  @NonNull
  @Deprecated
  public static DialogAttendanceWishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAttendanceWishingBinding>inflateInternal(inflater, R.layout.dialog_attendance_wishing, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static DialogAttendanceWishingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttendanceWishingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id and cast, so the view should be one inflated from
    // dialog_attendance_wishing.
    return (DialogAttendanceWishingBinding)bind(component, view, R.layout.dialog_attendance_wishing);
  }
}
