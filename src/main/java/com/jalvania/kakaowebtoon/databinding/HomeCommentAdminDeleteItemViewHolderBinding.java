/*
 * Holds typed references to the seven views of home_comment_admin_delete_item_view_holder and the
 * two variables the layout binds: a HomeCommentData and an image URL. The variables live in the
 * protected fields mData and mImageUrl; the getters read them directly, while the setters are
 * abstract so the concrete binding decides which dirty flags and rebinds each change causes.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or from bind on an already inflated hierarchy.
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

public abstract class HomeCommentAdminDeleteItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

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

  /**
   * Views are assigned once here; every view field is final.
   */
  protected HomeCommentAdminDeleteItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      AppCompatTextView deleteButton, AppCompatTextView episodeNum,
      AppCompatTextView regDateTextView, AppCompatTextView replyButton,
      AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.deleteButton = deleteButton;
    this.episodeNum = episodeNum;
    this.regDateTextView = regDateTextView;
    this.replyButton = replyButton;
    this.userNameTextView = userNameTextView;
  }

  /**
   * The concrete binding stores the value, sets its data flag and schedules a rebind that
   * refreshes episodeNum.
   */
  public abstract void setData(@Nullable HomeComment.HomeCommentData data);

  @Nullable
  public HomeComment.HomeCommentData getData() {
    // Returns the last value set, or null before any setData call.
    return mData;
  }

  @NonNull
  public static HomeCommentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommentAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_admin_delete_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCommentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommentAdminDeleteItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<HomeCommentAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_admin_delete_item_view_holder, null, false, component);
  }

  public static HomeCommentAdminDeleteItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentAdminDeleteItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the base type returned by
    // ViewDataBinding.bind.
    return (HomeCommentAdminDeleteItemViewHolderBinding)bind(component, view, R.layout.home_comment_admin_delete_item_view_holder);
  }

  @Nullable
  public String getImageUrl() {
    // Returns the stored URL; null until setImageUrl is called.
    return mImageUrl;
  }

  /**
   * In the concrete binding this only stores the value and requests no rebind.
   */
  public abstract void setImageUrl(@Nullable String url);

  @Nullable
  @Bindable
  protected HomeComment.HomeCommentData mData;

  /**
   * The concrete binding routes variable id 19 here through setVariable.
   */
  @Nullable
  @Bindable
  protected String mImageUrl;
}
