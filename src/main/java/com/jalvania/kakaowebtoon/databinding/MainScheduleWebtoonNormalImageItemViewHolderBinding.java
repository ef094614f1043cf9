/*
 * Declares the typed binding for main_schedule_webtoon_normal_image_item_view_holder. It exposes
 * eight child views of that layout as final public fields and keeps the bound ScheduleWebtoonData
 * in a bindable field. The implementing subclass passes those views into the constructor from the
 * array it collects. Its setData stores the value and schedules a rebind that pushes the data into
 * some of the views. Static factories inflate the layout or bind an existing view of it, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.FlipView;
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonNormalImageItemViewHolderBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and never reassigned, so callers
   * can keep references to them across rebinds.
   */
  @NonNull
  public final StaggeredScrollableImageView backgroundImageView;

  @NonNull
  public final FlipView flipView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final LinearLayoutCompat linearBrand;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Write this only through setData: the subclass's setData also marks the data dirty and requests
   * a rebind, and a direct field write would skip both.
   */
  @Bindable
  protected ScheduleWebtoonData mData;

  protected MainScheduleWebtoonNormalImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StaggeredScrollableImageView backgroundImageView, FlipView flipView,
      View gradientView, Guideline guideline, AppCompatImageView imgSuperWaitFree,
      LinearLayoutCompat linearBrand, FitWidthImageView thumbnailImageView,
      FitWidthImageView titleImageView) {
    // The subclass passes 0 here, as this layout binds no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.flipView = flipView;
    this.gradientView = gradientView;
    this.guideline = guideline;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.linearBrand = linearBrand;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  /**
   * The implementation stores data, sets dirty bit 0x1 and schedules executeBindings; a null value
   * is accepted and binds default values.
   */
  public abstract void setData(@Nullable ScheduleWebtoonData data);

  @Nullable
  public ScheduleWebtoonData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleWebtoonNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleWebtoonNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so callers must add the root view to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding class mapped to it, which this
    // cast assumes is a subclass of this type.
    return (MainScheduleWebtoonNormalImageItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_normal_image_item_view_holder, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MainScheduleWebtoonNormalImageItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_normal_image_item_view_holder, null, false, bindingComponent);
  }

  /**
   * The view must come from this same layout; a view from another layout cannot yield this binding
   * type.
   */
  public static MainScheduleWebtoonNormalImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonNormalImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to views that already exist, so no inflation happens and the view tree stays as the
    // caller built it.
    return (MainScheduleWebtoonNormalImageItemViewHolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.main_schedule_webtoon_normal_image_item_view_holder);
  }
}
