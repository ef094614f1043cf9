package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeList;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_wait_for_free_view_holder. The contents free after waiting, in a
 * row.
 */
public abstract class MyNewsWaitForFreeViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWaitFree;

  @Bindable
  protected MyNewsWaitForFreeList mData;

  protected MyNewsWaitForFreeViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWaitFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWaitFree = rvWaitFree;
  }

  public abstract void setData(@Nullable MyNewsWaitForFreeList data);

  @Nullable
  public MyNewsWaitForFreeList getData() {
    return this.mData;
  }

  @NonNull
  public static MyNewsWaitForFreeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsWaitForFreeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsWaitForFreeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNewsWaitForFreeViewHolderBinding>inflateInternal(inflater, R.layout.my_news_wait_for_free_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsWaitForFreeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewsWaitForFreeViewHolderBinding>inflateInternal(inflater, R.layout.my_news_wait_for_free_view_holder, null, false, component);
  }

  public static MyNewsWaitForFreeViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsWaitForFreeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyNewsWaitForFreeViewHolderBinding)bind(component, view, R.layout.my_news_wait_for_free_view_holder);
  }
}
