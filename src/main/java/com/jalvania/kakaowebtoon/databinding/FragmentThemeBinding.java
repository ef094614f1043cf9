/*
 * Gives the theme settings layout typed references to its two radio buttons, two theme images, a
 * system-theme switch, title and description texts, and dark and light views. Static inflate and
 * bind methods create the binding through the library with R.layout.fragment_theme. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.tencent.podoteng.R;

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkTheme1;

  @NonNull
  public final RadioButton checkTheme2;

  @NonNull
  public final AppCompatImageView imgTheme1;

  @NonNull
  public final AppCompatImageView imgTheme2;

  /**
   * TintedSwitch is a custom switch type, kept as that type so callers can reach its members.
   */
  @NonNull
  public final TintedSwitch switchThemeSys;

  @NonNull
  public final AppCompatTextView tvThemeDes;

  @NonNull
  public final AppCompatTextView tvThemeTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewThemeDark;

  @NonNull
  public final View viewThemeLight;

  /**
   * Only assigns the views that the subclass constructor resolves; _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checkTheme1, RadioButton checkTheme2, AppCompatImageView imgTheme1,
      AppCompatImageView imgTheme2, TintedSwitch switchThemeSys, AppCompatTextView tvThemeDes,
      AppCompatTextView tvThemeTitle, View viewThemeDark, View viewThemeLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTheme1 = checkTheme1;
    this.checkTheme2 = checkTheme2;
    this.imgTheme1 = imgTheme1;
    this.imgTheme2 = imgTheme2;
    this.switchThemeSys = switchThemeSys;
    this.tvThemeDes = tvThemeDes;
    this.tvThemeTitle = tvThemeTitle;
    this.viewThemeDark = viewThemeDark;
    this.viewThemeLight = viewThemeLight;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root can supply layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that the library creates for fragment_theme.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_theme.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
