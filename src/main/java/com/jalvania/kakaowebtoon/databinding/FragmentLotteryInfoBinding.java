/*
 * Binds fragment_lottery_info without exposing any view field or variable, so an instance offers
 * only what ViewDataBinding itself provides, such as the root view. Callers get one from an
 * inflate overload or from bind on an inflated view. Every path ends in a library call keyed by
 * the layout id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_lottery_info. The prize's details.
 */
public abstract class FragmentLotteryInfoBinding extends ViewDataBinding {
  /**
   * Takes no views, unlike the other bindings here; a subclass passes only the component, the root
   * and the field count.
   */
  protected FragmentLotteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLotteryInfoBinding>inflateInternal(inflater, R.layout.fragment_lottery_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLotteryInfoBinding>inflateInternal(inflater, R.layout.fragment_lottery_info, null, false, component);
  }

  public static FragmentLotteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_lottery_info.
    return (FragmentLotteryInfoBinding)bind(component, view, R.layout.fragment_lottery_info);
  }
}
