/*
 * Binding for the offline content item layout. It exposes six views and six bindable inputs:
 * selection, edit mode, position, item data, click holder and adult flag. Getters read the
 * protected fields directly, and the subclass implements each setter to store the value and
 * schedule a rebind. The static inflate and bind overloads resolve
 * my_temp_item_content_offline_view and fall back to DataBindingUtil's default component when none
 * is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

/**
 * Abstract so that the layout-specific subclass owns dirty tracking and view updates; the fields
 * here are plain storage for the inputs.
 */
public abstract class MyTempItemContentOfflineViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge02;

  @NonNull
  public final Space badgeSpace;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final AppCompatImageView contentTitleImageView;

  @NonNull
  public final View contentTitleLayer;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  /**
   * Boxed and nullable; when binding, the subclass unboxes it with safeUnbox, so null behaves as
   * false.
   */
  @Bindable
  protected Boolean isSelected;

  @Bindable
  protected Boolean isEditMode;

  /**
   * Not used for drawing; handed to the click holder together with data when the content image or
   * title is clicked.
   */
  @Bindable
  protected Integer position;

  /**
   * Supplies the background colour, both image URLs, the title text view content and, for adult
   * items, the badge map.
   */
  @Bindable
  protected MyPageContentViewData data;

  /**
   * Receives content image and title clicks; while it is null, those clicks do nothing.
   */
  @Bindable
  protected MyPageItemListener clickHolder;

  /**
   * Decides whether badges are looked up and whether the badge spacer is visible; null counts as
   * false.
   */
  @Bindable
  protected Boolean isAdult;

  /**
   * The subclass resolves the six views from the layout and passes them in; they are final and
   * never replaced.
   */
  protected MyTempItemContentOfflineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView badge02, Space badgeSpace,
      AppCompatImageView contentImageView, AppCompatImageView contentTitleImageView,
      View contentTitleLayer, AppCompatTextView contentTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge02 = badge02;
    this.badgeSpace = badgeSpace;
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.contentTitleLayer = contentTitleLayer;
    this.contentTitleTextView = contentTitleTextView;

  }

  /**
   * Each abstract setter is expected to store its value, mark a dirty bit and request a rebind, so
   * getters reflect the last setter call.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return isEditMode;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Accepts null; the offline implementation then binds colour 0 and null image URLs.
   */
  public abstract void setData(@Nullable MyPageContentViewData data);

  @Nullable
  public MyPageContentViewData getData() {
    return data;
  }

  public abstract void setClickHolder(@Nullable MyPageItemListener clickHolder);

  @Nullable
  public MyPageItemListener getClickHolder() {
    return clickHolder;
  }

  public abstract void setIsAdult(@Nullable Boolean isAdult);

  @Nullable
  public Boolean getIsAdult() {
    return isAdult;
  }

  @Deprecated
  @NonNull
  public static MyTempItemContentOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, letting the item take its layout params from
    // the parent.
    return ViewDataBinding.<MyTempItemContentOfflineViewBinding>inflateInternal(inflater, R.layout.my_temp_item_content_offline_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyTempItemContentOfflineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTempItemContentOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<MyTempItemContentOfflineViewBinding>inflateInternal(inflater, R.layout.my_temp_item_content_offline_view, null, false, component);
  }

  @NonNull
  public static MyTempItemContentOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyTempItemContentOfflineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTempItemContentOfflineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from
    // my_temp_item_content_offline_view.
    return (MyTempItemContentOfflineViewBinding)bind(component, view, R.layout.my_temp_item_content_offline_view);
  }
}
