/*
 * Declares the view references and bindable variables for the mypage_item_content_view layout,
 * plus static helpers that inflate that layout or attach to a view already inflated from it. A
 * subclass supplies the setters and decides how each variable change reaches the views. The
 * getters only return the stored values, which may be null. The three Boolean variables and
 * position are boxed, so an unset value is null rather than false or zero. Overloads without a
 * component use DataBindingUtil's default component.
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
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

public abstract class MypageItemContentViewBinding extends ViewDataBinding {
  @NonNull
  public final TagView brandView;

  @NonNull
  public final ScrollableConstraintLayout contentContainerLayout;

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
   * Protected so the subclass setters can assign the variables directly before scheduling their
   * view updates.
   */
  @Bindable
  protected MyPageItemListener clickHolder;

  @Bindable
  protected MyPageContentViewData data;

  @Bindable
  protected Boolean isEditMode;

  @Bindable
  protected Boolean isLogin;

  @Bindable
  protected Boolean isSelected;

  @Bindable
  protected Integer position;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored as
   * given in its matching final field.
   */
  protected MypageItemContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagView brandView, ScrollableConstraintLayout contentContainerLayout,
      FitWidthImageView contentImageView, AppCompatImageView contentTitleImageView,
      View contentTitleLayer, AppCompatTextView contentTitleTextView,
      AppCompatImageView imgSuperWaitFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.contentContainerLayout = contentContainerLayout;
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.contentTitleLayer = contentTitleLayer;
    this.contentTitleTextView = contentTitleTextView;
    this.imgSuperWaitFree = imgSuperWaitFree;
  }

  @Nullable
  public MyPageItemListener getClickHolder() {
    return clickHolder;
  }

  @Nullable
  public MyPageContentViewData getData() {
    return data;
  }

  @Nullable
  public Boolean getIsEditMode() {
    return isEditMode;
  }

  @Nullable
  public Boolean getIsLogin() {
    return isLogin;
  }

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Abstract, so whether a change marks a dirty bit or schedules a rebind depends on the subclass.
   */
  public abstract void setClickHolder(@Nullable MyPageItemListener clickHolder);

  public abstract void setData(@Nullable MyPageContentViewData data);

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static MypageItemContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, and attachToParent controls whether
    // the root is added to the parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.mypage_item_content_view and returns the binding created
    // for it.
    return ViewDataBinding.<MypageItemContentViewBinding>inflateInternal(inflater, R.layout.mypage_item_content_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MypageItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageItemContentViewBinding>inflateInternal(inflater, R.layout.mypage_item_content_view, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static MypageItemContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageItemContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MypageItemContentViewBinding)bind(component, view, R.layout.mypage_item_content_view);
  }
}
