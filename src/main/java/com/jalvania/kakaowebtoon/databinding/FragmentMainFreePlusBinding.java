/*
 * Exposes the three views of fragment_main_free_plus: a FrameLayout, a SmartRefreshLayout and a
 * ScrollHelperRecyclerView. It creates the binding either by inflating that layout or by binding
 * an existing root view. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads give ViewDataBinding the layout id and cast its result
 * to this type.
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
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class FragmentMainFreePlusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmFreePlusPre;

  /**
   * Refresh container from the SmartRefresh library; final like the other fields, so it stays the
   * view found at construction.
   */
  @NonNull
  public final SmartRefreshLayout refreshMainFreePlus;

  @NonNull
  public final ScrollHelperRecyclerView rvMainFreePlus;

  /**
   * Called by a subclass after it has located the views; the fields are assigned in parameter
   * order.
   */
  protected FragmentMainFreePlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmFreePlusPre, SmartRefreshLayout refreshMainFreePlus,
      ScrollHelperRecyclerView rvMainFreePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmFreePlusPre = fmFreePlusPre;
    this.refreshMainFreePlus = refreshMainFreePlus;
    this.rvMainFreePlus = rvMainFreePlus;
  }

  public static FragmentMainFreePlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFreePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated tree's root and
    // does not receive the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFreePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFreePlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_main_free_plus.
    return (FragmentMainFreePlusBinding)bind(component, view, R.layout.fragment_main_free_plus);
  }

  @Deprecated
  @NonNull
  public static FragmentMainFreePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainFreePlusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_free_plus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainFreePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return (FragmentMainFreePlusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_free_plus, null, false, component);
  }
}
