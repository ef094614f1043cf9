/*
 * Gives typed access to the two views of the attendance dialog, a close image and a RecyclerView,
 * plus static factories that wrap an existing view or inflate R.layout.dialog_attendance. Each
 * factory resolves the binding through ViewDataBinding with a component that defaults to
 * DataBindingUtil.getDefaultComponent(). DialogAttendanceBindingImpl fills the final fields
 * through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class DialogAttendanceBinding extends ViewDataBinding {
  /**
   * Found by id R.id.img_dialogAwardClose in slot 2 of the implementation's array. rvAttendance is
   * slot 1 and is the view that gets a radius.
   */
  @NonNull
  public final AppCompatImageView imgDialogAwardClose;

  @NonNull
  public final RecyclerView rvAttendance;

  protected DialogAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDialogAwardClose, RecyclerView rvAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogAwardClose = imgDialogAwardClose;
    this.rvAttendance = rvAttendance;
  }

  /**
   * Wraps a view already inflated from dialog_attendance, using the default component.
   */
  public static DialogAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the component-free overload. The bound result is cast to this type.
   */
  @Deprecated
  public static DialogAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAttendanceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_attendance);
  }

  /**
   * Inflates detached with a null parent, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the view is added
   * to it immediately.
   */
  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance, root, attachToRoot, component);
  }
}
