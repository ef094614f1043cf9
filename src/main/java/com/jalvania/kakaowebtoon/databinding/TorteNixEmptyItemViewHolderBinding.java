/*
 * Declares the binding for the empty-state item layout
 * (R.layout.cash_history_empty_item_view_holder). It exposes one text view and has no bindable
 * variables. Callers get an instance from the inflate or bind overloads. The overloads without a
 * component fill in DataBindingUtil's default component, and the deprecated overloads call
 * inflateInternal or ViewDataBinding.bind with this layout.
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

public abstract class TorteNixEmptyItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTextView;

  /**
   * The subclass supplies the text view it found in the root, and it is stored unchanged for
   * callers to set text on directly.
   */
  protected TorteNixEmptyItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only supplies layout params.
   */
  @NonNull
  public static TorteNixEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, whatever the component.
   */
  @Deprecated
  @NonNull
  public static TorteNixEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TorteNixEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_empty_item_view_holder, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TorteNixEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TorteNixEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_empty_item_view_holder, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout using the default component. The two-argument form casts
   * the base bind result, and a view from another layout fails there.
   */
  public static TorteNixEmptyItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static TorteNixEmptyItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TorteNixEmptyItemViewHolderBinding)bind(bindingComponent, view, R.layout.cash_history_empty_item_view_holder);
  }
}
