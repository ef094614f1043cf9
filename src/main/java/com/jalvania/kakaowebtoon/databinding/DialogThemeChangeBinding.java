/*
 * Declares the five views of the theme change dialog (two checkboxes, two plain Views and a button
 * text) and the static factories that create a binding for dialog_theme_change. The constructor
 * stores each view once in a final field. The inflate and bind overloads that take no component
 * supply DataBindingUtil's default component. They forward to the deprecated overloads, which
 * reach ViewDataBinding with the layout ID.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_theme_change. Picks the light or dark theme.
 */
public abstract class DialogThemeChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkTheme1;

  @NonNull
  public final AppCompatCheckBox checkTheme2;

  @NonNull
  public final AppCompatTextView tvDialogThemeBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewThemeDark;

  @NonNull
  public final View viewThemeLight;

  /**
   * Takes checkTheme1 before checkTheme2, and viewThemeDark before viewThemeLight, which is why
   * the implementation passes bindings[3] before bindings[1].
   */
  protected DialogThemeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkTheme1, AppCompatCheckBox checkTheme2,
      AppCompatTextView tvDialogThemeBtn, View viewThemeDark, View viewThemeLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTheme1 = checkTheme1;
    this.checkTheme2 = checkTheme2;
    this.tvDialogThemeBtn = tvDialogThemeBtn;
    this.viewThemeDark = viewThemeDark;
    this.viewThemeLight = viewThemeLight;
  }

  @NonNull
  public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThemeChangeBinding>inflateInternal(inflater, R.layout.dialog_theme_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogThemeChangeBinding>inflateInternal(inflater, R.layout.dialog_theme_change, null, false, component);
  }

  public static DialogThemeChangeBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogThemeChangeBinding)bind(component, view, R.layout.dialog_theme_change);
  }
}
