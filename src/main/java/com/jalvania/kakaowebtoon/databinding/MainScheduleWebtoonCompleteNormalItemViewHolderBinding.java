/*
 * Declares the binding for a normal item of the completed schedule list. It holds public handles
 * to the background, thumbnail, title and super-wait-free images, a brand TagView and a FlipView,
 * plus one bindable ScheduleWebtoonCompleteData. The static bind and inflate overloads tie a view
 * tree or a new inflation to the one layout resource, using DataBindingUtil's default component
 * when none is given. The handles are final and set once in the constructor; setData is left to a
 * subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.FlipView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonCompleteNormalItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final FlipView flipView;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * This holds one entry of a ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData list, not the whole list.
   */
  @Bindable
  protected ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData mData;

  /**
   * The parent constructor runs first, then each handle is assigned once in parameter order.
   */
  protected MainScheduleWebtoonCompleteNormalItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScrollableImageView backgroundImageView, TagView brandView,
      FlipView flipView, AppCompatImageView imgSuperWaitFree, AppCompatImageView thumbnailImageView,
      FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandView = brandView;
    this.flipView = flipView;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  /**
   * Implemented by a subclass; whether storing the item also schedules a rebind depends on that
   * subclass.
   */
  public abstract void setData(@Nullable ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData data);

  @Nullable
  public ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData getData() {
    // Returns the last item stored, or null before any is stored.
    return mData;
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static MainScheduleWebtoonCompleteNormalItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonCompleteNormalItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleWebtoonCompleteNormalItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_complete_normal_item_view_holder);
  }

  @NonNull
  public static MainScheduleWebtoonCompleteNormalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonCompleteNormalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library builds the binding registered for this layout resource, and the result is cast
    // to this type.
    return (MainScheduleWebtoonCompleteNormalItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_normal_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleWebtoonCompleteNormalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonCompleteNormalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return (MainScheduleWebtoonCompleteNormalItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_normal_item_view_holder, null, false, component);
  }
}
