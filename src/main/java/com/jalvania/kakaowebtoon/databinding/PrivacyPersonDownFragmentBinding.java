/*
 * Typed handle for the privacy_person_down_fragment layout, with no public view fields and only a
 * bindable click listener. The inflate and bind factories end in ViewDataBinding with
 * R.layout.privacy_person_down_fragment and use DataBindingUtil.getDefaultComponent() when no
 * component is given. Callers reach the listener through getListener and the abstract setListener.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class PrivacyPersonDownFragmentBinding extends ViewDataBinding {
  /**
   * Stored by the subclass; may be null.
   */
  @Bindable
  protected View.OnClickListener listener;

  /**
   * No views are passed up; the subclass keeps the views it needs privately.
   */
  protected PrivacyPersonDownFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PrivacyPersonDownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyPersonDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyPersonDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is not attached.
    return ViewDataBinding.<PrivacyPersonDownFragmentBinding>inflateInternal(inflater, R.layout.privacy_person_down_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyPersonDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the tree is added to root during inflation.
    return ViewDataBinding.<PrivacyPersonDownFragmentBinding>inflateInternal(inflater, R.layout.privacy_person_down_fragment, root, attachToParent, component);
  }

  public static PrivacyPersonDownFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPersonDownFragmentBinding bind(@NonNull View view,
      @Nullable Object eachComponent) {
    // The cast assumes the view is the root of a privacy_person_down_fragment tree.
    return (PrivacyPersonDownFragmentBinding)bind(eachComponent, view, R.layout.privacy_person_down_fragment);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  /**
   * In the subclass shown, this only stores the field.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
