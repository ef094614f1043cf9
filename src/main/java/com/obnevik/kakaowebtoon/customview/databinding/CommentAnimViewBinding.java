/*
 * Abstract binding for comment_anim_view that exposes its commentAnimLayout child and offers
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.comment_anim_view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views it finds in the
 * inflated tree.
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.R;

public abstract class CommentAnimViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentAnimLayout;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because this layout
   * binds no variables.
   */
  protected CommentAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentAnimLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAnimLayout = commentAnimLayout;
  }

  @NonNull
  public static CommentAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentAnimViewBinding>inflateInternal(inflater, R.layout.comment_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false), so the returned root carries no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentAnimViewBinding>inflateInternal(inflater, R.layout.comment_anim_view, null, false, component);
  }

  public static CommentAnimViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. Binding goes through the mapper's tag check, so the
    // view must come from comment_anim_view or the call throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentAnimViewBinding)bind(component, view, R.layout.comment_anim_view);
  }
}
