/*
 * Declares the view handles and five bindable variables for one item of the
 * my_temp_edit_viewholder layout, plus static factories to inflate or bind it. A subclass supplies
 * the content image, title image and title layer views through the protected constructor and
 * implements the abstract setters. The getters here just return the stored fields. Every variable
 * starts null, and the boxed Boolean and Integer types let null stand for a value that was never
 * set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemClickListener;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

public abstract class MyTempEditViewholderBinding extends ViewDataBinding {

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final AppCompatImageView contentTitleImageView;

  @NonNull
  public final View contentTitleLayer;

  /**
   * Receives item clicks. The subclass calls it with the current data and position, so both may
   * reach it as null if they were never set.
   */
  @Bindable
  protected MyPageItemClickListener clickHolder;

  /**
   * Boxed, so it can be null until set, and any reader must unbox it with a rule for null.
   */
  @Bindable
  protected Boolean isSelected;

  /**
   * Passed to clickHolder on click rather than shown in a view.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected Boolean isAdult;

  /**
   * Holds the item's content image URL, title image URL and background colour, which the subclass
   * reads during a rebind.
   */
  @Bindable
  protected MyPageContentViewData data;

  /**
   * Views are stored by position, and contentTitleLayer is typed as a plain View, so any View can
   * be passed there without a type error.
   */
  protected MyTempEditViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitWidthImageView contentImageView, AppCompatImageView contentTitleImageView,
      View contentTitleLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.contentTitleLayer = contentTitleLayer;
  }

  public abstract void setClickHolder(@Nullable MyPageItemClickListener clickHolder);

  /**
   * Returns the stored listener, or null if none was set.
   */
  @Nullable
  public MyPageItemClickListener getClickHolder() {
    return clickHolder;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setIsAdult(@Nullable Boolean isAdult);

  @Nullable
  public Boolean getIsAdult() {
    return isAdult;
  }

  public abstract void setData(@Nullable MyPageContentViewData data);

  @Nullable
  public MyPageContentViewData getData() {
    return data;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the item view is returned
   * detached.
   */
  @NonNull
  public static MyTempEditViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempEditViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyTempEditViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTempEditViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTempEditViewholderBinding>inflateInternal(inflater, R.layout.my_temp_edit_viewholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyTempEditViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned without container layout
    // params.
    return ViewDataBinding.<MyTempEditViewholderBinding>inflateInternal(inflater, R.layout.my_temp_edit_viewholder, null, false, component);
  }

  @Deprecated
  public static MyTempEditViewholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from my_temp_edit_viewholder.
    return (MyTempEditViewholderBinding)bind(component, view, R.layout.my_temp_edit_viewholder);
  }
}
