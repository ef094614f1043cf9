/*
 * Declares the binding for a recommended-content card. It exposes five views publicly (a
 * background image, a brand tag view, the content image, a title image and the imgSuperWaitFree
 * badge) and keeps three bindable slots for a click listener, a position and the data. The
 * concrete subclass passes in the views through the protected constructor and implements the
 * setters so that changes are marked dirty. Static helpers inflate the card layout or bind to it,
 * with the short forms filling in DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData;
import com.tencent.podoteng.R;

public abstract class MypageItemRecommendContentViewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView bgImageView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final ImageView contentTitleImageView;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @Bindable
  protected MyPageItemListener mClickHolder;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MyPageRecommendContentViewData data;

  /**
   * The views arrive already resolved from the layout, and because the fields are final they stay
   * the same for the binding's lifetime.
   */
  protected MypageItemRecommendContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView bgImageView, TagView brandView,
      AppCompatImageView contentImageView, ImageView contentTitleImageView,
      AppCompatImageView imgSuperWaitFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.brandView = brandView;
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.imgSuperWaitFree = imgSuperWaitFree;
  }

  /**
   * In the concrete subclass, setting this only stores the field and its dirty bit; no view is
   * redrawn because of it.
   */
  public abstract void setClickHolder(@Nullable MyPageItemListener clickHolder);

  @Nullable
  public MyPageItemListener getClickHolder() {
    return mClickHolder;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * In the concrete subclass, changing the data is what drives the card's images, brand, badge and
   * colors.
   */
  public abstract void setData(@Nullable MyPageRecommendContentViewData data);

  @Nullable
  public MyPageRecommendContentViewData getData() {
    return data;
  }

  @NonNull
  public static MypageItemRecommendContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root is only used
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemRecommendContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MypageItemRecommendContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageItemRecommendContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageItemRecommendContentViewBinding>inflateInternal(inflater, R.layout.mypage_item_recommend_content_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MypageItemRecommendContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageItemRecommendContentViewBinding>inflateInternal(inflater, R.layout.mypage_item_recommend_content_view, null, false, component);
  }

  @Deprecated
  public static MypageItemRecommendContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the view under the card layout id.
    return (MypageItemRecommendContentViewBinding)bind(component, view, R.layout.mypage_item_recommend_content_view);
  }
}
