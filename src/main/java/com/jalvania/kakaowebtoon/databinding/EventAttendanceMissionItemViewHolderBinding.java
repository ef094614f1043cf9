/*
 * Gives typed access to the views of the event_attendance_mission_item_view_holder layout and
 * holds one bindable value, an EventViewData.EventMission. Callers get an instance from an inflate
 * overload or from bind on an existing view. Every path leads to the same layout id, with the
 * default binding component unless one is given. The subclass supplies the ten views through the
 * protected constructor and decides what setData does. getData returns whatever was last stored in
 * mData, which starts as null.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventAttendanceMissionItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView missionBackgroundImageView;

  @NonNull
  public final AppCompatImageView missionCompletedImageView;

  @NonNull
  public final ConstraintLayout missionContainerLayout;

  @NonNull
  public final ConstraintLayout missionHeaderLayout;

  @NonNull
  public final AppCompatImageView missionImageButton;

  @NonNull
  public final ConstraintLayout missionLayout;

  @NonNull
  public final AppCompatTextView missionTextView;

  @NonNull
  public final AppCompatTextView moduleDescriptionTextView;

  @NonNull
  public final AppCompatTextView moduleTitleTextView;

  @Bindable
  protected EventViewData.EventMission mData;

  /**
   * Stores each view in the public final field of the same name; the subclass must pass the views
   * in this parameter order.
   */
  protected EventAttendanceMissionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView descriptionTextView,
      AppCompatImageView missionBackgroundImageView, AppCompatImageView missionCompletedImageView,
      ConstraintLayout missionContainerLayout, ConstraintLayout missionHeaderLayout,
      AppCompatImageView missionImageButton, ConstraintLayout missionLayout,
      AppCompatTextView missionTextView, AppCompatTextView moduleDescriptionTextView,
      AppCompatTextView moduleTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.missionBackgroundImageView = missionBackgroundImageView;
    this.missionCompletedImageView = missionCompletedImageView;
    this.missionContainerLayout = missionContainerLayout;
    this.missionHeaderLayout = missionHeaderLayout;
    this.missionImageButton = missionImageButton;
    this.missionLayout = missionLayout;
    this.missionTextView = missionTextView;
    this.moduleDescriptionTextView = moduleDescriptionTextView;
    this.moduleTitleTextView = moduleTitleTextView;
  }

  /**
   * Abstract so that the subclass decides whether setting the data also triggers a rebind.
   */
  public abstract void setData(@Nullable EventViewData.EventMission data);

  @Nullable
  public EventViewData.EventMission getData() {
    // Null until setData has been called, and again after setData(null).
    return mData;
  }

  @NonNull
  public static EventAttendanceMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventAttendanceMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventAttendanceMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds its binding; the type argument makes the result this class
    // without a cast.
    return ViewDataBinding.<EventAttendanceMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_attendance_mission_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventAttendanceMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventAttendanceMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_attendance_mission_item_view_holder, null, false, component);
  }

  public static EventAttendanceMissionItemViewHolderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAttendanceMissionItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast from ViewDataBinding.
    return (EventAttendanceMissionItemViewHolderBinding)bind(component, view, R.layout.event_attendance_mission_item_view_holder);
  }
}
