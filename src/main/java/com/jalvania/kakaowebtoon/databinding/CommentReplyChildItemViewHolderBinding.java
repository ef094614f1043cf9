/*
 * Holds typed references to the views of one reply row in a comment list, plus two bindable
 * inputs: a reply comment and a background flag. It also offers static factories that inflate or
 * attach the row layout. Every inflate overload ends in ViewDataBinding.inflateInternal and both
 * bind overloads in ViewDataBinding.bind, all with the same layout resource. The concrete subclass
 * therefore fills the view fields and implements the two setters. Callers set data and
 * hasBackground after creating the binding, and the getters only return what was last set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.tencent.podoteng.R;

import app.comment4.CommentItem;

/**
 * Abstract so the view wiring and rebinding logic live in a subclass. Every view field is final
 * and assigned once in the constructor, so code holding a binding can use them for the life of the
 * row.
 */
public abstract class CommentReplyChildItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final CommentBottomView deleteButton;

  @NonNull
  public final AppCompatTextView dislikeButton;

  @NonNull
  public final CommentBottomView likeButton;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final CommentBottomView replyButton;

  @NonNull
  public final AppCompatImageView replyImageView;

  @NonNull
  public final AppCompatTextView reportButton;

  @NonNull
  public final AppCompatTextView spoilCommentTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * The reply shown in the row; null is allowed and is returned as is by getData.
   */
  @Bindable
  protected CommentItem.ReplyComment data;

  /**
   * Boxed, so it stays null until set; how null is treated when the views are updated is decided
   * by the subclass.
   */
  @Bindable
  protected Boolean hasBackground;

  /**
   * The subclass passes each view already cast to its type. Several parameters share a type, such
   * as the three CommentBottomView and the many AppCompatTextView arguments, so a swapped pair
   * would compile and bind the wrong view. The argument order must stay in step with the subclass
   * call.
   */
  protected CommentReplyChildItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      CommentBottomView deleteButton, AppCompatTextView dislikeButton, CommentBottomView likeButton,
      View maskView, AppCompatImageButton moreButton, AppCompatTextView regDateTextView,
      CommentBottomView replyButton, AppCompatImageView replyImageView,
      AppCompatTextView reportButton, AppCompatTextView spoilCommentTextView,
      AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.maskView = maskView;
    this.moreButton = moreButton;
    this.regDateTextView = regDateTextView;
    this.replyButton = replyButton;
    this.replyImageView = replyImageView;
    this.reportButton = reportButton;
    this.spoilCommentTextView = spoilCommentTextView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract: storing the value and refreshing the row is left to the subclass.
   */
  public abstract void setData(@Nullable CommentItem.ReplyComment data);

  @Nullable
  public CommentItem.ReplyComment getData() {
    return data;
  }

  /**
   * Abstract for the same reason as setData; the value may be null.
   */
  public abstract void setHasBackground(@Nullable Boolean hasBackground);

  @Nullable
  public Boolean getHasBackground() {
    return hasBackground;
  }

  /**
   * Uses the default binding component from DataBindingUtil and no parent, so the returned root is
   * not attached to anything.
   */
  @NonNull
  public static CommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list's parent with attachToRoot false to get layout params from the parent while
   * leaving attachment to the caller.
   */
  @NonNull
  public static CommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReplyChildItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_child_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyChildItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_child_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this row layout instead of inflating a new one.
   */
  public static CommentReplyChildItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyChildItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentReplyChildItemViewHolderBinding)bind(component, view, R.layout.comment_reply_child_item_view_holder);
  }
}
