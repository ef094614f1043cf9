/*
 * Declares the typed view references and two bindable variables for the standard parent comment
 * row in the reply screen: the comment data and a background switch. It also provides static
 * factories that inflate or attach the row's layout. The subclass fills every view field through
 * the protected constructor and implements both setters, and the getters return the stored values.
 * All inflate and bind overloads end in inflateInternal or bind with
 * comment_reply_parent_item_view_holder. When no component is given, the default binding component
 * is used.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public abstract class CommentReplyParentItemViewHolderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commentTextView;

  /**
   * deleteButton, likeButton and replyButton are CommentBottomView widgets rather than plain text
   * views.
   */
  @NonNull
  public final CommentBottomView deleteButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dislikeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView episodeTitle;

  @NonNull
  public final CommentBottomView likeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton moreButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView regDateTextView;

  @NonNull
  public final CommentBottomView replyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reportButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView spoilCommentTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tagImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userNameTextView;

  /**
   * This row binds CommentItem.CommentData, not the whole CommentItem that the admin-delete and
   * temporary rows hold.
   */
  @Bindable
  protected CommentItem.CommentData mData;

  /**
   * Boxed so it can be null. The implementation in this package unboxes null to false when
   * binding.
   */
  @Bindable
  protected Boolean mHasBackground;

  /**
   * The views arrive in the order of the parameters. The subclass must cast each bindings slot to
   * the matching type and position, or the wrong view ends up in a field.
   */
  protected CommentReplyParentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout commentLayout,
      androidx.appcompat.widget.AppCompatTextView commentTextView, CommentBottomView deleteButton,
      androidx.appcompat.widget.AppCompatTextView dislikeButton,
      androidx.appcompat.widget.AppCompatTextView episodeTitle, CommentBottomView likeButton,
      androidx.appcompat.widget.AppCompatImageButton moreButton,
      androidx.appcompat.widget.AppCompatTextView regDateTextView, CommentBottomView replyButton,
      androidx.appcompat.widget.AppCompatTextView reportButton,
      androidx.appcompat.widget.AppCompatTextView spoilCommentTextView,
      androidx.appcompat.widget.AppCompatImageView tagImageView,
      androidx.appcompat.widget.AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.dislikeButton = dislikeButton;
    this.episodeTitle = episodeTitle;
    this.likeButton = likeButton;
    this.moreButton = moreButton;
    this.regDateTextView = regDateTextView;
    this.replyButton = replyButton;
    this.reportButton = reportButton;
    this.spoilCommentTextView = spoilCommentTextView;
    this.tagImageView = tagImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * The implementation in this package marks the data bit dirty, notifies listeners and schedules
   * a rebind.
   */
  public abstract void setData(@Nullable CommentItem.CommentData data);

  @Nullable
  public CommentItem.CommentData getData() {
    return mData;
  }

  /**
   * The implementation in this package marks the background bit dirty, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setHasBackground(@Nullable Boolean hasBackground);

  @Nullable
  public Boolean getHasBackground() {
    return mHasBackground;
  }

  @NonNull
  public static CommentReplyParentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyParentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row with no parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyParentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library with root as the parent for layout parameters. The
    // row is added to root only when attachToRoot is true.
    return ViewDataBinding.<CommentReplyParentItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_parent_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyParentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent.
    return ViewDataBinding.<CommentReplyParentItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_parent_item_view_holder, null, false, component);
  }

  public static CommentReplyParentItemViewHolderBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyParentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout.
    return (CommentReplyParentItemViewHolderBinding)bind(component, view, R.layout.comment_reply_parent_item_view_holder);
  }
}
