/*
 * Exposes the main_schedule_novel_long_image_item_view_holder layout as typed view fields plus one
 * bindable ScheduleNovelItem.Item2 variable. The generated subclass resolves each view from the
 * inflated tree and passes it to the constructor, which stores it in a final field. The static
 * inflate and bind methods choose how that tree is produced. Callers then call setData, and the
 * subclass turns the item into badge visibility, badge images and a background gradient.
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

public abstract class MainScheduleNovelLongImageItemViewHolderBinding extends ViewDataBinding {
  /**
   * Views are resolved once at construction and never reassigned. The four badge image views and
   * badgeLayout are the ones the subclass shows, hides and loads images into.
   */
  @NonNull
  public final AppCompatImageView adultImageView;

  /**
   * backgroundImageView, thumbnailImageView, flipView and titleImageView are exposed only by id,
   * and the subclass's executeBindings never writes to them.
   */
  @NonNull
  public final StaggeredScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final FlipView flipView;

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
   * Item read by the subclass's executeBindings. When it is null, every badge value read falls
   * back to its default.
   */
  @Bindable
  protected ScheduleNovelItem.Item2 mData;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so the
   * parameter order must match that cast order.
   */
  protected MainScheduleNovelLongImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultImageView,
      StaggeredScrollableImageView backgroundImageView, ConstraintLayout badgeLayout,
      FlipView flipView, AppCompatImageView newImageView, AppCompatImageView restImageView,
      AppCompatImageView thumbnailImageView, FitWidthImageView titleImageView,
      AppCompatImageView upImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultImageView = adultImageView;
    this.backgroundImageView = backgroundImageView;
    this.badgeLayout = badgeLayout;
    this.flipView = flipView;
    this.newImageView = newImageView;
    this.restImageView = restImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
    this.upImageView = upImageView;
  }

  @Nullable
  public ScheduleNovelItem.Item2 getData() {
    return mData;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Setting the same item
   * again still triggers a full rebind.
   */
  public abstract void setData(@Nullable ScheduleNovelItem.Item2 data);

  @NonNull
  public static MainScheduleNovelLongImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleNovelLongImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that both non-deprecated inflate methods still route through. The
   * component argument may be null.
   */
  @Deprecated
  @NonNull
  public static MainScheduleNovelLongImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelLongImageItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_long_image_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelLongImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelLongImageItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_long_image_item_view_holder, (ViewGroup)null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static MainScheduleNovelLongImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelLongImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleNovelLongImageItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_long_image_item_view_holder);
  }
}
