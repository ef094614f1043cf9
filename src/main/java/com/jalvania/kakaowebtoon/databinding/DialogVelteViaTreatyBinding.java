/*
 * Provides static factories for the dialog_ugc_push_treaty layout. This binding declares no view
 * fields, so it carries only its root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and both inflation and binding end in one ViewDataBinding
 * call keyed by the layout id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_ugc_push_treaty. The posting terms.
 */
public abstract class DialogVelteViaTreatyBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, root and observable field count that subclasses supply.
   */
  protected DialogVelteViaTreatyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVelteViaTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVelteViaTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVelteViaTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<DialogVelteViaTreatyBinding>inflateInternal(inflater, R.layout.dialog_ugc_push_treaty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVelteViaTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVelteViaTreatyBinding>inflateInternal(inflater, R.layout.dialog_ugc_push_treaty, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_ugc_push_treaty, so no new views are created.
   */
  public static DialogVelteViaTreatyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVelteViaTreatyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVelteViaTreatyBinding)bind(component, view, R.layout.dialog_ugc_push_treaty);
  }
}
