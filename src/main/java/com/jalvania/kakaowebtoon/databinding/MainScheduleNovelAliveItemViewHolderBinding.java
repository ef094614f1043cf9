/*
 * Declares the data-binding base for the schedule item whose layout holds aliveView, exposing
 * eight badge, title, background and alive views plus a bindable ScheduleNovelData that a subclass
 * writes through setData. Its static factories pass this class's layout to the library's
 * inflateInternal or bind, filling in the default component whenever the caller supplies none.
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
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelAliveItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adultImageView;

  @NonNull
  public final ScrollableAliveView aliveView;

  @NonNull
  public final StaggeredScrollableLongImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final AppCompatImageView newImageView;

  @NonNull
  public final AppCompatImageView restImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatImageView upImageView;

  /**
   * Typed to the nested ScheduleNovelData rather than the whole ScheduleNovelItem, unlike the ad
   * item binding.
   */
  @Bindable
  protected ScheduleNovelItem.ScheduleNovelData data;

  /**
   * The view arguments arrive in the same order as the fields and are stored unchanged; the local
   * field count goes straight to ViewDataBinding.
   */
  protected MainScheduleNovelAliveItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultImageView, ScrollableAliveView aliveView,
      StaggeredScrollableLongImageView backgroundImageView, ConstraintLayout badgeLayout,
      AppCompatImageView newImageView, AppCompatImageView restImageView,
      FitWidthImageView titleImageView, AppCompatImageView upImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultImageView = adultImageView;
    this.aliveView = aliveView;
    this.backgroundImageView = backgroundImageView;
    this.badgeLayout = badgeLayout;
    this.newImageView = newImageView;
    this.restImageView = restImageView;
    this.titleImageView = titleImageView;
    this.upImageView = upImageView;
  }

  @NonNull
  public static MainScheduleNovelAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component, so the view has no parent
    // and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleNovelAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the library, which attaches the view to root when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleNovelAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A custom component changes which binding adapters are used for this layout.
    return ViewDataBinding.<MainScheduleNovelAliveItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_alive_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScheduleNovelAliveItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload with a null root and no attachment.
    return ViewDataBinding.<MainScheduleNovelAliveItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_alive_item_view_holder, null, false, component);
  }

  public static MainScheduleNovelAliveItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelAliveItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout, since the library selects the
    // binding class by layout id.
    return (MainScheduleNovelAliveItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_alive_item_view_holder);
  }

  /**
   * Returns null until a subclass's setData stores a value.
   */
  @Nullable
  public ScheduleNovelItem.ScheduleNovelData getData() {
    return data;
  }

  /**
   * Subclasses decide whether storing the data also marks flags dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ScheduleNovelItem.ScheduleNovelData data);
}
