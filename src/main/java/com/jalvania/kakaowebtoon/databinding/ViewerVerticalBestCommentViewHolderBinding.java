/*
 * Declares the binding type for the best-comment view holder layout; it adds no views or variables
 * to ViewDataBinding. Its static factories either inflate the layout, with or without a parent, or
 * bind a view that already holds it. All of them pass this layout's resource id, and the plain
 * overloads add DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_vertical_best_comment_view_holder. A best comment in the vertical
 * viewer.
 */
public abstract class ViewerVerticalBestCommentViewHolderBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding unchanged; no views are stored here.
   */
  protected ViewerVerticalBestCommentViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewerVerticalBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views join root; when false root only shapes their
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object created for this layout id by the library is returned, cast to this class.
    return ViewDataBinding.<ViewerVerticalBestCommentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_best_comment_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerVerticalBestCommentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_best_comment_view_holder, null, false, component);
  }

  public static ViewerVerticalBestCommentViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalBestCommentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout for the cast to this class to succeed.
    return (ViewerVerticalBestCommentViewHolderBinding)bind(component, view, R.layout.viewer_vertical_best_comment_view_holder);
  }
}
