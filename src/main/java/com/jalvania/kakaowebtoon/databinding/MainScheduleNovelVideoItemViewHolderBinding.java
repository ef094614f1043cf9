/*
 * Declares the typed view fields and the bindable novel data for the novel video item layout, plus
 * static factories that build a binding for it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. A concrete subclass implements setData and moves the
 * data into the views.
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
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelVideoItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adultImageView;

  @NonNull
  public final StaggeredScrollableLongImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final AppCompatImageView newImageView;

  @NonNull
  public final AppCompatImageView restImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatImageView upImageView;

  @Bindable
  protected ScheduleNovelItem.ScheduleNovelData data;

  /**
   * Receives views the subclass already located in the inflated layout; _localFieldCount goes
   * straight to ViewDataBinding, and the subclass passes 0.
   */
  protected MainScheduleNovelVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultImageView,
      StaggeredScrollableLongImageView backgroundImageView, ConstraintLayout badgeLayout,
      SideBySideView characterView, AppCompatImageView newImageView,
      AppCompatImageView restImageView, FitWidthImageView titleImageView,
      AppCompatImageView upImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultImageView = adultImageView;
    this.backgroundImageView = backgroundImageView;
    this.badgeLayout = badgeLayout;
    this.characterView = characterView;
    this.newImageView = newImageView;
    this.restImageView = restImageView;
    this.titleImageView = titleImageView;
    this.upImageView = upImageView;
  }

  /**
   * Nullable: the subclass accepts null and then binds default values.
   */
  public abstract void setData(@Nullable ScheduleNovelItem.ScheduleNovelData data);

  @Nullable
  public ScheduleNovelItem.ScheduleNovelData getData() {
    return data;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static MainScheduleNovelVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleNovelVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it; null
    // root and false attachToRoot leave the view detached.
    return ViewDataBinding.<MainScheduleNovelVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_video_item_view_holder, null, false, component);
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static MainScheduleNovelVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleNovelVideoItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_video_item_view_holder, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, which may already carry its binding.
   */
  public static MainScheduleNovelVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelVideoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding class, so the cast holds only for views of this
    // layout.
    return (MainScheduleNovelVideoItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_video_item_view_holder);
  }
}
