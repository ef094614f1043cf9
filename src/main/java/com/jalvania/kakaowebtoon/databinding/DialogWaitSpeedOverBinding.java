/*
 * Holds the typed fields for the five views of the dialog_wait_speed_over layout and the static
 * factories that produce its binding. inflate and bind go through ViewDataBinding, which builds
 * the concrete subclass for R.layout.dialog_wait_speed_over. That subclass's constructor calls the
 * protected constructor here, which only stores each view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_wait_speed_over. The wait-speed-up is used up.
 */
public abstract class DialogWaitSpeedOverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatTextView tvSubTitle02;

  @NonNull
  public final AppCompatTextView tvTitle02;

  protected DialogWaitSpeedOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOK, AppCompatImageView imgTitle, AppCompatImageView imgTop,
      AppCompatTextView tvSubTitle02, AppCompatTextView tvTitle02) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.tvSubTitle02 = tvSubTitle02;
    this.tvTitle02 = tvTitle02;
  }

  @NonNull
  public static DialogWaitSpeedOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaitSpeedOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitSpeedOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, which is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogWaitSpeedOverBinding>inflateInternal(inflater, R.layout.dialog_wait_speed_over, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWaitSpeedOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitSpeedOverBinding>inflateInternal(inflater, R.layout.dialog_wait_speed_over, null, false, component);
  }

  public static DialogWaitSpeedOverBinding bind(@NonNull View view) {
    // view must be the root of a dialog_wait_speed_over layout; the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitSpeedOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaitSpeedOverBinding)bind(component, view, R.layout.dialog_wait_speed_over);
  }
}
