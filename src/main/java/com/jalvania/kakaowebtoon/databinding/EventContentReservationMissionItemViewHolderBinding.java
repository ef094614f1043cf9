/*
 * Gives typed access to the views of the event_content_reservation_mission_item_view_holder layout
 * and holds one bindable EventContentModule. Callers get an instance in one of two ways: an
 * inflate overload creates the layout, or bind wraps a view that already holds it. Every path
 * passes this layout id to the data binding library. The subclass
 * EventContentReservationMissionItemViewHolderBindingImpl passes the located views to the
 * constructor and implements setData.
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

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventContentReservationMissionItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView contentDescriptionTextView;

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final ConstraintLayout contentReservationLayout;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  @NonNull
  public final AppCompatImageView missionCompletedImageView;

  @NonNull
  public final AppCompatImageView missionImageButton;

  @NonNull
  public final AppCompatTextView missionTextView;

  @NonNull
  public final AppCompatTextView moduleDescriptionTextView;

  @NonNull
  public final AppCompatTextView moduleTitleTextView;

  /**
   * Kept protected so the subclass setter can write it. It is read back through getData, which
   * returns null until a value is stored.
   */
  @Bindable
  protected EventViewData.EventContentModule data;

  /**
   * _localFieldCount sizes the library's table of observed fields, and the subclass passes 0. The
   * view parameters follow the alphabetical order of the field names rather than their order in
   * the layout, so the subclass's casts must match this order.
   */
  protected EventContentReservationMissionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView,
      AppCompatTextView contentDescriptionTextView, FitWidthImageView contentImageView,
      ConstraintLayout contentReservationLayout, AppCompatTextView contentTitleTextView,
      AppCompatImageView missionCompletedImageView, AppCompatImageView missionImageButton,
      AppCompatTextView missionTextView, AppCompatTextView moduleDescriptionTextView,
      AppCompatTextView moduleTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.contentDescriptionTextView = contentDescriptionTextView;
    this.contentImageView = contentImageView;
    this.contentReservationLayout = contentReservationLayout;
    this.contentTitleTextView = contentTitleTextView;
    this.missionCompletedImageView = missionCompletedImageView;
    this.missionImageButton = missionImageButton;
    this.missionTextView = missionTextView;
    this.moduleDescriptionTextView = moduleDescriptionTextView;
    this.moduleTitleTextView = moduleTitleTextView;
  }

  public abstract void setData(@Nullable EventViewData.EventContentModule data);

  @Nullable
  public EventViewData.EventContentModule getData() {
    return data;
  }

  /**
   * Uses the library's default component. With attachToRoot false, the root is only used for
   * layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static EventContentReservationMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventContentReservationMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, so the id appears here, in
    // the two-argument overload and in bind.
    return ViewDataBinding.<EventContentReservationMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_content_reservation_mission_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventContentReservationMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls this overload with the default component. It then inflates
    // with no parent and attachToRoot false, so the returned root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventContentReservationMissionItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventContentReservationMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_content_reservation_mission_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating one. The cast in the overload
   * below assumes the view came from the same layout resource.
   */
  public static EventContentReservationMissionItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventContentReservationMissionItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventContentReservationMissionItemViewHolderBinding)bind(component, view, R.layout.event_content_reservation_mission_item_view_holder);
  }
}
