/*
 * Declares the data-binding base for the novel schedule ad item: it holds the seven views the
 * layout exposes and the bindable ScheduleNovelItem, while a subclass supplies setData and the
 * binding logic. The static inflate and bind overloads all funnel into the library's
 * inflateInternal or bind with this class's layout, using the default component when none is
 * given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelAdItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout idAdContent;

  @NonNull
  public final ConstraintLayout idAdDefault;

  @NonNull
  public final ConstraintLayout idAdView;

  @NonNull
  public final View idBgColor;

  @NonNull
  public final AppCompatImageView idDefaultAdImage;

  @NonNull
  public final AppCompatTextView idDescriptionText;

  @NonNull
  public final AppCompatTextView idTitleText;

  /**
   * Read through getData and written only by the subclass's setData, so whether a change rebinds
   * depends on that implementation.
   */
  @Bindable
  protected ScheduleNovelItem data;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the view parameters are stored
   * as-is in the final fields.
   */
  protected MainScheduleNovelAdItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout idAdContent, ConstraintLayout idAdDefault,
      ConstraintLayout idAdView, View idBgColor, AppCompatImageView idDefaultAdImage,
      AppCompatTextView idDescriptionText, AppCompatTextView idTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAdContent = idAdContent;
    this.idAdDefault = idAdDefault;
    this.idAdView = idAdView;
    this.idBgColor = idBgColor;
    this.idDefaultAdImage = idDefaultAdImage;
    this.idDescriptionText = idDescriptionText;
    this.idTitleText = idTitleText;
  }

  @NonNull
  public static MainScheduleNovelAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleNovelAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleNovelAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding for this layout; a component other than the default changes
    // which binding adapters it uses.
    return ViewDataBinding.<MainScheduleNovelAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_ad_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScheduleNovelAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_ad_item_view_holder, null, false, component);
  }

  public static MainScheduleNovelAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelAdItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the library picks the binding
    // class by layout id.
    return (MainScheduleNovelAdItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_ad_item_view_holder);
  }

  @Nullable
  public ScheduleNovelItem getData() {
    return data;
  }

  /**
   * Left abstract so the concrete binding decides whether storing data also marks bindings dirty.
   */
  public abstract void setData(@Nullable ScheduleNovelItem data);
}
