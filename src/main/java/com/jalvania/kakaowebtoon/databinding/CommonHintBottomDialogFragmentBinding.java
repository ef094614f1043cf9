/*
 * Gives typed access to the four text views of common_hint_bottom_dialog_fragment: title, content
 * and two buttons. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. As a result,
 * inflateInternal and ViewDataBinding.bind are reached only through the component overloads. A
 * subclass supplies all four views at construction, and they cannot change afterwards.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for common_hint_bottom_dialog_fragment. A hint sheet with two buttons.
 */
public abstract class CommonHintBottomDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView hintButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * All four arguments share the AppCompatTextView type, so only their position decides which
   * field each view lands in; a subclass that swaps two of them still compiles.
   */
  protected CommonHintBottomDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmButton, AppCompatTextView contentTextView,
      AppCompatTextView hintButton, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentTextView = contentTextView;
    this.hintButton = hintButton;
    this.titleTextView = titleTextView;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; a null root leaves it detached.
   */
  @NonNull
  public static CommonHintBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, because the component overload it calls passes null and false.
   */
  @NonNull
  public static CommonHintBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns its binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static CommonHintBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHintBottomDialogFragmentBinding>inflateInternal(inflater, R.layout.common_hint_bottom_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonHintBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonHintBottomDialogFragmentBinding>inflateInternal(inflater, R.layout.common_hint_bottom_dialog_fragment, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static CommonHintBottomDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHintBottomDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from common_hint_bottom_dialog_fragment.
    return (CommonHintBottomDialogFragmentBinding)bind(component, view, R.layout.common_hint_bottom_dialog_fragment);
  }
}
