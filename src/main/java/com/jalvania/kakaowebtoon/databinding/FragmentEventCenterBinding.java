package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

/**
 * Holds the views of fragment_event_center that carry an id. Each field is assigned once in the
 * constructor and is never reassigned afterwards.
 */
public abstract class FragmentEventCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout fmEventCenter;

  @NonNull
  public final SmartRefreshLayout refreshEventCenter;

  @NonNull
  public final ScrollHelperRecyclerView rvEventCenter;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The subclass passes in views it has already looked up. _localFieldCount is the number of
   * observed fields, and the subclass passes zero.
   */
  protected FragmentEventCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, FrameLayout fmEventCenter,
      SmartRefreshLayout refreshEventCenter, ScrollHelperRecyclerView rvEventCenter,
      View statusBarLayer, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fmEventCenter = fmEventCenter;
    this.refreshEventCenter = refreshEventCenter;
    this.rvEventCenter = rvEventCenter;
    this.statusBarLayer = statusBarLayer;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentEventCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so any binding adapters registered
    // there also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // root supplies the layout params even when attachToRoot is false. With attachToRoot true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<FragmentEventCenterBinding>inflateInternal(inflater, R.layout.fragment_event_center, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentEventCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEventCenterBinding>inflateInternal(inflater, R.layout.fragment_event_center, null, false, dataBindingComponent);
  }

  public static FragmentEventCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCenterBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast holds only when view is the root of a fragment_event_center layout.
    return (FragmentEventCenterBinding)bind(dataBindingComponent, view, R.layout.fragment_event_center);
  }
}
