/*
 * Declares view fields for my_keep_fragment: a bottom bar with edit and sort text views, and a
 * list inside a SmartRefreshLayout. It also holds a MyKeepViewModel slot and offers static inflate
 * and bind factories. Factories without a component use DataBindingUtil's default one and reach
 * inflateInternal with that layout id, which builds the concrete subclass that fills the fields.
 * The vm field changes only through that subclass's setVm.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_keep_fragment. The kept (subscribed) contents, with the sort and edit
 * buttons.
 */
public abstract class MyKeepFragmentBinding extends ViewDataBinding {
  /**
   * Slot 3 of the subclass's bindings array, mapped from R.id.bottomLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Slot 4, mapped from R.id.editBtnTextView.
   */
  @NonNull
  public final AppCompatTextView editBtnTextView;

  /**
   * Slot 2, mapped from R.id.myPageRecyclerView.
   */
  @NonNull
  public final RecyclerView myPageRecyclerView;

  /**
   * Slot 1, mapped from R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Slot 5, mapped from R.id.sortBtnTextView.
   */
  @NonNull
  public final AppCompatTextView sortBtnTextView;

  /**
   * Null until setVm runs. setVm also calls notifyPropertyChanged, so observers of this binding
   * hear the change.
   */
  @Bindable
  protected MyKeepViewModel mVm;

  /**
   * Arguments come in alphabetical field order, not slot order. The subclass maps slots to
   * arguments.
   */
  protected MyKeepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, AppCompatTextView editBtnTextView,
      RecyclerView myPageRecyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView sortBtnTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.editBtnTextView = editBtnTextView;
    this.myPageRecyclerView = myPageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.sortBtnTextView = sortBtnTextView;
  }

  public abstract void setVm(@Nullable MyKeepViewModel vm);

  @Nullable
  public MyKeepViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static MyKeepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyKeepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyKeepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still supplies layout params but the view
    // is not added to it.
    return ViewDataBinding.<MyKeepFragmentBinding>inflateInternal(inflater, R.layout.my_keep_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyKeepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyKeepFragmentBinding>inflateInternal(inflater, R.layout.my_keep_fragment, null, false, component);
  }

  public static MyKeepFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyKeepFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyKeepFragmentBinding)bind(component, view, R.layout.my_keep_fragment);
  }
}
