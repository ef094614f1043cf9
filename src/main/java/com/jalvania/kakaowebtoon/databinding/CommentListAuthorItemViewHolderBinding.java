/*
 * Declares the typed handle for the author comment row layout. It has one final field for each
 * view the row code reaches, two bindable variables (hasBackground and data) whose setters a
 * subclass implements, and static factories that inflate the layout or attach to an existing view
 * of it. The inflate and bind overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component, and those hand the layout id to ViewDataBinding.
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

import app.comment3.CommentListItem;

public abstract class CommentListAuthorItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView episodeNum;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView spoilCommentTextView;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Nullable. The implementation's binding pass unboxes null as false before it chooses the
   * background and text colors.
   */
  @Bindable
  protected Boolean hasBackground;

  /**
   * Row model for the comment. When it is null, the implementation passes a null title and a null
   * relation type to the episode label adapter.
   */
  @Bindable
  protected CommentListItem.CommentData data;

  /**
   * Each view arrives already cast from the implementation's mapped binding array. The fields are
   * final, so the set of views is fixed once construction ends.
   */
  protected CommentListAuthorItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      AppCompatTextView episodeNum, AppCompatTextView regDateTextView,
      AppCompatTextView spoilCommentTextView, AppCompatImageView tagImageView,
      AppCompatTextView userNameTextView) {
    // The local field count goes straight to ViewDataBinding. The implementation passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.episodeNum = episodeNum;
    this.regDateTextView = regDateTextView;
    this.spoilCommentTextView = spoilCommentTextView;
    this.tagImageView = tagImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * An implementation must store the value and schedule a rebind. getHasBackground only returns
   * the stored field, null included.
   */
  public abstract void setHasBackground(@Nullable Boolean hasBackground);

  @Nullable
  public Boolean getHasBackground() {
    return hasBackground;
  }

  /**
   * Same contract as setHasBackground: store the model, mark it changed and request a rebind.
   */
  public abstract void setData(@Nullable CommentListItem.CommentData data);

  @Nullable
  public CommentListItem.CommentData getData() {
    return data;
  }

  @NonNull
  public static CommentListAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<CommentListAuthorItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_list_author_item_view_holder, null, false, component);
  }

  @NonNull
  public static CommentListAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the root takes its layout params from root but
    // is not added to it.
    return ViewDataBinding.<CommentListAuthorItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_list_author_item_view_holder, root, attachToRoot, component);
  }

  /**
   * The view must be the root of comment_list_author_item_view_holder.
   */
  public static CommentListAuthorItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListAuthorItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the binding returned for this layout id is of this type.
    return (CommentListAuthorItemViewHolderBinding)bind(component, view, R.layout.comment_list_author_item_view_holder);
  }
}
