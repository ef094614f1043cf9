/*
 * Keeps the four views of the event_button_item_view_holder layout plus one nullable ButtonData
 * value. Instances are made either by inflating that layout or by attaching to a view already
 * inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call the ViewDataBinding helpers with the layout
 * id. A subclass fills the views through the protected constructor and implements setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for event_button_item_view_holder. An event module with its button.
 */
public abstract class EventButtonItemViewHolderBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final ConstraintLayout missionButtonLayout;

  @NonNull
  public final AppCompatTextView missionTextView;

  @NonNull
  public final AppCompatTextView moduleDescriptionTextView;

  @NonNull
  public final AppCompatTextView moduleTitleTextView;

  @Bindable
  protected EventViewData.ButtonData mData;

  protected EventButtonItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout missionButtonLayout, AppCompatTextView missionTextView,
      AppCompatTextView moduleDescriptionTextView, AppCompatTextView moduleTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missionButtonLayout = missionButtonLayout;
    this.missionTextView = missionTextView;
    this.moduleDescriptionTextView = moduleDescriptionTextView;
    this.moduleTitleTextView = moduleTitleTextView;
  }

  public abstract void setData(@Nullable EventViewData.ButtonData data);

  @Nullable
  public EventViewData.ButtonData getData() {
    return this.mData;
  }

  @NonNull
  public static EventButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventButtonItemViewHolderBinding>inflateInternal(inflater, R.layout.event_button_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventButtonItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventButtonItemViewHolderBinding>inflateInternal(inflater, R.layout.event_button_item_view_holder, null, false, component);
  }

  public static EventButtonItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventButtonItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from event_button_item_view_holder.
    return (EventButtonItemViewHolderBinding)bind(component, view, R.layout.event_button_item_view_holder);
  }
}
