/*
 * Declares the text view of the banner item layout and the factory methods that create or attach a
 * binding for it. Each inflate overload ends in inflateInternal with
 * item_my_comment_banner_view_holder, and each bind overload ends in the base bind for that same
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemMyCommentBannerViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemMyCommentBanner;

  protected ItemMyCommentBannerViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvItemMyCommentBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view from bindings slot 1, the only text view in this layout.
    this.tvItemMyCommentBanner = tvItemMyCommentBanner;
  }

  @NonNull
  public static ItemMyCommentBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated root unattached, so the caller
    // adds it to a container itself.
    return ViewDataBinding.<ItemMyCommentBannerViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_banner_view_holder, null, false, component);
  }

  @NonNull
  public static ItemMyCommentBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommentBannerViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_banner_view_holder, parent, attachToParent, component);
  }

  public static ItemMyCommentBannerViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentBannerViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // item_my_comment_banner_view_holder.
    return (ItemMyCommentBannerViewHolderBinding)bind(component, view, R.layout.item_my_comment_banner_view_holder);
  }
}
