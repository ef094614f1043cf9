/*
 * Abstract binding for home_comment_reply_parent_admin_delete_item_view_holder. It exposes the
 * root ConstraintLayout and four text views of that layout as public final fields and holds a
 * bindable HomeCommentData. A subclass passes the mapped views once to the constructor and
 * implements setData, and getData returns what was stored. The inflate and bind helpers all reach
 * ViewDataBinding with this layout id and DataBindingUtil's default component unless one is
 * passed.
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

import app.home.comment.HomeComment;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_comment_reply_parent_admin_delete_item_view_holder.
 */
public abstract class HomeCommentReplyParentAdminDeleteItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  /**
   * deleteButton is an AppCompatTextView here, so only text view methods apply to it.
   */
  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Set by the subclass's setData and returned as is by getData; null until data is set.
   */
  @Bindable
  protected HomeComment.HomeCommentData mData;

  /**
   * The view parameters are in alphabetical order and match slots 0 to 4 of the subclass's
   * bindings array; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected HomeCommentReplyParentAdminDeleteItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout commentLayout,
      AppCompatTextView commentTextView, AppCompatTextView deleteButton,
      AppCompatTextView regDateTextView, AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.regDateTextView = regDateTextView;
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
  public static HomeCommentReplyParentAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HomeCommentReplyParentAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout id to ViewDataBinding.inflateInternal, which every
   * inflate helper here reaches in the end.
   */
  @NonNull
  @Deprecated
  public static HomeCommentReplyParentAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyParentAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_parent_admin_delete_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCommentReplyParentAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReplyParentAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_parent_admin_delete_item_view_holder, null, false, component);
  }

  public static HomeCommentReplyParentAdminDeleteItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentReplyParentAdminDeleteItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from
    // home_comment_reply_parent_admin_delete_item_view_holder.
    return (HomeCommentReplyParentAdminDeleteItemViewHolderBinding)bind(component, view, R.layout.home_comment_reply_parent_admin_delete_item_view_holder);
  }
}
