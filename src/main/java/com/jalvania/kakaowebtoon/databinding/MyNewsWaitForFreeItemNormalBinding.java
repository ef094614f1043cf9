package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_wait_for_free_item_normal. A content free after waiting.
 */
public abstract class MyNewsWaitForFreeItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView waitForFreeIcon;

  @NonNull
  public final CircularProgressBar waitForFreeProgress;

  @NonNull
  public final AppCompatImageView waitForFreeThumbImage;

  @Bindable
  protected MyNewsWaitForFreeItem mData;

  protected MyNewsWaitForFreeItemNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView waitForFreeIcon,
      CircularProgressBar waitForFreeProgress, AppCompatImageView waitForFreeThumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitForFreeIcon = waitForFreeIcon;
    this.waitForFreeProgress = waitForFreeProgress;
    this.waitForFreeThumbImage = waitForFreeThumbImage;
  }

  public abstract void setData(@Nullable MyNewsWaitForFreeItem data);

  @Nullable
  public MyNewsWaitForFreeItem getData() {
    return this.mData;
  }

  @NonNull
  public static MyNewsWaitForFreeItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsWaitForFreeItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsWaitForFreeItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNewsWaitForFreeItemNormalBinding>inflateInternal(inflater, R.layout.my_news_wait_for_free_item_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsWaitForFreeItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewsWaitForFreeItemNormalBinding>inflateInternal(inflater, R.layout.my_news_wait_for_free_item_normal, null, false, component);
  }

  public static MyNewsWaitForFreeItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsWaitForFreeItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyNewsWaitForFreeItemNormalBinding)bind(component, view, R.layout.my_news_wait_for_free_item_normal);
  }
}
