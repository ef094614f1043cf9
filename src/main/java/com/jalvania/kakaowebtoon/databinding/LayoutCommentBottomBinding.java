/*
 * Base binding for layout_comment_bottom with no view fields or variables, only factory methods.
 * Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, both with this layout id. Because the class is abstract, the result is
 * always a concrete subclass, and the short forms add DataBindingUtil's default component and a
 * null parent.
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
 * Data binding base for layout_comment_bottom. The bottom of a comment.
 */
public abstract class LayoutCommentBottomBinding extends ViewDataBinding {
  /**
   * Passes the local field count unchanged to ViewDataBinding.
   */
  protected LayoutCommentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with layout_comment_bottom.
    return ViewDataBinding.<LayoutCommentBottomBinding>inflateInternal(inflater, R.layout.layout_comment_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentBottomBinding>inflateInternal(inflater, R.layout.layout_comment_bottom, null, false, component);
  }

  public static LayoutCommentBottomBinding bind(@NonNull View view) {
    // For a view already inflated from layout_comment_bottom; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommentBottomBinding)bind(component, view, R.layout.layout_comment_bottom);
  }
}
