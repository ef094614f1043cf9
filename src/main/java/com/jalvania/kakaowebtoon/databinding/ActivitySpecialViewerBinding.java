/*
 * Abstract data binding for activity_special_viewer that exposes the root FrameLayout as
 * rootSpecialViewer. The field is filled once from the view the subclass maps. Every inflate
 * overload ends in inflateInternal with this layout id, and the shorter ones fall back to
 * DataBindingUtil's default component and, in the one-argument form, to no parent and no
 * attaching. Both bind overloads end in ViewDataBinding.bind with the same id, and the result is
 * cast to this type.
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
 * Data binding base for activity_special_viewer. hosts the screen's fragment in rootSpecialViewer.
 */
public abstract class ActivitySpecialViewerBinding extends ViewDataBinding {
  /**
   * ActivitySpecialViewerBindingImpl supplies the root view itself for this field.
   */
  @NonNull
  public final FrameLayout rootSpecialViewer;

  protected ActivitySpecialViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootSpecialViewer) {
    // The field count passed to the superclass is 0 from the Impl, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSpecialViewer = rootSpecialViewer;
  }

  @NonNull
  public static ActivitySpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecialViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the inflated view; with a null root there is nothing
    // to attach to.
    return ViewDataBinding.<ActivitySpecialViewerBinding>inflateInternal(inflater, R.layout.activity_special_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no layout params from a container, and the caller
    // attaches it.
    return ViewDataBinding.<ActivitySpecialViewerBinding>inflateInternal(inflater, R.layout.activity_special_viewer, null, false, component);
  }

  public static ActivitySpecialViewerBinding bind(@NonNull View view) {
    // The view needs to be the root of an inflated activity_special_viewer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, which is cast here.
    return (ActivitySpecialViewerBinding)bind(component, view, R.layout.activity_special_viewer);
  }
}
