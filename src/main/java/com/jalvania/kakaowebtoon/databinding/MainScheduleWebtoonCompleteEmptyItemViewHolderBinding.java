/*
 * Declares the binding for the empty item of the completed schedule list. It holds one bindable
 * ScheduleWebtoonCompleteData and offers static bind and inflate entry points that tie a view tree
 * to the same layout resource. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which cast the library's result to this type; setData is left
 * to the subclass.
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

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonCompleteEmptyItemViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData mData;

  protected MainScheduleWebtoonCompleteEmptyItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData data);

  @Nullable
  public ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData getData() {
    return mData;
  }

  public static MainScheduleWebtoonCompleteEmptyItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonCompleteEmptyItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleWebtoonCompleteEmptyItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_complete_empty_item_view_holder);
  }

  @NonNull
  public static MainScheduleWebtoonCompleteEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonCompleteEmptyItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MainScheduleWebtoonCompleteEmptyItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_empty_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleWebtoonCompleteEmptyItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonCompleteEmptyItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the tree is inflated detached, without
    // parent layout params.
    return (MainScheduleWebtoonCompleteEmptyItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_empty_item_view_holder, null, false, component);
  }
}
