/*
 * Exposes the views of the main_schedule_webtoon_new_item_view_holder layout as public final
 * fields and holds the ScheduleWebtoonNewData item that the subclass binds into those views.
 * Callers create an instance with an inflate overload or attach one to an existing view with bind.
 * Every overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * single layout resource, using DataBindingUtil.getDefaultComponent() when no component is given.
 * Setting data goes through the abstract setData, so the subclass controls when the item's values
 * are pushed into the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonNewItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView brandTextView;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The three Guideline fields are layout constraints rather than content views, and the binding
   * code sets nothing on them.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final TagView labelTextView;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * The item currently bound, or null; it changes only through setData, and getVm-style access
   * goes through getData.
   */
  @Bindable
  protected ScheduleWebtoonItem.ScheduleWebtoonNewData mData;

  /**
   * Stores the twelve view references unchanged, in the same order as the parameters; the
   * subclass's casts from its binding array decide which view lands in which field.
   */
  protected MainScheduleWebtoonNewItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView,
      AppCompatTextView brandTextView, SideBySideView characterView,
      AppCompatTextView descriptionTextView, Guideline guideLine, Guideline guidelineTop,
      AppCompatImageView imgSuperWaitFree, TagView labelTextView,
      AppCompatImageButton likeButton, AppCompatImageView thumbnailImageView,
      Guideline titleEndGuideline, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandTextView = brandTextView;
    this.characterView = characterView;
    this.descriptionTextView = descriptionTextView;
    this.guideLine = guideLine;
    this.guidelineTop = guidelineTop;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.labelTextView = labelTextView;
    this.likeButton = likeButton;
    this.thumbnailImageView = thumbnailImageView;
    this.titleEndGuideline = titleEndGuideline;
    this.titleImageView = titleImageView;
  }

  /**
   * The subclass marks the item dirty and schedules a rebind, so the views update on the next
   * binding pass rather than immediately.
   */
  public abstract void setData(@Nullable ScheduleWebtoonItem.ScheduleWebtoonNewData data);

  @Nullable
  public ScheduleWebtoonItem.ScheduleWebtoonNewData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleWebtoonNewItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params from a container;
    // RecyclerView item callers usually want the parent overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleWebtoonNewItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, which is the usual case for
    // a RecyclerView item view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonNewItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleWebtoonNewItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_new_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonNewItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MainScheduleWebtoonNewItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_new_item_view_holder, null, false, component);
  }

  public static MainScheduleWebtoonNewItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonNewItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base bind result is cast to this type.
    return (MainScheduleWebtoonNewItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_new_item_view_holder);
  }
}
