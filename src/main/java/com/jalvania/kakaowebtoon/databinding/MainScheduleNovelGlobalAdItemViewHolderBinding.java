/*
 * Gives typed access to the main_schedule_novel_global_ad_item_view_holder layout: the static
 * inflate and bind methods create or attach a binding for that layout through ViewDataBinding, and
 * callers then hand it a ScheduleItemData through setData. The concrete subclass decides what
 * setData does with the value, while this class keeps it in mData and returns it from getData.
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

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelGlobalAdItemViewHolderBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData, and stays null until one is set.
   */
  @Bindable
  protected ScheduleItemData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected MainScheduleNovelGlobalAdItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ScheduleItemData getData() {
    return mData;
  }

  public abstract void setData(@Nullable ScheduleItemData data);

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static MainScheduleNovelGlobalAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout params of the root element are not resolved against
   * any container.
   */
  @NonNull
  public static MainScheduleNovelGlobalAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelGlobalAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelGlobalAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_global_ad_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelGlobalAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelGlobalAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_global_ad_item_view_holder, (ViewGroup)null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static MainScheduleNovelGlobalAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelGlobalAdItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleNovelGlobalAdItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_global_ad_item_view_holder);
  }
}
