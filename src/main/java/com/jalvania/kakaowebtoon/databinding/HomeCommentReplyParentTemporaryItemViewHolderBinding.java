/*
 * Gives typed access to the views of the home_comment_reply_parent_temporary_item_view_holder
 * layout, and holds two inputs: a CommentItem and an image URL string. inflate builds a new tree
 * from that layout, and bind wraps an existing one. Each of them delegates to ViewDataBinding
 * together with either a given binding component or the default one. Both inputs have abstract
 * setters that a subclass implements, and their getters return the protected fields those setters
 * are meant to fill. Compared with the non-temporary reply layout, this one has a
 * commentTemporaryLinkTextView and no like, dislike, more, report, spoiler or tag views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public abstract class HomeCommentReplyParentTemporaryItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTemporaryLinkTextView;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView episodeNum;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @Bindable
  protected CommentItem mData;

  @Bindable
  protected String mImageUrl;

  /**
   * The seven views arrive already cast; the subclass passes 0 for _localFieldCount, so nothing
   * here is observed for changes.
   */
  protected HomeCommentReplyParentTemporaryItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout commentLayout,
      AppCompatTextView commentTemporaryLinkTextView, AppCompatTextView commentTextView,
      AppCompatTextView deleteButton, AppCompatTextView episodeNum,
      AppCompatTextView regDateTextView, AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTemporaryLinkTextView = commentTemporaryLinkTextView;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.episodeNum = episodeNum;
    this.regDateTextView = regDateTextView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setData(@Nullable CommentItem data);

  /**
   * Null until a subclass's setData assigns mData.
   */
  @Nullable
  public CommentItem getData() {
    return mData;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the URL string exactly as it was set; nothing in this class parses or checks it.
   */
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Inflates the layout under root using the default component; when attachToRoot is false, root
   * is used only to resolve the root element's layout parameters.
   */
  @NonNull
  public static HomeCommentReplyParentTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentReplyParentTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyParentTemporaryItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_parent_temporary_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the returned tree stands alone until the caller
   * adds it to a parent.
   */
  @NonNull
  public static HomeCommentReplyParentTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentReplyParentTemporaryItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyParentTemporaryItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_parent_temporary_item_view_holder, null, false, component);
  }

  /**
   * Use this form when the tree already exists, for example when it was inflated by another path;
   * it does not inflate anything.
   */
  public static HomeCommentReplyParentTemporaryItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentReplyParentTemporaryItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeCommentReplyParentTemporaryItemViewHolderBinding)bind(component, view, R.layout.home_comment_reply_parent_temporary_item_view_holder);
  }
}
