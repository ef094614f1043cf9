/*
 * Declares the typed view fields and two bindable values, the webtoon schedule data and an Integer
 * position, for the alive webtoon item layout, plus static factories that build a binding for it.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass this layout's resource id to ViewDataBinding. The two
 * values are set through abstract setters that a concrete subclass implements, and they are read
 * back through the getters.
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
import com.obnevik.kakaowebtoon.customview.widget.ScrollableAliveView;
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonAliveItemViewHolderBinding extends ViewDataBinding {
  /**
   * Bound view that the caller can reach directly, for example to drive its animation.
   */
  @NonNull
  public final ScrollableAliveView aliveView;

  @NonNull
  public final StaggeredScrollableLongImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final FitWidthImageView titleImageView;

  @Bindable
  protected ScheduleItemData.ScheduleWebtoonData data;

  /**
   * A boxed Integer, so it can be null until setPosition is called; getPosition then returns null.
   */
  @Bindable
  protected Integer position;

  /**
   * Receives views already located in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected MainScheduleWebtoonAliveItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableAliveView aliveView,
      StaggeredScrollableLongImageView backgroundImageView, ConstraintLayout badgeLayout,
      AppCompatImageView imgSuperWaitFree, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliveView = aliveView;
    this.backgroundImageView = backgroundImageView;
    this.badgeLayout = badgeLayout;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.titleImageView = titleImageView;
  }

  /**
   * Abstract: how the data is stored and bound is decided by the subclass; null is accepted.
   */
  public abstract void setData(@Nullable ScheduleItemData.ScheduleWebtoonData data);

  @Nullable
  public ScheduleItemData.ScheduleWebtoonData getData() {
    return data;
  }

  /**
   * Set separately from data, so the two can change at different times; null is accepted.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static MainScheduleWebtoonAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot leave the inflated view detached.
    return ViewDataBinding.<MainScheduleWebtoonAliveItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_alive_item_view_holder, null, false, component);
  }

  @NonNull
  public static MainScheduleWebtoonAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleWebtoonAliveItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_alive_item_view_holder, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static MainScheduleWebtoonAliveItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonAliveItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for views of this layout.
    return (MainScheduleWebtoonAliveItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_alive_item_view_holder);
  }
}
