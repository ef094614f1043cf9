/*
 * Exposes typed references to the fourteen id-bearing views of the fragment_young_mode_reset_pwd
 * layout, including the title bar's parts, the title and subtitle, five item rows, a code line and
 * three note lines. No bindable variable is declared, so callers set text and listeners directly
 * on these fields. As in the other bindings, the inflate and bind overloads without a component
 * fetch the default component and delegate to deprecated overloads that pass this layout's
 * resource id to ViewDataBinding. Each field is final and is filled once by the constructor.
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

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public abstract class FragmentYoungModeResetPwdBinding extends ViewDataBinding {
  /**
   * Here commonTitle is the plain ConstraintLayout of the title bar, with its back image and title
   * text exposed as separate fields. The other two screens instead hold it as a nested binding.
   */
  @NonNull
  public final ConstraintLayout commonTitle;

  @NonNull
  public final AppCompatImageView imgCommonTitleBack;

  @NonNull
  public final AppCompatTextView tvCommonTitle;

  @NonNull
  public final AppCompatTextView tvYoungModeRestCode;

  /**
   * Items 01, 02, 04 and 05 are DrawableLeftTopTextView, but item 03 is a plain AppCompatTextView,
   * so code that handles the items alike must allow for that difference.
   */
  @NonNull
  public final DrawableLeftTopTextView tvYoungModeRestItem01;

  @NonNull
  public final DrawableLeftTopTextView tvYoungModeRestItem02;

  @NonNull
  public final AppCompatTextView tvYoungModeRestItem03;

  @NonNull
  public final DrawableLeftTopTextView tvYoungModeRestItem04;

  @NonNull
  public final DrawableLeftTopTextView tvYoungModeRestItem05;

  @NonNull
  public final AppCompatTextView tvYoungModeRestPs;

  @NonNull
  public final AppCompatTextView tvYoungModeRestPs01;

  @NonNull
  public final AppCompatTextView tvYoungModeRestPs02;

  @NonNull
  public final AppCompatTextView tvYoungModeRestSubTitle;

  @NonNull
  public final AppCompatTextView tvYoungModeRestTitle;

  /**
   * The parameters follow the order of the fields, not the order of the layout. The subclass
   * passes views from its slot array in this exact order, so any reordering here must be matched
   * there.
   */
  protected FragmentYoungModeResetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commonTitle, AppCompatImageView imgCommonTitleBack,
      AppCompatTextView tvCommonTitle, AppCompatTextView tvYoungModeRestCode,
      DrawableLeftTopTextView tvYoungModeRestItem01,
      DrawableLeftTopTextView tvYoungModeRestItem02, AppCompatTextView tvYoungModeRestItem03,
      DrawableLeftTopTextView tvYoungModeRestItem04,
      DrawableLeftTopTextView tvYoungModeRestItem05, AppCompatTextView tvYoungModeRestPs,
      AppCompatTextView tvYoungModeRestPs01, AppCompatTextView tvYoungModeRestPs02,
      AppCompatTextView tvYoungModeRestSubTitle, AppCompatTextView tvYoungModeRestTitle) {
    // The local field count passed up tells ViewDataBinding how many observables the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.tvCommonTitle = tvCommonTitle;
    this.tvYoungModeRestCode = tvYoungModeRestCode;
    this.tvYoungModeRestItem01 = tvYoungModeRestItem01;
    this.tvYoungModeRestItem02 = tvYoungModeRestItem02;
    this.tvYoungModeRestItem03 = tvYoungModeRestItem03;
    this.tvYoungModeRestItem04 = tvYoungModeRestItem04;
    this.tvYoungModeRestItem05 = tvYoungModeRestItem05;
    this.tvYoungModeRestPs = tvYoungModeRestPs;
    this.tvYoungModeRestPs01 = tvYoungModeRestPs01;
    this.tvYoungModeRestPs02 = tvYoungModeRestPs02;
    this.tvYoungModeRestSubTitle = tvYoungModeRestSubTitle;
    this.tvYoungModeRestTitle = tvYoungModeRestTitle;
  }

  /**
   * With attachToParent false, the returned root is not added to parent.
   */
  @NonNull
  public static FragmentYoungModeResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYoungModeResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_young_mode_reset_pwd layout, because the deprecated
   * overload casts the looked-up binding to this type.
   */
  public static FragmentYoungModeResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYoungModeResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoungModeResetPwdBinding>inflateInternal(inflater, R.layout.fragment_young_mode_reset_pwd, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYoungModeResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root that has no parent layout
    // params.
    return ViewDataBinding.<FragmentYoungModeResetPwdBinding>inflateInternal(inflater, R.layout.fragment_young_mode_reset_pwd, null, false, component);
  }

  @Deprecated
  public static FragmentYoungModeResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYoungModeResetPwdBinding)bind(component, view, R.layout.fragment_young_mode_reset_pwd);
  }
}
