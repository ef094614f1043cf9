/*
 * Declares the typed view references and bindable variables for the admin-delete variant of a
 * parent comment row, plus static factories that inflate or attach that row's layout. Subclasses
 * supply setData and setImageUrl, and the getters read the protected fields those setters write.
 * Every inflate and bind overload ends in either inflateInternal or bind with the
 * comment_reply_parent_admin_delete_item_view_holder layout. When no component is passed, the
 * default binding component is used.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public abstract class CommentReplyParentAdminDeleteItemViewHolderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commentTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deleteButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView regDateTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userNameTextView;

  /**
   * Holds the comment item last passed to setData; it is null until set.
   */
  @Bindable
  protected CommentItem mData;

  /**
   * Holds the url last passed to setImageUrl; it is null until set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Views arrive already resolved and cast by the subclass, in the order the parameters list them.
   * The local field count tells the base class how many observable fields it tracks.
   */
  protected CommentReplyParentAdminDeleteItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout commentLayout,
      androidx.appcompat.widget.AppCompatTextView commentTextView,
      androidx.appcompat.widget.AppCompatTextView deleteButton,
      androidx.appcompat.widget.AppCompatTextView regDateTextView,
      androidx.appcompat.widget.AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.regDateTextView = regDateTextView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setData(@Nullable CommentItem data);

  @Nullable
  public CommentItem getData() {
    return mData;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CommentReplyParentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. With
    // attachToRoot true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyParentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the row comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyParentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout through the data binding library, which builds the binding instance
    // registered for that layout.
    return ViewDataBinding.<CommentReplyParentAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_parent_admin_delete_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyParentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<CommentReplyParentAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_reply_parent_admin_delete_item_view_holder, null, false, component);
  }

  public static CommentReplyParentAdminDeleteItemViewHolderBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyParentAdminDeleteItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout, using the given
    // component.
    return (CommentReplyParentAdminDeleteItemViewHolderBinding)bind(component, view, R.layout.comment_reply_parent_admin_delete_item_view_holder);
  }
}
