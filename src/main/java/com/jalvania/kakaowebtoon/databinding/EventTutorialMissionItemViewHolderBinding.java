/*
 * Binds the event_tutorial_mission_item_view_holder layout without exposing any child view or data
 * variable. Its only job is creating instances, by inflation or by attaching to an already
 * inflated view. Factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which give ViewDataBinding the layout id.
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
 * Data binding base for event_tutorial_mission_item_view_holder. A tutorial mission row.
 */
public abstract class EventTutorialMissionItemViewHolderBinding extends ViewDataBinding {
  /**
   * Takes no views, since none are exposed to callers.
   */
  protected EventTutorialMissionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EventTutorialMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTutorialMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTutorialMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventTutorialMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_tutorial_mission_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventTutorialMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, as with a null root and attachToRoot false.
    return ViewDataBinding.<EventTutorialMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_tutorial_mission_item_view_holder, null, false, component);
  }

  public static EventTutorialMissionItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTutorialMissionItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from the tutorial mission layout.
    return (EventTutorialMissionItemViewHolderBinding)bind(component, view, R.layout.event_tutorial_mission_item_view_holder);
  }
}
