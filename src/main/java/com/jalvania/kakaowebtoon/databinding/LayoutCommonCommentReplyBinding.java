/*
 * Typed access to the views of layout_common_comment_reply: a bottom container, a CommentEditText,
 * two gradient views and the send and spoiler text buttons. The class has no bindable variable, so
 * callers work with the view fields directly. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind with this layout
 * id. The short forms supply DataBindingUtil's default component and, for inflate, a null parent.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentEditText;

import com.tencent.podoteng.R;

/**
 * Data binding base for layout_common_comment_reply. The comment input: the text, the spoiler
 * switch and the send button.
 */
public abstract class LayoutCommonCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainerLayout;

  @NonNull
  public final CommentEditText inputEditTextView;

  @NonNull
  public final View inputGradientView1;

  @NonNull
  public final View inputGradientView2;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatTextView spoilButton;

  /**
   * The subclass must pass views in this order. sendButton and spoilButton share a type, as do
   * inputGradientView1 and inputGradientView2, so a swap would compile but wire the wrong view.
   */
  protected LayoutCommonCommentReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainerLayout,
      CommentEditText inputEditTextView, View inputGradientView1, View inputGradientView2,
      AppCompatTextView sendButton, AppCompatTextView spoilButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainerLayout = bottomContainerLayout;
    this.inputEditTextView = inputEditTextView;
    this.inputGradientView1 = inputGradientView1;
    this.inputGradientView2 = inputGradientView2;
    this.sendButton = sendButton;
    this.spoilButton = spoilButton;
  }

  @NonNull
  public static LayoutCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id.
    return ViewDataBinding.<LayoutCommonCommentReplyBinding>inflateInternal(inflater, R.layout.layout_common_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonCommentReplyBinding>inflateInternal(inflater, R.layout.layout_common_comment_reply, null, false, component);
  }

  public static LayoutCommonCommentReplyBinding bind(@NonNull View view) {
    // For a view already inflated from layout_common_comment_reply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, then the view and layout id, matching ViewDataBinding's static
    // bind signature.
    return (LayoutCommonCommentReplyBinding)bind(component, view, R.layout.layout_common_comment_reply);
  }
}
