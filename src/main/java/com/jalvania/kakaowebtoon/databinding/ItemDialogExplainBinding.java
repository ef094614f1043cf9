/*
 * Declares the typed binding for item_dialog_explain, whose only bindable variable is a String
 * model. All inflate and bind overloads route to ViewDataBinding's inflateInternal or bind with
 * that layout id. The component defaults to DataBindingUtil's when none is passed. The subclass
 * implements setModel, and getModel returns the field.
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

public abstract class ItemDialogExplainBinding extends ViewDataBinding {
  @NonNull
  public static ItemDialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDialogExplainBinding>inflateInternal(inflater, R.layout.item_dialog_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached.
    return ViewDataBinding.<ItemDialogExplainBinding>inflateInternal(inflater, R.layout.item_dialog_explain, null, false, component);
  }

  public static ItemDialogExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_dialog_explain layout.
    return (ItemDialogExplainBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_explain);
  }

  @Bindable
  protected String mModel;

  protected ItemDialogExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setModel(@Nullable String Model);

  @Nullable
  public String getModel() {
    return mModel;
  }
}
