/*
 * Exposes the views of the wait speed hint dialog layout: a ViewPager2, a RadioGroup, three
 * AppCompatRadioButtons and the AppCompatTextView btnOK, with no bound variables. The view fields
 * are final and are set once by the subclass constructor. Every static inflate or bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.wait_speed_hint_dialog_fragment, passing the default component from DataBindingUtil
 * unless a caller supplies one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.podoteng.R;

/**
 * Data binding base for wait_speed_hint_dialog_fragment. How waiting gets faster, in three pages.
 */
public abstract class WaitSpeedHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final AppCompatRadioButton radio01;

  @NonNull
  public final AppCompatRadioButton radio02;

  @NonNull
  public final AppCompatRadioButton radio03;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager2 vpWaitSpeedHint;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array, not in slot
   * order. For example, btnOK comes first here, yet it sits in slot 6 and vpWaitSpeedHint sits in
   * slot 1.
   */
  protected WaitSpeedHintDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnOK, AppCompatRadioButton radio01,
      AppCompatRadioButton radio02, AppCompatRadioButton radio03, RadioGroup radioGroup,
      ViewPager2 vpWaitSpeedHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
    this.radioGroup = radioGroup;
    this.vpWaitSpeedHint = vpWaitSpeedHint;
  }

  @NonNull
  public static WaitSpeedHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil; the deprecated overloads below let a
    // caller pass its own instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaitSpeedHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitSpeedHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with true, the root is added to the given parent
    // as part of inflation.
    return ViewDataBinding.<WaitSpeedHintDialogFragmentBinding>inflateInternal(inflater, R.layout.wait_speed_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WaitSpeedHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller must put the returned root into a hierarchy
    // itself.
    return ViewDataBinding.<WaitSpeedHintDialogFragmentBinding>inflateInternal(inflater, R.layout.wait_speed_hint_dialog_fragment, null, false, component);
  }

  public static WaitSpeedHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitSpeedHintDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaitSpeedHintDialogFragmentBinding)bind(component, view, R.layout.wait_speed_hint_dialog_fragment);
  }
}
