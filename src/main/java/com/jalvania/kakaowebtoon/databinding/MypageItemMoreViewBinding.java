/*
 * Declares the binding for the more-item layout, with three bindable slots for a click listener, a
 * position and the more-view data. The concrete subclass supplies the setters so that it can mark
 * each change dirty. Static inflate and bind helpers create an instance or attach one to an
 * existing view for that layout. The short forms pass DataBindingUtil's default component to the
 * component-taking forms, which hand the layout id to inflateInternal or bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData;
import com.tencent.podoteng.R;

public abstract class MypageItemMoreViewBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads this when the view is clicked, and if it is null the click does
   * nothing.
   */
  @Bindable
  protected MyPageItemListener mClickHolder;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MyPageMoreViewData data;

  protected MypageItemMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and set its dirty bit before they request a rebind.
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

  public abstract void setData(@Nullable MyPageMoreViewData data);

  @Nullable
  public MyPageMoreViewData getData() {
    return data;
  }

  @NonNull
  public static MypageItemMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MypageItemMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageItemMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageItemMoreViewBinding>inflateInternal(inflater, R.layout.mypage_item_more_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MypageItemMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageItemMoreViewBinding>inflateInternal(inflater, R.layout.mypage_item_more_view, null, false, component);
  }

  @Deprecated
  public static MypageItemMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the view under the more-item layout
    // id.
    return (MypageItemMoreViewBinding)bind(component, view, R.layout.mypage_item_more_view);
  }
}
