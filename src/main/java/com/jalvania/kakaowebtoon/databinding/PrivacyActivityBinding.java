/*
 * Typed handle for the privacy_activity layout, exposing four views: a back button, a plain View
 * named gnbView, a FrameLayout container and a title text view. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.privacy_activity. The runtime's concrete subclass assigns the fields once, in its
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class PrivacyActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View gnbView;

  @NonNull
  public final FrameLayout settingContainerLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Views arrive already cast by the subclass. The fields are final, so they cannot be replaced
   * after construction.
   */
  protected PrivacyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View gnbView, FrameLayout settingContainerLayout,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gnbView = gnbView;
    this.settingContainerLayout = settingContainerLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<PrivacyActivityBinding>inflateInternal(inflater, R.layout.privacy_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the tree is added to root during inflation.
    return ViewDataBinding.<PrivacyActivityBinding>inflateInternal(inflater, R.layout.privacy_activity, root, attachToParent, component);
  }

  public static PrivacyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyActivityBinding bind(@NonNull View view, @Nullable Object eachComponent) {
    // Expects the top view of a privacy_activity tree; the cast assumes the runtime returns a
    // binding for that layout.
    return (PrivacyActivityBinding)bind(eachComponent, view, R.layout.privacy_activity);
  }
}
