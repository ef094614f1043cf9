/*
 * Abstract binding for viewer_auto_scroll_view that exposes four image buttons, actionDown1 to
 * actionDown4, and the ConstraintLayout root as autoScrollLayout. Static inflate overloads inflate
 * R.layout.viewer_auto_scroll_view through ViewDataBinding.inflateInternal, either into a given
 * parent or detached. The bind overloads wrap a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.R;

public abstract class ViewerAutoScrollViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionDown1;

  @NonNull
  public final AppCompatImageButton actionDown2;

  @NonNull
  public final AppCompatImageButton actionDown3;

  @NonNull
  public final AppCompatImageButton actionDown4;

  /**
   * Unlike the other bindings in this module, the layout's root itself is exposed as a public
   * field.
   */
  @NonNull
  public final ConstraintLayout autoScrollLayout;

  /**
   * The four buttons come in numeric order, followed by the root layout as the last argument.
   */
  protected ViewerAutoScrollViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionDown1, AppCompatImageButton actionDown2,
      AppCompatImageButton actionDown3, AppCompatImageButton actionDown4,
      ConstraintLayout autoScrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDown1 = actionDown1;
    this.actionDown2 = actionDown2;
    this.actionDown3 = actionDown3;
    this.actionDown4 = actionDown4;
    this.autoScrollLayout = autoScrollLayout;
  }

  @NonNull
  public static ViewerAutoScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerAutoScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerAutoScrollViewBinding>inflateInternal(inflater, R.layout.viewer_auto_scroll_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerAutoScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerAutoScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerAutoScrollViewBinding>inflateInternal(inflater, R.layout.viewer_auto_scroll_view, null, false, component);
  }

  public static ViewerAutoScrollViewBinding bind(@NonNull View view) {
    // The view's tag must match viewer_auto_scroll_view, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerAutoScrollViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerAutoScrollViewBinding)bind(component, view, R.layout.viewer_auto_scroll_view);
  }
}
