/*
 * Declares the binding for the event notification item layout, with ten view references. A
 * notification layout has a title and a description text view. A push layout has a text view and a
 * round button. A night push layout has a text view, a description text view and a round button.
 * It also holds a nullable EventNotificationItem in data, which a subclass writes through setData.
 * Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.event_notification_item_view_holder, and the default binding component is used when
 * none is given.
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

@SuppressWarnings("unchecked")
public abstract class EventNotificationItemViewHolderBinding extends ViewDataBinding {

  /**
   * Returned by getData. It is null until a subclass's setData runs.
   */
  @Bindable
  protected EventViewData.EventNotificationItem data;

  @NonNull
  public final AppCompatTextView nightPushDescriptionTextView;

  @NonNull
  public final ConstraintLayout nightPushLayout;

  @NonNull
  public final AppCompatTextView nightPushRoundButton;

  @NonNull
  public final AppCompatTextView nightPushTextView;

  @NonNull
  public final AppCompatTextView notificationDescriptionTextView;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final AppCompatTextView notificationTitleTextView;

  @NonNull
  public final ConstraintLayout pushLayout;

  @NonNull
  public final AppCompatTextView pushRoundButton;

  @NonNull
  public final AppCompatTextView pushTextView;

  /**
   * The parameters come in alphabetical order of field name, not layout order. Seven of them share
   * the AppCompatTextView type, so an argument in the wrong position would still compile and fill
   * the wrong field.
   */
  protected EventNotificationItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nightPushDescriptionTextView,
      ConstraintLayout nightPushLayout, AppCompatTextView nightPushRoundButton,
      AppCompatTextView nightPushTextView, AppCompatTextView notificationDescriptionTextView,
      ConstraintLayout notificationLayout, AppCompatTextView notificationTitleTextView,
      ConstraintLayout pushLayout, AppCompatTextView pushRoundButton,
      AppCompatTextView pushTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nightPushDescriptionTextView = nightPushDescriptionTextView;
    this.nightPushLayout = nightPushLayout;
    this.nightPushRoundButton = nightPushRoundButton;
    this.nightPushTextView = nightPushTextView;
    this.notificationDescriptionTextView = notificationDescriptionTextView;
    this.notificationLayout = notificationLayout;
    this.notificationTitleTextView = notificationTitleTextView;
    this.pushLayout = pushLayout;
    this.pushRoundButton = pushRoundButton;
    this.pushTextView = pushTextView;
  }

  public abstract void setData(@Nullable EventViewData.EventNotificationItem data);

  @Nullable
  public EventViewData.EventNotificationItem getData() {
    return data;
  }

  @NonNull
  public static EventNotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventNotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Whatever component is passed, this overload fixes a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static EventNotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (EventNotificationItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_notification_item_view_holder, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EventNotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (EventNotificationItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_notification_item_view_holder, root, attachToRoot, _bindingComponent);
  }

  public static EventNotificationItemViewHolderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventNotificationItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view belonging to event_notification_item_view_holder.
    return (EventNotificationItemViewHolderBinding)bind(_bindingComponent, view, R.layout.event_notification_item_view_holder);
  }
}
