/*
 * Defines the abstract data-binding type for the viewer activity layout, exposing one FrameLayout
 * container. Each inflate overload passes R.layout.viewer_activity to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to the library's bind. The
 * overloads without a component use DataBindingUtil's default component. The library then returns
 * an instance of a concrete subclass for that layout.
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

public abstract class ViewerActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewerContainerLayout;

  /**
   * _localFieldCount goes to ViewDataBinding; viewerContainerLayout is stored as given.
   */
  protected ViewerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewerContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerContainerLayout = viewerContainerLayout;
  }

  @NonNull
  public static ViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, honouring root and
    // attachToRoot.
    return ViewDataBinding.<ViewerActivityBinding>inflateInternal(inflater, R.layout.viewer_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewerActivityBinding>inflateInternal(inflater, R.layout.viewer_activity, null, false, component);
  }

  public static ViewerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as a ViewDataBinding and is cast to this type; the layout id tells the
    // library which binding to build.
    return (ViewerActivityBinding)bind(component, view, R.layout.viewer_activity);
  }
}
