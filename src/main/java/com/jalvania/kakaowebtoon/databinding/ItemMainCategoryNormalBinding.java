/*
 * Declares the typed view holder for the normal main category item layout, exposing six child
 * views and a bindable schedule webtoon data slot. Callers obtain it through the inflate
 * overloads, all ending in inflateInternal with this layout, or through bind for an already
 * inflated view. The subclass implements setData and whatever the data drives on screen.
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
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

public abstract class ItemMainCategoryNormalBinding extends ViewDataBinding {
  @NonNull
  public final StaggeredScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final FlipView flipView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Read by executeBindings in the subclass; getData returns the last value passed to setData, or
   * null before the first call.
   */
  @Bindable
  protected ScheduleItemData.ScheduleWebtoonData mData;

  /**
   * Each view is stored once from the subclass's mapped array and never reassigned.
   */
  protected ItemMainCategoryNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StaggeredScrollableImageView backgroundImageView,
      ConstraintLayout badgeLayout, FlipView flipView, View gradientView,
      AppCompatImageView thumbnailImageView, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.badgeLayout = badgeLayout;
    this.flipView = flipView;
    this.gradientView = gradientView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  /**
   * The implementation shown stores the value, marks it dirty and schedules a rebind so the bound
   * views follow it.
   */
  public abstract void setData(@Nullable ScheduleItemData.ScheduleWebtoonData data);

  @Nullable
  public ScheduleItemData.ScheduleWebtoonData getData() {
    return mData;
  }

  @NonNull
  public static ItemMainCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCategoryNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainCategoryNormalBinding>inflateInternal(inflater, R.layout.item_main_category_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemMainCategoryNormalBinding>inflateInternal(inflater, R.layout.item_main_category_normal, null, false, component);
  }

  public static ItemMainCategoryNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainCategoryNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from the normal main category layout.
    return (ItemMainCategoryNormalBinding)bind(component, view, R.layout.item_main_category_normal);
  }
}
