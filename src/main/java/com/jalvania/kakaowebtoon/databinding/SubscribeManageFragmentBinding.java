/*
 * Abstract data binding for the subscription management layout. It exposes the back button, a
 * SmartTabLayout and a ViewPager, and holds one bindable MyKeepViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.subscribe_manage_fragment, which picks the concrete binding class for that layout; the
 * shorter overloads only fill in the default DataBindingComponent. setVm is left to the subclass,
 * which stores mVm and schedules a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.customview.widget.smarttab.SmartTabLayout;
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel;

import com.tencent.podoteng.R;

/**
 * Data binding base for subscribe_manage_fragment. The subscriptions, in tabs.
 */
public abstract class SubscribeManageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final SmartTabLayout subscribeTabLayout;

  @NonNull
  public final ViewPager subscribeViewPager;

  /**
   * Only the subclass's setVm writes this field, and getVm returns null before a model has been
   * set.
   */
  @Bindable
  protected MyKeepViewModel mVm;

  /**
   * The three views come from the subclass's mapped bindings array, and _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected SubscribeManageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, SmartTabLayout subscribeTabLayout,
      ViewPager subscribeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.subscribeTabLayout = subscribeTabLayout;
    this.subscribeViewPager = subscribeViewPager;
  }

  /**
   * Implementations must store the model in mVm and flag a rebind, so the layout's expressions see
   * the new value.
   */
  public abstract void setVm(@Nullable MyKeepViewModel vm);

  @Nullable
  public MyKeepViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static SubscribeManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout, and with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<SubscribeManageFragmentBinding>inflateInternal(inflater, R.layout.subscribe_manage_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscribeManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscribeManageFragmentBinding>inflateInternal(inflater, R.layout.subscribe_manage_fragment, null, false, component);
  }

  public static SubscribeManageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeManageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated subscribe_manage_fragment, because the layout id tells
    // the binder which concrete class to build.
    return (SubscribeManageFragmentBinding)bind(component, view, R.layout.subscribe_manage_fragment);
  }
}
