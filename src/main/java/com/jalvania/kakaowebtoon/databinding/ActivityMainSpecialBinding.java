/*
 * Gives typed access to the one FrameLayout of activity_main_special, along with static factories
 * that inflate the layout or wrap an existing view of it. All inflate and bind overloads end with
 * a call that passes the activity_main_special layout id, so the returned binding always fits this
 * layout. Calls without a component fall back to DataBindingUtil's default one. No variables are
 * declared, leaving the subclass only the dirty-flag cycle.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_main_special. hosts the screen's fragment in rootMainSpecial.
 */
public abstract class ActivityMainSpecialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootMainSpecial;

  /**
   * _localFieldCount tells the base class how many observable slots to hold; 0 fits a layout with
   * nothing to watch.
   */
  protected ActivityMainSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootMainSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootMainSpecial = rootMainSpecial;
  }

  /**
   * With attachToRoot true the result is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityMainSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so attaching getRoot() is left to the caller.
   */
  @NonNull
  public static ActivityMainSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSpecialBinding>inflateInternal(inflater, R.layout.activity_main_special, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSpecialBinding>inflateInternal(inflater, R.layout.activity_main_special, null, false, component);
  }

  /**
   * Expects a view inflated from activity_main_special, since that layout id decides which binding
   * is returned.
   */
  public static ActivityMainSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainSpecialBinding)bind(component, view, R.layout.activity_main_special);
  }
}
