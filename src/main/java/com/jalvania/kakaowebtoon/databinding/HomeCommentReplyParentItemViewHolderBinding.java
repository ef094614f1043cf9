/*
 * Gives typed access to the views of the home_comment_reply_parent_item_view_holder layout, plus a
 * slot for the CommentItem it shows. Callers get an instance from inflate, which builds a new view
 * tree from that layout, or from bind, which wraps a tree that already exists. Every overload ends
 * in one of two ViewDataBinding entry points, together with a binding component. The view fields
 * are fixed by the constructor. The data slot is filled through the abstract setData, which a
 * subclass implements, and is read back through getData.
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

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

/**
 * Abstract so that a subclass holds the rebind state and decides what setData does; the view
 * fields declared here are inherited by each subclass.
 */
public abstract class HomeCommentReplyParentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView dislikeButton;

  @NonNull
  public final AppCompatTextView episodeNum;

  @NonNull
  public final AppCompatTextView likeButton;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView reportButton;

  @NonNull
  public final AppCompatTextView spoilCommentTextView;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @Bindable
  protected CommentItem mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the shown
   * subclass passes 0. Each view argument must already be the matching view from the inflated
   * tree, because the fields are final and cannot be reassigned later.
   */
  protected HomeCommentReplyParentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      AppCompatTextView deleteButton, AppCompatTextView dislikeButton,
      AppCompatTextView episodeNum, AppCompatTextView likeButton, AppCompatImageButton moreButton,
      AppCompatTextView regDateTextView, AppCompatTextView reportButton,
      AppCompatTextView spoilCommentTextView, AppCompatImageView tagImageView,
      AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.dislikeButton = dislikeButton;
    this.episodeNum = episodeNum;
    this.likeButton = likeButton;
    this.moreButton = moreButton;
    this.regDateTextView = regDateTextView;
    this.reportButton = reportButton;
    this.spoilCommentTextView = spoilCommentTextView;
    this.tagImageView = tagImageView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setData(@Nullable CommentItem data);

  /**
   * Returns the stored item, or null until a subclass assigns one.
   */
  @Nullable
  public CommentItem getData() {
    return mData;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent(); when
   * attachToRoot is true, the new tree is added to root as well.
   */
  @NonNull
  public static HomeCommentReplyParentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentReplyParentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyParentItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_parent_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root element's layout parameters are not
   * resolved against any parent until the caller adds the view somewhere.
   */
  @NonNull
  public static HomeCommentReplyParentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentReplyParentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyParentItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_parent_item_view_holder, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout instead of inflating a new one; the
   * cast assumes the binding returned for that layout is of this type.
   */
  public static HomeCommentReplyParentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentReplyParentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeCommentReplyParentItemViewHolderBinding)bind(component, view, R.layout.home_comment_reply_parent_item_view_holder);
  }
}
