/*
 * Exposes the two image views and four text views of the fragment_wait_speed_item layout as public
 * final fields, with static factories that either inflate that layout or wrap an existing root
 * view. Each factory reaches a ViewDataBinding helper keyed by the layout id that builds the
 * concrete subclass, which fills the fields through the protected constructor; the component-free
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class FragmentWaitSpeedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatTextView tvSubTitle01;

  @NonNull
  public final AppCompatTextView tvSubTitle02;

  @NonNull
  public final AppCompatTextView tvTitle01;

  @NonNull
  public final AppCompatTextView tvTitle02;

  protected FragmentWaitSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTitle, AppCompatImageView imgTop, AppCompatTextView tvSubTitle01,
      AppCompatTextView tvSubTitle02, AppCompatTextView tvTitle01, AppCompatTextView tvTitle02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.tvSubTitle01 = tvSubTitle01;
    this.tvSubTitle02 = tvSubTitle02;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  @NonNull
  public static FragmentWaitSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWaitSpeedItemBinding>inflateInternal(inflater, R.layout.fragment_wait_speed_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<FragmentWaitSpeedItemBinding>inflateInternal(inflater, R.layout.fragment_wait_speed_item, null, false, component);
  }

  public static FragmentWaitSpeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitSpeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wait_speed_item layout; the resolved
    // binding is cast to this type.
    return (FragmentWaitSpeedItemBinding)bind(component, view, R.layout.fragment_wait_speed_item);
  }
}
