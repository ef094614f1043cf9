/*
 * Binding for the online content item layout. It exposes six views and four bindable inputs:
 * position, item data, click holder and adult flag. Unlike the offline item binding it has no
 * selection or edit-mode inputs. Getters read the m-prefixed protected fields, and setters are
 * left abstract for the subclass. The static inflate and bind overloads resolve
 * my_temp_item_content_view, filling in DataBindingUtil's default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

/**
 * Abstract so the layout-specific subclass owns dirty tracking and view updates; fields here only
 * store the inputs.
 */
public abstract class MyTempItemContentViewBinding extends ViewDataBinding {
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
  public final AppCompatImageView imgSuperWaitFree;

  /**
   * Getters return these m-prefixed fields, while the setter parameters drop the prefix, so a
   * subclass must write to the prefixed names.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MyPageContentViewData mData;

  @Bindable
  protected MyPageItemListener mClickHolder;

  /**
   * Boxed Boolean, so null is possible and remains distinct from false until a subclass unboxes
   * it.
   */
  @Bindable
  protected Boolean mIsAdult;

  /**
   * Views are resolved by the subclass and passed in once; the final fields cannot be replaced
   * afterwards.
   */
  protected MyTempItemContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagView brandView, FitWidthImageView contentImageView,
      AppCompatImageView contentTitleImageView, View contentTitleLayer,
      AppCompatTextView contentTitleTextView, AppCompatImageView imgSuperWaitFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.contentTitleLayer = contentTitleLayer;
    this.contentTitleTextView = contentTitleTextView;
    this.imgSuperWaitFree = imgSuperWaitFree;

  }

  /**
   * Declared without a body, so how a new value reaches the views depends entirely on the concrete
   * subclass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable MyPageContentViewData data);

  @Nullable
  public MyPageContentViewData getData() {
    return mData;
  }

  public abstract void setClickHolder(@Nullable MyPageItemListener clickHolder);

  @Nullable
  public MyPageItemListener getClickHolder() {
    return mClickHolder;
  }

  public abstract void setIsAdult(@Nullable Boolean isAdult);

  @Nullable
  public Boolean getIsAdult() {
    return mIsAdult;
  }

  @Deprecated
  @NonNull
  public static MyTempItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, so the item can take its layout params from
    // the parent.
    return ViewDataBinding.<MyTempItemContentViewBinding>inflateInternal(inflater, R.layout.my_temp_item_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyTempItemContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTempItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MyTempItemContentViewBinding>inflateInternal(inflater, R.layout.my_temp_item_content_view, null, false, component);
  }

  @NonNull
  public static MyTempItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyTempItemContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTempItemContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from my_temp_item_content_view.
    return (MyTempItemContentViewBinding)bind(component, view, R.layout.my_temp_item_content_view);
  }
}
