package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

/**
 * Holds the views of fragment_explore_home that carry an id. Each field is set once in the
 * constructor and is never reassigned.
 */
public abstract class FragmentExploreHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmExplorePre;

  @NonNull
  public final AppCompatTextView recommendTickerButton;

  @NonNull
  public final ConstraintLayout recommendTickerLayout;

  @NonNull
  public final SmartRefreshLayout refreshMainExploreHome;

  @NonNull
  public final ScrollHelperRecyclerView rvMainExploreHome;

  /**
   * The subclass resolves every view before calling this constructor. _localFieldCount counts
   * observed fields, and the subclass passes zero.
   */
  protected FragmentExploreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmExplorePre, AppCompatTextView recommendTickerButton,
      ConstraintLayout recommendTickerLayout, SmartRefreshLayout refreshMainExploreHome,
      ScrollHelperRecyclerView rvMainExploreHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmExplorePre = fmExplorePre;
    this.recommendTickerButton = recommendTickerButton;
    this.recommendTickerLayout = recommendTickerLayout;
    this.refreshMainExploreHome = refreshMainExploreHome;
    this.rvMainExploreHome = rvMainExploreHome;
  }

  @NonNull
  public static FragmentExploreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, so globally registered binding
    // adapters take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // root provides layout params even when attachToRoot is false. Only attachToRoot true adds the
    // new tree to root.
    return ViewDataBinding.<FragmentExploreHomeBinding>inflateInternal(inflater, R.layout.fragment_explore_home, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentExploreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentExploreHomeBinding>inflateInternal(inflater, R.layout.fragment_explore_home, null, false, dataBindingComponent);
  }

  public static FragmentExploreHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreHomeBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast is valid only when view is the root of a fragment_explore_home layout.
    return (FragmentExploreHomeBinding)bind(dataBindingComponent, view, R.layout.fragment_explore_home);
  }
}
