/*
 * Gives typed access to the views of the home_comment_temporary_item_view_holder layout, and holds
 * a HomeComment.HomeCommentData item and an image URL string. inflate creates a new tree from that
 * layout, and bind wraps an existing one. Both delegate to ViewDataBinding with a default or given
 * binding component. The eight view fields are fixed by the constructor. The two inputs are set
 * through abstract setters implemented by a subclass and read back through getters that return the
 * protected fields.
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

import app.home.comment.HomeComment;

/**
 * Unlike the reply-parent temporary binding, this one includes a replyButton and takes
 * HomeComment.HomeCommentData rather than a CommentItem.
 */
public abstract class HomeCommentTemporaryItemViewHolderBinding extends ViewDataBinding {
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
  public final AppCompatTextView replyButton;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @Bindable
  protected HomeComment.HomeCommentData mData;

  /**
   * Independent of mData: each has its own setter, so either can be set without the other.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The view parameters are listed alphabetically by field name, so a subclass must pass each view
   * found in the tree into the matching position.
   */
  protected HomeCommentTemporaryItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout,
      AppCompatTextView commentTemporaryLinkTextView, AppCompatTextView commentTextView,
      AppCompatTextView deleteButton, AppCompatTextView episodeNum,
      AppCompatTextView regDateTextView, AppCompatTextView replyButton,
      AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTemporaryLinkTextView = commentTemporaryLinkTextView;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.episodeNum = episodeNum;
    this.regDateTextView = regDateTextView;
    this.replyButton = replyButton;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract, so whether setting the item marks the binding dirty or triggers a rebind is left to
   * the subclass.
   */
  public abstract void setData(@Nullable HomeComment.HomeCommentData data);

  @Nullable
  public HomeComment.HomeCommentData getData() {
    return mData;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * The default component is passed on; with attachToRoot set to true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static HomeCommentTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentTemporaryItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_temporary_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so the root element's layout parameters wait until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static HomeCommentTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommentTemporaryItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_temporary_item_view_holder, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout instead of creating one, then casts the result
   * to this type.
   */
  public static HomeCommentTemporaryItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentTemporaryItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeCommentTemporaryItemViewHolderBinding)bind(component, view, R.layout.home_comment_temporary_item_view_holder);
  }
}
