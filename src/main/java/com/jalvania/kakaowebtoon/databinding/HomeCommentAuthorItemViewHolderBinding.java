/*
 * Holds typed references to the seven views of home_comment_author_item_view_holder and one
 * bindable variable, a HomeCommentData kept in the protected field mData. getData reads the field
 * directly, while setData is abstract so the concrete binding sets its dirty flag and schedules
 * the rebind that refreshes episodeNum. Instances come from the inflate overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal, or from bind on a hierarchy already inflated.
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

import app.home.comment.HomeComment;

public abstract class HomeCommentAuthorItemViewHolderBinding extends ViewDataBinding {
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
   * The concrete subclass passes the views in the order of this parameter list; each field is
   * final once set.
   */
  protected HomeCommentAuthorItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      AppCompatTextView episodeNum, AppCompatTextView regDateTextView,
      AppCompatTextView spoilCommentTextView, AppCompatImageView tagImageView,
      AppCompatTextView userNameTextView) {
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
   * The concrete binding accepts null; the episode title is then set from null values.
   */
  public abstract void setData(@Nullable HomeComment.HomeCommentData data);

  @Nullable
  public HomeComment.HomeCommentData getData() {
    // Null until setData is first called.
    return mData;
  }

  @NonNull
  public static HomeCommentAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommentAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentAuthorItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_author_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCommentAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommentAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommentAuthorItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_author_item_view_holder, null, false, component);
  }

  public static HomeCommentAuthorItemViewHolderBinding bind(@NonNull View view) {
    // view must be the root of this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentAuthorItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns.
    return (HomeCommentAuthorItemViewHolderBinding)bind(component, view, R.layout.home_comment_author_item_view_holder);
  }

  /**
   * The concrete binding uses property id 10 for this field in setVariable and
   * notifyPropertyChanged.
   */
  @Nullable
  @Bindable
  protected HomeComment.HomeCommentData mData;
}
