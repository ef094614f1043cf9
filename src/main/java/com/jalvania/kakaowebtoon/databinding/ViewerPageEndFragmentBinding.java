/*
 * Declares the binding for the page end fragment layout, exposing the scroll view and the
 * container layout as final fields set once in the constructor. Static inflate and bind methods
 * are the entry points. The overloads without a component use the default binding component and
 * delegate to the deprecated ones, which pass the layout id to the library so it can build the
 * matching concrete binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_page_end_fragment. The last page of a page-mode episode: its end
 * views stacked.
 */
public abstract class ViewerPageEndFragmentBinding extends ViewDataBinding {
  /**
   * Non-null because the layout defines this view; the reference is fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final LinearLayoutCompat viewerPageEndContainerLayout;

  @NonNull
  public final ScalableScrollView viewerPageEndScrollView;

  /**
   * Subclasses pass the views already found in the inflated tree, and this is the only place the
   * fields are assigned.
   */
  protected ViewerPageEndFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat viewerPageEndContainerLayout, ScalableScrollView viewerPageEndScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerPageEndContainerLayout = viewerPageEndContainerLayout;
    this.viewerPageEndScrollView = viewerPageEndScrollView;
  }

  @NonNull
  public static ViewerPageEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerPageEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the inflated tree.
    return ViewDataBinding.<ViewerPageEndFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_end_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_end_fragment, null, false, component);
  }

  /**
   * Uses the default component, and the view must be the root of this layout.
   */
  public static ViewerPageEndFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageEndFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerPageEndFragmentBinding)bind(component, view, R.layout.viewer_page_end_fragment);
  }
}
