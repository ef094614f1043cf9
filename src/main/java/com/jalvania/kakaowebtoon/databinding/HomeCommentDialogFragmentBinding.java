/*
 * Gives typed access to the single FrameLayout of home_comment_dialog_fragment, named
 * fragmentContainerLayout; it declares no variables. Instances come from the inflate overloads,
 * which pass the layout id to ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from that layout. Overloads without a component forward DataBindingUtil's default
 * component.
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

public abstract class HomeCommentDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * The concrete subclass supplies the resolved FrameLayout; the field is final.
   */
  protected HomeCommentDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @NonNull
  public static HomeCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentDialogFragmentBinding>inflateInternal(inflater, R.layout.home_comment_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<HomeCommentDialogFragmentBinding>inflateInternal(inflater, R.layout.home_comment_dialog_fragment, null, false, component);
  }

  public static HomeCommentDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the result of ViewDataBinding.bind.
    return (HomeCommentDialogFragmentBinding)bind(component, view, R.layout.home_comment_dialog_fragment);
  }
}
