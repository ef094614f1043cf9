/*
 * Exposes the four views of the main_schedule_webtoon_next_day_title_item_view_holder layout (two
 * arrow images and two title texts) as public final fields. The layout declares no binding
 * variables, so the binding has no getter or setter, and callers set view content through the
 * fields directly. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that one layout resource, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonNextDayTitleItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView currentDayTitleArrowImageView;

  @NonNull
  public final AppCompatTextView currentDayTitleTextView;

  @NonNull
  public final AppCompatImageView nextDayTitleArrowImageView;

  @NonNull
  public final AppCompatTextView nextDayTitleTextView;

  /**
   * Stores each view argument unchanged; which view fills which field depends on the casts the
   * subclass makes from its binding array.
   */
  protected MainScheduleWebtoonNextDayTitleItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView currentDayTitleArrowImageView,
      AppCompatTextView currentDayTitleTextView, AppCompatImageView nextDayTitleArrowImageView,
      AppCompatTextView nextDayTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDayTitleArrowImageView = currentDayTitleArrowImageView;
    this.currentDayTitleTextView = currentDayTitleTextView;
    this.nextDayTitleArrowImageView = nextDayTitleArrowImageView;
    this.nextDayTitleTextView = nextDayTitleTextView;
  }

  @NonNull
  public static MainScheduleWebtoonNextDayTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleWebtoonNextDayTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only contributes layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonNextDayTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleWebtoonNextDayTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_next_day_title_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonNextDayTitleItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MainScheduleWebtoonNextDayTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_next_day_title_item_view_holder, null, false, component);
  }

  public static MainScheduleWebtoonNextDayTitleItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonNextDayTitleItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base bind result is cast to this type.
    return (MainScheduleWebtoonNextDayTitleItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_next_day_title_item_view_holder);
  }
}
