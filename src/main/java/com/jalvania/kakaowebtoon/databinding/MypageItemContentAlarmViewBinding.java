/*
 * Declares the typed handle for the alarm row layout of the my-page list. Each view that the
 * layout marks for binding is a non-null final field, and four bindable variables (click listener,
 * edit-mode flag, position, content data) feed view state through a concrete subclass. Callers get
 * an instance from the static inflate or bind methods and then set the variables through the
 * abstract setters. The getters only return the last stored value and never trigger binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

/**
 * The concrete binding's setters store the value, mark a dirty bit and request a rebind, so views
 * update on the next binding pass rather than inside the setter.
 */
public abstract class MypageItemContentAlarmViewBinding extends ViewDataBinding {
  @NonNull
  public final TagView brandView;

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final AppCompatImageView contentTitleImageView;

  @NonNull
  public final View contentTitleLayer;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  @NonNull
  public final ConstraintLayout episodeUpdateLayer;

  @NonNull
  public final AppCompatTextView episodeUpdateTitleTextView;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final View redDotView;

  @NonNull
  public final ScrollableConstraintLayout rootLayout;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final AppCompatImageView upImageView;

  /**
   * The click listener is read only when a click arrives, not during binding, so replacing it
   * affects the next tap without any view update.
   */
  @Bindable
  protected MyPageItemListener clickHolder;

  /**
   * When binding, a null value is treated as false, so the row is laid out as in non-edit mode.
   */
  @Bindable
  protected Boolean isEditMode;

  /**
   * The position is handed back to the listener on clicks and does not change any view.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected MyPageContentViewData data;

  /**
   * The view arguments arrive positionally from the subclass's bindings array, so their order must
   * match this parameter list.
   */
  protected MypageItemContentAlarmViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagView brandView, FitWidthImageView contentImageView,
      AppCompatImageView contentTitleImageView, View contentTitleLayer,
      AppCompatTextView contentTitleTextView, ConstraintLayout episodeUpdateLayer,
      AppCompatTextView episodeUpdateTitleTextView, AppCompatImageView imgSuperWaitFree,
      View redDotView, ScrollableConstraintLayout rootLayout, Group titleGroup,
      AppCompatImageView upImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.contentTitleLayer = contentTitleLayer;
    this.contentTitleTextView = contentTitleTextView;
    this.episodeUpdateLayer = episodeUpdateLayer;
    this.episodeUpdateTitleTextView = episodeUpdateTitleTextView;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.redDotView = redDotView;
    this.rootLayout = rootLayout;
    this.titleGroup = titleGroup;
    this.upImageView = upImageView;
  }

  /**
   * The value is returned even if the pending rebind has not run yet, so it may differ from what
   * the views currently show.
   */
  @Nullable
  public MyPageItemListener getClickHolder() {
    return clickHolder;
  }

  @Nullable
  public Boolean getIsEditMode() {
    return isEditMode;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public MyPageContentViewData getData() {
    return data;
  }

  public abstract void setClickHolder(@Nullable MyPageItemListener clickHolder);

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable MyPageContentViewData data);

  @NonNull
  public static MypageItemContentAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemContentAlarmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageItemContentAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mypage_item_content_alarm_view and returns the binding registered for that
    // layout id; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<MypageItemContentAlarmViewBinding>inflateInternal(inflater, R.layout.mypage_item_content_alarm_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MypageItemContentAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageItemContentAlarmViewBinding>inflateInternal(inflater, R.layout.mypage_item_content_alarm_view, null, false, component);
  }

  public static MypageItemContentAlarmViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated instance of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageItemContentAlarmViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout id.
    return (MypageItemContentAlarmViewBinding)bind(component, view, R.layout.mypage_item_content_alarm_view);
  }
}
