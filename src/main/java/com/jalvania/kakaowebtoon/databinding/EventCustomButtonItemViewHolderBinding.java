/*
 * Gives typed access to the root ConstraintLayout of the event_custom_button_item_view_holder
 * layout and holds one bindable EventCustom value, exposed as the model property. The inflate and
 * bind overloads pass this layout id to the data binding library. The subclass
 * EventCustomButtonItemViewHolderBindingImpl implements setModel and binds the button title from
 * the model.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventCustomButtonItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootEventItemCustomButton;

  /**
   * Stored in a field named data but read and written through getModel and setModel. Only setModel
   * in the subclass marks the views dirty.
   */
  @Bindable
  protected EventViewData.EventCustom data;

  protected EventCustomButtonItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootEventItemCustomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootEventItemCustomButton = rootEventItemCustomButton;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable EventViewData.EventCustom model);

  @Nullable
  public EventViewData.EventCustom getModel() {
    return data;
  }

  @NonNull
  public static EventCustomButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form reaches inflateInternal with this layout id.
    return ViewDataBinding.<EventCustomButtonItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_button_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventCustomButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<EventCustomButtonItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_button_item_view_holder, null, false, component);
  }

  public static EventCustomButtonItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomButtonItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (EventCustomButtonItemViewHolderBinding)bind(component, view, R.layout.event_custom_button_item_view_holder);
  }
}
