/*
 * Declares the typed binding for main_schedule_webtoon_video_item_view_holder. It exposes six
 * child views of that layout as final public fields and keeps the bound ScheduleWebtoonData in a
 * bindable field. Static factories inflate the layout or attach to an existing view of it, using
 * DataBindingUtil's default component when none is given. The implementing subclass fills the
 * fields from the views it collects. Its setData schedules a rebind that writes data into the
 * gradient, brand and super-wait views; the gradient view is not among the public fields here.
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
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonVideoItemViewHolderBinding extends ViewDataBinding {
  /**
   * The fields are set once in the constructor, so holders may cache them; views driven only by
   * data stay private to the subclass.
   */
  @NonNull
  public final StaggeredScrollableLongImageView backgroundImageView;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final LinearLayoutCompat linearBrand;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Change this only through setData, which also sets the dirty bit and requests a rebind;
   * assigning the field directly leaves the views stale.
   */
  @Bindable
  protected ScheduleWebtoonData mData;

  protected MainScheduleWebtoonVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StaggeredScrollableLongImageView backgroundImageView,
      SideBySideView characterView, Guideline guideline, AppCompatImageView imgSuperWaitFree,
      LinearLayoutCompat linearBrand, FitWidthImageView titleImageView) {
    // Passes 0 from the subclass, since no observable field is bound in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.characterView = characterView;
    this.guideline = guideline;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.linearBrand = linearBrand;
    this.titleImageView = titleImageView;
  }

  /**
   * The implementation accepts null, and the next pass then binds the defaults 0, null and false.
   */
  public abstract void setData(@Nullable ScheduleWebtoonData data);

  @Nullable
  public ScheduleWebtoonData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleWebtoonVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and receives the view only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleWebtoonVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding mapped to it; the cast depends
    // on that mapping naming a subclass of this type.
    return (MainScheduleWebtoonVideoItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_video_item_view_holder, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MainScheduleWebtoonVideoItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_video_item_view_holder, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, for example one reused by a holder; a view from
   * another layout cannot produce this type.
   */
  public static MainScheduleWebtoonVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonVideoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Does no inflation: the binding is built over the view tree the caller passes in.
    return (MainScheduleWebtoonVideoItemViewHolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.main_schedule_webtoon_video_item_view_holder);
  }
}
