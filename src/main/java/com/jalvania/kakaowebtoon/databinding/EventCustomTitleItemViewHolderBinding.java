/*
 * Ties the layout event_custom_title_item_view_holder to a typed binding object that exposes its
 * title text view and holds an EventViewData.EventCustom model. Callers get an instance in one of
 * two ways: inflate builds the view tree from the layout, and bind wraps a view tree that already
 * exists. Both routes end in ViewDataBinding with this layout's resource id. The concrete subclass
 * supplies setModel and copies the model's text into the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventCustomTitleItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEventCustomTitle;

  /**
   * getModel reads this field back. The subclass writes it in setModel before scheduling a rebind,
   * so it stays null until a model is set, or after null is passed.
   */
  @Bindable
  protected EventViewData.EventCustom mModel;

  protected EventCustomTitleItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvEventCustomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventCustomTitle = tvEventCustomTitle;
  }

  public abstract void setModel(@Nullable EventViewData.EventCustom model);

  @Nullable
  public EventViewData.EventCustom getModel() {
    return mModel;
  }

  @NonNull
  public static EventCustomTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCustomTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCustomTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_title_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventCustomTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCustomTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_title_item_view_holder, null, false, component);
  }

  public static EventCustomTitleItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomTitleItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout. The layout id is passed so the
    // library can pick the matching implementation.
    return (EventCustomTitleItemViewHolderBinding)bind(component, view, R.layout.event_custom_title_item_view_holder);
  }
}
