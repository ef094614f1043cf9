/*
 * Declares the typed handle for the full comment row layout. Beyond the seven views the author row
 * exposes, it has like, reply and delete controls typed as CommentBottomView, text views for
 * dislike and report, a more button, a mask view, and a reply block with count and content fields.
 * The same bindable variables, hasBackground and data, are set through abstract setters. Static
 * inflate and bind factories resolve against comment_list_item_view_holder, and the overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.tencent.podoteng.R;

import app.comment3.CommentListItem;

public abstract class CommentListItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  /**
   * Typed as CommentBottomView like likeButton and replyButton, while dislikeButton and
   * reportButton are plain text views.
   */
  @NonNull
  public final CommentBottomView deleteButton;

  @NonNull
  public final AppCompatTextView dislikeButton;

  @NonNull
  public final AppCompatTextView episodeNum;

  @NonNull
  public final CommentBottomView likeButton;

  @NonNull
  public final LinearLayoutCompat linearCommentListReply;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final CommentBottomView replyButton;

  @NonNull
  public final AppCompatTextView replyContent;

  @NonNull
  public final AppCompatTextView replyNum;

  @NonNull
  public final AppCompatTextView reportButton;

  @NonNull
  public final AppCompatTextView spoilCommentTextView;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Nullable. How null is read is left to the implementation's binding pass.
   */
  @Bindable
  protected Boolean hasBackground;

  /**
   * Row model shared with the author row binding's data type.
   */
  @Bindable
  protected CommentListItem.CommentData data;

  /**
   * Every view arrives already cast from the implementation's mapped array. The fields are final,
   * so the views are fixed at construction.
   */
  protected CommentListItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      CommentBottomView deleteButton, AppCompatTextView dislikeButton, AppCompatTextView episodeNum,
      CommentBottomView likeButton, LinearLayoutCompat linearCommentListReply, View maskView,
      AppCompatImageButton moreButton, AppCompatTextView regDateTextView,
      CommentBottomView replyButton, AppCompatTextView replyContent, AppCompatTextView replyNum,
      AppCompatTextView reportButton, AppCompatTextView spoilCommentTextView,
      AppCompatImageView tagImageView, AppCompatTextView userNameTextView) {
    // The local field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.dislikeButton = dislikeButton;
    this.episodeNum = episodeNum;
    this.likeButton = likeButton;
    this.linearCommentListReply = linearCommentListReply;
    this.maskView = maskView;
    this.moreButton = moreButton;
    this.regDateTextView = regDateTextView;
    this.replyButton = replyButton;
    this.replyContent = replyContent;
    this.replyNum = replyNum;
    this.reportButton = reportButton;
    this.spoilCommentTextView = spoilCommentTextView;
    this.tagImageView = tagImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * An implementation stores the value and schedules a rebind. getHasBackground only returns the
   * stored field.
   */
  public abstract void setHasBackground(@Nullable Boolean hasBackground);

  @Nullable
  public Boolean getHasBackground() {
    return hasBackground;
  }

  /**
   * An implementation stores the model and schedules a rebind. getData returns it unchanged, null
   * included.
   */
  public abstract void setData(@Nullable CommentListItem.CommentData data);

  @Nullable
  public CommentListItem.CommentData getData() {
    return data;
  }

  @NonNull
  public static CommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<CommentListItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_list_item_view_holder, null, false, component);
  }

  @NonNull
  public static CommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent for layout params and decide whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CommentListItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_list_item_view_holder, root, attachToRoot, component);
  }

  public static CommentListItemViewHolderBinding bind(@NonNull View view) {
    // The view must be the root of comment_list_item_view_holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the binding returned for this layout id is of this type.
    return (CommentListItemViewHolderBinding)bind(component, view, R.layout.comment_list_item_view_holder);
  }
}
