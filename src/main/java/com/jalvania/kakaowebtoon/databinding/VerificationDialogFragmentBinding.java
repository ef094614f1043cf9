/*
 * Exposes the views of the verification dialog layout together with the LoginViewModel the layout
 * binds to. These views are a terms check box, its label texts, the title, subtitle, close and
 * verification texts, a group and a spacer. Callers get the binding from inflate or bind, which
 * resolve R.layout.verification_dialog_fragment through ViewDataBinding, and then pass the view
 * model to setVm. A subclass implements setVm and the actual binding, and getVm returns the last
 * model stored in mVm.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.SettingUnderlineTextView;
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewModel;
import com.tencent.podoteng.R;

public abstract class VerificationDialogFragmentBinding extends ViewDataBinding {
  /**
   * A constraint Group applies its visibility to all the views it references, so toggling it shows
   * or hides them as one.
   */
  @NonNull
  public final Group agreeButtonGroup;

  @NonNull
  public final AppCompatTextView closeTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatCheckBox termsAgreeButton;

  @NonNull
  public final SettingUnderlineTextView termsAgreeShowTextView;

  @NonNull
  public final AppCompatTextView termsAgreeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView verificationTextView;

  @NonNull
  public final Space widthGuide;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * Each view is passed in by the subclass after mapping and stored once; the annotations declare
   * none of them null.
   */
  protected VerificationDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group agreeButtonGroup, AppCompatTextView closeTextView,
      AppCompatTextView subTitleTextView, AppCompatCheckBox termsAgreeButton,
      SettingUnderlineTextView termsAgreeShowTextView, AppCompatTextView termsAgreeTextView,
      AppCompatTextView titleTextView, AppCompatTextView verificationTextView,
      Space widthGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButtonGroup = agreeButtonGroup;
    this.closeTextView = closeTextView;
    this.subTitleTextView = subTitleTextView;
    this.termsAgreeButton = termsAgreeButton;
    this.termsAgreeShowTextView = termsAgreeShowTextView;
    this.termsAgreeTextView = termsAgreeTextView;
    this.titleTextView = titleTextView;
    this.verificationTextView = verificationTextView;
    this.widthGuide = widthGuide;
  }

  /**
   * Abstract, so how vm reaches the views is defined by the concrete subclass.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static VerificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so any adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<VerificationDialogFragmentBinding>inflateInternal(inflater, R.layout.verification_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no layout params taken from one.
    return ViewDataBinding.<VerificationDialogFragmentBinding>inflateInternal(inflater, R.layout.verification_dialog_fragment, null, false, component);
  }

  public static VerificationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (VerificationDialogFragmentBinding)bind(component, view, R.layout.verification_dialog_fragment);
  }
}
