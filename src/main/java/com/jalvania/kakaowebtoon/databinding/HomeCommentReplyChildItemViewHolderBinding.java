/*
 * Abstract binding for home_comment_reply_child_item_view_holder. It exposes thirteen views of
 * that layout as public final fields and holds a bindable HomeCommentData. The views arrive once
 * through the constructor from a subclass that has already mapped them, so the fields never change
 * after construction. The static inflate and bind helpers all end in ViewDataBinding with this
 * layout id, using DataBindingUtil's default component unless one is passed. setData is left to
 * the subclass, and getData reads the stored value back.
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

import app.home.comment.HomeComment;
import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_comment_reply_child_item_view_holder.
 */
public abstract class HomeCommentReplyChildItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  /**
   * deleteButton, likeButton and replyButton are CommentBottomView, while dislikeButton and
   * reportButton are plain text views, so code driving them needs the matching type's methods.
   */
  @NonNull
  public final CommentBottomView deleteButton;

  @NonNull
  public final AppCompatTextView dislikeButton;

  @NonNull
  public final CommentBottomView likeButton;

  /**
   * A plain View, so only generic View methods apply to it.
   */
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
   * Set by the subclass's setData and returned as is by getData; null until data is set.
   */
  @Bindable
  protected HomeComment.HomeCommentData mData;

  /**
   * The view parameters come in alphabetical order, matching slots 0 to 12 of the subclass's
   * bindings array; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected HomeCommentReplyChildItemViewHolderBinding(Object _bindingComponent, View _root,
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

  public abstract void setData(@Nullable HomeComment.HomeCommentData data);

  @Nullable
  public HomeComment.HomeCommentData getData() {
    return this.mData;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new view is added to
   * root.
   */
  @NonNull
  public static HomeCommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HomeCommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout id to ViewDataBinding.inflateInternal, which every
   * inflate helper here reaches in the end.
   */
  @NonNull
  @Deprecated
  public static HomeCommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyChildItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_child_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCommentReplyChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyChildItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_child_item_view_holder, null, false, component);
  }

  public static HomeCommentReplyChildItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentReplyChildItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_comment_reply_child_item_view_holder.
    return (HomeCommentReplyChildItemViewHolderBinding)bind(component, view, R.layout.home_comment_reply_child_item_view_holder);
  }
}
