/*
 * Declares the typed view fields of the login prompt layout and the static ways to get a binding
 * for it. The inflate overloads build a new view tree, and bind wraps a view that already holds
 * this layout. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout. The shorter overloads only fill in the default component from DataBindingUtil.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for layout_common_login. A hint with its button, or the sign-in button.
 */
public abstract class LayoutCommonLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommonHint;

  @NonNull
  public final AppCompatTextView loginBtnTextView;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final AppCompatTextView tvCommonHint;

  /**
   * The four views arrive already found by the subclass. The fields are final, so they are set
   * once here and never change for this binding.
   */
  protected LayoutCommonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCommonHint, AppCompatTextView loginBtnTextView, Group loginGroup,
      AppCompatTextView tvCommonHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonHint = btnCommonHint;
    this.loginBtnTextView = loginBtnTextView;
    this.loginGroup = loginGroup;
    this.tvCommonHint = tvCommonHint;
  }

  @NonNull
  public static LayoutCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through unchanged. With a null root the new tree stays detached,
   * whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonLoginBinding>inflateInternal(inflater, R.layout.layout_common_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonLoginBinding>inflateInternal(inflater, R.layout.layout_common_login, null, false, component);
  }

  public static LayoutCommonLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only succeeds if the binding created for the view is of this layout's type.
   */
  @Deprecated
  public static LayoutCommonLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonLoginBinding)bind(component, view, R.layout.layout_common_login);
  }
}
