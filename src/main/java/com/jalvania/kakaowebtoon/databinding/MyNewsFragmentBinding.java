/*
 * Base binding for the my_news_fragment layout: it exposes three container and list views along
 * with the bindable MyNewsViewModel variable mVm, plus static factories. setVm is left to the
 * subclass, which stores the model and schedules a rebind; getVm reads the field back. Inflate
 * overloads fill in DataBindingUtil.getDefaultComponent() when no component is given. They end in
 * ViewDataBinding.inflateInternal with R.layout.my_news_fragment.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_fragment. My news: the list of what happened to my contents and
 * comments.
 */
public abstract class MyNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myNewsContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setVm is called, and again whenever null is passed in; getVm returns whatever was
   * last stored.
   */
  @Bindable
  protected MyNewsViewModel mVm;

  /**
   * The parameter order (container, recyclerView, refreshLayout) differs from the layout's slot
   * order, so the subclass must cast each slot to the matching parameter.
   */
  protected MyNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myNewsContainerLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myNewsContainerLayout = myNewsContainerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable MyNewsViewModel vm);

  @Nullable
  public MyNewsViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static MyNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. The generic argument only types the return; the layout id
    // chooses the tree.
    return ViewDataBinding.<MyNewsFragmentBinding>inflateInternal(inflater, R.layout.my_news_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewsFragmentBinding>inflateInternal(inflater, R.layout.my_news_fragment, null, false, component);
  }

  public static MyNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyNewsFragmentBinding)bind(component, view, R.layout.my_news_fragment);
  }
}
