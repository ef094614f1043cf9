/*
 * Binds the layout event_empty_item_view_holder to a typed object whose only exposed view is
 * tvItemEventEmptyContent. There are no bindable variables. inflate builds the tree from the
 * layout and bind wraps an existing tree. Both delegate to ViewDataBinding with this layout's
 * resource id.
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

public abstract class EventEmptyItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemEventEmptyContent;

  protected EventEmptyItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvItemEventEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so it always points at the view the subclass passed in.
    this.tvItemEventEmptyContent = tvItemEventEmptyContent;
  }

  @NonNull
  public static EventEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<EventEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.event_empty_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.event_empty_item_view_holder, null, false, component);
  }

  public static EventEmptyItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEmptyItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout; any other view fails the cast.
    return (EventEmptyItemViewHolderBinding)bind(component, view, R.layout.event_empty_item_view_holder);
  }
}
