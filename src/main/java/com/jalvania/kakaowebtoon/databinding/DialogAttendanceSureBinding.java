/*
 * Provides typed references to seven views of the attendance confirmation dialog, plus static
 * factories that bind an existing view or inflate R.layout.dialog_attendance_sure. Each factory
 * delegates to ViewDataBinding with a binding component that defaults to
 * DataBindingUtil.getDefaultComponent() and casts the result to this type. The concrete binding
 * supplies every view to the protected constructor, which stores each once in a final field.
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

public abstract class DialogAttendanceSureBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayoutCompat, so the view bound here must be that class or a subclass for the
   * cast in the concrete binding to succeed.
   */
  @NonNull
  public final LinearLayoutCompat constraintRoot;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final AppCompatImageView imgDialogSureGift;

  @NonNull
  public final AppCompatImageView imgDialogSureTitle;

  @NonNull
  public final AppCompatImageView imgX;

  @NonNull
  public final AppCompatTextView tvDialogSureGift;

  @NonNull
  public final AppCompatTextView tvDialogSureMul;

  /**
   * _localFieldCount is the number of observable fields tracked, and the view arguments must
   * arrive in the order of the fields below.
   */
  protected DialogAttendanceSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat constraintRoot, AppCompatImageView imgDialogClose,
      AppCompatImageView imgDialogSureGift, AppCompatImageView imgDialogSureTitle,
      AppCompatImageView imgX, AppCompatTextView tvDialogSureGift,
      AppCompatTextView tvDialogSureMul) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.imgDialogClose = imgDialogClose;
    this.imgDialogSureGift = imgDialogSureGift;
    this.imgDialogSureTitle = imgDialogSureTitle;
    this.imgX = imgX;
    this.tvDialogSureGift = tvDialogSureGift;
    this.tvDialogSureMul = tvDialogSureMul;
  }

  /**
   * Wraps a view already inflated from dialog_attendance_sure, using the default component.
   */
  public static DialogAttendanceSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the component-free overload. The bound result is cast to this type.
   */
  @Deprecated
  public static DialogAttendanceSureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAttendanceSureBinding)ViewDataBinding.bind(component, view, R.layout.dialog_attendance_sure);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogAttendanceSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttendanceSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAttendanceSureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance_sure, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static DialogAttendanceSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The terminal inflate overload. All inflate paths use the same layout id here or in the
   * two-argument variant.
   */
  @Deprecated
  @NonNull
  public static DialogAttendanceSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAttendanceSureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance_sure, root, attachToRoot, component);
  }
}
