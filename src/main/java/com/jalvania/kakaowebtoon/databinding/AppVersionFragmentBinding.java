/*
 * Abstract data binding for app_version_fragment with three text views as final fields and static
 * ways to get an instance. Every non-deprecated overload supplies DataBindingUtil's default
 * component and forwards to a deprecated one. That one calls either
 * ViewDataBinding.inflateInternal to inflate this layout or ViewDataBinding's static bind to wrap
 * an existing view. The protected constructor is how a subclass hands over the views.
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
 * Data binding base for app_version_fragment. The installed and the latest version, and the update
 * button.
 */
public abstract class AppVersionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentVersionText;

  @NonNull
  public final AppCompatTextView latestVersionText;

  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * Each view is assigned as passed, in the order currentVersionText, latestVersionText,
   * updateButton.
   */
  protected AppVersionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView currentVersionText, AppCompatTextView latestVersionText,
      AppCompatTextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentVersionText = currentVersionText;
    this.latestVersionText = latestVersionText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static AppVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVersionFragmentBinding>inflateInternal(inflater, R.layout.app_version_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVersionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must add the view itself.
    return ViewDataBinding.<AppVersionFragmentBinding>inflateInternal(inflater, R.layout.app_version_fragment, null, false, component);
  }

  public static AppVersionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVersionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited static bind with the layout id; the result is cast to this type.
    return (AppVersionFragmentBinding)bind(component, view, R.layout.app_version_fragment);
  }
}
