/*
 * Declares the binding for the event line item layout, which exposes only its root as rootView and
 * holds a nullable EventLine in model. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.event_line_item_view_holder, and the default binding component is filled in
 * when none is passed.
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

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

@SuppressWarnings("unchecked")
public abstract class EventLineItemViewHolderBinding extends ViewDataBinding {

  /**
   * Read by getModel and written only by a subclass's setModel. It is null until setModel runs.
   */
  @Bindable
  protected EventViewData.EventLine model;

  @NonNull
  public final View rootView;

  /**
   * The subclass passes its root view here as rootView, so the root is also available as a typed
   * field.
   */
  protected EventLineItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setModel(@Nullable EventViewData.EventLine model);

  @Nullable
  public EventViewData.EventLine getModel() {
    return model;
  }

  @NonNull
  public static EventLineItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventLineItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventLineItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (EventLineItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_line_item_view_holder, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EventLineItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (EventLineItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_line_item_view_holder, root, attachToRoot, _bindingComponent);
  }

  public static EventLineItemViewHolderBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one. The cast assumes the
    // view came from event_line_item_view_holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventLineItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (EventLineItemViewHolderBinding)bind(_bindingComponent, view, R.layout.event_line_item_view_holder);
  }
}
