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

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_wait_for_free_item_more. How many more are free after waiting.
 */
public abstract class MyNewsWaitForFreeItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView waitForFreeText;

  @Bindable
  protected MyNewsWaitForFreeItem mData;

  protected MyNewsWaitForFreeItemMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView waitForFreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitForFreeText = waitForFreeText;
  }

  public abstract void setData(@Nullable MyNewsWaitForFreeItem data);

  @Nullable
  public MyNewsWaitForFreeItem getData() {
    return this.mData;
  }

  @NonNull
  public static MyNewsWaitForFreeItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsWaitForFreeItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsWaitForFreeItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNewsWaitForFreeItemMoreBinding>inflateInternal(inflater, R.layout.my_news_wait_for_free_item_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsWaitForFreeItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewsWaitForFreeItemMoreBinding>inflateInternal(inflater, R.layout.my_news_wait_for_free_item_more, null, false, component);
  }

  public static MyNewsWaitForFreeItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsWaitForFreeItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyNewsWaitForFreeItemMoreBinding)bind(component, view, R.layout.my_news_wait_for_free_item_more);
  }
}
