/*
 * Declares the data-binding class for comment_list_admin_delete_item_view_holder and exposes six
 * views as public final fields: the comment container, the comment, date and user-name texts, and
 * the reply and delete buttons. It also holds two binding variables, a CommentListItem and an
 * image URL string. Their setters are abstract and left to the subclass, while the getters here
 * just return the stored fields. The inflate and bind overloads pass this layout id to
 * ViewDataBinding, along with DataBindingUtil's default component when none is given.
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

import app.comment3.CommentListItem;

abstract public class CommentListAdminDeleteItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView replyButton;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @Bindable
  protected CommentListItem mData;

  /**
   * Null until setImageUrl is called; the getter below returns it unchanged.
   */
  @Bindable
  protected String mImageUrl;

  protected CommentListAdminDeleteItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      AppCompatTextView deleteButton, AppCompatTextView regDateTextView,
      AppCompatTextView replyButton, AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.regDateTextView = regDateTextView;
    this.replyButton = replyButton;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract so the subclass decides what storing a new value involves; getData only reads mData.
   */
  public abstract void setData(@Nullable CommentListItem data);

  @Nullable
  public CommentListItem getData() {
    return mData;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Not attached to any parent; goes through the two-argument overload with the default component.
   */
  @NonNull
  public static CommentListAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentListAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentListAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_list_admin_delete_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentListAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentListAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_list_admin_delete_item_view_holder, null, false, component);
  }

  public static CommentListAdminDeleteItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListAdminDeleteItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this class.
    return (CommentListAdminDeleteItemViewHolderBinding)bind(component, view, R.layout.comment_list_admin_delete_item_view_holder);
  }
}
