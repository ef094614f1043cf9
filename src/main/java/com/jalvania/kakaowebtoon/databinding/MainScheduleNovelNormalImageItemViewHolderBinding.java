/*
 * Declares the binding for the main_schedule_novel_normal_image_item_view_holder layout: ten view
 * references fixed at construction, and one bindable ScheduleNovelItem.NormalImageData that a
 * concrete subclass turns into view state. Instances come from an inflate overload, which loads
 * that layout, or from bind on a view already inflated from it. Overloads lacking a component
 * argument forward DataBindingUtil's default component to those that take it. Once created,
 * setData supplies the item and getData returns whatever was last stored in mData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.FlipView;
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem;
import com.tencent.podoteng.R;

/**
 * Abstract so that the subclass decides how mData is pushed to the views; this class only owns the
 * view references and the factories.
 */
public abstract class MainScheduleNovelNormalImageItemViewHolderBinding extends ViewDataBinding {
  /**
   * All view fields are final and public and are assigned once in the constructor, so callers can
   * reach them without looking views up by id.
   */
  @NonNull
  public final AppCompatImageView adultImageView;

  @NonNull
  public final StaggeredScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final FlipView flipView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView newImageView;

  @NonNull
  public final AppCompatImageView restImageView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatImageView upImageView;

  /**
   * Null until the subclass's setData runs; nothing here assigns it.
   */
  @Bindable
  protected ScheduleNovelItem.NormalImageData mData;

  /**
   * Each view argument is stored as given with no checks, so the arguments must follow this
   * parameter order.
   */
  protected MainScheduleNovelNormalImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultImageView,
      StaggeredScrollableImageView backgroundImageView, ConstraintLayout badgeLayout,
      FlipView flipView, View gradientView, AppCompatImageView newImageView,
      AppCompatImageView restImageView, AppCompatImageView thumbnailImageView,
      FitWidthImageView titleImageView, AppCompatImageView upImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultImageView = adultImageView;
    this.backgroundImageView = backgroundImageView;
    this.badgeLayout = badgeLayout;
    this.flipView = flipView;
    this.gradientView = gradientView;
    this.newImageView = newImageView;
    this.restImageView = restImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
    this.upImageView = upImageView;
  }

  public abstract void setData(@Nullable ScheduleNovelItem.NormalImageData data);

  @Nullable
  public ScheduleNovelItem.NormalImageData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleNovelNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if any, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelNormalImageItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_normal_image_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleNovelNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNormalImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<MainScheduleNovelNormalImageItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_normal_image_item_view_holder, null, false, component);
  }

  public static MainScheduleNovelNormalImageItemViewHolderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelNormalImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleNovelNormalImageItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_normal_image_item_view_holder);
  }
}
