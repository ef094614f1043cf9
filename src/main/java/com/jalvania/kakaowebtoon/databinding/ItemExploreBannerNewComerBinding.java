/*
 * Declares the binding for the newcomer explore banner layout, exposing two image views (arrow and
 * cash icon) and two text views together with a bindable ExploreItem.BannerData variable. Unlike
 * the other explore banner bindings, its variable type is BannerData rather than
 * ExploreRootViewData. setData is left to the implementation, and getData returns the protected
 * field. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated ones. Those call the parent's bind or inflateInternal with
 * R.layout.item_explore_banner_new_comer and cast the result.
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

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreBannerNewComerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ExploreItem.BannerData data;

  protected ItemExploreBannerNewComerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrow, AppCompatImageView imgCash,
      AppCompatTextView tvCash, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgCash = imgCash;
    this.tvCash = tvCash;
    this.tvTitle = tvTitle;
  }

  public static ItemExploreBannerNewComerBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreBannerNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setData(@Nullable ExploreItem.BannerData data);

  @Nullable
  public ExploreItem.BannerData getData() {
    return this.data;
  }

  @Deprecated
  public static ItemExploreBannerNewComerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the parent's bind result for this layout id to this type.
    return (ItemExploreBannerNewComerBinding)bind(component, view, R.layout.item_explore_banner_new_comer);
  }

  @Deprecated
  @NonNull
  public static ItemExploreBannerNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged with the layout id.
    return (ItemExploreBannerNewComerBinding)inflateInternal(inflater, R.layout.item_explore_banner_new_comer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreBannerNewComerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreBannerNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root view.
    return (ItemExploreBannerNewComerBinding)inflateInternal(inflater, R.layout.item_explore_banner_new_comer, null, false, component);
  }
}
