/*
 * Exposes the CoordinatorLayout of activity_lottery_record, along with static factories to inflate
 * that layout or bind an existing view of it. Every inflate and bind overload ends in a call
 * carrying the activity_lottery_record layout id, so the binding returned always belongs to this
 * layout. The default DataBindingUtil component is used when no component is passed. There are no
 * bindable variables, so the subclass only runs the dirty-flag cycle.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_lottery_record. hosts the screen's fragment in coordinatorRoot.
 */
public abstract class ActivityLotteryRecordBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * _localFieldCount fixes the number of observable slots in the base class; the subclass uses 0
   * because nothing is watched.
   */
  protected ActivityLotteryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nothing is attached, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryRecordBinding>inflateInternal(inflater, R.layout.activity_lottery_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryRecordBinding>inflateInternal(inflater, R.layout.activity_lottery_record, null, false, component);
  }

  /**
   * The view must come from activity_lottery_record, because that layout id selects the binding
   * that is built.
   */
  public static ActivityLotteryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLotteryRecordBinding)bind(component, view, R.layout.activity_lottery_record);
  }
}
