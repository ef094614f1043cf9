/*
 * Gives typed access to three views of fragment_booklist: a back button, a SmartRefreshLayout and
 * a RecyclerView. With no bindable variables the class is only a view holder. Callers get it from
 * an inflate overload or from bind, and the Impl subclass supplies the views it finds by id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_booklist. The book lists.
 */
public abstract class FragmentBooklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * SmartRefreshLayout from the third-party refresh library; the binding exposes it without
   * configuring it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBooklist;

  protected FragmentBooklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, SmartRefreshLayout refreshLayout, RecyclerView rvBooklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.rvBooklist = rvBooklist;
  }

  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fragment_booklist layout id.
    return ViewDataBinding.<FragmentBooklistBinding>inflateInternal(inflater, R.layout.fragment_booklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBooklistBinding>inflateInternal(inflater, R.layout.fragment_booklist, null, false, component);
  }

  public static FragmentBooklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_booklist.
    return (FragmentBooklistBinding)bind(component, view, R.layout.fragment_booklist);
  }
}
