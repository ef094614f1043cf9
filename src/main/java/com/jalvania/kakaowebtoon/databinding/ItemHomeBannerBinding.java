/*
 * Holds the icon, text, arrow and container views of item_home_banner with the banner data bound
 * to them, and supplies static factories that inflate or attach that layout. All the factories
 * reach ViewDataBinding with the item_home_banner layout id. ItemHomeBannerBindingImpl finds the
 * views, passes them in and supplies setData.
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

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_home_banner. A promotion of the content home: its icon, text and fold
 * button.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView eventIcon;

  @NonNull
  public final AppCompatTextView rightArrow;

  /**
   * Filled from slot 0 in ItemHomeBannerBindingImpl, so this is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout textBanner;

  @Bindable
  protected HomeWebtoonViewData.HomeEventBannerData mData;

  /**
   * Stores views found by the subclass, where _localFieldCount is 0.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, AppCompatImageView eventIcon, AppCompatTextView rightArrow,
      ConstraintLayout textBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.eventIcon = eventIcon;
    this.rightArrow = rightArrow;
    this.textBanner = textBanner;
  }

  /**
   * Sets mData and schedules a rebind, so the views update on the next pass.
   */
  public abstract void setData(@Nullable HomeWebtoonViewData.HomeEventBannerData data);

  @Nullable
  public HomeWebtoonViewData.HomeEventBannerData getData() {
    // Null until setData stores a value.
    return this.mData;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, and the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate item_home_banner through inflateInternal and pass the
    // component on to the binding adapters.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, like the one-argument overload.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
