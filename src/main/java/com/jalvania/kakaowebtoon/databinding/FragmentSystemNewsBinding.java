/*
 * Gives the system news layout typed references to its refresh container, its list and a frame
 * layout. Static inflate and bind methods create the binding through the library with
 * R.layout.fragment_system_news. Overloads without a component fill in DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class FragmentSystemNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmSystemNews;

  /**
   * SmartRefreshLayout is the pull-to-refresh wrapper; rvSystemNews is the RecyclerView the layout
   * places inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshSystemNews;

  @NonNull
  public final RecyclerView rvSystemNews;

  /**
   * Stores the views that the subclass constructor resolves from the bindings array;
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding.
   */
  protected FragmentSystemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmSystemNews, SmartRefreshLayout refreshSystemNews, RecyclerView rvSystemNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmSystemNews = fmSystemNews;
    this.refreshSystemNews = refreshSystemNews;
    this.rvSystemNews = rvSystemNews;
  }

  @NonNull
  public static FragmentSystemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets it supply layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that the library creates for fragment_system_news.
    return ViewDataBinding.<FragmentSystemNewsBinding>inflateInternal(inflater, R.layout.fragment_system_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemNewsBinding>inflateInternal(inflater, R.layout.fragment_system_news, null, false, component);
  }

  public static FragmentSystemNewsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_system_news.
    return (FragmentSystemNewsBinding)bind(component, view, R.layout.fragment_system_news);
  }
}
