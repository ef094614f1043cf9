/*
 * Holds the single RecyclerView of the fragment_viewer_event layout and gives static ways to
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. When no component is given,
 * the default one from DataBindingUtil is filled in. FragmentViewerEventBindingImpl supplies the
 * mapped view to the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_viewer_event. Events offered in the viewer.
 */
public abstract class FragmentViewerEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvViewerEvent;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected FragmentViewerEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvViewerEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvViewerEvent = rvViewerEvent;
  }

  @NonNull
  public static FragmentViewerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentViewerEventBinding>inflateInternal(inflater, R.layout.fragment_viewer_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentViewerEventBinding>inflateInternal(inflater, R.layout.fragment_viewer_event, null, false, component);
  }

  public static FragmentViewerEventBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewerEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries this layout's binding tag.
    return (FragmentViewerEventBinding)bind(component, view, R.layout.fragment_viewer_event);
  }
}
