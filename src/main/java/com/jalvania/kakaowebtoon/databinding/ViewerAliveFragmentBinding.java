/*
 * Abstract data binding for viewer_alive_fragment exposing three named views: a display image, a
 * scrolling RecyclerView and a ViewerScrollBarView. It declares no bindable variable, so it only
 * carries view references. Every inflate and bind overload reaches ViewDataBinding with this
 * layout resource, filling in the default component when the caller gives none.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_alive_fragment. An alive (animated) episode: the frame shown and the
 * scroll list that drives it.
 */
public abstract class ViewerAliveFragmentBinding extends ViewDataBinding {
  /**
   * Image view mapped from slot 1 of the bindings array by the subclass.
   */
  @NonNull
  public final AppCompatImageView viewerAliveDisplayImageView;

  /**
   * List view mapped from slot 2 of the bindings array.
   */
  @NonNull
  public final RecyclerView viewerAliveScrollRecyclerView;

  /**
   * Scroll bar view mapped from slot 3 of the bindings array.
   */
  @NonNull
  public final ViewerScrollBarView viewerScrollBarView;

  /**
   * Views arrive in the order the subclass passes them, image, list, scroll bar; swapping
   * parameters here would put views in the wrong fields or fail the subclass's casts.
   */
  protected ViewerAliveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView viewerAliveDisplayImageView, RecyclerView viewerAliveScrollRecyclerView,
      ViewerScrollBarView viewerScrollBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerAliveDisplayImageView = viewerAliveDisplayImageView;
    this.viewerAliveScrollRecyclerView = viewerAliveScrollRecyclerView;
    this.viewerScrollBarView = viewerScrollBarView;
  }

  /**
   * Passes the default DataBindingComponent on to the four-argument overload.
   */
  @NonNull
  public static ViewerAliveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from one.
   */
  @NonNull
  public static ViewerAliveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate this layout and bind the result through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewerAliveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerAliveFragmentBinding>inflateInternal(inflater, R.layout.viewer_alive_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerAliveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerAliveFragmentBinding>inflateInternal(inflater, R.layout.viewer_alive_fragment, null, false, component);
  }

  /**
   * Binds a view that is already the root of this layout, without inflating.
   */
  public static ViewerAliveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerAliveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of viewer_alive_fragment.
    return (ViewerAliveFragmentBinding)bind(component, view, R.layout.viewer_alive_fragment);
  }
}
