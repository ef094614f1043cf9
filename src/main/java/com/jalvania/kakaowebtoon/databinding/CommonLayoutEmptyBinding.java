/*
 * Gives typed access to the empty-state layout's two text views, button and tipText, held as final
 * fields. The constructor is protected, so a subclass such as CommonLayoutEmptyBindingImpl must
 * resolve both views and pass them in. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the same common_layout_empty resource. The shorter overloads supply
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class CommonLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * _localFieldCount is handed straight to the library. Both views must already be resolved,
   * because the fields are final and this is the only place they are set.
   */
  protected CommonLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tipText = tipText;
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. With attachToRoot true, the
    // inflated tree is added to root, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static result type. The layout id is the only thing that ties
    // this call to the empty-state layout.
    return ViewDataBinding.<CommonLayoutEmptyBinding>inflateInternal(inflater, R.layout.common_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<CommonLayoutEmptyBinding>inflateInternal(inflater, R.layout.common_layout_empty, null, false, component);
  }

  public static CommonLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind returns the base binding type. The view passed
    // in must be the root of this layout.
    return (CommonLayoutEmptyBinding)bind(component, view, R.layout.common_layout_empty);
  }
}
