/*
 * Wraps the viewer_vertical_like_view_holder layout in a typed holder that exposes its thumb-up
 * view and its root ConstraintLayout. Callers either inflate the layout through the inflate
 * overloads or wrap an existing view with bind. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those hand the layout id to
 * ViewDataBinding. A concrete subclass resolves the views and passes them to the constructor,
 * which keeps them in final fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ViewerThumbUpView;
import com.tencent.podoteng.R;

public abstract class ViewerVerticalLikeViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ViewerThumbUpView thumbUpView;

  @NonNull
  public final ConstraintLayout viewerVerticalLikeLayout;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ViewerVerticalLikeViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewerThumbUpView thumbUpView, ConstraintLayout viewerVerticalLikeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbUpView = thumbUpView;
    this.viewerVerticalLikeLayout = viewerVerticalLikeLayout;
  }

  @NonNull
  public static ViewerVerticalLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_like_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerVerticalLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_like_view_holder, null, false, component);
  }

  public static ViewerVerticalLikeViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalLikeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the layout id is what picks
    // the concrete binding.
    return (ViewerVerticalLikeViewHolderBinding)bind(component, view, R.layout.viewer_vertical_like_view_holder);
  }
}
