/*
 * Base binding for the my_keep_edit_dialog_fragment layout, with no view fields and no variables,
 * only factories. Each inflate overload without a component fills in DataBindingUtil's default one
 * and ends in inflateInternal with that layout id. bind returns the binding for a view of that
 * layout that is already inflated.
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
 * Data binding base for my_keep_edit_dialog_fragment. The edit sheet of the kept contents.
 */
public abstract class MyKeepEditDialogFragmentBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this, passing a local field count of 0 because it observes
   * nothing.
   */
  protected MyKeepEditDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyKeepEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyKeepEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyKeepEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding typed as this base class. Since there are no view fields,
    // callers reach views through getRoot().
    return ViewDataBinding.<MyKeepEditDialogFragmentBinding>inflateInternal(inflater, R.layout.my_keep_edit_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyKeepEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyKeepEditDialogFragmentBinding>inflateInternal(inflater, R.layout.my_keep_edit_dialog_fragment, null, false, component);
  }

  public static MyKeepEditDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyKeepEditDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyKeepEditDialogFragmentBinding)bind(component, view, R.layout.my_keep_edit_dialog_fragment);
  }
}
