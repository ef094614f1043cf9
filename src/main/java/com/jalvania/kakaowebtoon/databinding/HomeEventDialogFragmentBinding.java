/*
 * Gives typed access to the close button, scroll container and event list of
 * home_event_dialog_fragment, and static factories that inflate that layout or attach to an
 * already inflated one. Forms without a component argument fill in DataBindingUtil's default
 * component and forward to the forms that take one. Those pass the layout id to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_event_dialog_fragment. The content's events.
 */
public abstract class HomeEventDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvHomeEvent;

  /**
   * Stores views that the concrete subclass has already located; _localFieldCount lets the base
   * class size its tracking of observable fields.
   */
  protected HomeEventDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, NestedScrollView nestScrollView,
      RecyclerView rvHomeEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.nestScrollView = nestScrollView;
    this.rvHomeEvent = rvHomeEvent;
  }

  @NonNull
  public static HomeEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEventDialogFragmentBinding>inflateInternal(inflater, R.layout.home_event_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeEventDialogFragmentBinding>inflateInternal(inflater, R.layout.home_event_dialog_fragment, null, false, component);
  }

  public static HomeEventDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEventDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_event_dialog_fragment tree, and the result is cast to
    // this type.
    return (HomeEventDialogFragmentBinding)bind(component, view, R.layout.home_event_dialog_fragment);
  }
}
