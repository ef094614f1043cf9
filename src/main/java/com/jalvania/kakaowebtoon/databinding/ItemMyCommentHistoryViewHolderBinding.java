/*
 * Holds every view of the comment history item layout and the MyCommentReplyViewData it shows,
 * plus the factories that inflate or bind that layout. The constructor only stores the views the
 * subclass hands it. setModel is abstract, so the subclass records a dirty bit and requests a
 * rebind, while getModel returns whatever is stored in mModel. Every inflate overload ends in
 * inflateInternal with item_my_comment_history_view_holder, and every bind overload casts the base
 * bind result for that layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData;
import com.tencent.podoteng.R;

public abstract class ItemMyCommentHistoryViewHolderBinding extends ViewDataBinding {
  /**
   * barrierItemMyComment and guideline are ConstraintLayout helpers that only position other
   * views; they are exposed here like every other id in the layout.
   */
  @NonNull
  public final Barrier barrierItemMyComment;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgItemMyCommentHistory;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryChapter;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryComment;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryContent;

  /**
   * The subclass takes this view from bindings slot 11 by id and never writes to it in
   * executeBindings.
   */
  @NonNull
  public final CommentBottomView tvItemMyCommentHistoryDelete;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryLike;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryReply;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryTime;

  @NonNull
  public final AppCompatTextView tvItemMyCommentHistoryUser;

  /**
   * The subclass locates this view by id at slot 9, and no binding expression touches it.
   */
  @NonNull
  public final View viewItemMyCommentHistoryPoint;

  @Bindable
  protected MyCommentReplyViewData mModel;

  protected ItemMyCommentHistoryViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierItemMyComment, ConstraintLayout contentLayout,
      Guideline guideline, AppCompatImageView imgItemMyCommentHistory,
      AppCompatTextView tvItemMyCommentHistoryChapter,
      AppCompatTextView tvItemMyCommentHistoryComment,
      AppCompatTextView tvItemMyCommentHistoryContent,
      CommentBottomView tvItemMyCommentHistoryDelete,
      AppCompatTextView tvItemMyCommentHistoryLike, AppCompatTextView tvItemMyCommentHistoryReply,
      AppCompatTextView tvItemMyCommentHistoryTime, AppCompatTextView tvItemMyCommentHistoryUser,
      View viewItemMyCommentHistoryPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierItemMyComment = barrierItemMyComment;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.imgItemMyCommentHistory = imgItemMyCommentHistory;
    this.tvItemMyCommentHistoryChapter = tvItemMyCommentHistoryChapter;
    this.tvItemMyCommentHistoryComment = tvItemMyCommentHistoryComment;
    this.tvItemMyCommentHistoryContent = tvItemMyCommentHistoryContent;
    this.tvItemMyCommentHistoryDelete = tvItemMyCommentHistoryDelete;
    this.tvItemMyCommentHistoryLike = tvItemMyCommentHistoryLike;
    this.tvItemMyCommentHistoryReply = tvItemMyCommentHistoryReply;
    this.tvItemMyCommentHistoryTime = tvItemMyCommentHistoryTime;
    this.tvItemMyCommentHistoryUser = tvItemMyCommentHistoryUser;
    this.viewItemMyCommentHistoryPoint = viewItemMyCommentHistoryPoint;
  }

  /**
   * getModel reads mModel directly, so an implementation must store the model there for the getter
   * to return it.
   */
  public abstract void setModel(@Nullable MyCommentReplyViewData model);

  @Nullable
  public MyCommentReplyViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMyCommentHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated root unattached.
    return ViewDataBinding.<ItemMyCommentHistoryViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_history_view_holder, null, false, component);
  }

  @NonNull
  public static ItemMyCommentHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommentHistoryViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_history_view_holder, parent, attachToParent, component);
  }

  public static ItemMyCommentHistoryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentHistoryViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from item_my_comment_history_view_holder.
    return (ItemMyCommentHistoryViewHolderBinding)bind(component, view, R.layout.item_my_comment_history_view_holder);
  }
}
