/*
 * Declares the typed binding for the main_schedule_webtoon_no_ad_item_view_holder layout. It keeps
 * the row's ScheduleItemData in a bindable field and leaves setData to the subclass. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the cast of their result
 * holds only if that layout resolves to a subclass of this type.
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

public abstract class MainScheduleWebtoonNoAdItemViewHolderBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setData last stored, and getData returns it as is; it stays null
   * until setData runs.
   */
  @Bindable
  protected ScheduleItemData mData;

  protected MainScheduleWebtoonNoAdItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScheduleItemData data);

  @Nullable
  public ScheduleItemData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleWebtoonNoAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; with attachToRoot
    // false, root only lends layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleWebtoonNoAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonNoAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MainScheduleWebtoonNoAdItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_no_ad_item_view_holder, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonNoAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MainScheduleWebtoonNoAdItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_no_ad_item_view_holder, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from this same layout, or the cast in the two-argument bind
   * cannot succeed.
   */
  public static MainScheduleWebtoonNoAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonNoAdItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MainScheduleWebtoonNoAdItemViewHolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.main_schedule_webtoon_no_ad_item_view_holder);
  }
}
