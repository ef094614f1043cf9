/*
 * Declares the typed fields for the four views of the event_bottom_item_view_holder layout and its
 * bindable data variable, along with the static factories that create the binding. Data comes in
 * through setData, which the subclass implements, and getData returns whatever was last set.
 * inflate and bind go through ViewDataBinding, which builds that subclass for the layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.obnevik.kakaowebtoon.customview.layout.ExpandableLayout;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for event_bottom_item_view_holder. The event's dates, rewards and notices.
 */
public abstract class EventBottomItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView joinDateTextView;

  @NonNull
  public final ExpandableLayout noticeExpandableLayout;

  @NonNull
  public final AppCompatTextView rewordTextView;

  @NonNull
  public final AppCompatTextView rewordTitleTextView;

  @Bindable
  protected EventViewData.BottomData mData;

  protected EventBottomItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView joinDateTextView,
      ExpandableLayout noticeExpandableLayout, AppCompatTextView rewordTextView,
      AppCompatTextView rewordTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinDateTextView = joinDateTextView;
    this.noticeExpandableLayout = noticeExpandableLayout;
    this.rewordTextView = rewordTextView;
    this.rewordTitleTextView = rewordTitleTextView;
  }

  /**
   * The subclass stores data and schedules a rebind; null is allowed.
   */
  public abstract void setData(@Nullable EventViewData.BottomData data);

  @Nullable
  public EventViewData.BottomData getData() {
    // Null until setData runs, or after setData is given null.
    return this.mData;
  }

  @NonNull
  public static EventBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<EventBottomItemViewHolderBinding>inflateInternal(inflater, R.layout.event_bottom_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventBottomItemViewHolderBinding>inflateInternal(inflater, R.layout.event_bottom_item_view_holder, null, false, component);
  }

  public static EventBottomItemViewHolderBinding bind(@NonNull View view) {
    // view must be the root of an event_bottom_item_view_holder layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventBottomItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventBottomItemViewHolderBinding)bind(component, view, R.layout.event_bottom_item_view_holder);
  }
}
