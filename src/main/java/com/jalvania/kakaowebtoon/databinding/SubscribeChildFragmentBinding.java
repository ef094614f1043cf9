/*
 * Exposes typed view handles for the subscribe child layout: a refresh layout wrapping a
 * RecyclerView, a bottom bar with a gradient, and edit and sort text views. It declares no
 * bindable variable, so the binding serves only for view access. Inflate overloads reach
 * inflateInternal with R.layout.subscribe_child_fragment, and bind overloads reach the base bind
 * with the same layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class SubscribeChildFragmentBinding extends ViewDataBinding {

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView editBtnTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView sortBtnTextView;

  /**
   * Only stores the views it receives; the subclass resolves them from the inflated tree before
   * calling this.
   */
  protected SubscribeChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradient, ConstraintLayout bottomLayout, AppCompatTextView editBtnTextView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView sortBtnTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.editBtnTextView = editBtnTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortBtnTextView = sortBtnTextView;
  }

  @NonNull
  public static SubscribeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeChildFragmentBinding>inflateInternal(inflater, R.layout.subscribe_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<SubscribeChildFragmentBinding>inflateInternal(inflater, R.layout.subscribe_child_fragment, null, false, component);
  }

  public static SubscribeChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated subscribe_child_fragment layout, because the base bind
    // builds the binding from that layout id.
    return (SubscribeChildFragmentBinding)bind(component, view, R.layout.subscribe_child_fragment);
  }
}
