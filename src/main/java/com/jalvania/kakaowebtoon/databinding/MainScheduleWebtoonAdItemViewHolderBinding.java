/*
 * Declares the typed view fields and the bindable ScheduleItemData for the webtoon ad item layout,
 * plus static factories that build a binding for it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. The views are public fields that callers can reach
 * directly.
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

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonAdItemViewHolderBinding extends ViewDataBinding {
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

  @Bindable
  protected ScheduleItemData data;

  /**
   * Receives views the subclass already located; the subclass passes idAdView as the layout's root
   * and 0 local fields.
   */
  protected MainScheduleWebtoonAdItemViewHolderBinding(Object _bindingComponent, View _root,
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

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setData(@Nullable ScheduleItemData data);

  @Nullable
  public ScheduleItemData getData() {
    return data;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static MainScheduleWebtoonAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot: the inflated view is left detached.
    return ViewDataBinding.<MainScheduleWebtoonAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_ad_item_view_holder, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static MainScheduleWebtoonAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonAdItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleWebtoonAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_ad_item_view_holder, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static MainScheduleWebtoonAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonAdItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for views of this layout.
    return (MainScheduleWebtoonAdItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_ad_item_view_holder);
  }
}
