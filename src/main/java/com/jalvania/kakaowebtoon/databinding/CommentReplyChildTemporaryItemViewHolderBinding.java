/*
 * Holds typed view references for a temporary reply row with one bindable comment item, plus
 * static factories that inflate or attach that row layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads into
 * ViewDataBinding.bind. The concrete subclass therefore fills the seven view fields and implements
 * setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

/**
 * Unlike the regular reply row, it has no like, reply, more or report controls, and its delete
 * control is a plain text view; it adds a link text view instead.
 */
public abstract class CommentReplyChildTemporaryItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTemporaryLinkTextView;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatImageView replyImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Typed as the general CommentItem rather than the reply-specific type, so any item can be set;
   * null is allowed.
   */
  @Bindable
  protected CommentItem data;

  /**
   * Five parameters share the AppCompatTextView type, so a swapped pair would compile and bind the
   * wrong view. The order must match the subclass call.
   */
  protected CommentReplyChildTemporaryItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout,
      AppCompatTextView commentTemporaryLinkTextView, AppCompatTextView commentTextView,
      AppCompatTextView deleteButton, AppCompatTextView regDateTextView,
      AppCompatImageView replyImageView, AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTemporaryLinkTextView = commentTemporaryLinkTextView;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.regDateTextView = regDateTextView;
    this.replyImageView = replyImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract: what storing the item does to the views is left to the subclass.
   */
  public abstract void setData(@Nullable CommentItem data);

  @Nullable
  public CommentItem getData() {
    return data;
  }

  /**
   * Inflates with no parent and the default component from DataBindingUtil, so the root comes back
   * unattached.
   */
  @NonNull
  public static CommentReplyChildTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list's parent with attachToRoot false to take layout params from it while the caller
   * keeps control of attaching.
   */
  @NonNull
  public static CommentReplyChildTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyChildTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyChildTemporaryItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_child_temporary_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyChildTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentReplyChildTemporaryItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_child_temporary_item_view_holder, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CommentReplyChildTemporaryItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyChildTemporaryItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentReplyChildTemporaryItemViewHolderBinding)bind(component, view, R.layout.comment_reply_child_temporary_item_view_holder);
  }
}
