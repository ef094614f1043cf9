/*
 * Declares the typed handle for the collection row layout of the my-page list, a variant of the
 * alarm row without an edit-mode variable. It exposes nine views from the layout as non-null final
 * fields and holds three bindable variables: click listener, position and content data. Instances
 * come from the static inflate or bind methods, and a concrete subclass implements the abstract
 * setters. The getters return the last stored value whether or not a rebind has run.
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

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

/**
 * Unlike the alarm binding, this class has no root layout, title group or up image field, so code
 * shared by both rows cannot assume those views exist here.
 */
public abstract class MypageItemContentCollectionViewBinding extends ViewDataBinding {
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

  /**
   * The click listener is nullable, so any code that dispatches clicks must tolerate its absence.
   */
  @Bindable
  protected MyPageItemListener clickHolder;

  /**
   * The position is a nullable boxed Integer, so readers must handle null instead of relying on a
   * default of zero.
   */
  @Bindable
  protected Integer position;

  /**
   * The content data is nullable; how a null value is shown is decided by the concrete binding.
   */
  @Bindable
  protected MyPageContentViewData data;

  /**
   * The view arguments arrive positionally, so their order must match this parameter list.
   */
  protected MypageItemContentCollectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagView brandView, FitWidthImageView contentImageView,
      AppCompatImageView contentTitleImageView, View contentTitleLayer,
      AppCompatTextView contentTitleTextView, ConstraintLayout episodeUpdateLayer,
      AppCompatTextView episodeUpdateTitleTextView, AppCompatImageView imgSuperWaitFree,
      View redDotView) {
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
  }

  /**
   * The stored value may be ahead of what the views show while a rebind is pending.
   */
  @Nullable
  public MyPageItemListener getClickHolder() {
    return clickHolder;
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

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable MyPageContentViewData data);

  @NonNull
  public static MypageItemContentCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root so its layout params apply; the view is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemContentCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageItemContentCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mypage_item_content_collection_view and returns the binding the runtime
    // registered for that layout id.
    return ViewDataBinding.<MypageItemContentCollectionViewBinding>inflateInternal(inflater, R.layout.mypage_item_content_collection_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MypageItemContentCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<MypageItemContentCollectionViewBinding>inflateInternal(inflater, R.layout.mypage_item_content_collection_view, null, false, component);
  }

  public static MypageItemContentCollectionViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated instance of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageItemContentCollectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout id.
    return (MypageItemContentCollectionViewBinding)bind(component, view, R.layout.mypage_item_content_collection_view);
  }
}
