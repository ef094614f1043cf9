/*
 * Base binding for the my_news_normal_view_holder row: it holds fourteen final references to the
 * row's image, text and plain views, and the bindable MyNewsListNormalViewData variable mData.
 * setData is abstract, so storing the row data and refreshing the views is left to a subclass;
 * getData just returns the stored field. Static inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with the row
 * layout. bind casts the result of ViewDataBinding.bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.CircleImageView;
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData;
import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_normal_view_holder: one news row (title, description, received and expiry
 * times, thumbnails, unread mark), written from MyNewsNormalViewHolderBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class MyNewsNormalViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigCouponBackImageView;

  @NonNull
  public final AppCompatImageView bigCouponFrontImageView;

  @NonNull
  public final AppCompatImageView bigThumbnailImageView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView expireDateTextView;

  @NonNull
  public final AppCompatImageView moreData;

  /**
   * Typed as a plain View, so callers get no image or text methods without a cast.
   */
  @NonNull
  public final View redDotView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View smallBackgroundView;

  /**
   * CircleImageView comes from the app's custom view package, not AppCompat, so the subclass's
   * slot cast must use that type.
   */
  @NonNull
  public final CircleImageView smallThumbnailImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  @NonNull
  public final AppCompatTextView unReadNum;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected MyNewsListNormalViewData mData;

  /**
   * Parameters follow field order, which is alphabetical by name rather than layout order. A
   * subclass must pass each mapped view in this exact sequence, or views land in the wrong fields.
   */
  protected MyNewsNormalViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigCouponBackImageView, AppCompatImageView bigCouponFrontImageView, AppCompatImageView bigThumbnailImageView, AppCompatTextView descTextView, AppCompatTextView expireDateTextView, AppCompatImageView moreData, View redDotView, ConstraintLayout rootLayout, View smallBackgroundView, CircleImageView smallThumbnailImageView, AppCompatTextView timeTextView, AppCompatTextView titleTextView, AppCompatTextView tvCategoryTitle, AppCompatTextView unReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCouponBackImageView = bigCouponBackImageView;
    this.bigCouponFrontImageView = bigCouponFrontImageView;
    this.bigThumbnailImageView = bigThumbnailImageView;
    this.descTextView = descTextView;
    this.expireDateTextView = expireDateTextView;
    this.moreData = moreData;
    this.redDotView = redDotView;
    this.rootLayout = rootLayout;
    this.smallBackgroundView = smallBackgroundView;
    this.smallThumbnailImageView = smallThumbnailImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.tvCategoryTitle = tvCategoryTitle;
    this.unReadNum = unReadNum;
  }

  /**
   * An implementation is expected to assign mData before requesting a rebind, because getData
   * reads that field.
   */
  public abstract void setData(@Nullable MyNewsListNormalViewData data);

  @Nullable
  public MyNewsListNormalViewData getData() {
    return mData;
  }

  @NonNull
  public static MyNewsNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyNewsNormalViewHolderBinding>inflateInternal(inflater, R.layout.my_news_normal_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MyNewsNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<MyNewsNormalViewHolderBinding>inflateInternal(inflater, R.layout.my_news_normal_view_holder, null, false, component);
  }

  public static MyNewsNormalViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsNormalViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of my_news_normal_view_holder for the cast to succeed.
    return (MyNewsNormalViewHolderBinding)bind(component, view, R.layout.my_news_normal_view_holder);
  }
}
