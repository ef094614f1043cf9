/*
 * Declares the binding for the home info badge title item layout: a FlexboxLayout for badges, two
 * text views and a bindable title item. Every static factory resolves the same layout resource.
 * Overloads without a component pass the library's default one through to inflateInternal or bind.
 * Subclasses implement setData, and getData returns whatever was last stored there.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.podoteng.R;

import app.home.HomeInfoBadgeTitleViewData;

public abstract class HomeInfoBadgeTitleItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout badgeLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvHomeInfoUp;

  /**
   * Written by a subclass's setData and read by getData.
   */
  @Bindable
  protected HomeInfoBadgeTitleViewData mData;

  /**
   * The views arrive already found; the constructor only stores them after passing the
   * observed-field count to the base class.
   */
  protected HomeInfoBadgeTitleItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout badgeLayout, AppCompatTextView titleText,
      AppCompatTextView tvHomeInfoUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
    this.tvHomeInfoUp = tvHomeInfoUp;
  }

  public abstract void setData(@Nullable HomeInfoBadgeTitleViewData data);

  @Nullable
  public HomeInfoBadgeTitleViewData getData() {
    return mData;
  }

  @NonNull
  public static HomeInfoBadgeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoBadgeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInfoBadgeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this class;
    // attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<HomeInfoBadgeTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_badge_title_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeInfoBadgeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeInfoBadgeTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_badge_title_item_view_holder, null, false, component);
  }

  public static HomeInfoBadgeTitleItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInfoBadgeTitleItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (HomeInfoBadgeTitleItemViewHolderBinding)bind(component, view, R.layout.home_info_badge_title_item_view_holder);
  }
}
