/*
 * Holds the five text views of the liked comment item layout and the MyCommentReplyViewData shown
 * in them, plus the factories that inflate or bind that layout. The constructor only stores the
 * views it is given. setModel is abstract, so the subclass decides how a new model is recorded and
 * rebound, while getModel returns mModel as it was last stored. Every inflate overload ends in
 * inflateInternal with item_my_comment_like_view_holder, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData;
import com.tencent.podoteng.R;

public abstract class ItemMyCommentLikeViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemMyCommentLikeChapter;

  @NonNull
  public final AppCompatTextView tvItemMyCommentLikeContent;

  @NonNull
  public final AppCompatTextView tvItemMyCommentLikeTime;

  @NonNull
  public final AppCompatTextView tvItemMyCommentLikeTitle;

  @NonNull
  public final AppCompatTextView tvItemMyCommentLikeUser;

  @Bindable
  protected MyCommentReplyViewData mModel;

  protected ItemMyCommentLikeViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvItemMyCommentLikeChapter,
      AppCompatTextView tvItemMyCommentLikeContent, AppCompatTextView tvItemMyCommentLikeTime,
      AppCompatTextView tvItemMyCommentLikeTitle, AppCompatTextView tvItemMyCommentLikeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemMyCommentLikeChapter = tvItemMyCommentLikeChapter;
    this.tvItemMyCommentLikeContent = tvItemMyCommentLikeContent;
    this.tvItemMyCommentLikeTime = tvItemMyCommentLikeTime;
    this.tvItemMyCommentLikeTitle = tvItemMyCommentLikeTitle;
    this.tvItemMyCommentLikeUser = tvItemMyCommentLikeUser;
  }

  /**
   * getModel reads mModel directly, so an implementation must store the model there for the getter
   * to see it.
   */
  public abstract void setModel(@Nullable MyCommentReplyViewData model);

  @Nullable
  public MyCommentReplyViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMyCommentLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the new root unattached.
    return ViewDataBinding.<ItemMyCommentLikeViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_like_view_holder, null, false, component);
  }

  @NonNull
  public static ItemMyCommentLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommentLikeViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_like_view_holder, parent, attachToParent, component);
  }

  public static ItemMyCommentLikeViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentLikeViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_my_comment_like_view_holder; the one-argument
    // overload above supplies the default component.
    return (ItemMyCommentLikeViewHolderBinding)bind(component, view, R.layout.item_my_comment_like_view_holder);
  }
}
