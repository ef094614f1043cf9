/*
 * Declares the binding for the main_schedule_novel_new_item_view_holder layout: eleven view
 * references fixed at construction, plus one bindable ScheduleNovelNewData that a concrete
 * subclass turns into view state. A caller gets an instance from an inflate overload, which loads
 * that layout, or from bind on a view already inflated from it. Every overload without a component
 * argument forwards DataBindingUtil's default component to the one that takes it. After that,
 * setData supplies the item and getData returns what was last stored in mData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.TagTextView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem;
import com.tencent.podoteng.R;

/**
 * Kept abstract so that only the subclass decides how and when mData reaches the views; this class
 * holds the view references and the factory methods.
 */
public abstract class MainScheduleNovelNewItemViewHolderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a binding keeps pointing at the
   * views of the tree it was created from.
   */
  @NonNull
  public final AppCompatImageView adultImageView;

  @NonNull
  public final AppCompatTextView artistTextView;

  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TagTextView labelTextView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * Null until setData runs, since nothing in this class assigns it; the concrete setData is where
   * it changes.
   */
  @Bindable
  protected ScheduleNovelNewItem.ScheduleNovelNewData mData;

  /**
   * Stores each view argument as given, with no null or type checks, so the subclass must pass the
   * views in exactly this parameter order.
   */
  protected MainScheduleNovelNewItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultImageView, AppCompatTextView artistTextView,
      ScrollableImageView backgroundImageView, SideBySideView characterView,
      AppCompatTextView descriptionTextView, Guideline guideLine, Guideline guidelineTop,
      TagTextView labelTextView, AppCompatImageView thumbnailImageView, Guideline titleEndGuideline,
      FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultImageView = adultImageView;
    this.artistTextView = artistTextView;
    this.backgroundImageView = backgroundImageView;
    this.characterView = characterView;
    this.descriptionTextView = descriptionTextView;
    this.guideLine = guideLine;
    this.guidelineTop = guidelineTop;
    this.labelTextView = labelTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleEndGuideline = titleEndGuideline;
    this.titleImageView = titleImageView;
  }

  public abstract void setData(@Nullable ScheduleNovelNewItem.ScheduleNovelNewData data);

  @Nullable
  public ScheduleNovelNewItem.ScheduleNovelNewData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleNovelNewItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNewItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelNewItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_new_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleNovelNewItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is attached nowhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNewItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelNewItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_new_item_view_holder, null, false, component);
  }

  public static MainScheduleNovelNewItemViewHolderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelNewItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleNovelNewItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_new_item_view_holder);
  }
}
